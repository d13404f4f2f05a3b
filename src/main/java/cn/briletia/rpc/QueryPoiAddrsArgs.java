/*
 * Holds the two arguments of the query_poi_addrs call, a session id string and an integer city id,
 * and moves them to and from a Thrift protocol. write emits them as a struct, and read fills them
 * back by matching field ids. Presence of the string is tracked by null. The primitive city id has
 * its own bit in a BitSet, which setCityId and read both set. isSet, compareTo and write rely on
 * these presence tests.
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
 * Arguments of query_poi_addrs.
 */
public class QueryPoiAddrsArgs implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("query_poi_addrs_args");
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", TType.STRING, (short)1);
  private static final TField CITY_ID_FIELD_DESC = new TField("city_id", TType.I32, (short)2);

  public String sessionId;
  public int cityId;

  /**
   * Index of the city id's bit in __isset_bit_vector. An int cannot be null, so this bit is the
   * only record that a value was assigned.
   */
  private static final int __CITYID_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);

  /**
   * Registered with FieldMetaData under this class when the class loads, so generic Thrift code
   * can look up the fields' names, requirement and wire types by class. The map is unmodifiable.
   */
  public static final Map<QueryPoiAddrsArgsField, FieldMetaData> metaDataMap;
  static {
    Map<QueryPoiAddrsArgsField, FieldMetaData> tmpMap = new EnumMap<QueryPoiAddrsArgsField, FieldMetaData>(QueryPoiAddrsArgsField.class);
    tmpMap.put(QueryPoiAddrsArgsField.SESSION_ID, new FieldMetaData("session_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(QueryPoiAddrsArgsField.CITY_ID, new FieldMetaData("city_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(QueryPoiAddrsArgs.class, metaDataMap);
  }

  public QueryPoiAddrsArgs() {
  }

  public String getSessionId() {
    return this.sessionId;
  }

  public QueryPoiAddrsArgs setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  public boolean isSetSessionId() {
    return this.sessionId != null;
  }

  public int getCityId() {
    return this.cityId;
  }

  public QueryPoiAddrsArgs setCityId(int cityId) {
    this.cityId = cityId;
    __isset_bit_vector.set(__CITYID_ISSET_ID, true);
    return this;
  }

  public boolean isSetCityId() {
    return __isset_bit_vector.get(__CITYID_ISSET_ID);
  }

  public QueryPoiAddrsArgsField fieldForId(int fieldId) {
    return QueryPoiAddrsArgsField.findByThriftId(fieldId);
  }

  /**
   * A null field throws IllegalArgumentException. A field of another enum type fails the cast with
   * ClassCastException before the switch runs.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((QueryPoiAddrsArgsField) field) {
    case SESSION_ID:
      return isSetSessionId();
    case CITY_ID:
      return isSetCityId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QueryPoiAddrsArgs)
      return this.deepEquals((QueryPoiAddrsArgs)that);
    return false;
  }

  /**
   * Session ids must be both absent or both present and equal. City ids are then compared as plain
   * ints, without looking at their presence bits.
   */
  public boolean deepEquals(QueryPoiAddrsArgs that) {
    if (that == null)
      return false;
    if (this.isSetSessionId() != that.isSetSessionId() || this.isSetSessionId() && !this.sessionId.equals(that.sessionId))
      return false;
    if (this.cityId != that.cityId)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name when the classes differ, then field by field in id order. For each field,
   * presence is compared first, and an unset field sorts before a set one because false orders
   * before true. The value is compared only when both are set, and the first nonzero result is
   * returned. Example: an unset session id against a set one returns a negative number without
   * reaching city id.
   */
  public int compareTo(Object otherObj) {
    QueryPoiAddrsArgs other = (QueryPoiAddrsArgs)otherObj;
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
    return 0;
  }

  /**
   * Reads fields until the STOP marker. A known id with an unexpected wire type, and any unknown
   * id, is skipped rather than failing, so that field keeps its prior value. Reading a city id
   * also sets its presence bit.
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
        case 2: // CITY_ID
          if (field.type == TType.I32) {
            this.cityId = iprot.readI32();
            __isset_bit_vector.set(__CITYID_ISSET_ID, true);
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
   * session_id is written only when non-null, but city_id is written every time. A reader of this
   * struct therefore marks the city id as set even if the sender never called setCityId.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
    oprot.writeI32(this.cityId);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("QueryPoiAddrsArgs(");
    sb.append("session_id:").append(this.sessionId);
    sb.append(", city_id:").append(this.cityId);
    sb.append(")");
    return sb.toString();
  }

}
