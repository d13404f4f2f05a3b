/*
 * Holds one of two struct-valued outcomes, see and ae, as a Thrift struct, and each field counts
 * as set exactly when it is non-null. read walks field headers from a TProtocol until the stop
 * header and fills the fields whose id and type match. write emits at most one field and then the
 * stop marker, so a reader of that output sees a single outcome. deepEquals, compareWith and both
 * isSet overloads decide presence through isSetSee and isSetAe, while equals and compareTo only
 * cast and delegate. The static block builds per-field metadata keyed by AddFeedbackResultField
 * and registers it with Thrift for this class.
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

public class AddFeedbackResult
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Read-only map from each AddFeedbackResultField constant to its metadata; both entries carry
   * Thrift's default requirement code 3 and the struct type code 12.
   */
  public static final Map metaDataMap;
  private static final TStruct STRUCT_DESC = new TStruct("add_feedback_result");
  /**
   * Header written before see; it pairs type 12 with id 1, the same pair that read checks before
   * reading see.
   */
  private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)2);
  /**
   * Set whenever non-null; read replaces it with a freshly read object instead of filling the one
   * already held.
   */
  public SessionExpiredException see;
  public ViolationException ae;

  static
  {
    // An EnumMap iterates in enum order, so the metadata lists SEE before AE.
    EnumMap localEnumMap = new EnumMap(AddFeedbackResultField.class);
    localEnumMap.put(AddFeedbackResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
    localEnumMap.put(AddFeedbackResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    // Registering under the class lets Thrift metadata lookups for AddFeedbackResult find this
    // map.
    FieldMetaData.addStructMetaDataMap(AddFeedbackResult.class, metaDataMap);
  }

  /**
   * Turns a wire id into its field constant; any id other than 1 or 2 gives null.
   */
  public AddFeedbackResultField fieldForId(int paramInt)
  {
    return AddFeedbackResultField.findByThriftId(paramInt);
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
      // Type 0 is Thrift's stop marker, so validate runs only after the whole struct has been
      // consumed.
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
          // A new instance is built on each id 1 header, so if the input repeats id 1 only the
          // last value remains.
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
      // Runs after every header, skipped ones included, so the protocol stays in step for the next
      // field.
      paramg.readFieldEnd();
    }
  }

  @Override
  public boolean isSet(TFieldIdEnum paramf)
  {
    // The cast throws ClassCastException if a field enum of another struct is passed.
    return isSet((AddFeedbackResultField)paramf);
  }

  /**
   * A field matches when both sides are unset, or both are set and equal by that field type's own
   * method; a null argument gives false. Example: this with see set against an argument with see
   * null returns false without looking at ae.
   */
  public boolean deepEquals(AddFeedbackResult paramAddFeedbackResult)
  {
    boolean bool = false;
    if (paramAddFeedbackResult != null)
    {
      boolean bool1 = isSetSee();
      boolean bool2 = paramAddFeedbackResult.isSetSee();
      if (((!bool1) && (!bool2)) || ((bool1) && (bool2) && (this.see.isEqualTo(paramAddFeedbackResult.see))))
      {
        boolean bool3 = isSetAe();
        boolean bool4 = paramAddFeedbackResult.isSetAe();
        if (((!bool3) && (!bool4)) || ((bool3) && (bool4) && (this.ae.equalsStruct(paramAddFeedbackResult.ae))))
          bool = true;
      }
    }
    return bool;
  }

  public boolean isSet(AddFeedbackResultField paramAddFeedbackResultField)
  {
    // Rejects null up front; a switch on a null enum would otherwise throw NullPointerException.
    if (paramAddFeedbackResultField == null)
      throw new IllegalArgumentException();
    boolean bool;
    switch (paramAddFeedbackResultField)
    {
    case SEE:
      bool = isSetSee();
      break;
    case AE:
      bool = isSetAe();
      break;
    // Reachable only if a constant is added to AddFeedbackResultField without a matching case
    // here.
    default:
      throw new IllegalStateException();
    }
    return bool;
  }

  /**
   * Orders by class name first, then field by field in id order: presence before value, with unset
   * sorting before set because false < true. Example: this with see null against an argument with
   * see set returns -1 at once. A null argument throws NullPointerException at getClass.
   */
  public int compareWith(AddFeedbackResult paramAddFeedbackResult)
  {
    if (!getClass().equals(paramAddFeedbackResult.getClass()))
      return getClass().getName().compareTo(paramAddFeedbackResult.getClass().getName());
    int i = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(paramAddFeedbackResult.isSetSee()));
    if (i != 0)
      return i;
    if (isSetSee())
    {
      i = TBaseHelper.compareTo(this.see, paramAddFeedbackResult.see);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(paramAddFeedbackResult.isSetAe()));
    if (i != 0)
      return i;
    if (isSetAe())
    {
      i = TBaseHelper.compareTo(this.ae, paramAddFeedbackResult.ae);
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

  /**
   * Empty, so read and write accept any mix of set fields, including none.
   */
  public void validate()
  {
  }

  // only the first field that is set gets written
  @Override
  public void write(TProtocol paramg) throws TException
  {
    paramg.writeStructBegin(STRUCT_DESC);
    if (isSetSee())
    {
      paramg.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(paramg);
      paramg.writeFieldEnd();
    }
    else if (isSetAe())
    {
      paramg.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(paramg);
      paramg.writeFieldEnd();
    }
    // Written even when neither field is set; that empty struct reads back as an object with both
    // fields null.
    paramg.writeFieldStop();
    paramg.writeStructEnd();
  }

  @Override
  public int compareTo(Object paramObject)
  {
    // Throws ClassCastException for any object that is not an AddFeedbackResult.
    return compareWith((AddFeedbackResult)paramObject);
  }

  @Override
  public boolean equals(Object paramObject)
  {
    // Null and objects of other types are unequal; only same-type objects reach deepEquals.
    return paramObject != null && paramObject instanceof AddFeedbackResult ? deepEquals((AddFeedbackResult)paramObject) : false;
  }

  @Override
  public int hashCode()
  {
    // Every instance hashes to 0, so objects that equals treats as equal always share a hash,
    // whatever their fields.
    return 0;
  }

  @Override
  public String toString()
  {
    // Unset fields print as null, e.g. a fresh object gives add_feedback_result(see:null,
    // ae:null).
    StringBuilder localStringBuilder = new StringBuilder("add_feedback_result(");
    localStringBuilder.append("see:");
    if (this.see == null)
      localStringBuilder.append("null");
    else
      localStringBuilder.append(this.see);
    localStringBuilder.append(", ");
    localStringBuilder.append("ae:");
    if (this.ae == null)
      localStringBuilder.append("null");
    else
      localStringBuilder.append(this.ae);
    return localStringBuilder.append(")").toString();
  }
}
