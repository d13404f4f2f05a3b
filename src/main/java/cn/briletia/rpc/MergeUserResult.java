/*
 * Holds the result of a merge_user_result call as a Thrift struct with three optional struct
 * fields: see (id 1), ue (id 2) and ae (id 3). read fills whichever fields arrive on the wire and
 * skips unknown ids or fields whose type does not match. write emits at most one field, taking the
 * first set one in the order see, ue, ae. Equality and ordering walk the same three fields in id
 * order and treat a null field as unset. The static block registers METADATA_MAP with Thrift's
 * FieldMetaData registry when the class loads.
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

public class MergeUserResult
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Type 12 is Thrift's struct type, and ids 1 to 3 must match the cases in read and the ids in
   * MergeUserResultField.
   */
  private static final TStruct STRUCT_DESC = new TStruct("merge_user_result");
  private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
  private static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)3);
  public static final Map<MergeUserResultField, FieldMetaData> METADATA_MAP;
  /**
   * These fields are public, and null means unset: each isSet method tests only for null.
   */
  public SessionExpiredException see;
  public UeResult ue;
  public ViolationException ae;

  public MergeUserResultField findField(int fieldId)
  {
    return MergeUserResultField.findByValue(fieldId);
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    // Reads field headers until the STOP marker. A known id is decoded only when it arrives as a
    // struct (12); otherwise its value is skipped so the stream stays aligned for the next header.
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // Type 0 is Thrift's STOP marker, which ends the struct.
      if (field.type == 0)
        break;
      switch (field.id)
      {
      case 1:
        if (field.type == 12)
        {
          // A new instance replaces any earlier value, so if an id repeats, the last value read is
          // kept.
          this.see = new SessionExpiredException();
          this.see.read(protocol);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 12)
        {
          this.ue = new UeResult();
          this.ue.read(protocol);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 12)
        {
          this.ae = new ViolationException();
          this.ae.read(protocol);
        }
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      // Ids other than 1 to 3 are skipped rather than rejected.
      default:
        TProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    // validate has an empty body, so read accepts a struct that has any combination of fields,
    // including none.
    validate();
  }

  public boolean isSetSee()
  {
    return this.see != null;
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    // The cast throws ClassCastException when the argument belongs to another field enum.
    return isSetField((MergeUserResultField)field);
  }

  /**
   * A field matches when both sides leave it null, or both set it and the values are equal. For
   * example, see set here and null on other returns false at the first check. Each nested type is
   * compared with its own method: isEqualTo, deepEquals or equalsStruct.
   */
  public boolean deepEquals(MergeUserResult other)
  {
    if (other == null)
      return false;
    boolean thisHasSee = isSetSee();
    boolean thatHasSee = other.isSetSee();
    if ((thisHasSee || thatHasSee) && !(thisHasSee && thatHasSee && this.see.isEqualTo(other.see)))
      return false;
    boolean thisHasUe = isSetUe();
    boolean thatHasUe = other.isSetUe();
    if ((thisHasUe || thatHasUe) && !(thisHasUe && thatHasUe && this.ue.deepEquals(other.ue)))
      return false;
    boolean thisHasAe = isSetAe();
    boolean thatHasAe = other.isSetAe();
    if ((thisHasAe || thatHasAe) && !(thisHasAe && thatHasAe && this.ae.equalsStruct(other.ae)))
      return false;
    return true;
  }

  /**
   * Null throws IllegalArgumentException; the default branch cannot be reached by any of the three
   * constants.
   */
  public boolean isSetField(MergeUserResultField field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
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

  /**
   * A different class orders by class name. Within each field, in id order, unset sorts before
   * set, since false is less than true: see null here and set on other gives a negative result.
   * When both sides are set, TBaseHelper.compareTo decides. A null other throws
   * NullPointerException at getClass.
   */
  public int compareToTyped(MergeUserResult other)
  {
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    int i = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
    if (i != 0)
      return i;
    if (isSetSee())
    {
      i = TBaseHelper.compareTo(this.see, other.see);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
    if (i != 0)
      return i;
    if (isSetUe())
    {
      i = TBaseHelper.compareTo(this.ue, other.ue);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
    if (i != 0)
      return i;
    if (isSetAe())
    {
      i = TBaseHelper.compareTo(this.ae, other.ae);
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

  @Override
  public void write(TProtocol protocol) throws TException
  {
    protocol.writeStructBegin(STRUCT_DESC);
    // Union: only the first field that is set gets written
    if (isSetSee())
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
    // The STOP marker is written even when no field is set; read turns that empty struct back into
    // one with all three fields null.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public boolean isSetUe()
  {
    return this.ue != null;
  }

  public boolean isSetAe()
  {
    return this.ae != null;
  }

  @Override
  public int compareTo(Object other)
  {
    // Any argument that is not a MergeUserResult throws ClassCastException.
    return compareToTyped((MergeUserResult)other);
  }

  public void validate()
  {
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && (other instanceof MergeUserResult))
      return deepEquals((MergeUserResult)other);
    return false;
  }

  @Override
  public int hashCode()
  {
    // Returns the same value for every instance, which stays consistent with deepEquals for any
    // pair.
    return 0;
  }

  @Override
  public String toString()
  {
    // Prints all three fields whether set or not, using each nested value's own toString.
    StringBuilder builder = new StringBuilder("merge_user_result(");
    builder.append("see:");
    if (this.see == null)
      builder.append("null");
    else
      builder.append(this.see);
    builder.append(", ");
    builder.append("ue:");
    if (this.ue == null)
      builder.append("null");
    else
      builder.append(this.ue);
    builder.append(", ");
    builder.append("ae:");
    if (this.ae == null)
      builder.append("null");
    else
      builder.append(this.ae);
    builder.append(")");
    return builder.toString();
  }

  static
  {
    // Requirement 3 is Thrift's DEFAULT requirement type, and each value is described as a struct
    // (12).
    Map map = new EnumMap(MergeUserResultField.class);
    map.put(MergeUserResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
    map.put(MergeUserResultField.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
    map.put(MergeUserResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
    METADATA_MAP = Collections.unmodifiableMap(map);
    // Registering here lets generic Thrift code look up this class's field descriptions by class.
    FieldMetaData.addStructMetaDataMap(MergeUserResult.class, METADATA_MAP);
  }
}
