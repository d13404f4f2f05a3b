/*
 * Holds one of three struct-valued outcomes, see, ue and ae, as a Thrift struct, and each is set
 * exactly when non-null. read fills fields by id from a TProtocol until the stop header. write
 * emits only the first set field in id order and then the stop marker. Equality, ordering and
 * isSet all decide presence through the isSet methods, and equals and compareTo cast and delegate
 * to deepEquals and compareWith. The static block registers per-field metadata for the class with
 * Thrift.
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

public class AddUserViolationAddressResult
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Read-only map from each AddUserViolationAddressResultField constant to metadata; all three
   * entries use the struct type code 12 and the default requirement code 3.
   */
  public static final Map metaDataMap;
  private static final TStruct STRUCT_DESC = new TStruct("add_user_violation_address_result");
  /**
   * Header pairs type 12 with id 1, the pair read checks before reading see; ue and ae use ids 2
   * and 3.
   */
  private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
  private static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)3);
  public SessionExpiredException see;
  /**
   * Set when non-null; read replaces it with a new UeResult rather than updating the existing one.
   */
  public UeResult ue;
  public ViolationException ae;

  static
  {
    EnumMap localEnumMap = new EnumMap(AddUserViolationAddressResultField.class);
    localEnumMap.put(AddUserViolationAddressResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
    localEnumMap.put(AddUserViolationAddressResultField.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
    localEnumMap.put(AddUserViolationAddressResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    FieldMetaData.addStructMetaDataMap(AddUserViolationAddressResult.class, metaDataMap);
  }

  public AddUserViolationAddressResultField fieldForId(int paramInt)
  {
    // Ids 1, 2 and 3 map to SEE, UE and AE; anything else gives null.
    return AddUserViolationAddressResultField.findByThriftId(paramInt);
  }

  @Override
  public void read(TProtocol paramg)
    throws TException
  {
    // Headers are read until one with type 0. A known id with a type other than 12, and any
    // unknown id, go to TProtocolUtil.a instead of a field. Fields absent from the input keep whatever
    // this object already held.
    paramg.readStructBegin();
    while (true)
    {
      TField localc = paramg.readFieldBegin();
      // Type 0 is the stop marker; validate runs only once the struct has been fully consumed.
      if (localc.type == 0)
      {
        paramg.readStructEnd();
        validate();
        return;
      }
      switch (localc.id)
      {
      case 1:
        if (localc.type == 12)
        {
          this.see = new SessionExpiredException();
          this.see.read(paramg);
        }
        else
        {
          TProtocolUtil.skip(paramg, localc.type);
        }
        break;
      case 2:
        if (localc.type == 12)
        {
          // Building a fresh object means a repeated id 2 in the input keeps only the last value.
          this.ue = new UeResult();
          this.ue.read(paramg);
        }
        else
        {
          TProtocolUtil.skip(paramg, localc.type);
        }
        break;
      case 3:
        if (localc.type == 12)
        {
          this.ae = new ViolationException();
          this.ae.read(paramg);
        }
        else
        {
          TProtocolUtil.skip(paramg, localc.type);
        }
        break;
      default:
        TProtocolUtil.skip(paramg, localc.type);
        break;
      }
      // Runs after every header, skipped ones included, to keep the protocol in step.
      paramg.readFieldEnd();
    }
  }

  @Override
  public boolean isSet(TFieldIdEnum paramf)
  {
    // Throws ClassCastException for a field enum that belongs to another struct.
    return isSet((AddUserViolationAddressResultField)paramf);
  }

  /**
   * Checks see, then ue, then ae, stopping at the first mismatch; a field matches when both sides
   * are unset or both are set and equal by that type's own method. Example: two objects with only
   * ue set are decided by their ue values alone.
   */
  public boolean deepEquals(AddUserViolationAddressResult paramAddUserViolationAddressResult)
  {
    boolean bool = false;
    if (paramAddUserViolationAddressResult != null)
    {
      boolean bool1 = isSetSee();
      boolean bool2 = paramAddUserViolationAddressResult.isSetSee();
      if (((!bool1) && (!bool2)) || ((bool1) && (bool2) && (this.see.isEqualTo(paramAddUserViolationAddressResult.see))))
      {
        boolean bool3 = isSetUe();
        boolean bool4 = paramAddUserViolationAddressResult.isSetUe();
        if (((!bool3) && (!bool4)) || ((bool3) && (bool4) && (this.ue.deepEquals(paramAddUserViolationAddressResult.ue))))
        {
          boolean bool5 = isSetAe();
          boolean bool6 = paramAddUserViolationAddressResult.isSetAe();
          if (((!bool5) && (!bool6)) || ((bool5) && (bool6) && (this.ae.equalsStruct(paramAddUserViolationAddressResult.ae))))
            bool = true;
        }
      }
    }
    return bool;
  }

  public boolean isSet(AddUserViolationAddressResultField paramAddUserViolationAddressResultField)
  {
    // Rejects null before the switch, which would otherwise throw NullPointerException.
    if (paramAddUserViolationAddressResultField == null)
      throw new IllegalArgumentException();
    boolean bool;
    switch (paramAddUserViolationAddressResultField)
    {
    case SEE:
      bool = isSetSee();
      break;
    case UE:
      bool = isSetUe();
      break;
    case AE:
      bool = isSetAe();
      break;
    default:
      throw new IllegalStateException();
    }
    return bool;
  }

  /**
   * Orders by class name, then for see, ue and ae in turn by presence and value. Example: this
   * with only ae set against an argument with ue set ties on see, then returns -1 on ue because
   * false < true, before ae is looked at.
   */
  public int compareWith(AddUserViolationAddressResult paramAddUserViolationAddressResult)
  {
    if (!getClass().equals(paramAddUserViolationAddressResult.getClass()))
      return getClass().getName().compareTo(paramAddUserViolationAddressResult.getClass().getName());
    int i = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(paramAddUserViolationAddressResult.isSetSee()));
    if (i != 0)
      return i;
    if (isSetSee())
    {
      i = TBaseHelper.compareTo(this.see, paramAddUserViolationAddressResult.see);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(paramAddUserViolationAddressResult.isSetUe()));
    if (i != 0)
      return i;
    if (isSetUe())
    {
      i = TBaseHelper.compareTo(this.ue, paramAddUserViolationAddressResult.ue);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(paramAddUserViolationAddressResult.isSetAe()));
    if (i != 0)
      return i;
    if (isSetAe())
    {
      i = TBaseHelper.compareTo(this.ae, paramAddUserViolationAddressResult.ae);
      if (i != 0)
        return i;
    }
    return 0;
  }


  public boolean isSetAe()
  {
    return this.ae != null;
  }

  public boolean isSetSee()
  {
    return this.see != null;
  }

  public boolean isSetUe()
  {
    return this.ue != null;
  }

  /**
   * Empty, so every mix of set fields is accepted, including none.
   */
  public void validate()
  {
  }

  // only the first field that is set gets written
  @Override
  public void write(TProtocol paramg) throws TException
  {
    paramg.writeStructBegin(STRUCT_DESC);
    // Because of the else chain, an object with both see and ae set writes only see, and reading
    // that output leaves ae null.
    if (isSetSee())
    {
      paramg.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(paramg);
      paramg.writeFieldEnd();
    }
    else if (isSetUe())
    {
      paramg.writeFieldBegin(UE_FIELD_DESC);
      this.ue.write(paramg);
      paramg.writeFieldEnd();
    }
    else if (isSetAe())
    {
      paramg.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(paramg);
      paramg.writeFieldEnd();
    }
    // Written even when no field is set, so a fresh object serializes to an empty struct.
    paramg.writeFieldStop();
    paramg.writeStructEnd();
  }

  @Override
  public int compareTo(Object paramObject)
  {
    // Throws ClassCastException for any object that is not an AddUserViolationAddressResult.
    return compareWith((AddUserViolationAddressResult)paramObject);
  }

  @Override
  public boolean equals(Object paramObject)
  {
    // Null and other types are unequal; same-type objects go through deepEquals.
    return paramObject != null && paramObject instanceof AddUserViolationAddressResult ? deepEquals((AddUserViolationAddressResult)paramObject) : false;
  }

  @Override
  public int hashCode()
  {
    // Every instance hashes to 0, so objects that equals treats as equal always share a hash.
    return 0;
  }

  @Override
  public String toString()
  {
    // Unset fields print as null, e.g. a fresh object gives
    // add_user_violation_address_result(see:null, ue:null, ae:null).
    StringBuilder localStringBuilder = new StringBuilder("add_user_violation_address_result(");
    localStringBuilder.append("see:");
    if (this.see == null)
      localStringBuilder.append("null");
    else
      localStringBuilder.append(this.see);
    localStringBuilder.append(", ");
    localStringBuilder.append("ue:");
    if (this.ue == null)
      localStringBuilder.append("null");
    else
      localStringBuilder.append(this.ue);
    localStringBuilder.append(", ");
    localStringBuilder.append("ae:");
    if (this.ae == null)
      localStringBuilder.append("null");
    else
      localStringBuilder.append(this.ae);
    return localStringBuilder.append(")").toString();
  }
}
