package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result holder for the mark-all call. Each of see, ue and ae is optional, null means unset, and
 * the isSet methods only test for null.
 */
public class MarkAllViolationsReadResult implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("mark_all_violations_read_result");
    private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte) 12, (short) 1);
    private static final a.a.c.b.c UE_FIELD_DESC = new a.a.c.b.c("ue", (byte) 12, (short) 2);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 3);
    public static final Map metaDataMap;
    public ServerException see;
    public UserException ue;
    public DismissReminderListener ae;

    /**
     * Gives null for any id other than 1, 2 or 3, the same as
     * MarkAllViolationsReadResultField.findByThriftId.
     */
    public MarkAllViolationsReadResultField fieldForId(int fieldId) {
        return MarkAllViolationsReadResultField.findByThriftId(fieldId);
    }

    /**
     * Fills this object from the protocol until a field type byte of 0 ends the loop. If an id's
     * type differs from its FIELD_DESC, or the id is unknown, the field goes to the shared handler
     * and the member is left as it was. A value from an earlier read into the same object
     * therefore survives.
     */
    @Override
    public void a(a.a.c.b.g inputProtocol) throws a.a.c.e {
        inputProtocol.i();
        while (true) {
            a.a.c.b.c field = inputProtocol.k();
            if (field.b == (byte) 0) {
                break;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(inputProtocol, field.b);
                        break;
                    }
                    // Each occurrence builds a new instance, so a repeated id replaces the earlier
                    // value rather than merging into it.
                    this.see = new ServerException();
                    this.see.a(inputProtocol);
                    break;
                case (short) 2:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(inputProtocol, field.b);
                        break;
                    }
                    this.ue = new UserException();
                    this.ue.a(inputProtocol);
                    break;
                case (short) 3:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(inputProtocol, field.b);
                        break;
                    }
                    this.ae = new DismissReminderListener();
                    this.ae.a(inputProtocol);
                    break;
                default:
                    a.a.c.b.i.a(inputProtocol, field.b);
                    break;
            }
            inputProtocol.l();
        }
        inputProtocol.j();
        // validate has an empty body, so a result with no member set is accepted.
        validate();
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((MarkAllViolationsReadResultField) field);
    }

    /**
     * Two members match when both are null, or both are set and isEqualTo each other. A null
     * argument gives false.
     */
    public boolean isEqualTo(MarkAllViolationsReadResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = that.isSetSee();
        if ((this_present_see || that_present_see) && (!this_present_see || !that_present_see || !this.see.isEqualTo(that.see))) {
            return false;
        }
        boolean this_present_ue = isSetUe();
        boolean that_present_ue = that.isSetUe();
        if ((this_present_ue || that_present_ue) && (!this_present_ue || !that_present_ue || !this.ue.isEqualTo(that.ue))) {
            return false;
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = that.isSetAe();
        if ((this_present_ae || that_present_ae) && (!this_present_ae || !that_present_ae || !this.ae.isEqualTo(that.ae))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        return that != null && (that instanceof MarkAllViolationsReadResult) && isEqualTo((MarkAllViolationsReadResult) that);
    }

    /**
     * A constant keeps hashCode consistent with equals whatever the members hold, but every
     * instance shares one hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A null field throws IllegalArgumentException.
     */
    public boolean isSetField(MarkAllViolationsReadResultField field) {
        if (field != null) {
            switch (field) {
                case SEE:
                    return isSetSee();
                case UE:
                    return isSetUe();
                case AE:
                    return isSetAe();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * The cast is unchecked: another type throws ClassCastException, and null throws
     * NullPointerException inside compareToStruct.
     */
    @Override
    public int compareTo(Object otherObject) {
        return compareToStruct((MarkAllViolationsReadResult) otherObject);
    }

    /**
     * Members are compared in the order see, ue, ae. An unset member sorts before a set one,
     * because Boolean false orders below true.
     */
    public int compareToStruct(MarkAllViolationsReadResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSee()) {
            lastComparison = c_2.a(this.see, other.see);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUe()) {
            lastComparison = c_2.a(this.ue, other.ue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAe()) {
            lastComparison = c_2.a(this.ae, other.ae);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return fieldForId(fieldId);
    }

    /**
     * Writes at most one member, with see taking priority over ue and ue over ae. If several are
     * set, only the first in that order is written. Unlike the read path, this does not call
     * validate.
     */
    @Override
    public void b(a.a.c.b.g oprot) {
        oprot.a(STRUCT_DESC);
        if (isSetSee()) {
            oprot.a(SEE_FIELD_DESC);
            this.see.b(oprot);
            oprot.c();
        } else if (isSetUe()) {
            oprot.a(UE_FIELD_DESC);
            this.ue.b(oprot);
            oprot.c();
        } else if (isSetAe()) {
            oprot.a(AE_FIELD_DESC);
            this.ae.b(oprot);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("mark_all_violations_read_result(");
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
        sb.append("ae:");
        if (this.ae == null) {
            sb.append("null");
        } else {
            sb.append(this.ae);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    public boolean isSetUe() {
        return this.ue != null;
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    static {
        // The map is wrapped as unmodifiable before it is published, so callers cannot alter the
        // per-field entries.
        Map tmpMap = new EnumMap(MarkAllViolationsReadResultField.class);
        tmpMap.put(MarkAllViolationsReadResultField.SEE, new a.a.c.a.b_2("see", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(MarkAllViolationsReadResultField.UE, new a.a.c.a.b_2("ue", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(MarkAllViolationsReadResultField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(MarkAllViolationsReadResult.class, metaDataMap);
    }
}
