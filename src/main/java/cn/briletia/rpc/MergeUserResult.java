package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result with three optional struct fields, ids 1 to 3. Writing treats them as a union; reading
 * does not, and keeps every field that arrives.
 */
public class MergeUserResult
  implements a.a.c.b_2, Serializable, Cloneable
{
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("merge_user_result");
  private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte)12, (short)1);
  private static final a.a.c.b.c UE_FIELD_DESC = new a.a.c.b.c("ue", (byte)12, (short)2);
  private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte)12, (short)3);
  public static final Map<MergeUserResultField, a.a.c.a.b_2> METADATA_MAP;
  public ServerException see;
  public UserException ue;
  public DismissReminderListener ae;

  public MergeUserResultField findField(int fieldId)
  {
    return MergeUserResultField.findByValue(fieldId);
  }

  @Override
  public void a(a.a.c.b.g protocol)
    throws a.a.c.e
  {
    protocol.i();
    // Reads fields until one has type 0. A field with an unknown id, or a known id with an
    // unexpected type, is skipped rather than rejected, so input carrying extra fields still
    // parses.
    while (true)
    {
      a.a.c.b.c field = protocol.k();
      if (field.b == 0)
        break;
      switch (field.c)
      {
      case 1:
        if (field.b == 12)
        {
          // A fresh object is made per occurrence, so a repeated field id replaces the earlier
          // value.
          this.see = new ServerException();
          this.see.a(protocol);
        }
        else
          a.a.c.b.i.a(protocol, field.b);
        break;
      case 2:
        if (field.b == 12)
        {
          this.ue = new UserException();
          this.ue.a(protocol);
        }
        else
          a.a.c.b.i.a(protocol, field.b);
        break;
      case 3:
        if (field.b == 12)
        {
          this.ae = new DismissReminderListener();
          this.ae.a(protocol);
        }
        else
          a.a.c.b.i.a(protocol, field.b);
        break;
      default:
        a.a.c.b.i.a(protocol, field.b);
      }
      protocol.l();
    }
    protocol.j();
    // validate is empty, so a read can leave none, one or several of the fields set.
    validate();
  }

  public boolean isSetSee()
  {
    return this.see != null;
  }

  @Override
  public boolean a(a.a.c.f field)
  {
    return isSetField((MergeUserResultField)field);
  }

  public boolean deepEquals(MergeUserResult other)
  {
    if (other == null)
      return false;
    boolean thisHasSee = isSetSee();
    boolean thatHasSee = other.isSetSee();
    // Unset on both sides counts as equal; set on only one side is unequal.
    if ((thisHasSee || thatHasSee) && !(thisHasSee && thatHasSee && this.see.isEqualTo(other.see)))
      return false;
    boolean thisHasUe = isSetUe();
    boolean thatHasUe = other.isSetUe();
    if ((thisHasUe || thatHasUe) && !(thisHasUe && thatHasUe && this.ue.isEqualTo(other.ue)))
      return false;
    boolean thisHasAe = isSetAe();
    boolean thatHasAe = other.isSetAe();
    if ((thisHasAe || thatHasAe) && !(thisHasAe && thatHasAe && this.ae.isEqualTo(other.ae)))
      return false;
    return true;
  }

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

  public int compareToTyped(MergeUserResult other)
  {
    // Objects of different classes order by class name. A null other throws NullPointerException
    // here.
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    // Unset sorts before set, because false compares below true. Fields are compared in the order
    // see, ue, ae.
    int i = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
    if (i != 0)
      return i;
    if (isSetSee())
    {
      i = c_2.a(this.see, other.see);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
    if (i != 0)
      return i;
    if (isSetUe())
    {
      i = c_2.a(this.ue, other.ue);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
    if (i != 0)
      return i;
    if (isSetAe())
    {
      i = c_2.a(this.ae, other.ae);
      if (i != 0)
        return i;
    }
    return 0;
  }

  @Override
  public a.a.c.f b(int fieldId)
  {
    return findField(fieldId);
  }

  @Override
  public void b(a.a.c.b.g protocol)
  {
    // The priority is see, then ue, then ae. With several fields set, only the first is written,
    // so reading the output back can give an object unequal to this one. With none set, only the
    // struct framing is written.
    protocol.a(STRUCT_DESC);
    // Union: only the first field that is set gets written
    if (isSetSee())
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
    // Any other type throws ClassCastException.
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
    // Constant, so it stays consistent with equals whatever fields are set.
    return 0;
  }

  @Override
  public String toString()
  {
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
    // Built once at class load, wrapped read-only, then registered for this class.
    Map map = new EnumMap(MergeUserResultField.class);
    map.put(MergeUserResultField.SEE, new a.a.c.a.b_2("see", (byte)3, new a.a.c.a.c((byte)12)));
    map.put(MergeUserResultField.UE, new a.a.c.a.b_2("ue", (byte)3, new a.a.c.a.c((byte)12)));
    map.put(MergeUserResultField.AE, new a.a.c.a.b_2("ae", (byte)3, new a.a.c.a.c((byte)12)));
    METADATA_MAP = Collections.unmodifiableMap(map);
    a.a.c.a.b_2.a(MergeUserResult.class, METADATA_MAP);
  }
}
