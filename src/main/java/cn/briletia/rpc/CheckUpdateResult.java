/*
 * Holds the outcome of a check-update call as three nullable nested structs and moves it to and
 * from a Thrift protocol. read walks the incoming fields by id until the stop marker and fills
 * whichever members arrive with type 12. write emits only the first non-null member, in the order
 * success, see, ae, and then the stop marker. The field ids in the descriptors, metaDataMap, read
 * and CheckUpdateResultField must agree. Equality, ordering and toString walk the members in that
 * same order and treat null as unset.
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

public class CheckUpdateResult implements RpcStruct, Serializable, Cloneable {

  /**
   * Descriptors used by write. Each pairs a wire name with type 12 and the id that read switches
   * on.
   */
  private static final TField ae_FIELD_DESC;
  private static final TField see_FIELD_DESC;
  private static final TField success_FIELD_DESC;
  private static final TStruct STRUCT_DESC;

  static {
    STRUCT_DESC = new TStruct("check_update_result");

    // Ids 0, 1 and 2 must equal the case labels in read and the constants in
    // CheckUpdateResultField. If they differ, the peer's fields land in the default branch of read
    // and are skipped.
    success_FIELD_DESC = new TField("success", (byte) (12), (short) (0));
    see_FIELD_DESC = new TField("see", (byte) (12), (short) (1));
    ae_FIELD_DESC = new TField("ae", (byte) (12), (short) (2));
  }

  /**
   * A member counts as set exactly when it is non-null, which is all that isSetSuccess, isSetSee
   * and isSetAe test.
   */
  public UpdateCheckResult success;
  public SessionExpiredException see;
  public ViolationException ae;


  /**
   * Built as an anonymous EnumMap subclass whose instance blocks add one entry per field, then
   * wrapped read-only. Type 3 is Thrift's default requirement. Only success records its concrete
   * class through StructMetaData; see and ae record just the struct wire type.
   */
  public static final Map metaDataMap = Collections.unmodifiableMap(
    new EnumMap(CheckUpdateResultField.class) {
      {
        put(CheckUpdateResultField.SUCCESS, new FieldMetaData(
          "success",
          (byte) (3),
          new StructMetaData(
            (byte) (12), UpdateCheckResult.class)));


      }
      {
        put(CheckUpdateResultField.SEE, new FieldMetaData(
          "see",
          (byte) (3),
          new FieldValueMetaData(
            (byte) (12))));
      }
      {
        put(CheckUpdateResultField.AE, new FieldMetaData(
          "ae",
          (byte) (3),
          new FieldValueMetaData(
            (byte) (12))));
      }
    });

  static {
    // Static initializers run in textual order, so metaDataMap is already built when this
    // registers it for this class with Thrift.
    FieldMetaData.addStructMetaDataMap(CheckUpdateResult.class, CheckUpdateResult.metaDataMap);
  }

  /**
   * Gives null for any id other than 0, 1 or 2.
   */
  public CheckUpdateResultField findByThriftId(int fieldId) {
    return CheckUpdateResultField.findByThriftId(fieldId);
  }

  // reads this struct from the protocol; field type 0 marks the end, type 12 a nested struct
  @Override
  public void read(TProtocol iprot) throws TException {
    TField __field;
    iprot.readStructBegin();
    // read resets no member. A member absent from the input keeps its previous value, and a
    // repeated id overwrites the earlier value.
    while (true) {
      __field = iprot.readFieldBegin();
      if (__field.type == 0) {
        break;
      }
      // Dispatches by field id. A field whose type is not 12, or whose id is unknown, is handed to
      // TProtocolUtil.a with its type, and no member changes.
      switch (__field.id) {
        case 0:
          if (__field.type == 12) {
            this.success = new UpdateCheckResult();
            this.success.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, __field.type);
          }
          break;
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

  public boolean isSetSuccess() {
    return this.success != null;
  }

  // tells whether the given field is set
  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isSetField((CheckUpdateResultField) field);
  }

  /**
   * Walks the members in turn. If only one side holds a member, the result is false at once; if
   * both hold it, the nested object's own comparison method decides. Two instances with every
   * member null are equal.
   */
  public boolean equalsTo(CheckUpdateResult that) {
    if (that == null)
      return false;

    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (!this.success.deepEquals(that.success))
        return false;
    }

    boolean this_present_see = true && this.isSetSee();
    boolean that_present_see = true && that.isSetSee();
    if (this_present_see || that_present_see) {
      if (!(this_present_see && that_present_see))
        return false;
      if (!this.see.isEqualTo(that.see))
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
   * A null argument throws IllegalArgumentException, which is what isSet gets when fieldForId was
   * given an unknown id. Every constant has a case, so the default branch fires only for a
   * constant added without one.
   */
  public boolean isSetField(CheckUpdateResultField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    boolean isSet = false;
    switch (field) {
      case SUCCESS:
        isSet = this.isSetSuccess();
        break;
      case SEE:
        isSet = this.isSetSee();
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
   * Orders by each member in turn, presence first and value second. Boolean false sorts before
   * true: when this lacks success and other has it, false.compareTo(true) gives -1 and this sorts
   * first. A null argument throws NullPointerException at getClass.
   */
  public int compareToTyped(CheckUpdateResult other) {

    // Objects of different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CheckUpdateResult typedOther = (CheckUpdateResult) other;

    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    oprot.writeStructBegin(CheckUpdateResult.STRUCT_DESC);
    // Precedence is success, see, ae. With success and see both set, only success is written, so
    // the reader sees see as unset.
    if (this.isSetSuccess()) {
      oprot.writeFieldBegin(CheckUpdateResult.success_FIELD_DESC);
      this.success.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetSee()) {
      oprot.writeFieldBegin(CheckUpdateResult.see_FIELD_DESC);
      this.see.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetAe()) {
      oprot.writeFieldBegin(CheckUpdateResult.ae_FIELD_DESC);
      this.ae.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the field loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean isSetSee() {
    return this.see != null;
  }

  public boolean isSetAe() {
    return this.ae != null;
  }


  @Override
  public int compareTo(Object other) {
    // The cast throws ClassCastException when other is not a CheckUpdateResult.
    return compareToTyped((CheckUpdateResult) other);
  }

  public void validate() {
  }


  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CheckUpdateResult)
      return this.equalsTo((CheckUpdateResult) that);
    return false;
  }


  @Override
  public int hashCode() {
    // A constant code always agrees with equals, since equal objects get the same value whatever
    // their fields hold.
    return 0;
  }

  @Override
  public String toString() {
    // Produces check_update_result(success:..., see:..., ae:...), printing null for an unset
    // member and the nested object's toString otherwise.
    StringBuilder sb = new StringBuilder("check_update_result");
    sb.append("(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(", ");
    sb.append("see:");
    if (this.see == null) {
      sb.append("null");
    } else {
      sb.append(this.see);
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
