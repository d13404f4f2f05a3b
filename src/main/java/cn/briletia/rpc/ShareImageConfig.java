/*
 * Carries a time window, as two longs, and two image URL strings over Thrift. read fills the
 * fields by id and sets a flag bit for each time it receives, and write always emits both times
 * but emits the URLs only when they are non-null. Set-ness of the URLs is a null test, while the
 * times use bits 0 and 1 of a BitSet. deepEquals compares the times by value alone, but compareTo
 * orders by flags first, then values. The metadata registered here feeds the RpcStruct defaults,
 * which find members by Thrift name.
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
 * The share pictures of the global config for WeChat friends and moments, shown between start_time and
 * end_time (ms).
 */
public class ShareImageConfig implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("ShareImageConfig");
  /**
   * The ids 1 to 4 must agree with the case labels in read and with the field enum used by
   * fieldForId.
   */
  private static final TField START_TIME_FIELD_DESC = new TField("start_time", TType.I64, (short)1);
  private static final TField END_TIME_FIELD_DESC = new TField("end_time", TType.I64, (short)2);
  private static final TField WECHAT_IMAGE_URL_FIELD_DESC = new TField("wechat_image_url", TType.STRING, (short)3);
  private static final TField WECHAT_CIRCLE_IMAGE_URL_FIELD_DESC = new TField("wechat_circle_image_url", TType.STRING, (short)4);

  /**
   * Both times are primitives that default to 0, so only their flag bits separate unset from a
   * value set to 0.
   */
  public long startTime;
  public long endTime;
  public String wechatImageUrl;
  public String wechatCircleImageUrl;

  private static final int __STARTTIME_ISSET_ID = 0;
  private static final int __ENDTIME_ISSET_ID = 1;
  /**
   * Bit 0 flags startTime and bit 1 flags endTime; RpcStruct.member skips this BitSet when it
   * matches names to members.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  /**
   * Registered under this class so RpcStruct.member can read the four Thrift names, such as
   * start_time, and match them to members such as startTime with the underscores removed.
   */
  public static final Map<ShareImageConfigField, FieldMetaData> metaDataMap;
  static {
    Map<ShareImageConfigField, FieldMetaData> tmpMap = new EnumMap<ShareImageConfigField, FieldMetaData>(ShareImageConfigField.class);
    tmpMap.put(ShareImageConfigField.START_TIME, new FieldMetaData("start_time", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(ShareImageConfigField.END_TIME, new FieldMetaData("end_time", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(ShareImageConfigField.WECHAT_IMAGE_URL, new FieldMetaData("wechat_image_url", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ShareImageConfigField.WECHAT_CIRCLE_IMAGE_URL, new FieldMetaData("wechat_circle_image_url", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ShareImageConfig.class, metaDataMap);
  }

  public ShareImageConfig() {
  }

  public long getStartTime() {
    return this.startTime;
  }

  /**
   * Turns on bit 0 together with the value; RpcStruct.setFieldValue reaches this setter by name
   * for a non-null value.
   */
  public ShareImageConfig setStartTime(long startTime) {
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

  /**
   * Turns on bit 1 together with the value.
   */
  public ShareImageConfig setEndTime(long endTime) {
    this.endTime = endTime;
    __isset_bit_vector.set(__ENDTIME_ISSET_ID, true);
    return this;
  }

  public boolean isSetEndTime() {
    return __isset_bit_vector.get(__ENDTIME_ISSET_ID);
  }

  public String getWechatImageUrl() {
    return this.wechatImageUrl;
  }

  /**
   * Passing null unsets the URL, since set-ness is a null test.
   */
  public ShareImageConfig setWechatImageUrl(String wechatImageUrl) {
    this.wechatImageUrl = wechatImageUrl;
    return this;
  }

  public boolean isSetWechatImageUrl() {
    return this.wechatImageUrl != null;
  }

  public String getWechatCircleImageUrl() {
    return this.wechatCircleImageUrl;
  }

  /**
   * Passing null unsets it, as with the other URL.
   */
  public ShareImageConfig setWechatCircleImageUrl(String wechatCircleImageUrl) {
    this.wechatCircleImageUrl = wechatCircleImageUrl;
    return this;
  }

  public boolean isSetWechatCircleImageUrl() {
    return this.wechatCircleImageUrl != null;
  }

  public ShareImageConfigField fieldForId(int fieldId) {
    return ShareImageConfigField.findByThriftId(fieldId);
  }

  /**
   * A null field throws IllegalArgumentException, and a field enum of another struct fails the
   * cast with ClassCastException.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((ShareImageConfigField) field) {
    case START_TIME:
      return isSetStartTime();
    case END_TIME:
      return isSetEndTime();
    case WECHAT_IMAGE_URL:
      return isSetWechatImageUrl();
    case WECHAT_CIRCLE_IMAGE_URL:
      return isSetWechatCircleImageUrl();
    }
    // Reached only if the field enum gains a constant that has no case here.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ShareImageConfig)
      return this.deepEquals((ShareImageConfig)that);
    return false;
  }

  /**
   * The times are compared by value and ignore their flags, so a config whose startTime is unset
   * equals one with setStartTime(0); each URL must be null on both sides or equal by
   * String.equals.
   */
  public boolean deepEquals(ShareImageConfig that) {
    if (that == null)
      return false;
    if (this.startTime != that.startTime)
      return false;
    if (this.endTime != that.endTime)
      return false;
    if (this.isSetWechatImageUrl() != that.isSetWechatImageUrl() || this.isSetWechatImageUrl() && !this.wechatImageUrl.equals(that.wechatImageUrl))
      return false;
    if (this.isSetWechatCircleImageUrl() != that.isSetWechatCircleImageUrl() || this.isSetWechatCircleImageUrl() && !this.wechatCircleImageUrl.equals(that.wechatCircleImageUrl))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A constant 0 stays consistent with equals for every pair of field values.
    return 0;
  }

  /**
   * The cast throws for anything that is not a ShareImageConfig, so the class-name branch only
   * orders subclasses. Fields are checked in the order start, end, wechat image, circle image,
   * each with unset before set and then by value. For example, a config with startTime unset
   * returns -1 against one whose startTime is set, whatever the other fields hold.
   */
  public int compareTo(Object otherObj) {
    ShareImageConfig other = (ShareImageConfig)otherObj;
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
    lastComparison = Boolean.valueOf(isSetWechatImageUrl()).compareTo(other.isSetWechatImageUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWechatImageUrl()) {
      lastComparison = TBaseHelper.compareTo(this.wechatImageUrl, other.wechatImageUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWechatCircleImageUrl()).compareTo(other.isSetWechatCircleImageUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWechatCircleImageUrl()) {
      lastComparison = TBaseHelper.compareTo(this.wechatCircleImageUrl, other.wechatCircleImageUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Absent fields keep their prior values and flags, so reading into a reused instance can leave
   * old data in place.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // START_TIME
          if (field.type == TType.I64) {
            this.startTime = iprot.readI64();
            // The flag is set only when the time arrives as I64; a field sent with another wire
            // type is skipped, leaving the value and its flag unchanged.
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
        case 3: // WECHAT_IMAGE_URL
          if (field.type == TType.STRING) {
            // A URL sent as a string replaces any earlier value; one sent with another type is
            // skipped.
            this.wechatImageUrl = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // WECHAT_CIRCLE_IMAGE_URL
          if (field.type == TType.STRING) {
            this.wechatCircleImageUrl = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // Runs after each field, whether it was read or skipped.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Both times are written whether or not their flags are set, so a new instance written and
    // read back reports isSetStartTime and isSetEndTime as true, with values 0.
    oprot.writeFieldBegin(START_TIME_FIELD_DESC);
    oprot.writeI64(this.startTime);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(END_TIME_FIELD_DESC);
    oprot.writeI64(this.endTime);
    oprot.writeFieldEnd();
    // Null URLs are left out, and a reader then keeps them null.
    if (this.wechatImageUrl != null) {
      oprot.writeFieldBegin(WECHAT_IMAGE_URL_FIELD_DESC);
      oprot.writeString(this.wechatImageUrl);
      oprot.writeFieldEnd();
    }
    if (this.wechatCircleImageUrl != null) {
      oprot.writeFieldBegin(WECHAT_CIRCLE_IMAGE_URL_FIELD_DESC);
      oprot.writeString(this.wechatCircleImageUrl);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ShareImageConfig(");
    // Times print as plain numbers even when unset, and null URLs print as "null".
    sb.append("start_time:").append(this.startTime);
    sb.append(", end_time:").append(this.endTime);
    sb.append(", wechat_image_url:").append(this.wechatImageUrl);
    sb.append(", wechat_circle_image_url:").append(this.wechatCircleImageUrl);
    sb.append(")");
    return sb.toString();
  }

}
