/*
 * Holds the reply struct update_poi_addr_result, with three optional struct members see, ue and
 * ae, and moves it across a Thrift TProtocol. read fills members by field id until the stop field,
 * so several can end up set, while write emits only one of them. deepEquals, compareWith and
 * toString walk the members in id order, treating null as absent. The static block registers
 * metaDataMap with Thrift at class load, and UpdatePoiAddrResultField maps ids back to constants
 * for fieldForId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class UpdatePoiAddrResult
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Wire descriptors: the struct name, then each member's name, Thrift type 12 (struct) and id.
   * Ids 1 to 3 must stay in step with the cases in read and with UpdatePoiAddrResultField.
   */
  private static final TStruct STRUCT_DESC = new TStruct("update_poi_addr_result");
  private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
  private static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)3);
  /**
   * Public and assigned directly; a null member counts as unset in isSet*, write, deepEquals and
   * compareWith.
   */
  public SessionExpiredException see;
  public UeResult ue;
  public ViolationException ae;
  public static final Map<UpdatePoiAddrResultField, FieldMetaData> metaDataMap;

  static
  {
    // Every member gets requirement 3, Thrift's default requirement, and a struct value type; the
    // map is made unmodifiable before it is registered by class.
    Map<UpdatePoiAddrResultField, FieldMetaData> map = new EnumMap<>(UpdatePoiAddrResultField.class);
    map.put(UpdatePoiAddrResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
    map.put(UpdatePoiAddrResultField.UE, new FieldMetaData("ue", (byte)3, 
      new FieldValueMetaData((byte)12)));
    map.put(UpdatePoiAddrResultField.AE, new FieldMetaData("ae", (byte)3, 
      new FieldValueMetaData((byte)12)));

    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(UpdatePoiAddrResult.class, metaDataMap);
  }

  /**
   * Returns null for an id outside 1 to 3, such as 4, instead of throwing.
   */
  public UpdatePoiAddrResultField fieldForId(int fieldId)
  {
    return UpdatePoiAddrResultField.findByThriftId(fieldId); }

  @Override
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 is Thrift's stop marker and ends the loop; every other header is closed by the
      // readFieldEnd below.
      if (schemeField.type == 0) {
        break;
      }

      // Dispatch is on field id c. An id of 1, 2 or 3 carrying a type other than 12, or any other
      // id, goes to TProtocolUtil.skip and is never assigned.
      switch (schemeField.id) {
      case 1:
        if (schemeField.type == 12) {
          // A fresh object is built on each occurrence, so a repeated id 1 replaces the earlier
          // value instead of merging into it.
          this.see = new SessionExpiredException();
          this.see.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == 12) {
          this.ue = new UeResult();
          this.ue.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == 12) {
          this.ae = new ViolationException();
          this.ae.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
      }

      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

    validate();
  }

  public boolean isSetSee()
  {
    return this.see != null;
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSet((UpdatePoiAddrResultField)field);
  }

  public boolean deepEquals(UpdatePoiAddrResult that)
  {
    if (that == null) {
      return false;
    }

    boolean this_present_see = isSetSee();
    boolean that_present_see = that.isSetSee();
    // A member passes when both sides are null, or both are set and equal by that member's own
    // method; one set and one null fails at once. For example, this.see set and that.see null
    // returns false before ue is checked.
    if (((this_present_see) || (that_present_see)) && (
      (!this_present_see) || (!that_present_see) || 
      (!this.see.isEqualTo(that.see)))) {
      return false;
    }

    boolean this_present_ue = isSetUe();
    boolean that_present_ue = that.isSetUe();
    if (((this_present_ue) || (that_present_ue)) && (
      (!this_present_ue) || (!that_present_ue) || 
      (!this.ue.deepEquals(that.ue)))) {
      return false;
    }

    boolean this_present_ae = isSetAe();
    boolean that_present_ae = that.isSetAe();
    if (((this_present_ae) || (that_present_ae)) && (
      (!this_present_ae) || (!that_present_ae) || 
      (!this.ae.equalsStruct(that.ae)))) {
      return false;
    }

    return true;
  }

  public boolean isSet(UpdatePoiAddrResultField field) {
    // Null throws IllegalArgumentException; the IllegalStateException after the switch is reached
    // only by a constant the switch does not list.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) { case SEE:
      return isSetSee();
    case UE:
      return isSetUe();
    case AE:
      return isSetAe();
    }
    throw new IllegalStateException();
  }

  public int compareWith(UpdatePoiAddrResult that)
  {
    // that must be non-null, since getClass is called on it.
    if (!getClass().equals(that.getClass())) {
      return getClass().getName().compareTo(that.getClass().getName());
    }

    int lastComparison = 0;
    // Presence is compared before value, and false sorts before true, so an unset member sorts
    // first. For example, this with only ue set against that with only see set returns a negative
    // at this step.
    lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(that.isSetSee()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSee()) {
      lastComparison = TBaseHelper.compareTo(this.see, that.see);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(that.isSetUe()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUe()) {
      lastComparison = TBaseHelper.compareTo(this.ue, that.ue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(that.isSetAe()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAe()) {
      lastComparison = TBaseHelper.compareTo(this.ae, that.ae);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  @Override
  public void write(TProtocol oprot) throws TException {
    // When no member is set, only the field stop is written, and read turns that back into an
    // object whose three members are all null.
    oprot.writeStructBegin(STRUCT_DESC);
    // only the first field that is set gets written
    if (isSetSee()) {
      oprot.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(oprot);
      oprot.writeFieldEnd();
    }
    else if (isSetUe()) {
      oprot.writeFieldBegin(UE_FIELD_DESC);
      this.ue.write(oprot);
      oprot.writeFieldEnd();
    }
    else if (isSetAe()) {
      oprot.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean isSetUe() {
    return this.ue != null;
  }

  public boolean isSetAe() {
    return this.ae != null;
  }

  @Override
  public int compareTo(Object other)
  {
    // Throws ClassCastException when other is not an UpdatePoiAddrResult.
    return compareWith((UpdatePoiAddrResult)other);
  }

  public void validate()
  {
  }

  @Override
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof UpdatePoiAddrResult))) {
      return false;
    }

    return deepEquals((UpdatePoiAddrResult)that);
  }

  @Override
  public int hashCode()
  {
    // A constant hash stays consistent with equals, because any two equal results share it.
    return 0;
  }

  @Override
  public String toString()
  {
    // All three members are printed, including any that write would leave out because an earlier
    // one is set.
    StringBuilder sb = new StringBuilder("update_poi_addr_result(");
    sb.append("see:");
    if (this.see == null)
      sb.append("null");
    else
      sb.append(this.see);
    sb.append(", ");
    sb.append("ue:");
    if (this.ue == null)
      sb.append("null");
    else
      sb.append(this.ue);
    sb.append(", ");
    sb.append("ae:");
    if (this.ae == null)
      sb.append("null");
    else
      sb.append(this.ae);
    sb.append(")");
    return sb.toString();
  }
}
