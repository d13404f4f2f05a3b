/*
 * Holds the reply struct upload_gps_points_result, with three optional struct members see, ue and
 * ae, and moves it across a Thrift TProtocol. read sets whichever of ids 1 to 3 arrive, while
 * write picks one member in the fixed order see, ue, ae. deepEquals, compareWith and toString
 * cover all three members in id order, with null meaning unset. The static block registers
 * metaDataMap with Thrift when the class loads, and UploadGpsPointsResultField maps ids to
 * constants for fieldForId.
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

public class UploadGpsPointsResult
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Struct name and per-member descriptors, each with Thrift type 12 (struct) and an id that must
   * match the cases in read and UploadGpsPointsResultField.
   */
  private static final TStruct STRUCT_DESC = new TStruct("upload_gps_points_result");
  private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
  private static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
  private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)3);
  /**
   * Public and assigned directly; a null member is treated as unset everywhere in this class.
   */
  public SessionExpiredException see;
  public UeResult ue;
  public ViolationException ae;
  public static final Map<UploadGpsPointsResultField, FieldMetaData> metaDataMap;

  static
  {
    // Every member gets requirement 3, Thrift's default requirement, and a struct value type; the
    // map is made unmodifiable and then registered under this class.
    Map<UploadGpsPointsResultField, FieldMetaData> map = new EnumMap<>(UploadGpsPointsResultField.class);
    map.put(UploadGpsPointsResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
    map.put(UploadGpsPointsResultField.UE, new FieldMetaData("ue", (byte)3, 
      new FieldValueMetaData((byte)12)));
    map.put(UploadGpsPointsResultField.AE, new FieldMetaData("ae", (byte)3, 
      new FieldValueMetaData((byte)12)));

    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(UploadGpsPointsResult.class, metaDataMap);
  }

  /**
   * Returns null for an unknown id, such as 0 or 4.
   */
  public UploadGpsPointsResultField fieldForId(int fieldId)
  {
    return UploadGpsPointsResultField.findByThriftId(fieldId); }

  @Override
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      // A header of type 0 is the stop marker; every other header is closed by the readFieldEnd
      // below.
      if (schemeField.type == 0) {
        break;
      }

      // Ids 1 to 3 are assigned only with type 12. A mismatched type or an unknown id is passed to
      // TProtocolUtil.skip instead.
      switch (schemeField.id) {
      case 1:
        if (schemeField.type == 12) {
          // A new object is built on each occurrence, so a second id 1 replaces the first value.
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
    return isSet((UploadGpsPointsResultField)field);
  }

  public boolean deepEquals(UploadGpsPointsResult that)
  {
    if (that == null) {
      return false;
    }

    boolean this_present_see = isSetSee();
    boolean that_present_see = that.isSetSee();
    // A member matches when both sides are null, or both are set and equal by that member's own
    // method. For example, ae set on only one side returns false even if see and ue match.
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

  public boolean isSet(UploadGpsPointsResultField field) {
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

  public int compareWith(UploadGpsPointsResult that)
  {
    // that must be non-null, since getClass is called on it.
    if (!getClass().equals(that.getClass())) {
      return getClass().getName().compareTo(that.getClass().getName());
    }

    int lastComparison = 0;
    // Presence is compared first, with unset before set, then value; the first non-zero result
    // wins. For example, both sides with only ae set reach the last step and return the compareTo
    // of the two ae values.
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
    // When no member is set, only the field stop goes out, and read yields an object with all
    // members null.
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
    // Throws ClassCastException when other is not an UploadGpsPointsResult.
    return compareWith((UploadGpsPointsResult)other);
  }

  public void validate()
  {
  }

  @Override
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof UploadGpsPointsResult))) {
      return false;
    }

    return deepEquals((UploadGpsPointsResult)that);
  }

  @Override
  public int hashCode()
  {
    // A constant hash stays consistent with equals, because equal results always share it.
    return 0;
  }

  @Override
  public String toString()
  {
    // All three members are printed, even those write would skip because an earlier one is set.
    StringBuilder sb = new StringBuilder("upload_gps_points_result(");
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
