/*
 * Carries the arguments of a vehicle query, a session id string and an int vehicle id, as a Thrift
 * struct with field ids 1 and 2. The setters return this so calls can be chained. Because an int
 * cannot be null, a one-bit BitSet records whether vehicleId has been assigned, while sessionId
 * counts as set whenever it is non-null. read fills both fields from a protocol and marks the id
 * as set, write sends them back in id order, and isSetField and compareTypedTo consult the same
 * presence tests.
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

public class QueryVehicleArgs implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("query_vehicle_args");

  /**
   * Type codes 11 and 8 are Thrift's string and 32-bit integer types; read accepts a field only
   * when its code matches these.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
  private static final TField VEHICLE_ID_FIELD_DESC = new TField("vehicle_id", (byte) 8, (short) 2);

  public String sessionId;
  /**
   * Defaults to 0 until assigned; whether that 0 was assigned is tracked only through
   * __isset_bitfield.
   */
  public int vehicleId;



  public static final Map<QueryVehicleArgsField, FieldMetaData> metaDataMap;

  static {
    Map<QueryVehicleArgsField, FieldMetaData> tmpMetaDataMap = new EnumMap<QueryVehicleArgsField, FieldMetaData>(QueryVehicleArgsField.class);
    // Code 3 gives both fields Thrift's default requirement, so neither is required nor optional.
    tmpMetaDataMap.put(QueryVehicleArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMetaDataMap.put(QueryVehicleArgsField.VEHICLE_ID, new FieldMetaData("vehicle_id", (byte) 3, 
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    FieldMetaData.addStructMetaDataMap(QueryVehicleArgs.class, metaDataMap);
  }

  /**
   * Both the value and its isset bit are updated, so after setVehicleId(0) isSetVehicleId is true
   * even though the value matches the default.
   */
  public QueryVehicleArgs setVehicleId(int vehicleId) {
    this.vehicleId = vehicleId;
    setVehicleIdIsSet(true);
    return this;
  }

  /**
   * No isset bit is involved here; passing null makes the session id unset again.
   */
  public QueryVehicleArgs setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }


  /**
   * Holds one bit per primitive field; bit __VEHICLEID_ISSET_ID is the only one used.
   */
  private BitSet __isset_bitfield = new BitSet(1);

  /**
   * Returns true if field session_id is set (has been assigned a value) and false otherwise
   */
  public boolean isSetSessionId() {
    return this.sessionId != null;
  }

  /**
   * Returns true if field vehicle_id is set (has been assigned a value) and false otherwise
   */
  public boolean isSetVehicleId() {
    return __isset_bitfield.get(__VEHICLEID_ISSET_ID);
  }

  /**
   * Clearing the bit leaves vehicleId's value in place; only the presence answer changes.
   */
  public void setVehicleIdIsSet(boolean __value) {
    __isset_bitfield.set(__VEHICLEID_ISSET_ID, __value);
  }

  public QueryVehicleArgsField findByThriftId(int fieldId) {
    return QueryVehicleArgsField.findByThriftId(fieldId);
  }

  @Override
  @SuppressWarnings("unchecked") 
  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true) {
      schemeField = iprot.readFieldBegin();
      // Type 0 is the stop marker that ends the field list.
      if (schemeField.type == 0) {
        break;
      }

      switch (schemeField.id) {
        case 1: // SESSION_ID
          if (schemeField.type == 11) {
            this.sessionId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // VEHICLE_ID
          // A mismatched type, such as a string sent under id 2, is skipped and leaves both
          // vehicleId and its bit as they were.
          if (schemeField.type == 8) {
            this.vehicleId = iprot.readI32();
            setVehicleIdIsSet(true);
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

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // A null session id is simply left out of the output.
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    // vehicle_id is written unconditionally, so an unassigned id goes out as 0 and reads back with
    // its isset bit on.
    oprot.writeFieldBegin(VEHICLE_ID_FIELD_DESC);
    oprot.writeI32(this.vehicleId);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("query_vehicle_args(");

    sb.append("session_id:");
    if (this.sessionId == null) {
      sb.append("null");
    } else {
      sb.append(this.sessionId);
    }
    sb.append(", ");
    sb.append("vehicle_id:");
    // The raw int is printed whether or not its isset bit is on.
    sb.append(this.vehicleId);
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }


  @Override
  public boolean equals(Object that) {
    if (that == null) return false;
    if (that instanceof QueryVehicleArgs) return this.equalsTyped((QueryVehicleArgs) that);
    return false;
  }

  public boolean equalsTyped(QueryVehicleArgs that) {
    if (that == null) return false;

    boolean this_present_sessionId = this.isSetSessionId();
    boolean that_present_sessionId = that.isSetSessionId();
    if (this_present_sessionId || that_present_sessionId) {
      if (!(this_present_sessionId && that_present_sessionId)) {
        return false;
      }
      if (!this.sessionId.equals(that.sessionId)) return false;
    }

    // The values are compared directly without consulting the isset bits, so an unassigned id
    // equals an assigned 0.
    if (this.vehicleId != that.vehicleId) return false;

    return true;
  }

  @Override public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(Object other) {
    return compareTypedTo((QueryVehicleArgs) other);
  }

  public int compareTypedTo(QueryVehicleArgs other) {
    // instances of different classes are ordered by class name
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set: with this session id null and the other's non-null,
    // Boolean.valueOf(false).compareTo(true) returns -1 at once. Session ids are then compared as
    // strings, and vehicle ids only when both bits are on.
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVehicleId()).compareTo(other.isSetVehicleId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVehicleId()) {
      lastComparison = TBaseHelper.compareTo(this.vehicleId, other.vehicleId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return findByThriftId(fieldId);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    // The cast requires a QueryVehicleArgsField; a null from fieldForId for an unknown id is
    // rejected by isSetField with IllegalArgumentException.
    return isSetField((QueryVehicleArgsField) field);
  }

  public boolean isSetField(QueryVehicleArgsField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case SESSION_ID:
        return isSetSessionId();
      case VEHICLE_ID:
        return isSetVehicleId();
    }
    // Reached only if a constant is added to QueryVehicleArgsField without a case above.
    throw new IllegalStateException();
  }

  /**
   * Index into __isset_bitfield; because it is a static constant, the instance methods above its
   * declaration can use it.
   */
  private static final int __VEHICLEID_ISSET_ID = 0;
}
