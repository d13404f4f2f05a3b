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
 * Holds the brand list in success or a ViolationException in ae. A null field counts as unset.
 */
public class QueryBrandTypesResult implements a.a.c.b_2, Serializable, Cloneable
{
  public List success;
  public ViolationException ae;
  public static final Map metaDataMap;
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k(
    "query_brand_types_result");

  private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c(
    "success", (byte)15, (short)0);

  private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c(
    "ae", (byte)12, (short)1);

  public boolean isSetSuccess() {
    return this.success != null; }

  public boolean isSetAe() {
    return this.ae != null;
  }

  public QueryBrandTypesResultField findField(int fieldId)
  {
    return QueryBrandTypesResultField.findByThriftId(fieldId);
  }

  /**
   * Fills this object from _iprot. Fields absent from the input keep their earlier values, so a
   * reused instance can carry old data. Case ids match the last argument of the *_FIELD_DESC
   * constants.
   */
  @Override
  public void a(a.a.c.b.g _iprot)
    throws a.a.c.e
  {
    _iprot.i();
    while (true)
    {
      a.a.c.b.c _field = _iprot.k();
      // A field whose b is 0 ends the loop.
      if (_field.b == 0) {
        break;
      }
      switch (_field.c)
      {
      case 0:
        // A code other than the expected one, like an unknown id, goes to a.a.c.b.i.a instead of
        // being read here.
        if (_field.b == 15)
        {
          a.a.c.b.d list = _iprot.o();
          // list.b serves as both capacity and element count. A negative count makes the ArrayList
          // constructor throw IllegalArgumentException. A count of 0 still leaves success
          // non-null, so isSetSuccess() is true.
          this.success = new ArrayList(list.b);
          for (int i = 0; i < list.b; ++i)
          {
            Brand element = new Brand();
            element.a(_iprot);
            this.success.add(element);
          }
          _iprot.p();
        } else {
          a.a.c.b.i.a(_iprot, _field.b); } break;
      case 1:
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
    // With both fields set, ae is dropped, so reading the output back gives an object that is not
    // equal to this one.
    if (isSetSuccess())
    {
      _oprot.a(SUCCESS_FIELD_DESC);
      // Element code 12 matches the one given for Brand in metaDataMap. The reader takes every
      // element as a Brand without checking it.
      _oprot.a(new a.a.c.b.d(
        (byte)12, 
        this.success.size()));
      for (Iterator iterator = this.success.iterator(); iterator.hasNext(); )
      {
        Brand brand = (Brand)iterator.next();
        brand.b(_oprot);
      }
      _oprot.e();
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
    StringBuilder sb = new StringBuilder("query_brand_types_result(");

    sb.append("success:");
    if (this.success == null)
      sb.append("null");
    else
      sb.append(this.success);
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
    return compareToTyped((QueryBrandTypesResult)_that);
  }

  public int compareToTyped(QueryBrandTypesResult _that)
  {
    int lastComparison = 0;

    // After the cast in compareTo, this differs only for a subclass, which is then ordered by
    // class name.
    if (!getClass().equals(_that.getClass())) {
      return getClass().getName().compareTo(_that.getClass().getName());
    }

    // An unset field sorts before a set one, and success is compared before ae. compareTo throws
    // ClassCastException for another type and NullPointerException for null.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(_that.isSetSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = c_2.a(this.success, _that.success);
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
    return isSetField((QueryBrandTypesResultField)field);
  }

  @Override
  public boolean equals(Object _that) {
    if (_that == null)
      return false;
    if ((_that instanceof QueryBrandTypesResult)) {
      return isEqualTo((QueryBrandTypesResult)_that);
    }
    return false;
  }

  public boolean isEqualTo(QueryBrandTypesResult _that) {
    if (_that == null)
      return false;
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = _that.isSetSuccess();
    if ((this_present_success) || (that_present_success)) {
      if ((!this_present_success) || (!that_present_success)) {
        return false;
      }
      // List.equals compares the elements pairwise in order.
      if (!this.success.equals(_that.success))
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

  public boolean isSetField(QueryBrandTypesResultField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case SUCCESS:
      return isSetSuccess();
    case AE:
      return isSetAe();
    }
    // Reached only if a constant is added to QueryBrandTypesResultField without a case here.
    throw new IllegalStateException();
  }

  static
  {
    Map tmpMetaDataMap = 
      new EnumMap(
      QueryBrandTypesResultField.class);

    tmpMetaDataMap.put(QueryBrandTypesResultField.SUCCESS, 
      new a.a.c.a.b_2("success", (byte)3, 
      new a.a.c.a.d((byte)15, 
      new a.a.c.a.f(
      (byte)12, 
      Brand.class))));

    tmpMetaDataMap.put(QueryBrandTypesResultField.AE, 
      new a.a.c.a.b_2("ae", (byte)3, 
      new a.a.c.a.c(
      (byte)12)));

    // tmpMetaDataMap stays local, so the unmodifiable view is the only way left to reach the
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    a.a.c.a.b_2.a(
      QueryBrandTypesResult.class, metaDataMap);
  }
}
