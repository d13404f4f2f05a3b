package cn.briletia.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Argument struct with no fields, so any instance equals any other of this class.
 */
public class QueryBrandTypesArgs
  implements a.a.c.b_2, Serializable, Cloneable
{
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_brand_types_args");
  public static final Map<QueryBrandTypesArgsField, a.a.c.a.b_2> METADATA_MAP = Collections.unmodifiableMap(new EnumMap(QueryBrandTypesArgsField.class));

  public QueryBrandTypesArgsField findField(int fieldId)
  {
    return QueryBrandTypesArgsField.findByValue(fieldId);
  }

  @Override
  public void a(a.a.c.b.g protocol)
    throws a.a.c.e
  {
    // No field id is known here, so every field read is skipped; reading only consumes input until
    // type 0.
    protocol.i();
    while (true)
    {
      a.a.c.b.c field = protocol.k();
      if (field.b == 0)
        break;
      switch (field.c)
      {
      default:
      }
      a.a.c.b.i.a(protocol, field.b);
      protocol.l();
    }
    protocol.j();
    validate();
  }

  @Override
  public boolean a(a.a.c.f field)
  {
    return isSetField((QueryBrandTypesArgsField)field);
  }

  public boolean deepEquals(QueryBrandTypesArgs other)
  {
    if (other == null)
      return false;
    return true;
  }

  public boolean isSetField(QueryBrandTypesArgsField field)
  {
    // A null argument throws IllegalArgumentException. The field enum has no constants, so no
    // non-null argument can exist.
    if (field == null)
      throw new IllegalArgumentException();
    field.ordinal();
    throw new IllegalStateException();
  }

  public int compareToTyped(QueryBrandTypesArgs other)
  {
    // Same class always compares as 0, since there are no fields to order by.
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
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
    // Writes only the struct framing, with no fields.
    protocol.a(STRUCT_DESC);
    protocol.d();
    protocol.b();
  }

  @Override
  public int compareTo(Object other)
  {
    return compareToTyped((QueryBrandTypesArgs)other);
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && (other instanceof QueryBrandTypesArgs))
      return deepEquals((QueryBrandTypesArgs)other);
    return false;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("query_brand_types_args(");
    builder.append(")");
    return builder.toString();
  }

  static
  {
    // Registers an empty, read-only metadata map.
    a.a.c.a.b_2.a(QueryBrandTypesArgs.class, METADATA_MAP);
  }
}
