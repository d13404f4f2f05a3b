package cn.briletia.rpc;

import a.a.c.a.b_2;
import a.a.c.a.f;
import a.a.c.b.c;
import a.a.c.b.g;
import a.a.c.b.i;
import a.a.c.b.k;
import a.a.c.c_2;
import a.a.c.e;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Arguments of update_vehicle: a session id and a Vehicle, each optional and counted as set
 * exactly when non-null.
 */
public class UpdateVehicleArgs
  implements a.a.c.b_2, Serializable, Cloneable
{
  private static final k STRUCT_DESC = new k("update_vehicle_args");
  /**
   * Ids 1 and 2 must match the case labels in a() and VehicleRequestField.findByThriftId, or
   * incoming fields are skipped as unknown.
   */
  private static final c SESSION_ID_FIELD_DESC = new c("session_id", (byte)11, (short)1);
  private static final c VEHICLE_FIELD_DESC = new c("vehicle", (byte)12, (short)2);
  public String sessionId;
  public Vehicle vehicle;
  public static final Map<VehicleRequestField, b_2> metaDataMap;

  /**
   * Returns this so setters can be chained; null makes the field unset again.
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
  public void a(g iprot) throws e
  {
    iprot.i();
    while (true) {
      c schemeField = iprot.k();
      // A header whose type b is 0 ends the struct.
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c)
      {
      case 1:
        // Id 1 is read as the session id only when its type is 11; a mismatched type is skipped
        // instead of failing.
        if (schemeField.b == 11) {
          this.sessionId = iprot.y();
        } else {
          i.a(iprot, schemeField.b);
        }

        break;
      case 2:
        if (schemeField.b == 12) {
          // A fresh Vehicle is built for each occurrence, so a repeated id 2 replaces the earlier
          // one. Fields absent from the stream keep their prior values.
          this.vehicle = new Vehicle();
          this.vehicle.a(iprot);
        } else {
          i.a(iprot, schemeField.b);
        }

        break;
      default:
        i.a(iprot, schemeField.b);
      }

      iprot.l();
    }
    iprot.j();

    validate();
  }

  // Writes the set fields of the struct to the protocol.
  @Override
  public void b(g oprot) {
    // Runs before anything is written, so a failing check leaves the protocol untouched.
    validate();

    oprot.a(STRUCT_DESC);
    // Null fields are left out of the output entirely.
    if (this.sessionId != null) {
      oprot.a(SESSION_ID_FIELD_DESC);
      oprot.a(this.sessionId);
      oprot.c();
    }
    if (this.vehicle != null) {
      oprot.a(VEHICLE_FIELD_DESC);
      this.vehicle.b(oprot);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  public String toString()
  {
    // Unset fields print as null, e.g. "update_vehicle_args(session_id:abc, vehicle:null)".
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
  public boolean a(a.a.c.f field) {
    return isSet((VehicleRequestField) field);
  }

  public boolean isSet(VehicleRequestField field) {
    // Null is rejected; another enum type fails earlier with ClassCastException in a().
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SESSION_ID:
      return isSetSessionId();
    case VEHICLE:
      return isSetVehicle();
    }
    throw new IllegalStateException();
  }

  public boolean deepEquals(UpdateVehicleArgs that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = that.isSetSessionId();
    // Two unset fields count as equal; one set and one unset never do.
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
    // The same value for every instance, which agrees with equals whatever the fields hold.
    return 0;
  }

  @Override
  public int compareTo(Object other)
  {
    return compareToTyped((UpdateVehicleArgs)other);
  }

  public int compareToTyped(UpdateVehicleArgs other)
  {
    int lastComparison = 0;

    // A null other throws NullPointerException here; a subclass is ordered by class name first.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Unset sorts before set, since false compares below true; values are compared only when both
    // are set, in id order.
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = c_2.a(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVehicle()).compareTo(Boolean.valueOf(other.isSetVehicle()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVehicle()) {
      lastComparison = c_2.a(this.vehicle, other.vehicle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public a.a.c.f b(int fieldId)
  {
    return fieldForId(fieldId);
  }

  public boolean equals(Object that)
  {
    if ((that == null) || 
      (!(that instanceof UpdateVehicleArgs))) {
      return false;
    }

    return deepEquals((UpdateVehicleArgs)that);
  }

  static
  {
    // Filled completely before being wrapped read-only, so the published map never changes.
    Map tmpMap = new EnumMap(VehicleRequestField.class);
    tmpMap.put(VehicleRequestField.SESSION_ID, new b_2("session_id", (byte)3, new a.a.c.a.c((byte)11)));

    tmpMap.put(VehicleRequestField.VEHICLE, new b_2("vehicle", (byte)3, new f((byte)12, Vehicle.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b_2.a(UpdateVehicleArgs.class, metaDataMap);
  }
}
