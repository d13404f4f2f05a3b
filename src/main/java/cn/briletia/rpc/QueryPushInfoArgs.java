/*
 * Holds the single session_id string argument of a query_push_info call and converts it to and
 * from a Thrift protocol stream. read pulls fields until the stop marker, keeping only a string
 * under id 1 and skipping everything else. write emits session_id only when it is non-null and
 * always closes with a field stop. Presence is judged purely by a non-null sessionId, and isSet,
 * equals, compareTo and toString all rest on that same test, with the field enum supplying id
 * lookups.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QueryPushInfoArgs implements RpcStruct, Serializable, Cloneable  {
  /**
   * SessionId
   */
  public String sessionId;


  /**
   * Field metadata keyed by the field enum; it is built once in the static block, wrapped
   * read-only, and registered with Thrift's FieldMetaData so that generic code can look up this
   * struct's fields by class.
   */
  public final static Map metaDataMap;
  static {
    Map tmpMetaDataMap = new EnumMap(QueryPushInfoArgsField.class);
    tmpMetaDataMap.put(QueryPushInfoArgsField.SESSION_ID,
        new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));

    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);

    FieldMetaData.addStructMetaDataMap(QueryPushInfoArgs.class, metaDataMap);
  }

  public QueryPushInfoArgs() {
  }

  /**
   * @return If the specified field is set to a value.
   */
  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }
  public QueryPushInfoArgsField findFieldById(int fieldId) {
    return QueryPushInfoArgsField.findByValue(fieldId);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    // The cast means any TFieldIdEnum other than QueryPushInfoArgsField throws ClassCastException,
    // while a null passes the cast and is then rejected by isSetField with
    // IllegalArgumentException.
    return isSetField((QueryPushInfoArgsField)field);
  }

  private static final TStruct STRUCT_DESC = new TStruct("query_push_info_args");
  /**
   * Id 1 and type 11 on this descriptor must match the case 1 label and the type 11 test in read,
   * or written data would be skipped when read back.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short)1);


  @Override
  public void read(TProtocol iprot) throws TException {
    // Nothing is reset before reading, so when the stream has no session_id, sessionId keeps
    // whatever value it held before read was called.
    iprot.readStructBegin();
    while (true) {
      TField _field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (_field.type == 0) { break; }
      switch (_field.id)
      {
        case 1:
          if (_field.type == 11) {
            this.sessionId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, _field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, _field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null) {
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() {
  }

  public boolean isSetField(QueryPushInfoArgsField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case SESSION_ID:
        return isSetSessionId();
    }
    // Reached only if the enum gains a constant that the switch above does not handle.
    throw new IllegalStateException();
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return findFieldById(fieldId);
  } 
  
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(Object _that) {
    if (_that == null || !(_that instanceof QueryPushInfoArgs)) return false;
    return deepEquals((QueryPushInfoArgs)_that);
  }

  @Override
  public int compareTo(Object o) {
    return compareToTyped((QueryPushInfoArgs)o);
  }

  public boolean deepEquals(final QueryPushInfoArgs that) {
    if (that == null) return false;
    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = that.isSetSessionId();
    // Two instances are equal when both lack a sessionId or both hold equal strings; one set and
    // one null gives false.
    return (!this_present_sessionId && !that_present_sessionId) ||
           (this_present_sessionId && that_present_sessionId &&
           this.sessionId.equals(that.sessionId));
  }

  public int compareToTyped(final QueryPushInfoArgs that) {
    if (!this.getClass().equals(that.getClass())) {
      return this.getClass().getName().compareTo(that.getClass().getName());
    }

    int lastComparison = 0;
    QueryPushInfoArgs typedThat = (QueryPushInfoArgs)that;

    // Unset sorts before set: Boolean.FALSE.compareTo(Boolean.TRUE) is -1, so an instance without
    // a sessionId precedes one that has it, and string contents are compared only when both have
    // one.
    lastComparison = Boolean.valueOf(this.isSetSessionId()).compareTo(Boolean.valueOf(typedThat.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, typedThat.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder ret = new StringBuilder("query_push_info_args(");

    ret.append("session_id:");
    if (this.sessionId == null) {
      ret.append("null");
    } else {
      ret.append(this.sessionId);
    }

    ret.append(")");

    return ret.toString();
  }
}
