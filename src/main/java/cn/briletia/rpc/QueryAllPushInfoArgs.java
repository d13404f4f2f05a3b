/*
 * Carries the arguments of query_all_push_info_args: one optional session id string, Thrift field
 * 1. read takes the string only when the field arrives with string type (11) and skips everything
 * else. write calls validate, then emits the id before the STOP marker only when it is non-null.
 * Equality and ordering treat a null id as unset, and the static block registers METADATA_MAP with
 * Thrift's FieldMetaData registry.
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

public class QueryAllPushInfoArgs
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("query_all_push_info_args");
  /**
   * Type 11 is Thrift's string type; id 1 matches case 1 in read and
   * QueryAllPushInfoArgsField.SESSION_ID.
   */
  private static final TField SESSION_ID_DESC = new TField("session_id", (byte)11, (short)1);
  public static final Map<QueryAllPushInfoArgsField, FieldMetaData> METADATA_MAP;
  /**
   * Null means unset; an empty string counts as set and is written.
   */
  public String sessionId;

  public QueryAllPushInfoArgsField findField(int fieldId)
  {
    return QueryAllPushInfoArgsField.findByValue(fieldId);
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // The STOP marker (type 0) ends the loop.
      if (field.type == 0)
        break;
      switch (field.id)
      {
      case 1:
        // A field 1 of any other type is skipped, leaving sessionId as it was, which is null on a
        // fresh instance.
        if (field.type == 11)
          this.sessionId = protocol.readString();
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      // Any id other than 1 is skipped, so extra fields do not stop decoding.
      default:
        TProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    validate();
  }

  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSetField((QueryAllPushInfoArgsField)field);
  }

  /**
   * Ids match when both are null, or both are set and String.equals holds; for example, "abc"
   * against null returns false.
   */
  public boolean deepEquals(QueryAllPushInfoArgs other)
  {
    if (other == null)
      return false;
    boolean thisHasSessionId = isSetSessionId();
    boolean thatHasSessionId = other.isSetSessionId();
    if ((thisHasSessionId || thatHasSessionId) && !(thisHasSessionId && thatHasSessionId && this.sessionId.equals(other.sessionId)))
      return false;
    return true;
  }

  public boolean isSetField(QueryAllPushInfoArgsField field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    case SESSION_ID:
      return isSetSessionId();
    default:
      throw new IllegalStateException();
    }
  }

  /**
   * An unset id sorts before a set one. Two set ids are compared as strings through
   * TBaseHelper.compareTo, so "a" orders before "b".
   */
  public int compareToTyped(QueryAllPushInfoArgs other)
  {
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    int i = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
    if (i != 0)
      return i;
    if (isSetSessionId())
    {
      i = TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (i != 0)
        return i;
    }
    return 0;
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId)
  {
    return findField(fieldId);
  }

  public void validate()
  {
  }

  @Override
  public void write(TProtocol protocol) throws TException
  {
    // validate has an empty body, so write goes ahead in any state.
    validate();
    protocol.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null)
    {
      protocol.writeFieldBegin(SESSION_ID_DESC);
      protocol.writeString(this.sessionId);
      protocol.writeFieldEnd();
    }
    // With a null id only STOP is written, and read turns that back into an instance whose
    // sessionId is null.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public int compareTo(Object other)
  {
    return compareToTyped((QueryAllPushInfoArgs)other);
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && (other instanceof QueryAllPushInfoArgs))
      return deepEquals((QueryAllPushInfoArgs)other);
    return false;
  }

  @Override
  public int hashCode()
  {
    // Returns the same value for every instance, which stays consistent with deepEquals.
    return 0;
  }

  @Override
  public String toString()
  {
    // Prints the id unquoted, or the word null when it is unset.
    StringBuilder builder = new StringBuilder("query_all_push_info_args(");
    builder.append("session_id:");
    if (this.sessionId == null)
      builder.append("null");
    else
      builder.append(this.sessionId);
    builder.append(")");
    return builder.toString();
  }

  static
  {
    Map map = new EnumMap(QueryAllPushInfoArgsField.class);
    // Describes session_id with the DEFAULT requirement (3) and a string value type (11).
    map.put(QueryAllPushInfoArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
    METADATA_MAP = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(QueryAllPushInfoArgs.class, METADATA_MAP);
  }
}
