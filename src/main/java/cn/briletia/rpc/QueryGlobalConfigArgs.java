/*
 * Holds the single session-id argument of the query_global_config call and moves it to and from a
 * Thrift protocol stream. write emits the session id as field 1 only when it is non-null, then a
 * stop marker. read walks the fields until that stop marker, keeping field 1 when it is a string
 * and skipping everything else. A null session id therefore counts as unset in isSet, equality,
 * ordering and serialization alike.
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Arguments of query_global_config.
 */
public class QueryGlobalConfigArgs implements RpcStruct, Serializable, Cloneable {
  /**
   * write uses these descriptors. The id 1 and the STRING type must match the case that read
   * accepts and the id that QueryGlobalConfigArgsField reports.
   */
  private static final TStruct STRUCT_DESC = new TStruct("query_global_config_args");
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", TType.STRING, (short)1);

  public String sessionId;

  /**
   * Holds per-field metadata keyed by the field enum. The static block makes it read-only and
   * registers it under this class with FieldMetaData.
   */
  public static final Map<QueryGlobalConfigArgsField, FieldMetaData> metaDataMap;
  static {
    Map<QueryGlobalConfigArgsField, FieldMetaData> tmpMap = new EnumMap<QueryGlobalConfigArgsField, FieldMetaData>(QueryGlobalConfigArgsField.class);
    tmpMap.put(QueryGlobalConfigArgsField.SESSION_ID, new FieldMetaData("session_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(QueryGlobalConfigArgs.class, metaDataMap);
  }

  public QueryGlobalConfigArgs() {
  }

  public String getSessionId() {
    return this.sessionId;
  }

  public QueryGlobalConfigArgs setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  public boolean isSetSessionId() {
    return this.sessionId != null;
  }

  public QueryGlobalConfigArgsField fieldForId(int fieldId) {
    return QueryGlobalConfigArgsField.findByThriftId(fieldId);
  }

  /**
   * Throws IllegalArgumentException on null, and a ClassCastException when given the field enum of
   * another struct.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((QueryGlobalConfigArgsField) field) {
    case SESSION_ID:
      return isSetSessionId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QueryGlobalConfigArgs)
      return this.deepEquals((QueryGlobalConfigArgs)that);
    return false;
  }

  public boolean deepEquals(QueryGlobalConfigArgs that) {
    if (that == null)
      return false;
    // Fails when exactly one side has a session id, or when both have one and the strings differ.
    // Two null ids count as equal.
    if (this.isSetSessionId() != that.isSetSessionId() || this.isSetSessionId() && !this.sessionId.equals(that.sessionId))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * An unset id sorts before a set one, because Boolean false compares below true; only then are
   * the strings compared. For example, a null id against "x" gives -1.
   */
  public int compareTo(Object otherObj) {
    QueryGlobalConfigArgs other = (QueryGlobalConfigArgs)otherObj;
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
    return 0;
  }

  /**
   * sessionId is not cleared first, so a value held before the call survives when the stream has
   * no field 1.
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
            // A field 1 of the wrong type is skipped instead of failing, which keeps the stream
            // aligned on the next field header.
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
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("QueryGlobalConfigArgs(");
    sb.append("session_id:").append(this.sessionId);
    sb.append(")");
    return sb.toString();
  }

}
