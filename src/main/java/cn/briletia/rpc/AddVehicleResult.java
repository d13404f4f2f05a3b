/*
 * Carries the outcome of an add-vehicle call. Field 0 holds the Vehicle on success, and fields 1
 * to 5 each hold one of five error structs under its own Thrift field id. read accepts whatever
 * fields the stream carries and fills each matching member, while write emits at most one, chosen
 * in id order, followed by a stop field. AddVehicleResultField supplies the id mapping behind
 * findByThriftId, fieldForId and isSet. Comparison, equality and toString all walk the six fields
 * in that same id order.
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

public class AddVehicleResult implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("add_vehicle_result");
    /**
     * All six descriptors use Thrift's struct type code 12; ids 0 to 5 must stay in step with the
     * cases in read and with AddVehicleResultField.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    private static final TField DVE_FIELD_DESC = new TField("dve", (byte) 12, (short) 3);
    private static final TField IIM_FIELD_DESC = new TField("iim", (byte) 12, (short) 4);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 5);
    /**
     * Read-only map from each AddVehicleResultField constant to its metadata, built once in the
     * static block.
     */
    public static final Map metaDataMap;
    /**
     * Each member is null when unset, and the isSet methods test exactly that. The members are
     * declared out of id order; read, write, comparison and toString use the id order see 1, ue 2,
     * dve 3, iim 4, ae 5.
     */
    public SessionExpiredException seeError;
    public DuplicateException dveError;
    public ViolationException aeError;
    public InvalidParamException iimError;
    public UeResult ueError;
    /**
     * Value returned on success under id 0; write gives it priority over every error member.
     */
    public Vehicle success;

    static {
        Map enumMap = new EnumMap(AddVehicleResultField.class);
        // Only success is described with StructMetaData naming its class; the five error entries
        // carry just the struct type code.
        enumMap.put(AddVehicleResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, Vehicle.class)));
        enumMap.put(AddVehicleResultField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(AddVehicleResultField.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(AddVehicleResultField.DVE, new FieldMetaData("dve", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(AddVehicleResultField.IIM, new FieldMetaData("iim", (byte) 3, new FieldValueMetaData((byte) 12)));
        enumMap.put(AddVehicleResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        // Registers the map under this class so that Thrift metadata lookups by class can find it.
        FieldMetaData.addStructMetaDataMap(AddVehicleResult.class, metaDataMap);
    }

    /**
     * Delegates to AddVehicleResultField, so the same null-on-unknown rule applies here.
     */
    public AddVehicleResultField findByThriftId(int i) {
        return AddVehicleResultField.findByThriftId(i);
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // Casts to AddVehicleResultField, so a field constant from another struct throws
        // ClassCastException.
        return isSet((AddVehicleResultField) field);
    }

    /**
     * A null field throws IllegalArgumentException; all six constants have a case, so the default
     * branch is not reached.
     */
    public boolean isSet(AddVehicleResultField addVehicleResultField) {
        if (addVehicleResultField == null) {
            throw new IllegalArgumentException();
        }
        switch (addVehicleResultField) {
            case SUCCESS:
                return isSetSuccess();
            case SEE:
                return isSetSeeError();
            case UE:
                return isSetUeError();
            case DVE:
                return isSetDveError();
            case IIM:
                return isSetIimError();
            case AE:
                return isSetAeError();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public TFieldIdEnum fieldForId(int i) {
        return findByThriftId(i);
    }

    // Reads fields until the stop field; unknown ids or unexpected types are skipped.
    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // A type byte of 0 ends the loop. Any other type is dispatched on the id in field.id.
            if (field.type != (byte) 0) {
                // Each matching case builds a new member object and lets it read its own nested
                // struct, so a repeated id keeps only the last value. Nothing here limits the
                // result to one set member, and members absent from the stream keep their previous
                // values.
                switch (field.id) {
                    case (short) 0:
                        // A field with id 0 but a non-struct type is skipped, leaving success
                        // unchanged.
                        if (field.type != (byte) 12) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            this.success = new Vehicle();
                            this.success.read(protocol);
                            break;
                        }
                    case (short) 1:
                        if (field.type != (byte) 12) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            // Id 1 is read into a SessionExpiredException, which consumes its own
                            // nested struct from the same protocol position.
                            this.seeError = new SessionExpiredException();
                            this.seeError.read(protocol);
                            break;
                        }
                    case (short) 2:
                        if (field.type != (byte) 12) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            // Id 2 is read into a UeResult, the one error member whose equality
                            // check uses deepEquals.
                            this.ueError = new UeResult();
                            this.ueError.read(protocol);
                            break;
                        }
                    case (short) 3:
                        if (field.type != (byte) 12) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            this.dveError = new DuplicateException();
                            this.dveError.read(protocol);
                            break;
                        }
                    case (short) 4:
                        if (field.type != (byte) 12) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            this.iimError = new InvalidParamException();
                            this.iimError.read(protocol);
                            break;
                        }
                    case (short) 5:
                        if (field.type != (byte) 12) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            this.aeError = new ViolationException();
                            this.aeError.read(protocol);
                            break;
                        }
                    // Ids outside 0 to 5 are skipped using the type from their header, so the
                    // stream stays aligned for the next field.
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                }
                protocol.readFieldEnd();
            } else {
                // The stop field ends the struct, and validate runs only after every field has
                // been consumed.
                protocol.readStructEnd();
                validate();
                return;
            }
        }
    }

    /**
     * True when a success value is present; write checks this before any error member.
     */
    public boolean isSetSuccess() {
        return this.success != null;
    }

    public void validate() {
    }

    public int hashCode() {
        return 0;
    }

    public boolean isSetSeeError() {
        return this.seeError != null;
    }

    public boolean isSetUeError() {
        return this.ueError != null;
    }

    public boolean isSetDveError() {
        return this.dveError != null;
    }

    /**
     * Walks the fields in id order and stops at the first mismatch; two unset members match, and a
     * set member never matches an unset one. Set members are compared with each type's own method:
     * isEqualTo for success, see, dve and iim, deepEquals for ue and equalsStruct for ae. A null
     * argument returns false.
     */
    public boolean isEqualTo(AddVehicleResult addVehicleResult) {
        boolean equal = false;
        if (addVehicleResult != null) {
            boolean isSetSuccess = isSetSuccess();
            boolean isSetSuccess2 = addVehicleResult.isSetSuccess();
            if ((!isSetSuccess && !isSetSuccess2) || (isSetSuccess && isSetSuccess2 && this.success.isEqualTo(addVehicleResult.success))) {
                isSetSuccess = isSetSeeError();
                isSetSuccess2 = addVehicleResult.isSetSeeError();
                if ((!isSetSuccess && !isSetSuccess2) || (isSetSuccess && isSetSuccess2 && this.seeError.isEqualTo(addVehicleResult.seeError))) {
                    isSetSuccess = isSetUeError();
                    isSetSuccess2 = addVehicleResult.isSetUeError();
                    if ((!isSetSuccess && !isSetSuccess2) || (isSetSuccess && isSetSuccess2 && this.ueError.deepEquals(addVehicleResult.ueError))) {
                        isSetSuccess = isSetDveError();
                        isSetSuccess2 = addVehicleResult.isSetDveError();
                        if ((!isSetSuccess && !isSetSuccess2) || (isSetSuccess && isSetSuccess2 && this.dveError.isEqualTo(addVehicleResult.dveError))) {
                            isSetSuccess = isSetIimError();
                            isSetSuccess2 = addVehicleResult.isSetIimError();
                            if ((!isSetSuccess && !isSetSuccess2) || (isSetSuccess && isSetSuccess2 && this.iimError.isEqualTo(addVehicleResult.iimError))) {
                                isSetSuccess = isSetAeError();
                                isSetSuccess2 = addVehicleResult.isSetAeError();
                                if ((!isSetSuccess && !isSetSuccess2) || (isSetSuccess && isSetSuccess2 && this.aeError.equalsStruct(addVehicleResult.aeError))) {
                                    equal = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    public boolean isSetIimError() {
        return this.iimError != null;
    }

    public boolean isSetAeError() {
        return this.aeError != null;
    }

    /**
     * When the classes differ, orders by class name; otherwise compares field by field from id 0
     * to 5, with an unset member sorting before a set one and values compared only when both are
     * set. Example: if both successes are set and equal but only the other side has seeError, the
     * result is -1 and later fields are not examined. A null argument throws NullPointerException
     * at getClass.
     */
    public int compareToTyped(AddVehicleResult addVehicleResult) {
        int compareTo;
        if (getClass().equals(addVehicleResult.getClass())) {
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(addVehicleResult.isSetSuccess()));
            if (compareTo == 0) {
                if (isSetSuccess()) {
                    compareTo = TBaseHelper.compareTo(this.success, addVehicleResult.success);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = Boolean.valueOf(isSetSeeError()).compareTo(Boolean.valueOf(addVehicleResult.isSetSeeError()));
                if (compareTo == 0) {
                    if (isSetSeeError()) {
                        compareTo = TBaseHelper.compareTo(this.seeError, addVehicleResult.seeError);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }
                    compareTo = Boolean.valueOf(isSetUeError()).compareTo(Boolean.valueOf(addVehicleResult.isSetUeError()));
                    if (compareTo == 0) {
                        if (isSetUeError()) {
                            compareTo = TBaseHelper.compareTo(this.ueError, addVehicleResult.ueError);
                            if (compareTo != 0) {
                                return compareTo;
                            }
                        }
                        compareTo = Boolean.valueOf(isSetDveError()).compareTo(Boolean.valueOf(addVehicleResult.isSetDveError()));
                        if (compareTo == 0) {
                            if (isSetDveError()) {
                                compareTo = TBaseHelper.compareTo(this.dveError, addVehicleResult.dveError);
                                if (compareTo != 0) {
                                    return compareTo;
                                }
                            }
                            compareTo = Boolean.valueOf(isSetIimError()).compareTo(Boolean.valueOf(addVehicleResult.isSetIimError()));
                            if (compareTo == 0) {
                                if (isSetIimError()) {
                                    compareTo = TBaseHelper.compareTo(this.iimError, addVehicleResult.iimError);
                                    if (compareTo != 0) {
                                        return compareTo;
                                    }
                                }
                                compareTo = Boolean.valueOf(isSetAeError()).compareTo(Boolean.valueOf(addVehicleResult.isSetAeError()));
                                if (compareTo == 0) {
                                    if (isSetAeError()) {
                                        compareTo = TBaseHelper.compareTo(this.aeError, addVehicleResult.aeError);
                                        if (compareTo != 0) {
                                            return compareTo;
                                        }
                                    }
                                    // All six fields matched, so the two results compare as equal.
                                    compareTo = 0;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Objects of different classes are ordered by their fully qualified class names,
            // independent of field values.
            compareTo = getClass().getName().compareTo(addVehicleResult.getClass().getName());
        }
        return compareTo;
    }

    // Only the first set field is written: the result carries either the value or one error.
    @Override
    public void write(TProtocol protocol) throws TException {
        protocol.writeStructBegin(STRUCT_DESC);
        // With success and aeError both set, only field 0 is emitted and a reader sees only
        // success. With nothing set, only the stop field is written, and reading it back leaves
        // every member null.
        if (isSetSuccess()) {
            protocol.writeFieldBegin(SUCCESS_FIELD_DESC);
            this.success.write(protocol);
            protocol.writeFieldEnd();
        } else if (isSetSeeError()) {
            protocol.writeFieldBegin(SEE_FIELD_DESC);
            this.seeError.write(protocol);
            protocol.writeFieldEnd();
        } else if (isSetUeError()) {
            protocol.writeFieldBegin(UE_FIELD_DESC);
            this.ueError.write(protocol);
            protocol.writeFieldEnd();
        } else if (isSetDveError()) {
            protocol.writeFieldBegin(DVE_FIELD_DESC);
            this.dveError.write(protocol);
            protocol.writeFieldEnd();
        } else if (isSetIimError()) {
            protocol.writeFieldBegin(IIM_FIELD_DESC);
            this.iimError.write(protocol);
            protocol.writeFieldEnd();
        } else if (isSetAeError()) {
            protocol.writeFieldBegin(AE_FIELD_DESC);
            this.aeError.write(protocol);
            protocol.writeFieldEnd();
        }
        // The stop field is always written because read loops until it sees type 0.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Casts to AddVehicleResult, so an argument of any other type throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        return compareToTyped((AddVehicleResult) obj);
    }

    /**
     * Null and non-AddVehicleResult objects give false; any other object gives the result of
     * isEqualTo.
     */
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof AddVehicleResult)) {
            return isEqualTo((AddVehicleResult) obj);
        }
        return false;
    }

    /**
     * Lists all six members in id order even though write sends at most one, printing null for
     * each unset member and rendering each set member by its own toString.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("add_vehicle_result(");
        stringBuilder.append("success:");
        if (this.success == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.success);
        }
        stringBuilder.append(", ");
        stringBuilder.append("see:");
        if (this.seeError == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.seeError);
        }
        stringBuilder.append(", ");
        stringBuilder.append("ue:");
        if (this.ueError == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.ueError);
        }
        stringBuilder.append(", ");
        stringBuilder.append("dve:");
        if (this.dveError == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.dveError);
        }
        stringBuilder.append(", ");
        stringBuilder.append("iim:");
        if (this.iimError == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.iimError);
        }
        stringBuilder.append(", ");
        stringBuilder.append("ae:");
        if (this.aeError == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.aeError);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
