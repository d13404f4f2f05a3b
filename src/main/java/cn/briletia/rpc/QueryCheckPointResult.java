package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result of the check-point query: a CheckPoint in success, a ServerException in see, or a
 * ViolationException in ae. Null means unset.
 */
public class QueryCheckPointResult
  implements a.a.c.b_2, Serializable, Cloneable
{
  public CheckPoint success;
  public ServerException see;
  public ViolationException ae;
  public static final Map metaDataMap;
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k(
    "query_check_point_result");

  private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c(
    "success", (byte)12, (short)0);

  private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c(
    "see", (byte)12, (short)1);

  private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c(
    "ae", (byte)12, (short)2);

  public boolean isSetSuccess() {
    return this.success != null; }

  public boolean isSetSee() {
    return this.see != null; }

  public boolean isSetAe() {
    return this.ae != null;
  }

  public QueryCheckPointResultField findField(int fieldId)
  {
    return QueryCheckPointResultField.findByThriftId(fieldId);
  }

  /**
   * Reading can set more than one field, and fields absent from the input keep their earlier
   * values.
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
      // Each id expects code 12. Other codes and unknown ids go to a.a.c.b.i.a.
      case 0:
        if (_field.b == 12)
        {
          this.success = new CheckPoint();
          this.success.a(_iprot);
        } else {
          a.a.c.b.i.a(_iprot, _field.b); } break;
      case 1:
        if (_field.b == 12)
        {
          this.see = new ServerException();
          this.see.a(_iprot);
        } else {
          a.a.c.b.i.a(_iprot, _field.b); } break;
      case 2:
        if (_field.b == 12)
        {
          this.ae = new ViolationException();
          this.ae.a(_iprot);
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

  // Only the first set field is written.
  @Override
  public void b(a.a.c.b.g _oprot)
  {
    _oprot.a(STRUCT_DESC);
    // Priority is success, then see, then ae, and any later set field is dropped. If none is set,
    // no field is written, and a fresh reader object ends with all three null.
    if (isSetSuccess()) {
      _oprot.a(SUCCESS_FIELD_DESC);
      this.success.b(_oprot);
      _oprot.c();
    } else if (isSetSee()) {
      _oprot.a(SEE_FIELD_DESC);
      this.see.b(_oprot);
      _oprot.c();
    } else if (isSetAe()) {
      _oprot.a(AE_FIELD_DESC);
      this.ae.b(_oprot);
      _oprot.c();
    }
    _oprot.d();
    _oprot.b();
  }

  public void validate()
  {
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("query_check_point_result(");

    sb.append("success:");
    if (this.success == null)
      sb.append("null");
    else
      sb.append(this.success);
    sb.append(", ");
    sb.append("see:");
    if (this.see == null)
      sb.append("null");
    else
      sb.append(this.see);
    sb.append(", ");
    sb.append("ae:");
    if (this.ae == null)
      sb.append("null");
    else
      sb.append(this.ae);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public int compareTo(Object _that) {
    return compareToTyped((QueryCheckPointResult)_that);
  }

  public int compareToTyped(QueryCheckPointResult _that)
  {
    int lastComparison = 0;

    if (!getClass().equals(_that.getClass())) {
      return getClass().getName().compareTo(_that.getClass().getName());
    }

    // Fields are compared in id order, with an unset field before a set one. Null or another type
    // throws, as in the cast in compareTo.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(_that.isSetSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = c_2.a(this.success, _that.success);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(_that.isSetSee()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSee()) {
      lastComparison = c_2.a(this.see, _that.see);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(_that.isSetAe()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAe()) {
      lastComparison = c_2.a(this.ae, _that.ae);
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
    return isSetField((QueryCheckPointResultField)field);
  }

  @Override
  public boolean equals(Object _that) {
    if (_that == null)
      return false;
    if ((_that instanceof QueryCheckPointResult)) {
      return isEqualTo((QueryCheckPointResult)_that);
    }
    return false;
  }

  public boolean isEqualTo(QueryCheckPointResult _that) {
    if (_that == null)
      return false;
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = _that.isSetSuccess();
    if ((this_present_success) || (that_present_success)) {
      if ((!this_present_success) || (!that_present_success)) {
        return false;
      }
      // Each field is compared with its own isEqualTo, so null on both sides counts as equal.
      if (!this.success.isEqualTo(_that.success))
        return false;
    }
    boolean this_present_see = isSetSee();
    boolean that_present_see = _that.isSetSee();
    if ((this_present_see) || (that_present_see)) {
      if ((!this_present_see) || (!that_present_see)) {
        return false;
      }
      if (!this.see.isEqualTo(_that.see))
        return false;
    }
    boolean this_present_ae = isSetAe();
    boolean that_present_ae = _that.isSetAe();
    if ((this_present_ae) || (that_present_ae)) {
      if ((!this_present_ae) || (!that_present_ae))
        return false;
      if (!this.ae.isEqualTo(_that.ae))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A constant keeps hashCode consistent with equals for any field values.
    return 0;
  }

  public boolean isSetField(QueryCheckPointResultField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case SUCCESS:
      return isSetSuccess();
    case SEE:
      return isSetSee();
    case AE:
      return isSetAe();
    }
    // Reached only if a constant is added to QueryCheckPointResultField without a case here.
    throw new IllegalStateException();
  }

  static
  {
    Map tmpMetaDataMap = 
      new EnumMap(
      QueryCheckPointResultField.class);

    tmpMetaDataMap.put(QueryCheckPointResultField.SUCCESS, 
      new a.a.c.a.b_2("success", (byte)3, 
      new a.a.c.a.f(
      (byte)12, 
      CheckPoint.class)));

    tmpMetaDataMap.put(QueryCheckPointResultField.SEE, 
      new a.a.c.a.b_2("see", (byte)3, 
      new a.a.c.a.c(
      (byte)12)));

    tmpMetaDataMap.put(QueryCheckPointResultField.AE, 
      new a.a.c.a.b_2("ae", (byte)3, 
      new a.a.c.a.c(
      (byte)12)));

    // tmpMetaDataMap stays local, so the unmodifiable view is the only way left to reach the
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    a.a.c.a.b_2.a(
      QueryCheckPointResult.class, metaDataMap);
  }
}
