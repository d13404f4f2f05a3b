/*
 * Holds the reply of an upload_user_data call, either a boolean success value or one of three
 * error structs (SessionExpiredException, UeResult, ViolationException), and converts it to and
 * from the Thrift wire format. Because success is a primitive, its presence is tracked in bit 0 of
 * a BitSet, which read or setSuccessIsSet sets. The three struct fields count as set when
 * non-null. read stores every field it finds, but write emits at most one, checking success, see,
 * ue and ae in that order. Equality, ordering and toString build on the same set-ness checks.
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

public class UploadUserDataResult
  implements RpcStruct, Serializable, Cloneable
{
  public static final Map<UploadUserDataResultField, FieldMetaData> metaDataMap;
  /**
   * Assigning this directly does not mark it set. Call setSuccessIsSet(true) as well, or write
   * will skip it.
   */
  public boolean success;
  public SessionExpiredException see;
  public UeResult ue;
  public ViolationException ae;
  /**
   * Bit 0 records whether success has been assigned. It starts cleared, so a fresh instance has no
   * fields set.
   */
  private BitSet issetBitVector = new BitSet(1);
  private static final TStruct STRUCT_DESC = new TStruct("upload_user_data_result");
  /**
   * Field ids 0 to 3, with type codes 2 (bool) and 12 (struct). success uses id 0, the id that
   * case 0 in read expects.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)2, (short)0);
  private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
  private static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)3);
  
  static
  {
    Map<UploadUserDataResultField, FieldMetaData> map = new EnumMap(UploadUserDataResultField.class);
    map.put(UploadUserDataResultField.SUCCESS, new FieldMetaData("success", (byte)3, new FieldValueMetaData((byte)2)));
    map.put(UploadUserDataResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
    map.put(UploadUserDataResultField.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
    map.put(UploadUserDataResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(UploadUserDataResult.class, metaDataMap);
  }
  
  /**
   * Ids other than 0 to 3 give null.
   */
  public UploadUserDataResultField fieldForId(int fieldId)
  {
    return UploadUserDataResultField.findByThriftId(fieldId);
  }
  
  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    // Fields may arrive in any order, and more than one may be present. Each matching field is
    // stored, with a fresh struct decoding itself from the same protocol. Mismatched types and
    // unknown ids are skipped so the stream stays aligned.
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
      {
        protocol.readStructEnd();
        validate();
        return;
      }
      switch (field.id)
      {
      default: 
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 0: 
        if (field.type == 2)
        {
          this.success = protocol.readBool();
          // Without this the bit stays clear, and isSetSuccess would report false even after a
          // true or false value was read.
          setSuccessIsSet(true);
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
      }
      protocol.readFieldEnd();
    }
  }
  
  /**
   * Passing false clears only the flag; the stored boolean keeps its value.
   */
  public void setSuccessIsSet(boolean isSet)
  {
    this.issetBitVector.set(0, isSet);
  }
  
  public boolean isSetSuccess()
  {
    return this.issetBitVector.get(0);
  }
  
  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSetField((UploadUserDataResultField)field);
  }
  
  /**
   * Compares the raw success value whatever its set bit, so an unset success of false equals a set
   * success of false. Each struct field then matches when it is null on both sides or equal under
   * its own comparison method (isEqualTo, deepEquals, equalsStruct).
   */
  public boolean deepEquals(UploadUserDataResult other)
  {
    boolean equal = false;
    if ((other != null) && (this.success == other.success))
    {
      boolean thisHasSee = isSetSee();
      boolean otherHasSee = other.isSetSee();
      if (((!thisHasSee) && (!otherHasSee)) || (thisHasSee && otherHasSee && this.see.isEqualTo(other.see)))
      {
        boolean thisHasUe = isSetUe();
        boolean otherHasUe = other.isSetUe();
        if (((!thisHasUe) && (!otherHasUe)) || (thisHasUe && otherHasUe && this.ue.deepEquals(other.ue)))
        {
          boolean thisHasAe = isSetAe();
          boolean otherHasAe = other.isSetAe();
          if (((!thisHasAe) && (!otherHasAe)) || (thisHasAe && otherHasAe && this.ae.equalsStruct(other.ae)))
          {
            equal = true;
          }
        }
      }
    }
    return equal;
  }
  
  /**
   * A null argument throws IllegalArgumentException. The default branch is reached only by a
   * constant outside the four handled ones.
   */
  public boolean isSetField(UploadUserDataResultField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    default: 
      throw new IllegalStateException();
    case SUCCESS: 
      return isSetSuccess();
    case SEE: 
      return isSetSee();
    case UE: 
      return isSetUe();
    case AE: 
      return isSetAe();
    }
  }
  
  @Override
  public int compareTo(Object other)
  {
    return compareToTyped((UploadUserDataResult)other);
  }
  
  /**
   * Ordering follows the declaration order success, see, ue, ae. For each field an unset value
   * sorts before a set one, and two set values are compared through TBaseHelper. Example: this
   * with only see set and other with only ae set tie on success as both unset, then see gives true
   * against false, so the result is 1.
   */
  public int compareToTyped(UploadUserDataResult other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int comparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (comparison == 0)
    {
      if (isSetSuccess())
      {
        comparison = TBaseHelper.compareTo(this.success, other.success);
        if (comparison != 0) {
          return comparison;
        }
      }
      comparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
      if (comparison == 0)
      {
        if (isSetSee())
        {
          comparison = TBaseHelper.compareTo(this.see, other.see);
          if (comparison != 0) {
            return comparison;
          }
        }
        comparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (comparison == 0)
        {
          if (isSetUe())
          {
            comparison = TBaseHelper.compareTo(this.ue, other.ue);
            if (comparison != 0) {
              return comparison;
            }
          }
          comparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
          if (comparison == 0) {
            if (isSetAe())
            {
              comparison = TBaseHelper.compareTo(this.ae, other.ae);
              if (comparison != 0) {
                return comparison;
              }
            }
          }
        }
      }
    }
    return comparison;
  }
  
  
  @Override
  public void write(TProtocol protocol) throws TException
  {
    // The stop marker and the struct end are always written, so an instance with nothing set
    // encodes as an empty struct.
    protocol.writeStructBegin(STRUCT_DESC);
    // only the first set field is written: either the result or one of the errors
    if (isSetSuccess())
    {
      // A set success takes precedence even if error structs are also present, and those structs
      // are then not encoded.
      protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
      protocol.writeBool(this.success);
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
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  public boolean isSetSee()
  {
    return this.see != null;
  }
  
  public boolean isSetUe()
  {
    return this.ue != null;
  }
  
  public boolean isSetAe()
  {
    return this.ae != null;
  }
  
  public void validate()
  {}
  
  @Override
  public boolean equals(Object other)
  {
    // instanceof also accepts subclasses. Null and other types give false.
    if ((other != null) && ((other instanceof UploadUserDataResult))) {
      return deepEquals((UploadUserDataResult)other);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Returns the same constant for every instance, so it stays consistent with equals whatever
    // the field contents.
    return 0;
  }
  
  @Override
  public String toString()
  {
    // success is printed as its raw value even when its set bit is clear, while struct fields
    // print null when absent.
    StringBuilder builder = new StringBuilder("upload_user_data_result(");
    builder.append("success:");
    builder.append(this.success);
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
    builder.append(")");
    return builder.toString();
  }
  
}
