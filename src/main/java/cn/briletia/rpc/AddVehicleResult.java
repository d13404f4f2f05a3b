package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Outcome of one add-vehicle call. Id 0 holds the Vehicle on success, and ids 1 to 5 hold the
 * error structs. Null means unset.
 */
public class AddVehicleResult implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("add_vehicle_result");
    private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c("success", (byte) 12, (short) 0);
    private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte) 12, (short) 1);
    private static final a.a.c.b.c UE_FIELD_DESC = new a.a.c.b.c("ue", (byte) 12, (short) 2);
    private static final a.a.c.b.c DVE_FIELD_DESC = new a.a.c.b.c("dve", (byte) 12, (short) 3);
    private static final a.a.c.b.c IIM_FIELD_DESC = new a.a.c.b.c("iim", (byte) 12, (short) 4);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 5);
    public static final Map metaDataMap;
    public SessionExpiredException seeError;
    public DuplicateException dveError;
    public ViolationException aeError;
    public InvalidParamException iimError;
    public UeResult ueError;
    public Vehicle success;

    static {
        // Entries follow enum order: success first, then the five error fields.
        Map enumMap = new EnumMap(AddVehicleResultField.class);
        enumMap.put(AddVehicleResultField.SUCCESS, new a.a.c.a.b_2("success", (byte) 3, new a.a.c.a.f((byte) 12, Vehicle.class)));
        enumMap.put(AddVehicleResultField.SEE, new a.a.c.a.b_2("see", (byte) 3, new a.a.c.a.c((byte) 12)));
        enumMap.put(AddVehicleResultField.UE, new a.a.c.a.b_2("ue", (byte) 3, new a.a.c.a.c((byte) 12)));
        enumMap.put(AddVehicleResultField.DVE, new a.a.c.a.b_2("dve", (byte) 3, new a.a.c.a.c((byte) 12)));
        enumMap.put(AddVehicleResultField.IIM, new a.a.c.a.b_2("iim", (byte) 3, new a.a.c.a.c((byte) 12)));
        enumMap.put(AddVehicleResultField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        a.a.c.a.b_2.a(AddVehicleResult.class, metaDataMap);
    }

    public AddVehicleResultField findByThriftId(int i) {
        return AddVehicleResultField.findByThriftId(i);
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSet((AddVehicleResultField) field);
    }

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
    public a.a.c.f b(int i) {
        return findByThriftId(i);
    }

    // Reads fields until the stop field; unknown ids or unexpected types are skipped.
    @Override
    public void a(a.a.c.b.g protocol) throws a.a.c.e {
        protocol.i();
        while (true) {
            a.a.c.b.c field = protocol.k();
            // A type byte of 0 ends the loop. Any other type is dispatched on the id in field.c.
            if (field.b != (byte) 0) {
                switch (field.c) {
                    // Id 0 is the success value. Ids here start at 0, unlike the argument structs,
                    // where they start at 1.
                    case (short) 0:
                        if (field.b != (byte) 12) {
                            a.a.c.b.i.a(protocol, field.b);
                            break;
                        } else {
                            // Every id that arrives with type 12 is stored. A stream carrying
                            // several ids therefore leaves several fields set, which the writer
                            // below never produces.
                            this.success = new Vehicle();
                            this.success.a(protocol);
                            break;
                        }
                    case (short) 1:
                        if (field.b != (byte) 12) {
                            a.a.c.b.i.a(protocol, field.b);
                            break;
                        } else {
                            // A fresh error object is built per read, so an earlier object held in
                            // this field is not changed.
                            this.seeError = new SessionExpiredException();
                            this.seeError.a(protocol);
                            break;
                        }
                    case (short) 2:
                        if (field.b != (byte) 12) {
                            a.a.c.b.i.a(protocol, field.b);
                            break;
                        } else {
                            this.ueError = new UeResult();
                            this.ueError.a(protocol);
                            break;
                        }
                    case (short) 3:
                        if (field.b != (byte) 12) {
                            a.a.c.b.i.a(protocol, field.b);
                            break;
                        } else {
                            this.dveError = new DuplicateException();
                            this.dveError.a(protocol);
                            break;
                        }
                    case (short) 4:
                        if (field.b != (byte) 12) {
                            a.a.c.b.i.a(protocol, field.b);
                            break;
                        } else {
                            this.iimError = new InvalidParamException();
                            this.iimError.a(protocol);
                            break;
                        }
                    case (short) 5:
                        if (field.b != (byte) 12) {
                            a.a.c.b.i.a(protocol, field.b);
                            break;
                        } else {
                            this.aeError = new ViolationException();
                            this.aeError.a(protocol);
                            break;
                        }
                    default:
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                }
                protocol.l();
            } else {
                // Fields missing from the input keep their previous values, so a reused instance
                // can mix an old error with a new success.
                protocol.j();
                validate();
                return;
            }
        }
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Empty, so no field is required. The writer below does not call it.
     */
    public void validate() {
    }

    /**
     * A constant keeps equal instances on equal hashes. Every instance therefore shares this one
     * value.
     */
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
     * Returns false for null. All six fields must be unset on both sides, or set on both and
     * equal, checked in id order. aeError is compared through equalsStruct and the other fields
     * through isEqualTo.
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
                    if ((!isSetSuccess && !isSetSuccess2) || (isSetSuccess && isSetSuccess2 && this.ueError.isEqualTo(addVehicleResult.ueError))) {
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
     * A null argument throws NullPointerException. Fields are compared in id order 0 to 5, with
     * unset sorting before set, and the first nonzero result is returned. A different runtime
     * class is ordered by class name.
     */
    public int compareToTyped(AddVehicleResult addVehicleResult) {
        int compareTo;
        if (getClass().equals(addVehicleResult.getClass())) {
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(addVehicleResult.isSetSuccess()));
            if (compareTo == 0) {
                if (isSetSuccess()) {
                    compareTo = c_2.a(this.success, addVehicleResult.success);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = Boolean.valueOf(isSetSeeError()).compareTo(Boolean.valueOf(addVehicleResult.isSetSeeError()));
                if (compareTo == 0) {
                    if (isSetSeeError()) {
                        compareTo = c_2.a(this.seeError, addVehicleResult.seeError);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }
                    compareTo = Boolean.valueOf(isSetUeError()).compareTo(Boolean.valueOf(addVehicleResult.isSetUeError()));
                    if (compareTo == 0) {
                        if (isSetUeError()) {
                            compareTo = c_2.a(this.ueError, addVehicleResult.ueError);
                            if (compareTo != 0) {
                                return compareTo;
                            }
                        }
                        compareTo = Boolean.valueOf(isSetDveError()).compareTo(Boolean.valueOf(addVehicleResult.isSetDveError()));
                        if (compareTo == 0) {
                            if (isSetDveError()) {
                                compareTo = c_2.a(this.dveError, addVehicleResult.dveError);
                                if (compareTo != 0) {
                                    return compareTo;
                                }
                            }
                            compareTo = Boolean.valueOf(isSetIimError()).compareTo(Boolean.valueOf(addVehicleResult.isSetIimError()));
                            if (compareTo == 0) {
                                if (isSetIimError()) {
                                    compareTo = c_2.a(this.iimError, addVehicleResult.iimError);
                                    if (compareTo != 0) {
                                        return compareTo;
                                    }
                                }
                                compareTo = Boolean.valueOf(isSetAeError()).compareTo(Boolean.valueOf(addVehicleResult.isSetAeError()));
                                if (compareTo == 0) {
                                    if (isSetAeError()) {
                                        compareTo = c_2.a(this.aeError, addVehicleResult.aeError);
                                        if (compareTo != 0) {
                                            return compareTo;
                                        }
                                    }
                                    compareTo = 0;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            compareTo = getClass().getName().compareTo(addVehicleResult.getClass().getName());
        }
        return compareTo;
    }

    // Only the first set field is written: the result carries either the value or one error.
    @Override
    public void b(a.a.c.b.g protocol) {
        // Unlike AddVehicleArgs, no validate call comes before the write.
        protocol.a(STRUCT_DESC);
        // Precedence follows this chain: success beats every error, and errors are tried in id
        // order 1 to 5. If nothing is set, the struct is written with no fields at all.
        if (isSetSuccess()) {
            protocol.a(SUCCESS_FIELD_DESC);
            this.success.b(protocol);
            protocol.c();
        } else if (isSetSeeError()) {
            protocol.a(SEE_FIELD_DESC);
            this.seeError.b(protocol);
            protocol.c();
        } else if (isSetUeError()) {
            protocol.a(UE_FIELD_DESC);
            this.ueError.b(protocol);
            protocol.c();
        } else if (isSetDveError()) {
            protocol.a(DVE_FIELD_DESC);
            this.dveError.b(protocol);
            protocol.c();
        } else if (isSetIimError()) {
            protocol.a(IIM_FIELD_DESC);
            this.iimError.b(protocol);
            protocol.c();
        } else if (isSetAeError()) {
            protocol.a(AE_FIELD_DESC);
            this.aeError.b(protocol);
            protocol.c();
        }
        // Runs on every path, including when no field was written.
        protocol.d();
        protocol.b();
    }

    /**
     * Anything that is not an AddVehicleResult throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        return compareToTyped((AddVehicleResult) obj);
    }

    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof AddVehicleResult)) {
            return isEqualTo((AddVehicleResult) obj);
        }
        return false;
    }

    /**
     * Prints all six fields, even those the writer would drop, for example
     * add_vehicle_result(success:null, see:null, ue:null, dve:null, iim:null, ae:null).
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
