package cn.briletia.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result holder with seven nullable slots: success and six exception kinds. A slot counts as set
 * exactly when it is non-null. Reading can fill several slots, but writing emits only one.
 */
public class NewUserResult implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("new_user_result");
    private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c("success", (byte) 12, (short) 0);
    private static final a.a.c.b.c DMUE_FIELD_DESC = new a.a.c.b.c("dmue", (byte) 12, (short) 1);
    private static final a.a.c.b.c DUE_FIELD_DESC = new a.a.c.b.c("due", (byte) 12, (short) 2);
    private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte) 12, (short) 3);
    private static final a.a.c.b.c MUE_FIELD_DESC = new a.a.c.b.c("mue", (byte) 12, (short) 4);
    private static final a.a.c.b.c MPE_FIELD_DESC = new a.a.c.b.c("mpe", (byte) 12, (short) 5);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 6);

    /**
     * Returns null for any id outside 0..6, so callers must handle a missing field.
     */
    public NewUserResultField fieldForId(int fieldId) {
        return NewUserResultField.findByThriftId(fieldId);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            a.a.c.b.c field = iprot.k();
            // A field whose b is 0 ends the loop. This check must come before the switch, or the
            // terminator would be handled like a field.
            if (field.b == 0) {
                break;
            }
            // The field number c picks the slot, but the slot is filled only when b is 12. A
            // mismatched b or an unknown number is handed to a.a.c.b.i.a with that b, and the
            // field is dropped.
            switch (field.c) {
                case 0:
                    if (field.b == 12) {
                        this.success = new NewUserSuccess();
                        this.success.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 1:
                    if (field.b == 12) {
                        this.dmue = new DuplicateMartinUsernameException();
                        this.dmue.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 2:
                    if (field.b == 12) {
                        this.due = new DuplicateUsernameException();
                        this.due.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 3:
                    if (field.b == 12) {
                        this.see = new SessionExpiredException();
                        this.see.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 4:
                    if (field.b == 12) {
                        this.mue = new MalformedUsernameException();
                        this.mue.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 5:
                    if (field.b == 12) {
                        this.mpe = new MalformedPasswordException();
                        this.mpe.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 6:
                    if (field.b == 12) {
                        this.ae = new ViolationException();
                        this.ae.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                default:
                    a.a.c.b.i.a(iprot, field.b);
                    break;
            }
            // Runs after every field, including skipped ones, so each field is closed once.
            iprot.l();
        }
        iprot.j();
        // Runs after j(); validate is empty, so nothing is rejected.
        validate();
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        oprot.a(STRUCT_DESC);
        // Only the first set field is written.
        if (isSetSuccess()) {
            oprot.a(SUCCESS_FIELD_DESC);
            this.success.b(oprot);
            oprot.c();
        } else if (isSetDmue()) {
            oprot.a(DMUE_FIELD_DESC);
            this.dmue.b(oprot);
            oprot.c();
        } else if (isSetDue()) {
            oprot.a(DUE_FIELD_DESC);
            this.due.b(oprot);
            oprot.c();
        } else if (isSetSee()) {
            oprot.a(SEE_FIELD_DESC);
            this.see.b(oprot);
            oprot.c();
        } else if (isSetMue()) {
            oprot.a(MUE_FIELD_DESC);
            this.mue.b(oprot);
            oprot.c();
        } else if (isSetMpe()) {
            oprot.a(MPE_FIELD_DESC);
            this.mpe.b(oprot);
            oprot.c();
        } else if (isSetAe()) {
            oprot.a(AE_FIELD_DESC);
            this.ae.b(oprot);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    /**
     * A null argument throws IllegalArgumentException. The default branch throws
     * IllegalStateException for a constant not listed here, so a new constant needs a case.
     */
    public boolean isSet(NewUserResultField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SUCCESS:
                return isSetSuccess();
            case DMUE:
                return isSetDmue();
            case DUE:
                return isSetDue();
            case SEE:
                return isSetSee();
            case MUE:
                return isSetMue();
            case MPE:
                return isSetMpe();
            case AE:
                return isSetAe();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof NewUserResult)) {
            return false;
        }
        return deepEquals((NewUserResult) that);
    }

    /**
     * Two slots match when both are null, or both are non-null and deepEquals. The slot order
     * follows the field numbers. A null argument gives false.
     */
    public boolean deepEquals(NewUserResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if ((this_present_success || that_present_success) && (!this_present_success || !that_present_success || !this.success.deepEquals(that.success))) {
            return false;
        }
        boolean this_present_dmue = isSetDmue();
        boolean that_present_dmue = that.isSetDmue();
        if ((this_present_dmue || that_present_dmue) && (!this_present_dmue || !that_present_dmue || !this.dmue.deepEquals(that.dmue))) {
            return false;
        }
        boolean this_present_due = isSetDue();
        boolean that_present_due = that.isSetDue();
        if ((this_present_due || that_present_due) && (!this_present_due || !that_present_due || !this.due.deepEquals(that.due))) {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = that.isSetSee();
        if ((this_present_see || that_present_see) && (!this_present_see || !that_present_see || !this.see.deepEquals(that.see))) {
            return false;
        }
        boolean this_present_mue = isSetMue();
        boolean that_present_mue = that.isSetMue();
        if ((this_present_mue || that_present_mue) && (!this_present_mue || !that_present_mue || !this.mue.deepEquals(that.mue))) {
            return false;
        }
        boolean this_present_mpe = isSetMpe();
        boolean that_present_mpe = that.isSetMpe();
        if ((this_present_mpe || that_present_mpe) && (!this_present_mpe || !that_present_mpe || !this.mpe.deepEquals(that.mpe))) {
            return false;
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = that.isSetAe();
        return (!this_present_ae && !that_present_ae) || (this_present_ae && that_present_ae && this.ae.deepEquals(that.ae));
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object that) {
        return compareToTyped((NewUserResult) that);
    }

    /**
     * Compares slot by slot in declaration order, and the first difference decides. An unset slot
     * sorts before a set one. When both are set, the values go to a.a.c.c_2.a. Example: with only
     * success set here and only dmue set there, Boolean true against false gives 1, so this sorts
     * after. A null argument throws NullPointerException at getClass.
     */
    public int compareToTyped(NewUserResult typedOther) {
        int lastComparison;
        // For a subclass on either side, the runtime class names decide the order instead of the
        // slots.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison2 == 0) {
            if (isSetSuccess()) {
                lastComparison2 = a.a.c.c_2.a(this.success, typedOther.success);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            int lastComparison3 = Boolean.valueOf(isSetDmue()).compareTo(typedOther.isSetDmue());
            if (lastComparison3 == 0) {
                if (isSetDmue()) {
                    lastComparison3 = a.a.c.c_2.a(this.dmue, typedOther.dmue);
                    if (lastComparison3 != 0) {
                        return lastComparison3;
                    }
                }
                int lastComparison4 = Boolean.valueOf(isSetDue()).compareTo(typedOther.isSetDue());
                if (lastComparison4 == 0) {
                    if (isSetDue()) {
                        lastComparison4 = a.a.c.c_2.a(this.due, typedOther.due);
                        if (lastComparison4 != 0) {
                            return lastComparison4;
                        }
                    }
                    int lastComparison5 = Boolean.valueOf(isSetSee()).compareTo(typedOther.isSetSee());
                    if (lastComparison5 == 0) {
                        if (isSetSee()) {
                            lastComparison5 = a.a.c.c_2.a(this.see, typedOther.see);
                            if (lastComparison5 != 0) {
                                return lastComparison5;
                            }
                        }
                        int lastComparison6 = Boolean.valueOf(isSetMue()).compareTo(typedOther.isSetMue());
                        if (lastComparison6 == 0) {
                            if (isSetMue()) {
                                lastComparison6 = a.a.c.c_2.a(this.mue, typedOther.mue);
                                if (lastComparison6 != 0) {
                                    return lastComparison6;
                                }
                            }
                            int lastComparison7 = Boolean.valueOf(isSetMpe()).compareTo(typedOther.isSetMpe());
                            if (lastComparison7 == 0) {
                                if (isSetMpe()) {
                                    lastComparison7 = a.a.c.c_2.a(this.mpe, typedOther.mpe);
                                    if (lastComparison7 != 0) {
                                        return lastComparison7;
                                    }
                                }
                                int lastComparison8 = Boolean.valueOf(isSetAe()).compareTo(typedOther.isSetAe());
                                if (lastComparison8 == 0) {
                                    if (isSetAe()) {
                                        lastComparison8 = a.a.c.c_2.a(this.ae, typedOther.ae);
                                        if (lastComparison8 != 0) {
                                            return lastComparison8;
                                        }
                                    }
                                    return 0;
                                }
                                // Reached only when presence differs for a slot; that presence
                                // result, 1 or -1, is returned.
                                lastComparison = lastComparison8;
                            } else {
                                lastComparison = lastComparison7;
                            }
                        } else {
                            lastComparison = lastComparison6;
                        }
                    } else {
                        lastComparison = lastComparison5;
                    }
                } else {
                    lastComparison = lastComparison4;
                }
            } else {
                lastComparison = lastComparison3;
            }
        } else {
            lastComparison = lastComparison2;
        }
        return lastComparison;
    }

    public String toString() {
        // Prints every slot, even unset ones, with null slots shown as "null".
        StringBuilder sb = new StringBuilder("new_user_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("dmue:");
        if (this.dmue == null) {
            sb.append("null");
        } else {
            sb.append(this.dmue);
        }
        sb.append(", ");
        sb.append("due:");
        if (this.due == null) {
            sb.append("null");
        } else {
            sb.append(this.due);
        }
        sb.append(", ");
        sb.append("see:");
        if (this.see == null) {
            sb.append("null");
        } else {
            sb.append(this.see);
        }
        sb.append(", ");
        sb.append("mue:");
        if (this.mue == null) {
            sb.append("null");
        } else {
            sb.append(this.mue);
        }
        sb.append(", ");
        sb.append("mpe:");
        if (this.mpe == null) {
            sb.append("null");
        } else {
            sb.append(this.mpe);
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

    /**
     * Both the reader and the writer path reach this, but no rule is enforced.
     */
    public void validate() {
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return fieldForId(fieldId);
    }
    /**
     * Public slots: assigning null or a value directly is what isSet reports.
     */
    public NewUserSuccess success;
    public boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSet((NewUserResultField) field);
    }
    public DuplicateMartinUsernameException dmue;
    public boolean isSetDmue() {
        return this.dmue != null;
    }
    public DuplicateUsernameException due;
    public boolean isSetDue() {
        return this.due != null;
    }
    public SessionExpiredException see;
    public boolean isSetSee() {
        return this.see != null;
    }
    public MalformedUsernameException mue;
    public boolean isSetMue() {
        return this.mue != null;
    }
    public MalformedPasswordException mpe;
    public boolean isSetMpe() {
        return this.mpe != null;
    }
    public ViolationException ae;
    public boolean isSetAe() {
        return this.ae != null;
    }

    public static final Map metaDataMap;

    static {
        // Only success records its class, through a.a.c.a.f. The exception slots record just the
        // code 12 through a.a.c.a.c.
        Map tmpMap = new EnumMap(NewUserResultField.class);
        tmpMap.put(NewUserResultField.SUCCESS, new a.a.c.a.b_2("success", (byte) 3, new a.a.c.a.f((byte) 12, NewUserSuccess.class)));
        tmpMap.put(NewUserResultField.DMUE, new a.a.c.a.b_2("dmue", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(NewUserResultField.DUE, new a.a.c.a.b_2("due", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(NewUserResultField.SEE, new a.a.c.a.b_2("see", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(NewUserResultField.MUE, new a.a.c.a.b_2("mue", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(NewUserResultField.MPE, new a.a.c.a.b_2("mpe", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(NewUserResultField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        // tmpMap never escapes, so the registered map cannot change after this.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(NewUserResult.class, metaDataMap);
    }
}
