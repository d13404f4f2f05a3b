/*
 * Holds the two arguments of an add-vehicle call, a session id string and a Vehicle struct, and
 * moves them to and from a Thrift protocol. write emits each non-null field with its descriptor
 * and then a stop field. read walks the incoming fields by id until the stop field and fills the
 * matching member, so a null member means the field was absent. AddVehicleArgsField supplies the
 * id mapping used by findByThriftId, fieldForId and isSet. The static block registers per-field
 * metadata with Thrift's FieldMetaData registry when the class loads.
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

public class AddVehicleArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("add_vehicle_args");
    /**
     * Descriptors used by write; 11 and 12 are Thrift's string and struct type codes, and ids 1
     * and 2 must match the cases in read and the constants in AddVehicleArgsField.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    private static final TField VEHICLE_FIELD_DESC = new TField("vehicle", (byte) 12, (short) 2);
    /**
     * Read-only map from each AddVehicleArgsField constant to its metadata, filled once in the
     * static block.
     */
    public static final Map metaDataMap;
    /**
     * Null means unset: write skips it and isSetSessionId reports false.
     */
    public String sessionId;
    public Vehicle vehicle;

    static {
        Map enumMap = new EnumMap(AddVehicleArgsField.class);
        // Requirement code 3 is Thrift's default requirement, so neither field is marked required
        // or optional.
        enumMap.put(AddVehicleArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
        enumMap.put(AddVehicleArgsField.VEHICLE, new FieldMetaData("vehicle", (byte) 3, new StructMetaData((byte) 12, Vehicle.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // Registers the map under this class so that Thrift metadata lookups by class find it;
        // this runs once per class load.
        FieldMetaData.addStructMetaDataMap(AddVehicleArgs.class, metaDataMap);
    }

    /**
     * Returns null for any id other than 1 or 2, for example 3.
     */
    public AddVehicleArgsField findByThriftId(int i) {
        return AddVehicleArgsField.findByThriftId(i);
    }

    // Reads fields until the stop field; unknown ids or unexpected types are skipped.
    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // A type byte of 0 ends the loop. Any other type is dispatched on the field id held in
            // field.id.
            if (field.type != (byte) 0) {
                switch (field.id) {
                    case (short) 1:
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            this.sessionId = protocol.readString();
                            break;
                        }
                    case (short) 2:
                        if (field.type != (byte) 12) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            // A fresh Vehicle is built for each occurrence, so a repeated id 2
                            // keeps only the last value; fields absent from the input keep
                            // whatever this object held before read.
                            this.vehicle = new Vehicle();
                            this.vehicle.read(protocol);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                }
                // Every non-stop field, whether read or skipped, is closed here before the next
                // field header is read.
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                validate();
                return;
            }
        }
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSet((AddVehicleArgsField) field);
    }

    /**
     * Two unset fields count as equal, and a set field never equals an unset one; session ids are
     * compared with String.equals and vehicles with Vehicle.isEqualTo. A null argument yields
     * false.
     */
    public boolean isEqualTo(AddVehicleArgs addVehicleArgs) {
        boolean equal = false;
        if (addVehicleArgs != null) {
            boolean isSetSessionId = isSetSessionId();
            boolean isSetSessionId2 = addVehicleArgs.isSetSessionId();
            if ((!isSetSessionId && !isSetSessionId2) || (isSetSessionId && isSetSessionId2 && this.sessionId.equals(addVehicleArgs.sessionId))) {
                isSetSessionId = isSetVehicle();
                isSetSessionId2 = addVehicleArgs.isSetVehicle();
                if ((!isSetSessionId && !isSetSessionId2) || (isSetSessionId && isSetSessionId2 && this.vehicle.isEqualTo(addVehicleArgs.vehicle))) {
                    equal = true;
                }
            }
        }
        return equal;
    }

    /**
     * A null field throws IllegalArgumentException; both constants have a case, so the default
     * branch is not reached.
     */
    public boolean isSet(AddVehicleArgsField addVehicleArgsField) {
        if (addVehicleArgsField == null) {
            throw new IllegalArgumentException();
        }
        switch (addVehicleArgsField) {
            case SESSION_ID:
                return isSetSessionId();
            case VEHICLE:
                return isSetVehicle();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * When the classes differ, orders by class name; otherwise compares field by field in id
     * order, with an unset field sorting before a set one (Boolean false before true) and values
     * compared only when both are set. Example: a null sessionId against "abc" gives -1 and the
     * vehicle is never examined, while equal session ids move on to the vehicle. A null argument
     * throws NullPointerException at getClass.
     */
    public int compareToTyped(AddVehicleArgs addVehicleArgs) {
        int compareTo;
        if (getClass().equals(addVehicleArgs.getClass())) {
            compareTo = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(addVehicleArgs.isSetSessionId()));
            if (compareTo == 0) {
                if (isSetSessionId()) {
                    compareTo = TBaseHelper.compareTo(this.sessionId, addVehicleArgs.sessionId);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = Boolean.valueOf(isSetVehicle()).compareTo(Boolean.valueOf(addVehicleArgs.isSetVehicle()));
                if (compareTo == 0) {
                    if (isSetVehicle()) {
                        compareTo = TBaseHelper.compareTo(this.vehicle, addVehicleArgs.vehicle);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }
                    compareTo = 0;
                }
            }
        } else {
            compareTo = getClass().getName().compareTo(addVehicleArgs.getClass().getName());
        }
        return compareTo;
    }

    @Override
    public TFieldIdEnum fieldForId(int i) {
        return findByThriftId(i);
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // Fields are written in id order, session_id then vehicle, and a null field is left out
        // rather than written as empty.
        if (this.sessionId != null) {
            protocol.writeFieldBegin(SESSION_ID_FIELD_DESC);
            protocol.writeString(this.sessionId);
            protocol.writeFieldEnd();
        }
        if (this.vehicle != null) {
            protocol.writeFieldBegin(VEHICLE_FIELD_DESC);
            this.vehicle.write(protocol);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public boolean isSetVehicle() {
        return this.vehicle != null;
    }

    public void validate() {
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * AddVehicleArgs().setSessionId(s).setVehicle(v).
     */
    public AddVehicleArgs setSessionId(String str) {
        this.sessionId = str;
        return this;
    }

    public AddVehicleArgs setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
        return this;
    }

    /**
     * Casts to AddVehicleArgs, so an argument of another type throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        return compareToTyped((AddVehicleArgs) obj);
    }

    public int hashCode() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof AddVehicleArgs)) {
            return isEqualTo((AddVehicleArgs) obj);
        }
        return false;
    }

    /**
     * Builds text such as add_vehicle_args(session_id:abc, vehicle:null), with the vehicle
     * rendered by its own toString.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("add_vehicle_args(");
        stringBuilder.append("session_id:");
        if (this.sessionId == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.sessionId);
        }
        stringBuilder.append(", ");
        stringBuilder.append("vehicle:");
        if (this.vehicle == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.vehicle);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
