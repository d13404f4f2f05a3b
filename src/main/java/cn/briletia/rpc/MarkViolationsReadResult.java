package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result holder for marking chosen violations read. see, ue and ae are each optional, and null
 * means unset.
 */
public class MarkViolationsReadResult implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("mark_violations_read_result");
    private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte) 12, (short) 1);
    private static final a.a.c.b.c UE_FIELD_DESC = new a.a.c.b.c("ue", (byte) 12, (short) 2);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 3);
    public static final Map metaDataMap;
    public ServerException see;
    public UserException ue;
    public DismissReminderListener ae;

    /**
     * Gives null for any id other than 1, 2 or 3.
     */
    public MarkViolationsReadResultField fieldForId(int fieldId) {
        return MarkViolationsReadResultField.findByThriftId(fieldId);
    }

    /**
     * Reads until a field type byte of 0 ends the loop. A mismatched type or unknown id goes to
     * the shared handler, leaving the member as it was, including any value from an earlier read.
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
                    // A new instance per occurrence, so a repeated id overwrites rather than
                    // merges.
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
        // validate is empty, so a result with nothing set is accepted.
        validate();
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((MarkViolationsReadResultField) field);
    }

    /**
     * Members match when both are null, or both are set and isEqualTo each other. A null argument
     * gives false.
     */
    public boolean isEqualTo(MarkViolationsReadResult that) {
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
        return that != null && (that instanceof MarkViolationsReadResult) && isEqualTo((MarkViolationsReadResult) that);
    }

    /**
     * Constant hash: consistent with equals, but all instances collide.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A null field throws IllegalArgumentException.
     */
    public boolean isSetField(MarkViolationsReadResultField field) {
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
     * Unchecked cast: a wrong type throws ClassCastException, and null throws NullPointerException
     * in compareToStruct.
     */
    @Override
    public int compareTo(Object otherObject) {
        return compareToStruct((MarkViolationsReadResult) otherObject);
    }

    /**
     * Compares see, then ue, then ae. An unset member sorts before a set one.
     */
    public int compareToStruct(MarkViolationsReadResult other) {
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
     * At most one member is written, in priority see, ue, ae. Any other set members are dropped
     * from the output. validate is not called here.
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
        StringBuilder sb = new StringBuilder("mark_violations_read_result(");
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
        // Wrapped as unmodifiable before it is published, so the entries cannot be changed
        // afterwards.
        Map tmpMap = new EnumMap(MarkViolationsReadResultField.class);
        tmpMap.put(MarkViolationsReadResultField.SEE, new a.a.c.a.b_2("see", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(MarkViolationsReadResultField.UE, new a.a.c.a.b_2("ue", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(MarkViolationsReadResultField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(MarkViolationsReadResult.class, metaDataMap);
    }
}
