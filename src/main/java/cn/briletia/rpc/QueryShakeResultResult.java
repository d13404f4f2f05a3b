/*
 * Holds the reply to a shake-result query as four optional struct slots: a ShakeResult on success,
 * or one of three other values. It reads and writes them over a Thrift protocol. A slot is set
 * exactly when non-null. read stores any slot whose id arrives with struct type, and write sends
 * only the first non-null slot, taking success, see, ue, then ae. Equality, ordering and toString
 * follow that same id order, and numeric ids resolve through QueryShakeResultResultField.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QueryShakeResultResult
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Descriptors used on write; byte 12 is Thrift's struct code, and each short matches an id
   * handled in read.
   */
  private static final TStruct STRUCT_DESC = new TStruct("query_shake_result_result");
  private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
  private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
  private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);
  /**
   * Unmodifiable EnumMap of per-field Thrift metadata, built once in the static block.
   */
  public static final Map metaDataMap;

  static
  {
    Map map = new EnumMap<>(QueryShakeResultResultField.class);
    // Requirement byte 3 is Thrift's default requirement; only success names its class, the rest
    // record just the struct type code.
    map.put(QueryShakeResultResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, ShakeResult.class)));
    map.put(QueryShakeResultResultField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
    map.put(QueryShakeResultResultField.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
    map.put(QueryShakeResultResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
    metaDataMap = Collections.unmodifiableMap(map);
    // Publishes the map to Thrift's global metadata registry under this class.
    FieldMetaData.addStructMetaDataMap(QueryShakeResultResult.class, metaDataMap);
  }

  /**
   * Walks the slots in id order and stops at the first mismatch. Two slots agree when both are
   * null, or both are set and their own equality check holds. null yields false.
   */
  public boolean deepEquals(QueryShakeResultResult other)
  {
    boolean equal = false;
    if (other != null) {
      boolean thisHasSuccess = isSetSuccess();
      boolean thatHasSuccess = other.isSetSuccess();
      if (!thisHasSuccess && !thatHasSuccess || thisHasSuccess && thatHasSuccess && this.success.isEqualTo(other.success)) {
        boolean thisHasSee = isSetSee();
        boolean thatHasSee = other.isSetSee();
        if (!thisHasSee && !thatHasSee || thisHasSee && thatHasSee && this.see.isEqualTo(other.see)) {
          boolean thisHasUe = isSetUe();
          boolean thatHasUe = other.isSetUe();
          if (!thisHasUe && !thatHasUe || thisHasUe && thatHasUe && this.ue.deepEquals(other.ue)) {
            boolean thisHasAe = isSetAe();
            boolean thatHasAe = other.isSetAe();
            if (!thisHasAe && !thatHasAe || thisHasAe && thatHasAe && this.ae.equalsStruct(other.ae)) {
              equal = true;
            }
          }
        }
      }
    }
    return equal;
  }

  public int compareTo(QueryShakeResultResult other)
  {
    int result;
    // Instances of different runtime classes are ordered by class name alone.
    if (!getClass().equals(other.getClass())) {
      result = getClass().getName().compareTo(other.getClass().getName());
    } else {
      // false sorts before true, so an unset slot places this instance first: this unset and other
      // set gives -1.
      result = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (result == 0) {
        if (isSetSuccess()) {
          result = TBaseHelper.compareTo(this.success, other.success);
          if (result != 0) {
            return result;
          }
        }
        result = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
        if (result == 0) {
          if (isSetSee()) {
            result = TBaseHelper.compareTo(this.see, other.see);
            if (result != 0) {
              return result;
            }
          }
          result = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
          if (result == 0) {
            if (isSetUe()) {
              result = TBaseHelper.compareTo(this.ue, other.ue);
              if (result != 0) {
                return result;
              }
            }
            result = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
            if (result == 0) {
              if (isSetAe()) {
                result = TBaseHelper.compareTo(this.ae, other.ae);
                if (result != 0) {
                  return result;
                }
              }
              // All four slots tied.
              result = 0;
            }
          }
        }
      }
    }
    return result;
  }

  @Override
  public int compareTo(Object o)
  {
    // Non-matching types raise ClassCastException; null raises NullPointerException at getClass in
    // the typed overload.
    return compareTo((QueryShakeResultResult) o);
  }

  @Override
  public boolean equals(Object o)
  {
    // null or any other type returns false directly.
    return o != null && o instanceof QueryShakeResultResult ? deepEquals((QueryShakeResultResult) o) : false;
  }

  @Override
  public int hashCode()
  {
    // A fixed value, so instances equal under deepEquals always hash alike.
    return 0;
  }

  public QueryShakeResultResultField fieldForId(int fieldId)
  {
    // null for any id outside 0 to 3.
    return QueryShakeResultResultField.findByThriftId(fieldId);
  }


  /**
   * A null field throws IllegalArgumentException instead of reporting unset; the default branch
   * needs a constant with no case here.
   */
  public boolean isSet(QueryShakeResultResultField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case SUCCESS:
      return isSetSuccess();
    case SEE:
      return isSetSee();
    case UE:
      return isSetUe();
    case AE:
      return isSetAe();
    default:
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    // Casting fails with ClassCastException for a constant of another field enum.
    return isSet((QueryShakeResultResultField) field);
  }

  public boolean isSetAe()
  {
    return this.ae != null;
  }

  public boolean isSetSee()
  {
    return this.see != null;
  }

  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  public boolean isSetUe()
  {
    return this.ue != null;
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    // Loops until the stop marker. A repeated id overwrites the earlier slot, and slots not
    // present in the stream keep their prior values.
    protocol.readStructBegin();
    for (;;)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is the stop marker.
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
      // Only type code 12 is stored for these ids. Any other type code, or an unknown id, is
      // passed to TProtocolUtil.a instead.
      case 0:
        if (field.type == 12)
        {
          // Each read builds a new instance, so a previously held value is replaced, not updated.
          this.success = new ShakeResult();
          this.success.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 1:
        if (field.type == 12)
        {
          this.see = new SessionExpiredException();
          this.see.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 12)
        {
          this.ue = new UeResult();
          this.ue.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 12)
        {
          this.ae = new ViolationException();
          this.ae.read(protocol);
        }
        else
        {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      }
      // readFieldEnd closes every field, stored or skipped, keeping the protocol aligned.
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // validate is empty, so any mix of slots passes.
    validate();
  }

  @Override
  public String toString()
  {
    // A null slot prints as null; a set one uses its own toString.
    StringBuilder builder = new StringBuilder("query_shake_result_result(");
    builder.append("success:");
    if (this.success == null) {
      builder.append("null");
    } else {
      builder.append(this.success);
    }
    builder.append(", ");
    builder.append("see:");
    if (this.see == null) {
      builder.append("null");
    } else {
      builder.append(this.see);
    }
    builder.append(", ");
    builder.append("ue:");
    if (this.ue == null) {
      builder.append("null");
    } else {
      builder.append(this.ue);
    }
    builder.append(", ");
    builder.append("ae:");
    if (this.ae == null) {
      builder.append("null");
    } else {
      builder.append(this.ae);
    }
    return builder.append(")").toString();
  }

  public void validate() {}

  @Override
  public void write(TProtocol protocol) throws TException
  {
    protocol.writeStructBegin(STRUCT_DESC);
    // Only the first set field is written.
    if (isSetSuccess())
    {
      protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
      this.success.write(protocol);
      protocol.writeFieldEnd();
    }
    else if (isSetSee())
    {
      protocol.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(protocol);
      protocol.writeFieldEnd();
    }
    else if (isSetUe())
    {
      protocol.writeFieldBegin(UE_FIELD_DESC);
      this.ue.write(protocol);
      protocol.writeFieldEnd();
    }
    else if (isSetAe())
    {
      protocol.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(protocol);
      protocol.writeFieldEnd();
    }
    // Written even when all slots are null, producing an empty struct on the wire.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * read can leave several of these set, but write sends at most one.
   */
  public ViolationException ae;
  public SessionExpiredException see;
  public ShakeResult success;
  public UeResult ue;
}
