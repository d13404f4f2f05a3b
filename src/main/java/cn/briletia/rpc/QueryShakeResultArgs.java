/*
 * Carries the arguments of a shake-result query, a session id string, a 64-bit time and a
 * ShakeQuery value, and serializes them over a Thrift protocol. The two object fields count as set
 * when non-null. The primitive time tracks its own flag in bit 0 of a BitSet, which setTime and
 * read turn on. write always emits time but omits a null session id or type, and read stores only
 * fields whose wire type matches.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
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

public class QueryShakeResultArgs
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("query_shake_result_args");
  /**
   * Wire types 11, 10 and 8 are Thrift's string, i64 and i32 codes; the enum travels as its i32
   * value.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
  private static final TField TIME_FIELD_DESC = new TField("time", (byte) 10, (short) 2);
  private static final TField SHAKE_RESULT_TYPE_FIELD_DESC = new TField("shake_result_type", (byte) 8, (short) 3);
  public static final Map metaDataMap;
  /**
   * Bit 0 records whether time was assigned, since a long has no null to mark absence.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  static
  {
    Map map = new EnumMap<>(QueryShakeResultArgsField.class);
    map.put(QueryShakeResultArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
    map.put(QueryShakeResultArgsField.TIME, new FieldMetaData("time", (byte) 3, new FieldValueMetaData((byte) 10)));
    map.put(QueryShakeResultArgsField.SHAKE_RESULT_TYPE,
        new FieldMetaData("shake_result_type", (byte) 3, new EnumMetaData((byte) 16, ShakeQuery.class)));
    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(QueryShakeResultArgs.class, metaDataMap);
  }

  /**
   * Setters return this for chaining; only setTime touches the flag, because the other two become
   * set simply by being non-null.
   */
  public QueryShakeResultArgs setTime(long time)
  {
    this.time = time;
    setTimeIsSet(true);
    return this;
  }

  public QueryShakeResultArgs setShakeResultType(ShakeQuery shakeResultType)
  {
    this.shakeResultType = shakeResultType;
    return this;
  }

  public QueryShakeResultArgs setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
    return this;
  }

  /**
   * time is compared by value alone, ignoring its flag, so an unset 0 and an explicitly set 0
   * count as equal here.
   */
  public boolean deepEquals(QueryShakeResultArgs other)
  {
    boolean equal = false;
    if (other != null) {
      boolean thisHasSessionId = isSetSessionId();
      boolean thatHasSessionId = other.isSetSessionId();
      if ((!thisHasSessionId && !thatHasSessionId || thisHasSessionId && thatHasSessionId && this.sessionId.equals(other.sessionId)) && this.time == other.time) {
        boolean thisHasType = isSetShakeResultType();
        boolean thatHasType = other.isSetShakeResultType();
        if (!thisHasType && !thatHasType || thisHasType && thatHasType && this.shakeResultType.equals(other.shakeResultType)) {
          equal = true;
        }
      }
    }
    return equal;
  }

  public int compareTo(QueryShakeResultArgs other)
  {
    int result;
    if (!getClass().equals(other.getClass())) {
      result = getClass().getName().compareTo(other.getClass().getName());
    } else {
      result = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
      if (result == 0) {
        if (isSetSessionId()) {
          result = TBaseHelper.compareTo(this.sessionId, other.sessionId);
          if (result != 0) {
            return result;
          }
        }
        // Here the flag does take part: an instance whose time was never set sorts before one
        // whose time was, even when both hold 0.
        result = Boolean.valueOf(isSetTime()).compareTo(Boolean.valueOf(other.isSetTime()));
        if (result == 0) {
          if (isSetTime()) {
            result = TBaseHelper.compareTo(this.time, other.time);
            if (result != 0) {
              return result;
            }
          }
          result = Boolean.valueOf(isSetShakeResultType()).compareTo(Boolean.valueOf(other.isSetShakeResultType()));
          if (result == 0) {
            if (isSetShakeResultType()) {
              result = TBaseHelper.compareTo(this.shakeResultType, other.shakeResultType);
              if (result != 0) {
                return result;
              }
            }
            result = 0;
          }
        }
      }
    }
    return result;
  }

  @Override
  public int compareTo(Object o)
  {
    // An argument of another type raises ClassCastException; a null raises NullPointerException in
    // the typed overload.
    return compareTo((QueryShakeResultArgs) o);
  }

  @Override
  public boolean equals(Object o)
  {
    return o != null && o instanceof QueryShakeResultArgs ? deepEquals((QueryShakeResultArgs) o) : false;
  }

  @Override
  public int hashCode()
  {
    // A constant keeps hashCode consistent with deepEquals for any field values.
    return 0;
  }

  public QueryShakeResultArgsField fieldForId(int fieldId)
  {
    // Null for ids other than 1 to 3; id 0 has no field in this struct.
    return QueryShakeResultArgsField.findByThriftId(fieldId);
  }


  public boolean isSet(QueryShakeResultArgsField field)
  {
    // A null field throws here rather than answering false.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case SESSION_ID:
      return isSetSessionId();
    case TIME:
      return isSetTime();
    case SHAKE_RESULT_TYPE:
      return isSetShakeResultType();
    default:
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSet((QueryShakeResultArgsField) field);
  }

  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }

  public boolean isSetShakeResultType()
  {
    return this.shakeResultType != null;
  }

  public boolean isSetTime()
  {
    // True only after setTime, setTimeIsSet(true) or a read of an i64 time; the stored value may
    // be 0 either way.
    return this.__isset_bit_vector.get(0);
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    for (;;)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker that ends the field list.
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      case 1:
        // Each id is stored only with its declared type code: 11, 10 and 8 respectively.
        // Mismatches and unknown ids go to TProtocolUtil.a without being stored.
        if (field.type == 11) {
          this.sessionId = protocol.readString();
        } else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 10)
        {
          this.time = protocol.readI64();
          // Marks time as present for isSetTime and compareTo; a skipped time leaves the flag as
          // it was.
          setTimeIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 8) {
          // The i32 goes through ShakeQuery.findByValue, so what lands here for an unlisted number
          // depends on that method.
          this.shakeResultType = ShakeQuery.findByValue(protocol.readI32());
        } else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // validate has an empty body, so no field combination is rejected.
    validate();
  }

  /**
   * Sets or clears bit 0 without changing the stored time.
   */
  public void setTimeIsSet(boolean isSet)
  {
    this.__isset_bit_vector.set(0, isSet);
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("query_shake_result_args(");
    builder.append("session_id:");
    if (this.sessionId == null) {
      builder.append("null");
    } else {
      builder.append(this.sessionId);
    }
    builder.append(", ");
    builder.append("time:");
    // time prints as its number even when its flag is unset.
    builder.append(this.time);
    builder.append(", ");
    builder.append("shake_result_type:");
    if (this.shakeResultType == null) {
      builder.append("null");
    } else {
      builder.append(this.shakeResultType);
    }
    return builder.append(")").toString();
  }

  public void validate() {}

  @Override
  public void write(TProtocol protocol) throws TException
  {
    // validate is empty, so nothing blocks the write.
    validate();
    protocol.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null)
    {
      protocol.writeFieldBegin(SESSION_ID_FIELD_DESC);
      protocol.writeString(this.sessionId);
      protocol.writeFieldEnd();
    }
    // Written unconditionally, so an instance whose flag is unset still sends its current value, 0
    // by default.
    protocol.writeFieldBegin(TIME_FIELD_DESC);
    protocol.writeI64(this.time);
    protocol.writeFieldEnd();
    if (this.shakeResultType != null)
    {
      protocol.writeFieldBegin(SHAKE_RESULT_TYPE_FIELD_DESC);
      protocol.writeI32(this.shakeResultType.getValue());
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * sessionId and shakeResultType use null for absent; time relies on the BitSet flag instead.
   */
  public String sessionId;
  public long time;
  public ShakeQuery shakeResultType;
}
