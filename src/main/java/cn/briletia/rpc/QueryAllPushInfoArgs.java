package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Argument struct with one optional string field, session_id, id 1.
 */
public class QueryAllPushInfoArgs
  implements a.a.c.b_2, Serializable, Cloneable
{
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_all_push_info_args");
  private static final a.a.c.b.c SESSION_ID_DESC = new a.a.c.b.c("session_id", (byte)11, (short)1);
  public static final Map<QueryAllPushInfoArgsField, a.a.c.a.b_2> METADATA_MAP;
  public String sessionId;

  public QueryAllPushInfoArgsField findField(int fieldId)
  {
    return QueryAllPushInfoArgsField.findByValue(fieldId);
  }

  @Override
  public void a(a.a.c.b.g protocol)
    throws a.a.c.e
  {
    protocol.i();
    // Stops on field type 0. Any other id, or id 1 with a type other than 11, is skipped.
    while (true)
    {
      a.a.c.b.c field = protocol.k();
      if (field.b == 0)
        break;
      switch (field.c)
      {
      case 1:
        // 11 is the type declared in SESSION_ID_DESC. On a mismatch the value is skipped and
        // sessionId keeps its previous value.
        if (field.b == 11)
          this.sessionId = protocol.y();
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

  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }

  @Override
  public boolean a(a.a.c.f field)
  {
    return isSetField((QueryAllPushInfoArgsField)field);
  }

  public boolean deepEquals(QueryAllPushInfoArgs other)
  {
    if (other == null)
      return false;
    boolean thisHasSessionId = isSetSessionId();
    boolean thatHasSessionId = other.isSetSessionId();
    // Two unset ids are equal. An empty string counts as set, so it differs from unset.
    if ((thisHasSessionId || thatHasSessionId) && !(thisHasSessionId && thatHasSessionId && this.sessionId.equals(other.sessionId)))
      return false;
    return true;
  }

  public boolean isSetField(QueryAllPushInfoArgsField field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    case SESSION_ID:
      return isSetSessionId();
    default:
      throw new IllegalStateException();
    }
  }

  public int compareToTyped(QueryAllPushInfoArgs other)
  {
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    // Unset sorts before set; different classes were already ordered by class name.
    int i = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
    if (i != 0)
      return i;
    if (isSetSessionId())
    {
      i = c_2.a(this.sessionId, other.sessionId);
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

  public void validate()
  {
  }

  @Override
  public void b(a.a.c.b.g protocol)
  {
    validate();
    protocol.a(STRUCT_DESC);
    // A null session id omits the field entirely rather than writing an empty value.
    if (this.sessionId != null)
    {
      protocol.a(SESSION_ID_DESC);
      protocol.a(this.sessionId);
      protocol.c();
    }
    protocol.d();
    protocol.b();
  }

  @Override
  public int compareTo(Object other)
  {
    // Any other type throws ClassCastException.
    return compareToTyped((QueryAllPushInfoArgs)other);
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && (other instanceof QueryAllPushInfoArgs))
      return deepEquals((QueryAllPushInfoArgs)other);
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
    StringBuilder builder = new StringBuilder("query_all_push_info_args(");
    builder.append("session_id:");
    if (this.sessionId == null)
      builder.append("null");
    else
      builder.append(this.sessionId);
    builder.append(")");
    return builder.toString();
  }

  static
  {
    Map map = new EnumMap(QueryAllPushInfoArgsField.class);
    map.put(QueryAllPushInfoArgsField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte)3, new a.a.c.a.c((byte)11)));
    METADATA_MAP = Collections.unmodifiableMap(map);
    a.a.c.a.b_2.a(QueryAllPushInfoArgs.class, METADATA_MAP);
  }
}
