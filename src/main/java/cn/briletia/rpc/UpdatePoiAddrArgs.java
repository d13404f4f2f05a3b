/*
 * Bundles the four arguments of update_poi_addr and moves them to and from a Thrift protocol: a
 * session id, an integer city id, a poi id and an address. Strings count as set when non-null, and
 * a one-bit BitSet tracks the primitive cityId. read and write agree on ids 1 to 4 through the
 * field descriptors, and deepEquals and compareTo walk the fields in that same order.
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
 * Arguments of update_poi_addr.
 */
public class UpdatePoiAddrArgs implements RpcStruct, Serializable, Cloneable {
  /**
   * Name passed to writeStructBegin; it is the call name plus _args, not the Java class name that
   * toString prints.
   */
  private static final TStruct STRUCT_DESC = new TStruct("update_poi_addr_args");
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", TType.STRING, (short)1);
  private static final TField CITY_ID_FIELD_DESC = new TField("city_id", TType.I32, (short)2);
  private static final TField POI_ID_FIELD_DESC = new TField("poi_id", TType.STRING, (short)3);
  private static final TField ADDR_FIELD_DESC = new TField("addr", TType.STRING, (short)4);

  public String sessionId;
  public int cityId;
  public String poiId;
  public String addr;

  /**
   * cityId is the only primitive field; an int cannot be null, so this bit is what separates an
   * assigned 0 from a value never set.
   */
  private static final int __CITYID_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<UpdatePoiAddrArgsField, FieldMetaData> metaDataMap;
  static {
    Map<UpdatePoiAddrArgsField, FieldMetaData> tmpMap = new EnumMap<UpdatePoiAddrArgsField, FieldMetaData>(UpdatePoiAddrArgsField.class);
    tmpMap.put(UpdatePoiAddrArgsField.SESSION_ID, new FieldMetaData("session_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(UpdatePoiAddrArgsField.CITY_ID, new FieldMetaData("city_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(UpdatePoiAddrArgsField.POI_ID, new FieldMetaData("poi_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(UpdatePoiAddrArgsField.ADDR, new FieldMetaData("addr", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UpdatePoiAddrArgs.class, metaDataMap);
  }

  public UpdatePoiAddrArgs() {
  }

  public String getSessionId() {
    return this.sessionId;
  }

  public UpdatePoiAddrArgs setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  public boolean isSetSessionId() {
    return this.sessionId != null;
  }

  public int getCityId() {
    return this.cityId;
  }

  /**
   * Marks the city id as set, so isSetCityId stays true even when the value is 0.
   */
  public UpdatePoiAddrArgs setCityId(int cityId) {
    this.cityId = cityId;
    __isset_bit_vector.set(__CITYID_ISSET_ID, true);
    return this;
  }

  public boolean isSetCityId() {
    return __isset_bit_vector.get(__CITYID_ISSET_ID);
  }

  public String getPoiId() {
    return this.poiId;
  }

  public UpdatePoiAddrArgs setPoiId(String poiId) {
    this.poiId = poiId;
    return this;
  }

  public boolean isSetPoiId() {
    return this.poiId != null;
  }

  public String getAddr() {
    return this.addr;
  }

  /**
   * Null clears the address: isSetAddr becomes false and write omits the field.
   */
  public UpdatePoiAddrArgs setAddr(String addr) {
    this.addr = addr;
    return this;
  }

  public boolean isSetAddr() {
    return this.addr != null;
  }

  public UpdatePoiAddrArgsField fieldForId(int fieldId) {
    return UpdatePoiAddrArgsField.findByThriftId(fieldId);
  }

  /**
   * Null throws IllegalArgumentException, and an argument of another field enum throws
   * ClassCastException. The last throw covers a constant missing from the switch.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((UpdatePoiAddrArgsField) field) {
    case SESSION_ID:
      return isSetSessionId();
    case CITY_ID:
      return isSetCityId();
    case POI_ID:
      return isSetPoiId();
    case ADDR:
      return isSetAddr();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof UpdatePoiAddrArgs)
      return this.deepEquals((UpdatePoiAddrArgs)that);
    return false;
  }

  public boolean deepEquals(UpdatePoiAddrArgs that) {
    if (that == null)
      return false;
    // The session ids match only if both are null or both are equal.
    if (this.isSetSessionId() != that.isSetSessionId() || this.isSetSessionId() && !this.sessionId.equals(that.sessionId))
      return false;
    // cityId is compared by value, ignoring its set flag, so an unset args object equals one whose
    // city id was explicitly set to 0.
    if (this.cityId != that.cityId)
      return false;
    if (this.isSetPoiId() != that.isSetPoiId() || this.isSetPoiId() && !this.poiId.equals(that.poiId))
      return false;
    if (this.isSetAddr() != that.isSetAddr() || this.isSetAddr() && !this.addr.equals(that.addr))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Each field compares first by set state, unset before set, then by value through TBaseHelper;
   * the first nonzero result wins. For example, equal session ids with city ids 10 and 3, both
   * set, return a positive number without looking at the poi id or the address.
   */
  public int compareTo(Object otherObj) {
    UpdatePoiAddrArgs other = (UpdatePoiAddrArgs)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCityId()).compareTo(other.isSetCityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCityId()) {
      lastComparison = TBaseHelper.compareTo(this.cityId, other.cityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAddr()).compareTo(other.isSetAddr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddr()) {
      lastComparison = TBaseHelper.compareTo(this.addr, other.addr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Accepts fields in any order until STOP, and skips a known id with a mismatched wire type as
   * well as any unknown id. Fields absent from the input keep their earlier values, which on a
   * fresh instance means null strings and a cityId of 0 that is not set.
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
        case 1: // SESSION_ID
          if (field.type == TType.STRING) {
            this.sessionId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // cityId becomes set only when it arrives as an I32; a value skipped for a wrong type
        // leaves the flag as it was.
        case 2: // CITY_ID
          if (field.type == TType.I32) {
            this.cityId = iprot.readI32();
            __isset_bit_vector.set(__CITYID_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // POI_ID
          if (field.type == TType.STRING) {
            this.poiId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // ADDR
          if (field.type == TType.STRING) {
            this.addr = iprot.readString();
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
    // The session id is left out entirely when null rather than written as empty.
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    // city_id is always written, 0 if never set, unlike the three optional strings.
    oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
    oprot.writeI32(this.cityId);
    oprot.writeFieldEnd();
    if (this.poiId != null) {
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeString(this.poiId);
      oprot.writeFieldEnd();
    }
    if (this.addr != null) {
      oprot.writeFieldBegin(ADDR_FIELD_DESC);
      oprot.writeString(this.addr);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field list that read consumes.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Prints every field, null strings as null, and cityId whether it is set or not.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("UpdatePoiAddrArgs(");
    sb.append("session_id:").append(this.sessionId);
    sb.append(", city_id:").append(this.cityId);
    sb.append(", poi_id:").append(this.poiId);
    sb.append(", addr:").append(this.addr);
    sb.append(")");
    return sb.toString();
  }

}
