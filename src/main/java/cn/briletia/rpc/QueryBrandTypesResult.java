/*
 * Result struct query_brand_types_result carries either a list of Brand structs at id 0 or a
 * ViolationException at id 1 over a Thrift protocol. read walks incoming fields until the stop
 * marker, filling success element by element and skipping any field whose id or type is not
 * expected. write emits at most one field, and prefers success when both are set. A field counts
 * as present when it is non-null, and equality, ordering, toString and isSetField all build on
 * isSetSuccess and isSetAe. QueryBrandTypesResultField supplies the id lookup, and the static
 * block registers per-field metadata with FieldMetaData.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QueryBrandTypesResult implements RpcStruct, Serializable, Cloneable
{
  /**
   * Null means unset. read fills it with Brand instances, and write casts every element to Brand,
   * so any other element type fails there with ClassCastException.
   */
  public List success;
  /**
   * Null means unset; write sends it only when success is null.
   */
  public ViolationException ae;
  /**
   * Filled once by the static block with an EnumMap keyed by QueryBrandTypesResultField, then
   * exposed read-only.
   */
  public static final Map metaDataMap;
  private static final TStruct STRUCT_DESC = new TStruct(
    "query_brand_types_result");

  /**
   * Each descriptor gives the name, type code and id written before its field; ids 0 and 1 must
   * match the cases in read and in QueryBrandTypesResultField.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField(
    "success", (byte)15, (short)0);

  private static final TField AE_FIELD_DESC = new TField(
    "ae", (byte)12, (short)1);

  public boolean isSetSuccess() {
    return this.success != null; }

  public boolean isSetAe() {
    return this.ae != null;
  }

  /**
   * Returns null for any id other than 0 and 1.
   */
  public QueryBrandTypesResultField findField(int fieldId)
  {
    return QueryBrandTypesResultField.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol _iprot)
    throws TException
  {
    // Each pass of the loop handles one field and must end with readFieldEnd to keep the protocol
    // in step; type 0 is the stop marker that ends the struct.
    _iprot.readStructBegin();
    while (true)
    {
      TField _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        break;
      }
      // For example, a field with id 1 and type 12 builds a fresh ViolationException, which then
      // reads its own nested fields, while id 7 of any type is skipped whole.
      switch (_field.id)
      {
      case 0:
        // A code other than the expected one, like an unknown id, goes to TProtocolUtil.a instead of
        // being read here.
        if (_field.type == 15)
        {
          TList list = _iprot.readListBegin();
          // list.size serves as both capacity and element count. A negative count makes the ArrayList
          // constructor throw IllegalArgumentException. A count of 0 still leaves success
          // non-null, so isSetSuccess() is true.
          this.success = new ArrayList(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            // Each element is a fresh Brand that consumes its own nested struct from the stream,
            // so list order follows wire order.
            Brand element = new Brand();
            element.read(_iprot);
            this.success.add(element);
          }
          _iprot.readListEnd();
        } else {
          TProtocolUtil.skip(_iprot, _field.type); } break;
      case 1:
        if (_field.type == 12)
        {
          this.ae = new ViolationException();
          this.ae.read(_iprot);
        } else {
          TProtocolUtil.skip(_iprot, _field.type); } break;
      default:
        TProtocolUtil.skip(_iprot, _field.type);
      }

      _iprot.readFieldEnd();
    }
    _iprot.readStructEnd();

    // validate has an empty body, so a result with neither field set is accepted.
    validate();
  }

  // Only the first set field is written.
  @Override
  public void write(TProtocol _oprot) throws TException
  {
    _oprot.writeStructBegin(STRUCT_DESC);
    // With both fields set, ae is dropped; with neither set, only the stop marker is written,
    // giving an empty struct.
    if (isSetSuccess())
    {
      _oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      // Element type 12 and the current size are announced before any element, so the list must
      // not change while it is being written.
      _oprot.writeListBegin(new TList(
        (byte)12, 
        this.success.size()));
      for (Iterator iterator = this.success.iterator(); iterator.hasNext(); )
      {
        Brand brand = (Brand)iterator.next();
        brand.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    } else if (isSetAe()) {
      _oprot.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(_oprot);
      _oprot.writeFieldEnd();
    }

    _oprot.writeFieldStop();
    _oprot.writeStructEnd();
  }

  public void validate()
  {
  }

  @Override
  public String toString()
  {
    // Output looks like query_brand_types_result(success:[...], ae:null), with each element
    // rendered by its own toString.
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
    // Throws ClassCastException for any argument that is not a QueryBrandTypesResult.
    return compareToTyped((QueryBrandTypesResult)_that);
  }

  /**
   * Orders by class name when the classes differ, then field by field: an unset field sorts before
   * a set one because false compares below true, and set values go to TBaseHelper. A null argument
   * throws NullPointerException at getClass.
   */
  public int compareToTyped(QueryBrandTypesResult _that)
  {
    int lastComparison = 0;

    if (!getClass().equals(_that.getClass())) {
      return getClass().getName().compareTo(_that.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(_that.isSetSuccess()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, _that.success);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(_that.isSetAe()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAe()) {
      lastComparison = TBaseHelper.compareTo(this.ae, _that.ae);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId)
  {
    return findField(fieldId);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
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

  /**
   * Presence must match field by field. Present lists compare with List.equals, element by
   * element, and ae compares with equalsStruct. Two results with both fields unset are equal.
   */
  public boolean isEqualTo(QueryBrandTypesResult _that) {
    if (_that == null)
      return false;
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = _that.isSetSuccess();
    if ((this_present_success) || (that_present_success)) {
      if ((!this_present_success) || (!that_present_success)) {
        return false;
      }
      if (!this.success.equals(_that.success))
        return false;
    }
    boolean this_present_ae = isSetAe();
    boolean that_present_ae = _that.isSetAe();
    if ((this_present_ae) || (that_present_ae)) {
      if ((!this_present_ae) || (!that_present_ae))
        return false;
      if (!this.ae.equalsStruct(_that.ae))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance returns 0, so equal instances always share a hash code.
    return 0;
  }

  /**
   * Throws IllegalArgumentException on null; the trailing IllegalStateException is reached only
   * for a constant with no case.
   */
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
    throw new IllegalStateException();
  }

  static
  {
    // EnumMap keeps its entries in constant order, SUCCESS then AE.
    Map tmpMetaDataMap = 
      new EnumMap(
      QueryBrandTypesResultField.class);

    // Describes success as a list whose elements are Brand structs.
    tmpMetaDataMap.put(QueryBrandTypesResultField.SUCCESS, 
      new FieldMetaData("success", (byte)3, 
      new ListMetaData((byte)15, 
      new StructMetaData(
      (byte)12, 
      Brand.class))));

    tmpMetaDataMap.put(QueryBrandTypesResultField.AE, 
      new FieldMetaData("ae", (byte)3, 
      new FieldValueMetaData(
      (byte)12)));

    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    // Registers the map under this class so Thrift code can look up the field metadata by class.
    FieldMetaData.addStructMetaDataMap(
      QueryBrandTypesResult.class, metaDataMap);
  }
}
