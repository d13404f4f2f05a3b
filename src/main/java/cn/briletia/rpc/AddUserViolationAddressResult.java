package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result of add_user_violation_address with three optional struct fields: see (id 1), ue (id 2)
 * and ae (id 3). Each counts as set exactly when it is non-null.
 */
public class AddUserViolationAddressResult
  implements a.a.c.b_2, Serializable, Cloneable
{
  public static final Map metaDataMap;
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("add_user_violation_address_result");
  private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte)12, (short)1);
  private static final a.a.c.b.c UE_FIELD_DESC = new a.a.c.b.c("ue", (byte)12, (short)2);
  private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte)12, (short)3);
  public SessionExpiredException see;
  public UeResult ue;
  public ViolationException ae;

  /**
   * metaDataMap is unmodifiable after this block, so every AddUserViolationAddressResultField
   * constant needs its entry here.
   */
  static
  {
    EnumMap localEnumMap = new EnumMap(AddUserViolationAddressResultField.class);
    localEnumMap.put(AddUserViolationAddressResultField.SEE, new a.a.c.a.b_2("see", (byte)3, new a.a.c.a.c((byte)12)));
    localEnumMap.put(AddUserViolationAddressResultField.UE, new a.a.c.a.b_2("ue", (byte)3, new a.a.c.a.c((byte)12)));
    localEnumMap.put(AddUserViolationAddressResultField.AE, new a.a.c.a.b_2("ae", (byte)3, new a.a.c.a.c((byte)12)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    a.a.c.a.b_2.a(AddUserViolationAddressResult.class, metaDataMap);
  }

  public AddUserViolationAddressResultField fieldForId(int paramInt)
  {
    return AddUserViolationAddressResultField.findByThriftId(paramInt);
  }

  @Override
  public void a(a.a.c.b.g paramg)
    throws a.a.c.e
  {
    // Headers are read until one with type 0. A known id with a type other than 12, and any
    // unknown id, go to a.a.c.b.i.a instead of a field. Fields absent from the input keep whatever
    // this object already held.
    paramg.i();
    while (true)
    {
      a.a.c.b.c localc = paramg.k();
      if (localc.b == 0)
      {
        paramg.j();
        validate();
        return;
      }
      switch (localc.c)
      {
      case 1:
        if (localc.b == 12)
        {
          this.see = new SessionExpiredException();
          this.see.a(paramg);
        }
        else
        {
          a.a.c.b.i.a(paramg, localc.b);
        }
        break;
      case 2:
        if (localc.b == 12)
        {
          this.ue = new UeResult();
          this.ue.a(paramg);
        }
        else
        {
          a.a.c.b.i.a(paramg, localc.b);
        }
        break;
      case 3:
        if (localc.b == 12)
        {
          this.ae = new ViolationException();
          this.ae.a(paramg);
        }
        else
        {
          a.a.c.b.i.a(paramg, localc.b);
        }
        break;
      default:
        a.a.c.b.i.a(paramg, localc.b);
        break;
      }
      paramg.l();
    }
  }

  /**
   * Casts, so a field constant from another struct's enum throws ClassCastException.
   */
  @Override
  public boolean a(a.a.c.f paramf)
  {
    return isSet((AddUserViolationAddressResultField)paramf);
  }

  /**
   * A null argument gives false. Fields are checked in id order, and each matches when both sides
   * are unset, or both are set and equal.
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

  /**
   * A null argument throws IllegalArgumentException. The default branch is reached only if
   * AddUserViolationAddressResultField gains a constant without a case here.
   */
  public boolean isSet(AddUserViolationAddressResultField paramAddUserViolationAddressResultField)
  {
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
   * The argument must not be null. The order is see, ue, ae, and an unset field sorts before a set
   * one, so an unset see against a set see gives -1.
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
      i = c_2.a(this.see, paramAddUserViolationAddressResult.see);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(paramAddUserViolationAddressResult.isSetUe()));
    if (i != 0)
      return i;
    if (isSetUe())
    {
      i = c_2.a(this.ue, paramAddUserViolationAddressResult.ue);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(paramAddUserViolationAddressResult.isSetAe()));
    if (i != 0)
      return i;
    if (isSetAe())
    {
      i = c_2.a(this.ae, paramAddUserViolationAddressResult.ae);
      if (i != 0)
        return i;
    }
    return 0;
  }

  @Override
  public a.a.c.f b(int paramInt)
  {
    return fieldForId(paramInt);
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

  public void validate()
  {
  }

  // only the first field that is set gets written
  @Override
  public void b(a.a.c.b.g paramg)
  {
    paramg.a(STRUCT_DESC);
    // The precedence is see, then ue, then ae. A result with see and ae both set is read back with
    // only see. With none set, only STRUCT_DESC and the closing calls are written.
    if (isSetSee())
    {
      paramg.a(SEE_FIELD_DESC);
      this.see.b(paramg);
      paramg.c();
    }
    else if (isSetUe())
    {
      paramg.a(UE_FIELD_DESC);
      this.ue.b(paramg);
      paramg.c();
    }
    else if (isSetAe())
    {
      paramg.a(AE_FIELD_DESC);
      this.ae.b(paramg);
      paramg.c();
    }
    paramg.d();
    paramg.b();
  }

  @Override
  public int compareTo(Object paramObject)
  {
    return compareWith((AddUserViolationAddressResult)paramObject);
  }

  @Override
  public boolean equals(Object paramObject)
  {
    return paramObject != null && paramObject instanceof AddUserViolationAddressResult ? deepEquals((AddUserViolationAddressResult)paramObject) : false;
  }

  /**
   * A constant hash keeps equal objects at equal hash codes whatever their fields.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Unset fields print as "null".
   */
  @Override
  public String toString()
  {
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
