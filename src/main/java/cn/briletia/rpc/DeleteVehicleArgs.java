/*
 * Carries the two arguments of a delete-vehicle call, a session string and an integer vehicle id,
 * and serializes them over a Thrift protocol. An int cannot be null, so a one-bit BitSet records
 * whether vehicleId was assigned, while sessionId counts as set when non-null. setVehicleId and
 * read both set that bit. write always emits vehicle_id but emits session_id only when it is
 * non-null. Ids 1 and 2 must agree across the descriptors, read and DeleteVehicleArgsField.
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
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class DeleteVehicleArgs implements RpcStruct, Serializable, Cloneable {

  private static final TField SESSION_ID_FIELD_DESC;
  private static final TField VEHICLE_ID_FIELD_DESC;
  private static final TStruct STRUCT_DESC;

  static {
    STRUCT_DESC = new TStruct("delete_vehicle_args");

    // read accepts each field only when its incoming type equals the type given here; otherwise
    // the value is skipped.
    SESSION_ID_FIELD_DESC = new TField("session_id", (byte) (11), (short) (1));
    VEHICLE_ID_FIELD_DESC = new TField("vehicle_id", (byte) (8), (short) (2));
  }

  public String sessionId;
  public int vehicleId;
  /**
   * Bit 0 is the assigned flag for vehicleId. It starts clear, so a fresh instance reports
   * vehicleId unset even though the field holds 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);


  /**
   * Both entries use Thrift's default requirement type 3 and record only the wire type of the
   * value.
   */
  public static final Map metaDataMap = Collections.unmodifiableMap(
    new EnumMap(DeleteVehicleArgsField.class) {
      {
        put(DeleteVehicleArgsField.SESSION_ID, new FieldMetaData(
          "session_id",
          (byte) (3),
          new FieldValueMetaData(
            (byte) (11))));
      }
      {
        put(DeleteVehicleArgsField.VEHICLE_ID, new FieldMetaData(
          "vehicle_id",
          (byte) (3),
          new FieldValueMetaData(
            (byte) (8))));
      }
    });

  static {
    FieldMetaData.addStructMetaDataMap(DeleteVehicleArgs.class, DeleteVehicleArgs.metaDataMap);
  }

  /**
   * Sets the value and its assigned bit together and returns this, so calls can be chained.
   */
  public DeleteVehicleArgs setVehicleId(int vehicleId) {
    this.vehicleId = vehicleId;
    this.setVehicleIdIsSet(true);
    return this;
  }

  /**
   * Passing null makes sessionId unset, because its set state is only a null check.
   */
  public DeleteVehicleArgs setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  // reads this struct from the protocol; field type 0 marks the end, 11 a string, 8 an int
  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == 11) {
            this.sessionId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 8) {
            // The bit is set only after readI32 succeeds, so a field skipped for a wrong type
            // leaves the flag as it was.
            this.vehicleId = iprot.readI32();
            this.setVehicleIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  public boolean isSetVehicleId() {
    return this.__isset_bit_vector.get(0);
  }

  public void setVehicleIdIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public boolean isSetSessionId() {
    return this.sessionId != null;
  }

  // tells whether the given field is set
  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isSetField((DeleteVehicleArgsField) field);
  }

  /**
   * vehicleId is compared by value alone, without its assigned bit. A fresh instance therefore
   * equals one whose vehicleId was explicitly set to 0, as long as the sessionIds match.
   */
  public boolean equalsTo(DeleteVehicleArgs that) {
    if (that == null)
      return false;

    boolean this_present_session_id = true && this.isSetSessionId();
    boolean that_present_session_id = true && that.isSetSessionId();
    if (this_present_session_id || that_present_session_id) {
      if (!(this_present_session_id && that_present_session_id))
        return false;
      if (!this.sessionId.equals(that.sessionId))
        return false;
    }

    if (this.vehicleId != that.vehicleId)
      return false;

    return true;
  }


  public boolean isSetField(DeleteVehicleArgsField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    boolean isSet = false;
    switch (field) {
      case SESSION_ID:
        isSet = this.isSetSessionId();
        break;
      case VEHICLE_ID:
        isSet = this.isSetVehicleId();
        break;
      default:
        throw new IllegalStateException();
    }
    return isSet;
  }

  /**
   * This ordering checks the assigned bit before the value. With equal sessionIds, an instance
   * whose vehicleId was never set sorts before one set to 0, and the method returns -1.
   */
  public int compareToTyped(DeleteVehicleArgs other) {

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    DeleteVehicleArgs typedOther = (DeleteVehicleArgs) other;

    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(typedOther.isSetSessionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVehicleId()).compareTo(typedOther.isSetVehicleId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVehicleId()) {
      lastComparison = TBaseHelper.compareTo(this.vehicleId, typedOther.vehicleId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    return 0;
  }

  // field for the given id
  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return fieldForThriftId(fieldId);
  }

  /**
   * Returns null for ids other than 1 and 2; isSet then throws IllegalArgumentException for that
   * null.
   */
  public DeleteVehicleArgsField fieldForThriftId(int fieldId) {
    return DeleteVehicleArgsField.findByThriftId(fieldId);
  }

  // writes this struct to the protocol
  @Override
  public void write(TProtocol oprot) throws TException {
    // validate has an empty body, so write goes ahead for any field values.
    this.validate();

    oprot.writeStructBegin(DeleteVehicleArgs.STRUCT_DESC);
    if (this.sessionId != null) {
      oprot.writeFieldBegin(DeleteVehicleArgs.SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    // vehicle_id goes out whether or not its bit is set. An unassigned id is sent as 0, and the
    // reader then marks it set.
    oprot.writeFieldBegin(DeleteVehicleArgs.VEHICLE_ID_FIELD_DESC);
    oprot.writeI32(this.vehicleId);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  @Override
  public int compareTo(Object other) {
    return compareToTyped((DeleteVehicleArgs) other);
  }

  public void validate() {
  }


  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DeleteVehicleArgs)
      return this.equalsTo((DeleteVehicleArgs) that);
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
    // vehicle_id is printed as a plain number even when unset, so an unassigned id shows as 0.
    StringBuilder sb = new StringBuilder("delete_vehicle_args");
    sb.append("(");

    sb.append("session_id:");
    if (this.sessionId == null) {
      sb.append("null");
    } else {
      sb.append(this.sessionId);
    }
    sb.append(", ");
    sb.append("vehicle_id:");
    sb.append(this.vehicleId);
    sb.append(")");
    return sb.toString();
  }
}
