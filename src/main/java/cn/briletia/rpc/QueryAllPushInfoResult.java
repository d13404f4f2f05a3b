package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Call result: a success list (id 0) or one of two struct fields. Writing emits one of them;
 * reading keeps whatever arrives.
 */
public class QueryAllPushInfoResult
  implements a.a.c.b_2, Serializable, Cloneable
{
  private static final a.a.c.b.k QUERY_RESULT_DESC = new a.a.c.b.k("query_all_push_info_result");
  private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c("success", (byte)15, (short)0);
  private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte)12, (short)1);
  private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte)12, (short)2);
  public static final Map<QueryAllPushInfoResultField, a.a.c.a.b_2> METADATA_MAP;
  public List<PushInfo> success;
  public ServerException see;
  public DismissReminderListener ae;

  public QueryAllPushInfoResultField findField(int fieldId)
  {
    return QueryAllPushInfoResultField.findByValue(fieldId);
  }

  @Override
  public void a(a.a.c.b.g protocol)
    throws a.a.c.e
  {
    protocol.i();
    // Stops on field type 0, not field id 0, so success with id 0 is still read. Unknown ids and
    // mismatched types are skipped.
    while (true)
    {
      a.a.c.b.c field = protocol.k();
      if (field.b == 0)
        break;
      switch (field.c)
      {
      case 0:
        if (field.b == 15)
        {
          // list.b is the element count from the list header and presizes the list; a negative
          // count makes the ArrayList constructor throw. Each element is read as a new PushInfo in
          // wire order.
          a.a.c.b.d list = protocol.o();
          this.success = new ArrayList(list.b);
          for (int i = 0; i < list.b; i++)
          {
            PushInfo pushInfo = new PushInfo();
            pushInfo.a(protocol);
            this.success.add(pushInfo);
          }
          // Closes the list after exactly list.b elements.
          protocol.p();
        }
        else
          a.a.c.b.i.a(protocol, field.b);
        break;
      case 1:
        if (field.b == 12)
        {
          this.see = new ServerException();
          this.see.a(protocol);
        }
        else
          a.a.c.b.i.a(protocol, field.b);
        break;
      case 2:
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
    validate();
  }

  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  @Override
  public boolean a(a.a.c.f field)
  {
    return isSetField((QueryAllPushInfoResultField)field);
  }

  public boolean deepEquals(QueryAllPushInfoResult other)
  {
    if (other == null)
      return false;
    boolean thisHasSuccess = isSetSuccess();
    boolean thatHasSuccess = other.isSetSuccess();
    // Lists compare element by element via List.equals. An empty list counts as set, so it differs
    // from an unset one.
    if ((thisHasSuccess || thatHasSuccess) && !(thisHasSuccess && thatHasSuccess && this.success.equals(other.success)))
      return false;
    boolean thisHasSee = isSetSee();
    boolean thatHasSee = other.isSetSee();
    if ((thisHasSee || thatHasSee) && !(thisHasSee && thatHasSee && this.see.isEqualTo(other.see)))
      return false;
    boolean thisHasAe = isSetAe();
    boolean thatHasAe = other.isSetAe();
    if ((thisHasAe || thatHasAe) && !(thisHasAe && thatHasAe && this.ae.isEqualTo(other.ae)))
      return false;
    return true;
  }

  public boolean isSetField(QueryAllPushInfoResultField field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    case SUCCESS:
      return isSetSuccess();
    case SEE:
      return isSetSee();
    case AE:
      return isSetAe();
    default:
      throw new IllegalStateException();
    }
  }

  public int compareToTyped(QueryAllPushInfoResult other)
  {
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    // Unset sorts before set. Fields are checked in the order success, see, ae.
    int i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (i != 0)
      return i;
    if (isSetSuccess())
    {
      i = c_2.a(this.success, other.success);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
    if (i != 0)
      return i;
    if (isSetSee())
    {
      i = c_2.a(this.see, other.see);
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
    // The priority is success, see, ae. A non-null success, even an empty one, hides see and ae.
    // For example, success = [] with see set writes a zero-length list and no see.
    protocol.a(QUERY_RESULT_DESC);
    // Union: only the first field that is set gets written
    if (isSetSuccess())
    {
      protocol.a(SUCCESS_FIELD_DESC);
      // The header declares element type 12 and the current size. The loop must then write exactly
      // that many elements, so the list must not change during the write.
      protocol.a(new a.a.c.b.d((byte)12, this.success.size()));
      Iterator iterator = this.success.iterator();
      while (iterator.hasNext())
      {
        PushInfo pushInfo = (PushInfo)iterator.next();
        pushInfo.b(protocol);
      }
      protocol.e();
      protocol.c();
    }
    else if (isSetSee())
    {
      protocol.a(SEE_FIELD_DESC);
      this.see.b(protocol);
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

  public boolean isSetAe()
  {
    return this.ae != null;
  }

  @Override
  public int compareTo(Object other)
  {
    return compareToTyped((QueryAllPushInfoResult)other);
  }

  public void validate()
  {
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && (other instanceof QueryAllPushInfoResult))
      return deepEquals((QueryAllPushInfoResult)other);
    return false;
  }

  @Override
  public int hashCode()
  {
    // Constant, so it stays consistent with equals.
    return 0;
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("query_all_push_info_result(");
    builder.append("success:");
    if (this.success == null)
      builder.append("null");
    else
      builder.append(this.success);
    builder.append(", ");
    builder.append("see:");
    if (this.see == null)
      builder.append("null");
    else
      builder.append(this.see);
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
    Map map = new EnumMap(QueryAllPushInfoResultField.class);
    // success is declared as a list whose elements are PushInfo structs.
    map.put(QueryAllPushInfoResultField.SUCCESS, new a.a.c.a.b_2("success", (byte)3, new a.a.c.a.d((byte)15, new a.a.c.a.f((byte)12, PushInfo.class))));
    map.put(QueryAllPushInfoResultField.SEE, new a.a.c.a.b_2("see", (byte)3, new a.a.c.a.c((byte)12)));
    map.put(QueryAllPushInfoResultField.AE, new a.a.c.a.b_2("ae", (byte)3, new a.a.c.a.c((byte)12)));
    METADATA_MAP = Collections.unmodifiableMap(map);
    a.a.c.a.b_2.a(QueryAllPushInfoResult.class, METADATA_MAP);
  }
}
