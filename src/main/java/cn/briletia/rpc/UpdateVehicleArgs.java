/*
 * Carries the arguments of an update_vehicle call, a session id and a Vehicle struct, and converts
 * them to and from a Thrift protocol. read consumes fields until the stop marker and keeps the
 * known ids 1 and 2, and write emits each non-null field and then a stop marker.
 * VehicleRequestField keys isSet, fieldForId and the static metadata map. Equality and ordering
 * compare the session id first, then the vehicle.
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

public class UpdateVehicleArgs
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("update_vehicle_args");
  /**
   * Ids 1 and 2 must match the case labels in read and VehicleRequestField.findByThriftId, or
   * incoming fields are skipped as unknown.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
  private static final TField VEHICLE_FIELD_DESC = new TField("vehicle", (byte)12, (short)2);
  /**
   * Null means unset; there is no separate presence flag.
   */
  public String sessionId;
  public Vehicle vehicle;
  public static final Map<VehicleRequestField, FieldMetaData> metaDataMap;

  /**
   * Returns this for chaining; passing null unsets the field, so write will then omit it.
   */
  public UpdateVehicleArgs setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
    return this;
  }

  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }

  public UpdateVehicleArgs setVehicle(Vehicle vehicle)
  {
    this.vehicle = vehicle;
    return this;
  }

  public boolean isSetVehicle()
  {
    return this.vehicle != null;
  }

  public VehicleRequestField fieldForId(int fieldId)
  {
    return VehicleRequestField.findByThriftId(fieldId);
  }

  // Reads the struct's fields from the protocol, skipping unknown ones.
  @Override
  public void read(TProtocol iprot) throws TException
  {
    // Fields already set are not cleared first, so anything absent from the input keeps its prior
    // value.
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      // Type 0 is STOP, the only exit from the loop.
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id)
      {
      case 1:
        // Type 11 is string; a matching id with another type is skipped and the field is left as
        // it was.
        if (schemeField.type == 11) {
          this.sessionId = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        break;
      case 2:
        if (schemeField.type == 12) {
          // A fresh Vehicle is made for each occurrence and reads its own nested fields, so a
          // repeated id 2 replaces the earlier value.
          this.vehicle = new Vehicle();
          this.vehicle.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        break;
      default:
        // skip consumes the whole value, nested structs included, which keeps the reader aligned
        // for the next field header.
        TProtocolUtil.skip(iprot, schemeField.type);
      }

      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  // Writes the set fields of the struct to the protocol.
  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    if (this.vehicle != null) {
      oprot.writeFieldBegin(VEHICLE_FIELD_DESC);
      this.vehicle.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker lets a reader's type 0 check end its loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("update_vehicle_args(");

    sb.append("session_id:");
    if (null == this.sessionId)
      sb.append("null");
    else {
      sb.append(this.sessionId);
    }
    sb.append(", ");
    sb.append("vehicle:");
    if (null == this.vehicle)
      sb.append("null");
    else {
      sb.append(this.vehicle);
    }

    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isSet((VehicleRequestField) field);
  }

  public boolean isSet(VehicleRequestField field) {
    // Null is rejected; another enum type fails earlier with ClassCastException in isSet(TFieldIdEnum).
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SESSION_ID:
      return isSetSessionId();
    case VEHICLE:
      return isSetVehicle();
    }
    // Reached only if VehicleRequestField gains a constant with no case here.
    throw new IllegalStateException();
  }

  /**
   * A field matches when both sides leave it unset, or both set it to equal values: String.equals
   * for the session id and Vehicle.isEqualTo for the vehicle. Set against unset is a mismatch.
   */
  public boolean deepEquals(UpdateVehicleArgs that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = that.isSetSessionId();
    if ((this_present_sessionId) || (that_present_sessionId)) {
      if (!this_present_sessionId) {
        return false;
      }
      if (!that_present_sessionId) {
        return false;
      }
      if (!this.sessionId.equals(that.sessionId)) {
        return false;
      }
    }

    boolean this_present_vehicle = isSetVehicle();
    boolean that_present_vehicle = that.isSetVehicle();
    if ((this_present_vehicle) || (that_present_vehicle)) {
      if (!this_present_vehicle) {
       return false;
      }
      if (!that_present_vehicle) {
        return false;
      }
      if (!this.vehicle.isEqualTo(that.vehicle)) {
        return false;
      }
    }

    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  @Override
  public int compareTo(Object other)
  {
    // Other types throw ClassCastException at the cast; null passes the cast and fails at
    // other.getClass() in compareToTyped.
    return compareToTyped((UpdateVehicleArgs)other);
  }

  public int compareToTyped(UpdateVehicleArgs other)
  {
    int lastComparison = 0;

    // Classes can differ only with a subclass, since the cast already required this type; the
    // class names then decide the order.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Presence is compared first, unset before set: false compares below true, so unset against
    // set returns -1 without looking at values.
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVehicle()).compareTo(Boolean.valueOf(other.isSetVehicle()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both vehicles are set here, because a presence mismatch has already returned.
    if (isSetVehicle()) {
      lastComparison = TBaseHelper.compareTo(this.vehicle, other.vehicle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }


  public boolean equals(Object that)
  {
    // instanceof rejects null and other types but admits subclasses.
    if ((that == null) || 
      (!(that instanceof UpdateVehicleArgs))) {
      return false;
    }

    return deepEquals((UpdateVehicleArgs)that);
  }

  static
  {
    // Requirement byte 3 is Thrift's default requirement, and the vehicle entry records
    // Vehicle.class through StructMetaData as the nested struct type.
    Map tmpMap = new EnumMap(VehicleRequestField.class);
    tmpMap.put(VehicleRequestField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));

    tmpMap.put(VehicleRequestField.VEHICLE, new FieldMetaData("vehicle", (byte)3, new StructMetaData((byte)12, Vehicle.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registered with FieldMetaData's class-keyed registry once, at class initialization.
    FieldMetaData.addStructMetaDataMap(UpdateVehicleArgs.class, metaDataMap);
  }
}
