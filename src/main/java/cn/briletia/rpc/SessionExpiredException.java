package cn.briletia.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Carries no fields: reading skips every field in the input, and writing emits an empty struct.
 */
public class SessionExpiredException extends Exception
  implements a.a.c.b_2, Serializable, Cloneable
{
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("SessionExpiredException");

  public static final Map METADATA_MAP = Collections.unmodifiableMap(new EnumMap(SessionField2.class));

  static {
    // registers the (empty) field metadata of this struct
    a.a.c.a.b_2.a(SessionExpiredException.class, METADATA_MAP);
  }

  /**
   * Always null, since SessionField2 maps no id.
   */
  public SessionField2 fieldForId(int fieldId) {
    return SessionField2.fromCode(fieldId);
  }

  @Override
  public a.a.c.f b(int fieldId) {
    return fieldForId(fieldId);
  }

  @Override
  public void a(a.a.c.b.g protocol)
    throws a.a.c.e
  {
    protocol.i();
    while (true) {
      a.a.c.b.c field = protocol.k();
      if (field.b == 0) {
        break;
      }
      switch (field.c) {
      default:
        a.a.c.b.i.a(protocol, field.b);
      }

      protocol.l();
    }

    protocol.j();
    validate();
  }

  @Override
  public void b(a.a.c.b.g protocol) {
    validate();
    protocol.a(STRUCT_DESC);
    protocol.d();
    protocol.b();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("SessionExpiredException(");
    builder.append(")");
    return builder.toString();
  }

  public void validate() {
  }

  /**
   * SessionField2 has no constants, so null is the only possible argument and every call throws
   * IllegalArgumentException.
   */
  public boolean isSet(SessionField2 field) {
    if (field == null)
    {
      throw new IllegalArgumentException();
    }

    switch (field) {
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean a(a.a.c.f field)
  {
    return isSet((SessionField2)field);
  }

  public boolean equals(Object other) {
    if ((other == null) || (!(other instanceof SessionExpiredException))) {
      return false;
    }
    return isEqualTo((SessionExpiredException)other);
  }

  /**
   * With no fields, any two non-null instances are equal, which matches the constant hashCode.
   */
  public boolean isEqualTo(SessionExpiredException other) {
    if (other == null) {
      return false;
    }

    return true;
  }

  public int compareTo(Object other) {
    return compareWith((SessionExpiredException)other);
  }

  /**
   * Two instances of the same class always compare as 0. A null other throws NullPointerException.
   */
  public int compareWith(SessionExpiredException other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    return 0;
  }

  public int hashCode() {
    return 0;
  }
}
