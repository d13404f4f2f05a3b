/*
 * Holds the outcome of a delete-vehicle call as four nullable nested structs and reads or writes
 * them through a Thrift protocol. read fills each member whose id, 1 to 4, arrives with type 12,
 * until the stop marker. write emits only the first non-null member, in the order see, ue, iim,
 * ae. Every member counts as present exactly when it is non-null, and equalsTo, compareToTyped and
 * toString walk the members in that same order. The ids in the descriptors, metaDataMap, read and
 * DeleteVehicleResultField must stay in step.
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

public class DeleteVehicleResult implements RpcStruct, Serializable, Cloneable {

  /**
   * Descriptors used by write. Their ids 1 to 4 match the case labels in read.
   */
  private static final TField see_FIELD_DESC;
  private static final TField ue_FIELD_DESC;
  private static final TField iim_FIELD_DESC;
  private static final TField ae_FIELD_DESC;
  private static final TStruct STRUCT_DESC;

  static {
    STRUCT_DESC = new TStruct("delete_vehicle_result");

    // No member uses id 0, so an id-0 field from the peer falls to the default branch of read and
    // is skipped.
    see_FIELD_DESC = new TField("see", (byte) (12), (short) (1));
    ue_FIELD_DESC = new TField("ue", (byte) (12), (short) (2));
    iim_FIELD_DESC = new TField("iim", (byte) (12), (short) (3));
    ae_FIELD_DESC = new TField("ae", (byte) (12), (short) (4));
  }

  /**
   * Each member counts as set exactly when it is non-null.
   */
  public SessionExpiredException see;
  public UeResult ue;
  public InvalidParamException iim;
  public ViolationException ae;


  /**
   * One entry per member, each with Thrift's default requirement type 3 and only the struct wire
   * type, with no class recorded.
   */
  public static final Map metaDataMap = Collections.unmodifiableMap(
    new EnumMap(DeleteVehicleResultField.class) {
      {
        put(DeleteVehicleResultField.SEE, new FieldMetaData(
          "see",
          (byte) (3),
          new FieldValueMetaData(
            (byte) (12))));
      }
      {
        put(DeleteVehicleResultField.UE, new FieldMetaData(
          "ue",
          (byte) (3),
          new FieldValueMetaData(
            (byte) (12))));
      }
      {
        put(DeleteVehicleResultField.IIM, new FieldMetaData(
          "iim",
          (byte) (3),
          new FieldValueMetaData(
            (byte) (12))));
      }
      {
        put(DeleteVehicleResultField.AE, new FieldMetaData(
          "ae",
          (byte) (3),
          new FieldValueMetaData(
            (byte) (12))));
      }
    });

  static {
    // Static initializers run in textual order, so metaDataMap is built before this registers it
    // for this class with Thrift.
    FieldMetaData.addStructMetaDataMap(DeleteVehicleResult.class, DeleteVehicleResult.metaDataMap);
  }

  /**
   * Delegates to the enum lookup, so ids outside 1 to 4 give null.
   */
  public DeleteVehicleResultField findByThriftId(int fieldId) {
    return DeleteVehicleResultField.findByThriftId(fieldId);
  }

  // reads this struct from the protocol; field type 0 marks the end, type 12 a nested struct
  @Override
  public void read(TProtocol iprot) throws TException {
    TField __field;
    iprot.readStructBegin();
    // read resets nothing. A member missing from the input keeps its previous value, and a
    // repeated id overwrites the earlier member.
    while (true) {
      __field = iprot.readFieldBegin();
      if (__field.type == 0) {
        break;
      }
      // Dispatches by field id. A field whose type is not 12, or whose id is unknown, is handed to
      // TProtocolUtil.a with its type, and no member changes.
      switch (__field.id) {
        case 1:
          if (__field.type == 12) {
            this.see = new SessionExpiredException();
            this.see.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        case 2:
          if (__field.type == 12) {
            this.ue = new UeResult();
            this.ue.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        case 3:
          if (__field.type == 12) {
            this.iim = new InvalidParamException();
            this.iim.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        case 4:
          if (__field.type == 12) {
            this.ae = new ViolationException();
            this.ae.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, __field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, __field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  public boolean isSetSee() {
    return this.see != null;
  }

  // tells whether the given field is set
  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isSetField((DeleteVehicleResultField) field);
  }

  /**
   * A member held by only one side makes the result false at once. When both sides hold it, the
   * nested object's own comparison method decides. With all four members null on both sides, the
   * result is true.
   */
  public boolean equalsTo(DeleteVehicleResult that) {
    if (that == null)
      return false;

    boolean this_present_see = true && this.isSetSee();
    boolean that_present_see = true && that.isSetSee();
    if (this_present_see || that_present_see) {
      if (!(this_present_see && that_present_see))
        return false;
      if (!this.see.isEqualTo(that.see))
        return false;
    }

    boolean this_present_ue = true && this.isSetUe();
    boolean that_present_ue = true && that.isSetUe();
    if (this_present_ue || that_present_ue) {
      if (!(this_present_ue && that_present_ue))
        return false;
      if (!this.ue.deepEquals(that.ue))
        return false;
    }

    boolean this_present_iim = true && this.isSetIim();
    boolean that_present_iim = true && that.isSetIim();
    if (this_present_iim || that_present_iim) {
      if (!(this_present_iim && that_present_iim))
        return false;
      if (!this.iim.isEqualTo(that.iim))
        return false;
    }

    boolean this_present_ae = true && this.isSetAe();
    boolean that_present_ae = true && that.isSetAe();
    if (this_present_ae || that_present_ae) {
      if (!(this_present_ae && that_present_ae))
        return false;
      if (!this.ae.equalsStruct(that.ae))
        return false;
    }

    return true;
  }


  /**
   * A null argument throws IllegalArgumentException, which is what isSet receives when fieldForId
   * was given an unknown id. The default branch is reached only by a constant that has no case.
   */
  public boolean isSetField(DeleteVehicleResultField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    boolean isSet = false;
    switch (field) {
      case SEE:
        isSet = this.isSetSee();
        break;
      case UE:
        isSet = this.isSetUe();
        break;
      case IIM:
        isSet = this.isSetIim();
        break;
      case AE:
        isSet = this.isSetAe();
        break;
      default:
        throw new IllegalStateException();
    }
    return isSet;
  }

  /**
   * Compares members in the order see, ue, iim, ae, presence first and value second. Example:
   * neither side has see and only other has ue, so Boolean.FALSE.compareTo(true) returns -1 and
   * this sorts first. Matching presence and equal values for all four give 0.
   */
  public int compareToTyped(DeleteVehicleResult other) {

    // Objects of different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    DeleteVehicleResult typedOther = (DeleteVehicleResult) other;

    lastComparison = Boolean.valueOf(isSetSee()).compareTo(typedOther.isSetSee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSee()) {
      lastComparison = TBaseHelper.compareTo(this.see, typedOther.see);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUe()).compareTo(typedOther.isSetUe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUe()) {
      lastComparison = TBaseHelper.compareTo(this.ue, typedOther.ue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIim()).compareTo(typedOther.isSetIim());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIim()) {
      lastComparison = TBaseHelper.compareTo(this.iim, typedOther.iim);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(typedOther.isSetAe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAe()) {
      lastComparison = TBaseHelper.compareTo(this.ae, typedOther.ae);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    return 0;
  }

  // field for the given id
  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return findByThriftId(fieldId);
  }

  // writes this struct to the protocol; only the first set field is written
  @Override
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(DeleteVehicleResult.STRUCT_DESC);
    // Precedence is see, ue, iim, ae. With ue and ae both set, only ue is written, and a reader
    // sees ae as unset.
    if (this.isSetSee()) {
      oprot.writeFieldBegin(DeleteVehicleResult.see_FIELD_DESC);
      this.see.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetUe()) {
      oprot.writeFieldBegin(DeleteVehicleResult.ue_FIELD_DESC);
      this.ue.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetIim()) {
      oprot.writeFieldBegin(DeleteVehicleResult.iim_FIELD_DESC);
      this.iim.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetAe()) {
      oprot.writeFieldBegin(DeleteVehicleResult.ae_FIELD_DESC);
      this.ae.write(oprot);
      oprot.writeFieldEnd();
    }
    // Written even when all members are null. That gives an empty struct, which read turns into an
    // instance with nothing set.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean isSetUe() {
    return this.ue != null;
  }

  public boolean isSetIim() {
    return this.iim != null;
  }


  @Override
  public int compareTo(Object other) {
    // The cast throws ClassCastException when other is of another type.
    return compareToTyped((DeleteVehicleResult) other);
  }

  public boolean isSetAe() {
    return this.ae != null;
  }

  public void validate() {
  }


  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DeleteVehicleResult)
      return this.equalsTo((DeleteVehicleResult) that);
    return false;
  }


  @Override
  public int hashCode() {
    // A constant code always agrees with equals, since equal objects get the same value whatever
    // their members hold.
    return 0;
  }

  @Override
  public String toString() {
    // Output has the form delete_vehicle_result(see:..., ue:..., iim:..., ae:...), with null for
    // each unset member.
    StringBuilder sb = new StringBuilder("delete_vehicle_result");
    sb.append("(");

    sb.append("see:");
    if (this.see == null) {
      sb.append("null");
    } else {
      sb.append(this.see);
    }
    sb.append(", ");
    sb.append("ue:");
    if (this.ue == null) {
      sb.append("null");
    } else {
      sb.append(this.ue);
    }
    sb.append(", ");
    sb.append("iim:");
    if (this.iim == null) {
      sb.append("null");
    } else {
      sb.append(this.iim);
    }
    sb.append(", ");
    sb.append("ae:");
    if (this.ae == null) {
      sb.append("null");
    } else {
      sb.append(this.ae);
    }
    sb.append(")");
    return sb.toString();
  }
}
