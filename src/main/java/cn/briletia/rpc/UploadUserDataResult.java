package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result struct of the upload call: a success flag or one of three error structs. Only one of them
 * is written, chosen by the order in the writer.
 */
public class UploadUserDataResult
  implements a.a.c.b_2, Serializable, Cloneable
{
  public static final Map<UploadUserDataResultField, a.a.c.a.b_2> metaDataMap;
  public boolean success;
  public SessionExpiredException see;
  public UeResult ue;
  public DismissReminderListener ae;
  /**
   * Bit 0 records whether success was set, since a primitive boolean cannot be null.
   */
  private BitSet issetBitVector = new BitSet(1);
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("upload_user_data_result");
  private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c("success", (byte)2, (short)0);
  private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte)12, (short)1);
  private static final a.a.c.b.c UE_FIELD_DESC = new a.a.c.b.c("ue", (byte)12, (short)2);
  private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte)12, (short)3);
  
  static
  {
    Map<UploadUserDataResultField, a.a.c.a.b_2> map = new EnumMap(UploadUserDataResultField.class);
    map.put(UploadUserDataResultField.SUCCESS, new a.a.c.a.b_2("success", (byte)3, new a.a.c.a.c((byte)2)));
    map.put(UploadUserDataResultField.SEE, new a.a.c.a.b_2("see", (byte)3, new a.a.c.a.c((byte)12)));
    map.put(UploadUserDataResultField.UE, new a.a.c.a.b_2("ue", (byte)3, new a.a.c.a.c((byte)12)));
    map.put(UploadUserDataResultField.AE, new a.a.c.a.b_2("ae", (byte)3, new a.a.c.a.c((byte)12)));
    metaDataMap = Collections.unmodifiableMap(map);
    a.a.c.a.b_2.a(UploadUserDataResult.class, metaDataMap);
  }
  
  /**
   * Returns null for any id outside 0 to 3.
   */
  public UploadUserDataResultField fieldForId(int fieldId)
  {
    return UploadUserDataResultField.findByThriftId(fieldId);
  }
  
  @Override
  public void a(a.a.c.b.g protocol)
    throws a.a.c.e
  {
    protocol.i();
    while (true)
    {
      a.a.c.b.c field = protocol.k();
      // a field of type 0 marks the end of the struct
      if (field.b == 0)
      {
        protocol.j();
        validate();
        return;
      }
      switch (field.c)
      {
      default: 
        a.a.c.b.i.a(protocol, field.b);
        break;
      case 0: 
        if (field.b == 2)
        {
          this.success = protocol.s();
          // The reader sets the bit itself. Code that assigns the public success field directly
          // must also call setSuccessIsSet(true), or the writer skips it.
          setSuccessIsSet(true);
        }
        else
        {
          a.a.c.b.i.a(protocol, field.b);
        }
        break;
      case 1: 
        if (field.b == 12)
        {
          this.see = new SessionExpiredException();
          this.see.a(protocol);
        }
        else
        {
          a.a.c.b.i.a(protocol, field.b);
        }
        break;
      case 2: 
        if (field.b == 12)
        {
          this.ue = new UeResult();
          this.ue.a(protocol);
        }
        else
        {
          a.a.c.b.i.a(protocol, field.b);
        }
        break;
      case 3: 
        if (field.b == 12)
        {
          this.ae = new DismissReminderListener();
          this.ae.a(protocol);
        }
        else
        {
          a.a.c.b.i.a(protocol, field.b);
        }
        break;
      }
      protocol.l();
    }
  }
  
  public void setSuccessIsSet(boolean isSet)
  {
    this.issetBitVector.set(0, isSet);
  }
  
  public boolean isSetSuccess()
  {
    return this.issetBitVector.get(0);
  }
  
  @Override
  public boolean a(a.a.c.f field)
  {
    return isSetField((UploadUserDataResultField)field);
  }
  
  /**
   * success is compared by value even when its bit is clear, so an unset false equals a set false.
   * The error fields compare through their own deepEquals.
   */
  public boolean deepEquals(UploadUserDataResult other)
  {
    boolean equal = false;
    if ((other != null) && (this.success == other.success))
    {
      boolean thisHasSee = isSetSee();
      boolean otherHasSee = other.isSetSee();
      if (((!thisHasSee) && (!otherHasSee)) || (thisHasSee && otherHasSee && this.see.deepEquals(other.see)))
      {
        boolean thisHasUe = isSetUe();
        boolean otherHasUe = other.isSetUe();
        if (((!thisHasUe) && (!otherHasUe)) || (thisHasUe && otherHasUe && this.ue.deepEquals(other.ue)))
        {
          boolean thisHasAe = isSetAe();
          boolean otherHasAe = other.isSetAe();
          if (((!thisHasAe) && (!otherHasAe)) || (thisHasAe && otherHasAe && this.ae.deepEquals(other.ae)))
          {
            equal = true;
          }
        }
      }
    }
    return equal;
  }
  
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
   * Unset sorts before set, and success is compared only when both bits are set. other must not be
   * null.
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
        comparison = c_2.a(this.success, other.success);
        if (comparison != 0) {
          return comparison;
        }
      }
      comparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
      if (comparison == 0)
      {
        if (isSetSee())
        {
          comparison = c_2.a(this.see, other.see);
          if (comparison != 0) {
            return comparison;
          }
        }
        comparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (comparison == 0)
        {
          if (isSetUe())
          {
            comparison = c_2.a(this.ue, other.ue);
            if (comparison != 0) {
              return comparison;
            }
          }
          comparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
          if (comparison == 0) {
            if (isSetAe())
            {
              comparison = c_2.a(this.ae, other.ae);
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
  public a.a.c.f b(int fieldId)
  {
    return fieldForId(fieldId);
  }
  
  /**
   * Does not call validate, unlike the argument writer. With the bit set, success is written even
   * when false and any error is dropped. With nothing set, only the empty struct is written.
   */
  @Override
  public void b(a.a.c.b.g protocol)
  {
    protocol.a(STRUCT_DESC);
    // only the first set field is written: either the result or one of the errors
    if (isSetSuccess())
    {
      protocol.a(SUCCESS_FIELD_DESC);
      protocol.a(this.success);
      protocol.c();
    }
    else if (isSetSee())
    {
      protocol.a(SEE_FIELD_DESC);
      this.see.b(protocol);
      protocol.c();
    }
    else if (isSetUe())
    {
      protocol.a(UE_FIELD_DESC);
      this.ue.b(protocol);
      protocol.c();
    }
    else if (isSetAe())
    {
      protocol.a(AE_FIELD_DESC);
      this.ae.b(protocol);
      protocol.c();
    }
    protocol.d();
    protocol.b();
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
  
  /**
   * Imposes no constraint. It runs after every read.
   */
  public void validate()
  {}
  
  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && ((other instanceof UploadUserDataResult))) {
      return deepEquals((UploadUserDataResult)other);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Returns 0 for every instance, as in the argument struct.
    return 0;
  }
  
  @Override
  public String toString()
  {
    // success is always printed, even when its bit is clear.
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
