/*
 * A Thrift struct with three fields, whose ids are 1, 2 and 3: two long times and a picture URL.
 * The long fields keep whether they are set in a BitSet, and the URL counts as set when it is not
 * null. read fills the fields from a protocol stream and write sends them back. The setters and
 * read set the bits that isSet and compareTo consult.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The ad of the global config: the picture shown between start_time and end_time (ms).
 */
public class AdConfig implements RpcStruct, Serializable, Cloneable {
  /**
   * write uses these descriptors, so the ids here must match the case labels in read.
   */
  private static final TStruct STRUCT_DESC = new TStruct("AdConfig");
  private static final TField START_TIME_FIELD_DESC = new TField("start_time", TType.I64, (short)1);
  private static final TField END_TIME_FIELD_DESC = new TField("end_time", TType.I64, (short)2);
  private static final TField AD_PIC_URL_FIELD_DESC = new TField("ad_pic_url", TType.STRING, (short)3);

  /**
   * Assigning these public fields directly leaves the set bits unchanged; only the setters and
   * read set them.
   */
  public long startTime;
  public long endTime;
  public String adPicUrl;

  /**
   * Indices into __isset_bit_vector: bit 0 holds startTime and bit 1 holds endTime.
   */
  private static final int __STARTTIME_ISSET_ID = 0;
  private static final int __ENDTIME_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);

  /**
   * Keyed by AdConfigField and registered with FieldMetaData for this class in the static block.
   */
  public static final Map<AdConfigField, FieldMetaData> metaDataMap;
  static {
    Map<AdConfigField, FieldMetaData> tmpMap = new EnumMap<AdConfigField, FieldMetaData>(AdConfigField.class);
    tmpMap.put(AdConfigField.START_TIME, new FieldMetaData("start_time", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(AdConfigField.END_TIME, new FieldMetaData("end_time", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(AdConfigField.AD_PIC_URL, new FieldMetaData("ad_pic_url", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(AdConfig.class, metaDataMap);
  }

  public AdConfig() {
  }

  public long getStartTime() {
    return this.startTime;
  }

  /**
   * Sets the set bit as well, and returns this so that calls can be chained.
   */
  public AdConfig setStartTime(long startTime) {
    this.startTime = startTime;
    __isset_bit_vector.set(__STARTTIME_ISSET_ID, true);
    return this;
  }

  public boolean isSetStartTime() {
    return __isset_bit_vector.get(__STARTTIME_ISSET_ID);
  }

  public long getEndTime() {
    return this.endTime;
  }

  public AdConfig setEndTime(long endTime) {
    this.endTime = endTime;
    __isset_bit_vector.set(__ENDTIME_ISSET_ID, true);
    return this;
  }

  public boolean isSetEndTime() {
    return __isset_bit_vector.get(__ENDTIME_ISSET_ID);
  }

  public String getImageUrl() {
    return this.adPicUrl;
  }

  /**
   * The URL has no bit: setAdPicUrl(null) makes it unset again.
   */
  public AdConfig setAdPicUrl(String adPicUrl) {
    this.adPicUrl = adPicUrl;
    return this;
  }

  public boolean isSetAdPicUrl() {
    return this.adPicUrl != null;
  }

  public AdConfigField fieldForId(int fieldId) {
    return AdConfigField.findByThriftId(fieldId);
  }

  /**
   * A null field throws IllegalArgumentException, and a TFieldIdEnum that is not an AdConfigField
   * fails the cast below.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((AdConfigField) field) {
    case START_TIME:
      return isSetStartTime();
    case END_TIME:
      return isSetEndTime();
    case AD_PIC_URL:
      return isSetAdPicUrl();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AdConfig)
      return this.deepEquals((AdConfig)that);
    return false;
  }

  /**
   * The times are compared by value alone, so an unset time, which reads as 0, equals a time set
   * to 0. The URL must be set on both sides and equal.
   */
  public boolean deepEquals(AdConfig that) {
    if (that == null)
      return false;
    if (this.startTime != that.startTime)
      return false;
    if (this.endTime != that.endTime)
      return false;
    if (this.isSetAdPicUrl() != that.isSetAdPicUrl() || this.isSetAdPicUrl() && !this.adPicUrl.equals(that.adPicUrl))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name first, then field by field: an unset field sorts before a set one,
   * because false sorts before true, and only then by value. For example, if this has startTime
   * set to 5 and other has it unset, the result is 1 and this sorts after. An argument that is not
   * an AdConfig fails the cast.
   */
  public int compareTo(Object otherObj) {
    AdConfig other = (AdConfig)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(other.isSetStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartTime()) {
      lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndTime()) {
      lastComparison = TBaseHelper.compareTo(this.endTime, other.endTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdPicUrl()).compareTo(other.isSetAdPicUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdPicUrl()) {
      lastComparison = TBaseHelper.compareTo(this.adPicUrl, other.adPicUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    // Reads fields in any order until STOP. A field the stream leaves out keeps its current value,
    // and no set bit is ever cleared here.
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // An unknown id, or a known id sent with the wrong type, is skipped so that the stream stays
      // aligned.
      switch (field.id) {
        case 1: // START_TIME
          if (field.type == TType.I64) {
            this.startTime = iprot.readI64();
            __isset_bit_vector.set(__STARTTIME_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // END_TIME
          if (field.type == TType.I64) {
            this.endTime = iprot.readI64();
            __isset_bit_vector.set(__ENDTIME_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // AD_PIC_URL
          if (field.type == TType.STRING) {
            this.adPicUrl = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Both times are always written, even when unset, where they go out as 0. Reading them back
    // therefore marks both as set.
    oprot.writeFieldBegin(START_TIME_FIELD_DESC);
    oprot.writeI64(this.startTime);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(END_TIME_FIELD_DESC);
    oprot.writeI64(this.endTime);
    oprot.writeFieldEnd();
    // The URL is written only when it is set, that is, when it is not null.
    if (this.adPicUrl != null) {
      oprot.writeFieldBegin(AD_PIC_URL_FIELD_DESC);
      oprot.writeString(this.adPicUrl);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AdConfig(");
    sb.append("start_time:").append(this.startTime);
    sb.append(", end_time:").append(this.endTime);
    // A URL that is null prints as "null".
    sb.append(", ad_pic_url:").append(this.adPicUrl);
    sb.append(")");
    return sb.toString();
  }

}
