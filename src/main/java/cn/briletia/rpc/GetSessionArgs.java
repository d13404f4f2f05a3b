/*
 * Packs the two arguments of a session request, a nested PhoneInfo struct and an int key, for a
 * Thrift protocol. read and write handle field 1 by delegating to PhoneInfo's own read and write,
 * and field 2 as a plain i32. The nested struct counts as present when it is non-null, while the
 * key owns one bit in a BitSet set by its setter and by read. equals, compareTo and isSet follow
 * those presence rules.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
 * Arguments of get_session.
 */
public class GetSessionArgs implements RpcStruct, Serializable, Cloneable {
  /**
   * The wire struct name differs from the Java class name, which toString uses instead.
   */
  private static final TStruct STRUCT_DESC = new TStruct("get_session_args");
  private static final TField INFO_FIELD_DESC = new TField("info", TType.STRUCT, (short)1);
  private static final TField API_KEY_FIELD_DESC = new TField("api_key", TType.I32, (short)2);

  public PhoneInfo info;
  public int apiKey;

  /**
   * Only the int key needs a presence bit; info is absent when it is null.
   */
  private static final int __APIKEY_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<GetSessionArgsField, FieldMetaData> metaDataMap;
  static {
    // info is described with StructMetaData naming PhoneInfo.class so metadata walkers can descend
    // into it; registering under GetSessionArgs.class makes the map findable by class.
    Map<GetSessionArgsField, FieldMetaData> tmpMap = new EnumMap<GetSessionArgsField, FieldMetaData>(GetSessionArgsField.class);
    tmpMap.put(GetSessionArgsField.INFO, new FieldMetaData("info", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, PhoneInfo.class)));
    tmpMap.put(GetSessionArgsField.API_KEY, new FieldMetaData("api_key", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSessionArgs.class, metaDataMap);
  }

  public GetSessionArgs() {
  }

  public PhoneInfo getInfo() {
    return this.info;
  }

  /**
   * Stores the reference it is given, so later changes to that PhoneInfo show through here.
   */
  public GetSessionArgs setInfo(PhoneInfo info) {
    this.info = info;
    return this;
  }

  public boolean isSetInfo() {
    return this.info != null;
  }

  public int getApiKey() {
    return this.apiKey;
  }

  public GetSessionArgs setApiKey(int apiKey) {
    this.apiKey = apiKey;
    __isset_bit_vector.set(__APIKEY_ISSET_ID, true);
    return this;
  }

  public boolean isSetApiKey() {
    return __isset_bit_vector.get(__APIKEY_ISSET_ID);
  }

  public GetSessionArgsField fieldForId(int fieldId) {
    return GetSessionArgsField.findByThriftId(fieldId);
  }

  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Null throws IllegalArgumentException and another enum type fails the cast; the throw after
    // the switch is not reached for INFO or API_KEY.
    switch ((GetSessionArgsField) field) {
    case INFO:
      return isSetInfo();
    case API_KEY:
      return isSetApiKey();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetSessionArgs)
      return this.deepEquals((GetSessionArgs)that);
    return false;
  }

  public boolean deepEquals(GetSessionArgs that) {
    if (that == null)
      return false;
    // info is compared with PhoneInfo.equals when both are present; apiKey is compared by value
    // alone, so an unset key equals a set 0.
    if (this.isSetInfo() != that.isSetInfo() || this.isSetInfo() && !this.info.equals(that.info))
      return false;
    if (this.apiKey != that.apiKey)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals.
    return 0;
  }

  public int compareTo(Object otherObj) {
    // A non-GetSessionArgs argument fails this cast before the class check. Each field compares
    // presence before value, with unset first; for example, a null info against a set one returns
    // -1.
    GetSessionArgs other = (GetSessionArgs)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetInfo()).compareTo(other.isSetInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInfo()) {
      lastComparison = TBaseHelper.compareTo(this.info, other.info);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiKey()).compareTo(other.isSetApiKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiKey()) {
      lastComparison = TBaseHelper.compareTo(this.apiKey, other.apiKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Field 1 builds a fresh PhoneInfo and lets it consume its nested struct up to that struct's own
   * end, after which this loop continues. Mismatched types and unknown ids are skipped, and absent
   * fields keep their earlier values.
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
        case 1: // INFO
          if (field.type == TType.STRUCT) {
            this.info = new PhoneInfo();
            this.info.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // API_KEY
          if (field.type == TType.I32) {
            this.apiKey = iprot.readI32();
            __isset_bit_vector.set(__APIKEY_ISSET_ID, true);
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

  /**
   * info is left out when null; apiKey is written every time, so read on the receiving end marks
   * it present.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.info != null) {
      oprot.writeFieldBegin(INFO_FIELD_DESC);
      this.info.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(API_KEY_FIELD_DESC);
    oprot.writeI32(this.apiKey);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetSessionArgs(");
    sb.append("info:").append(this.info);
    sb.append(", api_key:").append(this.apiKey);
    sb.append(")");
    return sb.toString();
  }

}
