/*
 * Holds the outcome of a latest-infos query as a Thrift result struct: field 0 carries a
 * LatestInfo on success, and fields 1 to 4 carry one of four exception structs. read fills
 * whichever fields appear on the stream, creating a fresh object per field and delegating to that
 * object's own read. write emits only the first set field in id order. Equality and ordering walk
 * the fields in the same id order and treat an unset field as distinct from a set one.
 * QueryLatestInfosResultField supplies the id-to-constant mapping used by fieldForId and isSet.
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

public class QueryLatestInfosResult
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Struct name passed to writeStructBegin; it matches the prefix toString prints.
   */
  private static final TStruct STRUCT_DESC = new TStruct("query_latest_infos_result");
  /**
   * Type code 12 is the Thrift struct type. The ids 0 to 4 in these descriptors must match the
   * cases in read and the constants in QueryLatestInfosResultField.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
  private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
  private static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
  private static final TField IIM_FIELD_DESC = new TField("iim", (byte)12, (short)3);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)4);
  /**
   * Per-field metadata keyed by field constant; the static block makes it unmodifiable and
   * registers it with Thrift's global metadata registry for this class.
   */
  public static final Map<QueryLatestInfosResultField, FieldMetaData> metaDataMap;
  /**
   * Null means unset for each of these five fields; the isSetX methods test nothing else.
   */
  public LatestInfo success;
  public SessionExpiredException see;
  public UeResult ue;
  public InvalidParamException iim;
  public ViolationException ae;
  
  static
  {
    Map fieldMap = new EnumMap(QueryLatestInfosResultField.class);
    // Requirement code 3 is Thrift's default requirement, neither required nor optional. Only
    // success records its concrete struct class; the other four use plain struct value metadata.
    fieldMap.put(QueryLatestInfosResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, LatestInfo.class)));
    fieldMap.put(QueryLatestInfosResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
    fieldMap.put(QueryLatestInfosResultField.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
    fieldMap.put(QueryLatestInfosResultField.IIM, new FieldMetaData("iim", (byte)3, new FieldValueMetaData((byte)12)));
    fieldMap.put(QueryLatestInfosResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.addStructMetaDataMap(QueryLatestInfosResult.class, metaDataMap);
  }
  
  public QueryLatestInfosResultField fieldForThriftId(int fieldId)
  {
    return QueryLatestInfosResultField.findByThriftId(fieldId);
  }
  
  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    // Reads field headers until the stop marker. A field that appears twice replaces the earlier
    // value, because each case assigns a newly created object.
    for (;;)
    {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
      {
        protocol.readStructEnd();
        // validate has an empty body, so a struct with no fields at all reads successfully and
        // leaves all five fields null.
        validate();
        return;
      }
      // fields with an unknown id or an unexpected type are skipped
      switch (field.id)
      {
      case 0:
        if (field.type == 12)
        {
          this.success = new LatestInfo();
          this.success.read(protocol);
          break;
        }
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        if (field.type == 12)
        {
          this.see = new SessionExpiredException();
          this.see.read(protocol);
          break;
        }
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 12)
        {
          this.ue = new UeResult();
          this.ue.read(protocol);
          break;
        }
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 12)
        {
          this.iim = new InvalidParamException();
          this.iim.read(protocol);
          break;
        }
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 12)
        {
          this.ae = new ViolationException();
          this.ae.read(protocol);
          break;
        }
        TProtocolUtil.skip(protocol, field.type);
        break;
      default: 
        TProtocolUtil.skip(protocol, field.type);
        break;
      }
      // readFieldEnd closes every field, including skipped ones, so the protocol stays aligned for
      // the next readFieldBegin.
      protocol.readFieldEnd();
    }
  }
  
  public boolean isSetSuccess()
  {
    return this.success != null;
  }
  
  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    // Casts to this result's own field enum; passing a constant of another TFieldIdEnum type
    // throws ClassCastException.
    return isSet((QueryLatestInfosResultField)field);
  }
  
  /**
   * Two results are equal when, for each field in id order, both are unset or both are set and
   * equal by that field type's own comparison method. The nested checks stop at the first
   * mismatch, and a null argument gives false.
   */
  public boolean equalsTo(QueryLatestInfosResult other)
  {
    boolean equal = false;
    if (other != null)
    {
      boolean thisHasSuccess = isSetSuccess();
      boolean otherHasSuccess = other.isSetSuccess();
      if (!thisHasSuccess && !otherHasSuccess || thisHasSuccess && otherHasSuccess && this.success.isEqualTo(other.success))
      {
        boolean thisHasSee = isSetSee();
        boolean otherHasSee = other.isSetSee();
        if (!thisHasSee && !otherHasSee || thisHasSee && otherHasSee && this.see.isEqualTo(other.see))
        {
          boolean thisHasUe = isSetUe();
          boolean otherHasUe = other.isSetUe();
          if (!thisHasUe && !otherHasUe || thisHasUe && otherHasUe && this.ue.deepEquals(other.ue))
          {
            boolean thisHasIim = isSetIim();
            boolean otherHasIim = other.isSetIim();
            if (!thisHasIim && !otherHasIim || thisHasIim && otherHasIim && this.iim.isEqualTo(other.iim))
            {
              boolean thisHasAe = isSetAe();
              boolean otherHasAe = other.isSetAe();
              if (!thisHasAe && !otherHasAe || thisHasAe && otherHasAe && this.ae.equalsStruct(other.ae))
              {
                equal = true;
              }
            }
          }
        }
      }
    }
    return equal;
  }
  
  public boolean isSet(QueryLatestInfosResultField field)
  {
    // A null field is rejected outright; the default branch cannot be reached with the five
    // present constants.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    boolean isSet;
    switch (field)
    {
    case SUCCESS: 
      isSet = isSetSuccess();
      break;
    case SEE: 
      isSet = isSetSee();
      break;
    case UE: 
      isSet = isSetUe();
      break;
    case IIM: 
      isSet = isSetIim();
      break;
    case AE: 
      isSet = isSetAe();
      break;
    default: 
      throw new IllegalStateException();
    }
    return isSet;
  }
  
  /**
   * Orders results of different classes by class name. Otherwise, for each field in id order, it
   * compares set-ness first and then values, returning at the first difference. Since false sorts
   * before true, an unset field ranks lower: a result with only see set compares below one with
   * success set, because success decides first. other must be non-null, since other.getClass() is
   * called on it.
   */
  public int compareToTyped(QueryLatestInfosResult other)
  {
    int result;
    if (!getClass().equals(other.getClass()))
    {
      result = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      result = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (result == 0)
      {
        if (isSetSuccess())
        {
          result = TBaseHelper.compareTo(this.success, other.success);
          if (result != 0) {
            return result;
          }
        }
        result = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
        if (result == 0)
        {
          if (isSetSee())
          {
            result = TBaseHelper.compareTo(this.see, other.see);
            if (result != 0) {
              return result;
            }
          }
          result = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
          if (result == 0)
          {
            if (isSetUe())
            {
              result = TBaseHelper.compareTo(this.ue, other.ue);
              if (result != 0) {
                return result;
              }
            }
            result = Boolean.valueOf(isSetIim()).compareTo(Boolean.valueOf(other.isSetIim()));
            if (result == 0)
            {
              if (isSetIim())
              {
                result = TBaseHelper.compareTo(this.iim, other.iim);
                if (result != 0) {
                  return result;
                }
              }
              result = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
              if (result == 0)
              {
                if (isSetAe())
                {
                  result = TBaseHelper.compareTo(this.ae, other.ae);
                  if (result != 0) {
                    return result;
                  }
                }
                // All five fields matched in both set-ness and value.
                result = 0;
              }
            }
          }
        }
      }
    }
    return result;
  }
  
  @Override
  public TFieldIdEnum fieldForId(int fieldId)
  {
    return fieldForThriftId(fieldId);
  }
  
  @Override
  public void write(TProtocol protocol) throws TException
  {
    // If several fields are set, only the first in the order success, see, ue, iim, ae is written;
    // a result with both success and see set is sent as success alone.
    protocol.writeStructBegin(STRUCT_DESC);
    // a result carries at most one of its fields
    if (isSetSuccess())
    {
      protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
      this.success.write(protocol);
      protocol.writeFieldEnd();
    }
    else if (isSetSee())
    {
      protocol.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(protocol);
      protocol.writeFieldEnd();
    }
    else if (isSetUe())
    {
      protocol.writeFieldBegin(UE_FIELD_DESC);
      this.ue.write(protocol);
      protocol.writeFieldEnd();
    }
    else if (isSetIim())
    {
      protocol.writeFieldBegin(IIM_FIELD_DESC);
      this.iim.write(protocol);
      protocol.writeFieldEnd();
    }
    else if (isSetAe())
    {
      protocol.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(protocol);
      protocol.writeFieldEnd();
    }
    // The stop marker is written whether or not any field was, so a result with nothing set still
    // reads back as an empty struct.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  public boolean isSetSee()
  {
    return this.see != null;
  }
  
  public boolean isSetUe()
  {
    return this.ue != null;
  }
  
  @Override
  public int compareTo(Object other)
  {
    // Casts to this class first, so comparing with any other type throws ClassCastException before
    // compareToTyped's class-name branch is reached.
    return compareToTyped((QueryLatestInfosResult)other);
  }
  
  public boolean isSetIim()
  {
    return this.iim != null;
  }
  
  public boolean isSetAe()
  {
    return this.ae != null;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Null and non-results give false; subclass instances pass the instanceof check and are
    // compared field by field.
    if ((other == null) || ((other instanceof QueryLatestInfosResult) == false)) {
      return false;
    }
    return equalsTo((QueryLatestInfosResult)other);
  }
  
  /**
   * Empty body: no field is checked, so read accepts every combination of set fields.
   */
  public void validate() {}
  
  @Override
  public int hashCode()
  {
    return 0;
  }
  
  @Override
  public String toString()
  {
    // Prints every field in id order as name:value, writing null for unset ones.
    StringBuilder builder = new StringBuilder("query_latest_infos_result(");
    builder.append("success:");
    if (this.success == null) {
      builder.append("null");
    } else {
      builder.append(this.success);
    }
    builder.append(", ");
    builder.append("see:");
    if (this.see == null) {
      builder.append("null");
    } else {
      builder.append(this.see);
    }
    builder.append(", ");
    builder.append("ue:");
    if (this.ue == null) {
      builder.append("null");
    } else {
      builder.append(this.ue);
    }
    builder.append(", ");
    builder.append("iim:");
    if (this.iim == null) {
      builder.append("null");
    } else {
      builder.append(this.iim);
    }
    builder.append(", ");
    builder.append("ae:");
    if (this.ae == null) {
      builder.append("null");
    } else {
      builder.append(this.ae);
    }
    builder.append(")");
    return builder.toString();
  }
}
