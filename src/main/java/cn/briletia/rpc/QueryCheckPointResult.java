/*
 * Result struct query_check_point_result carries three struct fields: a CheckPoint at id 0, a
 * SessionExpiredException at id 1 and a ViolationException at id 2. read fills whichever fields
 * arrive with type 12 and skips the rest. write emits at most one field, trying success, then see,
 * then ae. Each field counts as present when non-null, and equality, ordering, toString and
 * isSetField all check the three fields in that same order. QueryCheckPointResultField resolves
 * ids, and the static block registers metadata for the class.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QueryCheckPointResult
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Null means unset; write gives it priority over both exceptions.
   */
  public CheckPoint success;
  /**
   * Sent only when success is null, and takes priority over ae.
   */
  public SessionExpiredException see;
  /**
   * Sent only when success and see are both null.
   */
  public ViolationException ae;
  public static final Map metaDataMap;
  private static final TStruct STRUCT_DESC = new TStruct(
    "query_check_point_result");

  private static final TField SUCCESS_FIELD_DESC = new TField(
    "success", (byte)12, (short)0);

  private static final TField SEE_FIELD_DESC = new TField(
    "see", (byte)12, (short)1);

  private static final TField AE_FIELD_DESC = new TField(
    "ae", (byte)12, (short)2);

  public boolean isSetSuccess() {
    return this.success != null; }

  public boolean isSetSee() {
    return this.see != null; }

  public boolean isSetAe() {
    return this.ae != null;
  }

  /**
   * Returns null for ids outside 0 to 2.
   */
  public QueryCheckPointResultField findField(int fieldId)
  {
    return QueryCheckPointResultField.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol _iprot)
    throws TException
  {
    _iprot.readStructBegin();
    while (true)
    {
      // Type 0 is the stop marker that ends the struct.
      TField _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        break;
      }
      switch (_field.id)
      {
      // Each id expects code 12. Other codes and unknown ids go to TProtocolUtil.a.
      case 0:
        if (_field.type == 12)
        {
          // A new instance is built for each occurrence, so a repeated id replaces the earlier
          // value instead of merging into it.
          this.success = new CheckPoint();
          this.success.read(_iprot);
        } else {
          TProtocolUtil.skip(_iprot, _field.type); } break;
      case 1:
        if (_field.type == 12)
        {
          this.see = new SessionExpiredException();
          this.see.read(_iprot);
        } else {
          TProtocolUtil.skip(_iprot, _field.type); } break;
      case 2:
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

    validate();
  }

  // Only the first set field is written.
  @Override
  public void write(TProtocol _oprot) throws TException
  {
    _oprot.writeStructBegin(STRUCT_DESC);
    // Example: with see and ae both set and success null, only see is written, so the reading side
    // finds ae unset.
    if (isSetSuccess()) {
      _oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      this.success.write(_oprot);
      _oprot.writeFieldEnd();
    } else if (isSetSee()) {
      _oprot.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(_oprot);
      _oprot.writeFieldEnd();
    } else if (isSetAe()) {
      _oprot.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(_oprot);
      _oprot.writeFieldEnd();
    }
    // Written even when no field was set, which yields an empty struct.
    _oprot.writeFieldStop();
    _oprot.writeStructEnd();
  }

  public void validate()
  {
  }

  @Override
  public String toString()
  {
    // Prints all three fields whether null or not, e.g. query_check_point_result(success:null,
    // see:..., ae:null).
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

  /**
   * Orders by class name when the classes differ, then by success, see and ae in turn, unset
   * before set, stopping at the first difference.
   */
  public int compareToTyped(QueryCheckPointResult _that)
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
    lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(_that.isSetSee()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSee()) {
      lastComparison = TBaseHelper.compareTo(this.see, _that.see);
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

  /**
   * Presence must match field by field. CheckPoint and SessionExpiredException compare with
   * isEqualTo and ViolationException with equalsStruct. Two results with no field set are equal.
   */
  public boolean isEqualTo(QueryCheckPointResult _that) {
    if (_that == null)
      return false;
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = _that.isSetSuccess();
    if ((this_present_success) || (that_present_success)) {
      if ((!this_present_success) || (!that_present_success)) {
        return false;
      }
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
      if (!this.ae.equalsStruct(_that.ae))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Always 0, so equal instances share a hash code.
    return 0;
  }

  /**
   * Throws IllegalArgumentException for null; the last throw is reached only for a constant
   * without a case.
   */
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
    throw new IllegalStateException();
  }

  static
  {
    Map tmpMetaDataMap = 
      new EnumMap(
      QueryCheckPointResultField.class);

    // Only success names its struct class; see and ae are described by type code alone.
    tmpMetaDataMap.put(QueryCheckPointResultField.SUCCESS, 
      new FieldMetaData("success", (byte)3, 
      new StructMetaData(
      (byte)12, 
      CheckPoint.class)));

    tmpMetaDataMap.put(QueryCheckPointResultField.SEE, 
      new FieldMetaData("see", (byte)3, 
      new FieldValueMetaData(
      (byte)12)));

    tmpMetaDataMap.put(QueryCheckPointResultField.AE, 
      new FieldMetaData("ae", (byte)3, 
      new FieldValueMetaData(
      (byte)12)));

    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    // Registers the map under this class so Thrift code can look up the metadata by class.
    FieldMetaData.addStructMetaDataMap(
      QueryCheckPointResult.class, metaDataMap);
  }
}
