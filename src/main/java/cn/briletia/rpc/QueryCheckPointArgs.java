package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Arguments of the check-point query: a session id string and an int check point id.
 */
public class QueryCheckPointArgs
  implements a.a.c.b_2, Serializable, Cloneable
{
  /**
   * Bit 0 records whether checkPointId was assigned, since an int has no null to mark it unset.
   */
  private BitSet issetBitfield;
  public String sessionId;
  public int checkPointId;
  public static final Map metaDataMap;
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k(
    "query_check_point_args");

  private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c(
    "session_id", (byte)11, (short)1);

  private static final a.a.c.b.c CHECK_POINT_ID_FIELD_DESC = new a.a.c.b.c(
    "check_point_id", (byte)8, (short)2);

  public QueryCheckPointArgs() {
    this.issetBitfield = new BitSet(1);
  }

  public boolean isSetSessionId() {
    return this.sessionId != null; }

  public boolean isSetCheckPointId() {
    return this.issetBitfield.get(0);
  }

  public QueryCheckPointArgsField findField(int fieldId)
  {
    return QueryCheckPointArgsField.findByThriftId(fieldId);
  }

  /**
   * Fields absent from the input keep earlier values. Reading check_point_id also sets bit 0.
   */
  @Override
  public void a(a.a.c.b.g _iprot)
    throws a.a.c.e
  {
    _iprot.i();
    while (true)
    {
      a.a.c.b.c _field = _iprot.k();
      if (_field.b == 0) {
        break;
      }
      switch (_field.c)
      {
      case 1:
        if (_field.b == 11) {
          this.sessionId = _iprot.y();
        } else {
          a.a.c.b.i.a(_iprot, _field.b); } break;
      case 2:
        if (_field.b == 8) {
          this.checkPointId = _iprot.v();
          setIsSet(true);
        } else {
          a.a.c.b.i.a(_iprot, _field.b); } break;
      default:
        a.a.c.b.i.a(_iprot, _field.b);
      }

      _iprot.l();
    }
    _iprot.j();

    validate();
  }

  @Override
  public void b(a.a.c.b.g _oprot)
  {
    // validate has no checks, so writing never rejects an unset field.
    validate();

    _oprot.a(STRUCT_DESC);
    // A null sessionId is left out of the output entirely.
    if (this.sessionId != null) {
      _oprot.a(SESSION_ID_FIELD_DESC);
      _oprot.a(this.sessionId);
      _oprot.c();
    }
    // Written whether or not bit 0 is set. An unset id goes out as 0, and the reader then marks it
    // set.
    _oprot.a(CHECK_POINT_ID_FIELD_DESC);
    _oprot.a(this.checkPointId);
    _oprot.c();

    _oprot.d();
    _oprot.b();
  }

  public void validate()
  {
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("query_check_point_args(");

    sb.append("session_id:");
    if (this.sessionId == null)
      sb.append("null");
    else
      sb.append(this.sessionId);
    sb.append(", ");
    sb.append("check_point_id:");
    // An unset checkPointId prints as 0.
    sb.append(this.checkPointId);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public int compareTo(Object _that) {
    return compareToTyped((QueryCheckPointArgs)_that);
  }

  public int compareToTyped(QueryCheckPointArgs _that)
  {
    int lastComparison = 0;

    if (!getClass().equals(_that.getClass())) {
      return getClass().getName().compareTo(_that.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(_that.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = c_2.a(this.sessionId, _that.sessionId);
      if (lastComparison != 0)
        return lastComparison;
    }
    // Here bit 0 counts, while isEqualTo looks only at the value. Example: new
    // QueryCheckPointArgs() against one after setCheckPointId(0) gives a nonzero result, yet
    // equals returns true.
    lastComparison = Boolean.valueOf(isSetCheckPointId()).compareTo(Boolean.valueOf(_that.isSetCheckPointId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckPointId()) {
      lastComparison = c_2.a(this.checkPointId, _that.checkPointId);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  @Override
  public a.a.c.f b(int fieldId)
  {
    return findField(fieldId);
  }

  @Override
  public boolean a(a.a.c.f field) {
    return isSetField((QueryCheckPointArgsField)field);
  }

  @Override
  public boolean equals(Object _that) {
    if (_that == null)
      return false;
    if ((_that instanceof QueryCheckPointArgs)) {
      return isEqualTo((QueryCheckPointArgs)_that);
    }
    return false;
  }

  public boolean isEqualTo(QueryCheckPointArgs _that) {
    if (_that == null)
      return false;
    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = _that.isSetSessionId();
    if ((this_present_sessionId) || (that_present_sessionId)) {
      if ((!this_present_sessionId) || (!that_present_sessionId)) {
        return false;
      }
      if (!this.sessionId.equals(_that.sessionId))
        return false;
    }
    // Compares values only, so bit 0 plays no part.
    if (this.checkPointId != _that.checkPointId)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public boolean isSetField(QueryCheckPointArgsField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case SESSION_ID:
      return isSetSessionId();
    case CHECK_POINT_ID:
      return isSetCheckPointId();
    }
    throw new IllegalStateException();
  }

  /**
   * Clearing bit 0 leaves the old checkPointId value in place.
   */
  public void setIsSet(boolean value)
  {
    this.issetBitfield.set(0, value);
  }

  /**
   * Setters return this so calls can be chained.
   */
  public QueryCheckPointArgs setCheckPointId(int checkPointId) {
    this.checkPointId = checkPointId;
    setIsSet(true);
    return this;
  }

  /**
   * Passing null makes sessionId unset again, since no bit is kept for it.
   */
  public QueryCheckPointArgs setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  static
  {
    Map tmpMetaDataMap = 
      new EnumMap(
      QueryCheckPointArgsField.class);

    tmpMetaDataMap.put(QueryCheckPointArgsField.SESSION_ID, 
      new a.a.c.a.b_2("session_id", (byte)3, 
      new a.a.c.a.c(
      (byte)11)));

    tmpMetaDataMap.put(QueryCheckPointArgsField.CHECK_POINT_ID, 
      new a.a.c.a.b_2("check_point_id", (byte)3, 
      new a.a.c.a.c(
      (byte)8)));

    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    a.a.c.a.b_2.a(
      QueryCheckPointArgs.class, metaDataMap);
  }
}
