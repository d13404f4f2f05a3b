/*
 * Arguments struct query_check_point_args carries a session string at id 1 and an int check point
 * id at id 2 over a Thrift protocol. sessionId counts as present when non-null. checkPointId is a
 * primitive, so its presence lives in bit 0 of issetBitfield, which read and setCheckPointId set.
 * write always sends the id, even when its bit is clear, and sends the session only when it is
 * non-null. Ordering and isSetField use these presence checks, equality compares checkPointId by
 * value alone, and the static block registers field metadata.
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
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QueryCheckPointArgs
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Holds a single bit, at index 0, for checkPointId. The constructor creates it, so it is never
   * null.
   */
  private BitSet issetBitfield;
  public String sessionId;
  /**
   * Defaults to 0, and 0 is also a valid value, so only issetBitfield tells whether it was
   * assigned.
   */
  public int checkPointId;
  public static final Map metaDataMap;
  private static final TStruct STRUCT_DESC = new TStruct(
    "query_check_point_args");

  private static final TField SESSION_ID_FIELD_DESC = new TField(
    "session_id", (byte)11, (short)1);

  private static final TField CHECK_POINT_ID_FIELD_DESC = new TField(
    "check_point_id", (byte)8, (short)2);

  public QueryCheckPointArgs() {
    this.issetBitfield = new BitSet(1);
  }

  public boolean isSetSessionId() {
    return this.sessionId != null; }

  public boolean isSetCheckPointId() {
    return this.issetBitfield.get(0);
  }

  /**
   * Returns null for any id other than 1 and 2.
   */
  public QueryCheckPointArgsField findField(int fieldId)
  {
    return QueryCheckPointArgsField.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol _iprot)
    throws TException
  {
    _iprot.readStructBegin();
    while (true)
    {
      TField _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        break;
      }
      switch (_field.id)
      {
      // Example: a field with id 2 and type 8 reads a 32-bit int and sets bit 0, while the same id
      // with type 11 is skipped, leaving checkPointId and its bit unchanged.
      case 1:
        if (_field.type == 11) {
          this.sessionId = _iprot.readString();
        } else {
          TProtocolUtil.skip(_iprot, _field.type); } break;
      case 2:
        if (_field.type == 8) {
          this.checkPointId = _iprot.readI32();
          setIsSet(true);
        } else {
          TProtocolUtil.skip(_iprot, _field.type); } break;
      default:
        TProtocolUtil.skip(_iprot, _field.type);
      }

      _iprot.readFieldEnd();
    }
    _iprot.readStructEnd();

    validate();
  }

  @Override
  public void write(TProtocol _oprot) throws TException
  {
    // validate is empty, so nothing stops an unset id from being written.
    validate();

    _oprot.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null) {
      _oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      _oprot.writeString(this.sessionId);
      _oprot.writeFieldEnd();
    }
    // Written unconditionally: an unset id goes out as 0, and read on the other side then marks it
    // set.
    _oprot.writeFieldBegin(CHECK_POINT_ID_FIELD_DESC);
    _oprot.writeI32(this.checkPointId);
    _oprot.writeFieldEnd();

    _oprot.writeFieldStop();
    _oprot.writeStructEnd();
  }

  public void validate()
  {
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("query_check_point_args(");

    sb.append("session_id:");
    if (this.sessionId == null)
      sb.append("null");
    else
      sb.append(this.sessionId);
    sb.append(", ");
    sb.append("check_point_id:");
    // Appended directly because an int cannot be null, so an unset id prints as 0.
    sb.append(this.checkPointId);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public int compareTo(Object _that) {
    return compareToTyped((QueryCheckPointArgs)_that);
  }

  /**
   * Compares class names when the classes differ, then each field with unset before set. The int
   * values are compared only when both sides have bit 0 set.
   */
  public int compareToTyped(QueryCheckPointArgs _that)
  {
    int lastComparison = 0;

    if (!getClass().equals(_that.getClass())) {
      return getClass().getName().compareTo(_that.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(_that.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, _that.sessionId);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetCheckPointId()).compareTo(Boolean.valueOf(_that.isSetCheckPointId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckPointId()) {
      lastComparison = TBaseHelper.compareTo(this.checkPointId, _that.checkPointId);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId)
  {
    return findField(fieldId);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isSetField((QueryCheckPointArgsField)field);
  }

  @Override
  public boolean equals(Object _that) {
    if (_that == null)
      return false;
    if ((_that instanceof QueryCheckPointArgs)) {
      return isEqualTo((QueryCheckPointArgs)_that);
    }
    return false;
  }

  /**
   * sessionId must match in presence and then by String.equals, but checkPointId is compared by
   * value alone and its isset bit is not consulted.
   */
  public boolean isEqualTo(QueryCheckPointArgs _that) {
    if (_that == null)
      return false;
    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = _that.isSetSessionId();
    if ((this_present_sessionId) || (that_present_sessionId)) {
      if ((!this_present_sessionId) || (!that_present_sessionId)) {
        return false;
      }
      if (!this.sessionId.equals(_that.sessionId))
        return false;
    }
    if (this.checkPointId != _that.checkPointId)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Always 0, so equal instances share a hash code.
    return 0;
  }

  /**
   * Throws IllegalArgumentException for null; the final throw is reached only for a constant
   * without a case.
   */
  public boolean isSetField(QueryCheckPointArgsField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case SESSION_ID:
      return isSetSessionId();
    case CHECK_POINT_ID:
      return isSetCheckPointId();
    }
    throw new IllegalStateException();
  }

  /**
   * Bit 0 is the only bit, so this flag belongs to checkPointId. Passing false marks it unset but
   * leaves the stored value in place.
   */
  public void setIsSet(boolean value)
  {
    this.issetBitfield.set(0, value);
  }

  /**
   * Returns this so setters chain, as in new
   * QueryCheckPointArgs().setSessionId(s).setCheckPointId(5).
   */
  public QueryCheckPointArgs setCheckPointId(int checkPointId) {
    this.checkPointId = checkPointId;
    setIsSet(true);
    return this;
  }

  /**
   * Passing null leaves the session unset, and write then omits field 1.
   */
  public QueryCheckPointArgs setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  static
  {
    Map tmpMetaDataMap = 
      new EnumMap(
      QueryCheckPointArgsField.class);

    tmpMetaDataMap.put(QueryCheckPointArgsField.SESSION_ID, 
      new FieldMetaData("session_id", (byte)3, 
      new FieldValueMetaData(
      (byte)11)));

    tmpMetaDataMap.put(QueryCheckPointArgsField.CHECK_POINT_ID, 
      new FieldMetaData("check_point_id", (byte)3, 
      new FieldValueMetaData(
      (byte)8)));

    // Wrapped read-only before registration, so callers reading the shared metadata cannot alter
    // it.
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    FieldMetaData.addStructMetaDataMap(
      QueryCheckPointArgs.class, metaDataMap);
  }
}
