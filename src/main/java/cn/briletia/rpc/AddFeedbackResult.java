package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result of add_feedback with two optional struct fields, see (id 1) and ae (id 2). A field counts
 * as set exactly when it is non-null.
 */
public class AddFeedbackResult
  implements a.a.c.b_2, Serializable, Cloneable
{
  public static final Map metaDataMap;
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("add_feedback_result");
  private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte)12, (short)1);
  private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte)12, (short)2);
  public SessionExpiredException see;
  public ViolationException ae;

  /**
   * metaDataMap is unmodifiable after this block, so every AddFeedbackResultField constant needs
   * its entry here.
   */
  static
  {
    EnumMap localEnumMap = new EnumMap(AddFeedbackResultField.class);
    localEnumMap.put(AddFeedbackResultField.SEE, new a.a.c.a.b_2("see", (byte)3, new a.a.c.a.c((byte)12)));
    localEnumMap.put(AddFeedbackResultField.AE, new a.a.c.a.b_2("ae", (byte)3, new a.a.c.a.c((byte)12)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    a.a.c.a.b_2.a(AddFeedbackResult.class, metaDataMap);
  }

  public AddFeedbackResultField fieldForId(int paramInt)
  {
    return AddFeedbackResultField.findByThriftId(paramInt);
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
    return isSet((AddFeedbackResultField)paramf);
  }

  /**
   * A null argument gives false. Each field matches when both sides are unset, or both are set and
   * equal.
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

  /**
   * A null argument throws IllegalArgumentException. The default branch is reached only if
   * AddFeedbackResultField gains a constant without a case here.
   */
  public boolean isSet(AddFeedbackResultField paramAddFeedbackResultField)
  {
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
    default:
      throw new IllegalStateException();
    }
    return bool;
  }

  /**
   * The argument must not be null. Fields compare in id order, and an unset field sorts before a
   * set one; for example, Boolean.FALSE.compareTo(TRUE) is -1.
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
      i = c_2.a(this.see, paramAddFeedbackResult.see);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(paramAddFeedbackResult.isSetAe()));
    if (i != 0)
      return i;
    if (isSetAe())
    {
      i = c_2.a(this.ae, paramAddFeedbackResult.ae);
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

  public void validate()
  {
  }

  // only the first field that is set gets written
  @Override
  public void b(a.a.c.b.g paramg)
  {
    paramg.a(STRUCT_DESC);
    // With neither field set, only STRUCT_DESC and the closing calls are written. If both are set,
    // ae is not sent, so the reader sees only see.
    if (isSetSee())
    {
      paramg.a(SEE_FIELD_DESC);
      this.see.b(paramg);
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
    return compareWith((AddFeedbackResult)paramObject);
  }

  @Override
  public boolean equals(Object paramObject)
  {
    return paramObject != null && paramObject instanceof AddFeedbackResult ? deepEquals((AddFeedbackResult)paramObject) : false;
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
