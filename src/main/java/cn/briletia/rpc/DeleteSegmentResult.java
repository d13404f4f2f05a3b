package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result holder with three optional nested fields, each present exactly when non-null. The reader
 * may leave any combination set, but the writer emits at most one.
 */
public class DeleteSegmentResult implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("delete_segment_result");
    private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte) 12, (short) 1);
    private static final a.a.c.b.c UE_FIELD_DESC = new a.a.c.b.c("ue", (byte) 12, (short) 2);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 3);
    public static final Map<SeeUeAeField, a.a.c.a.b_2> METADATA_MAP;
    public ServerException see;
    public UserException ue;
    public DismissReminderListener ae;

    /**
     * Returns null for any id other than 1, 2 or 3.
     */
    public SeeUeAeField findByValue(int value) {
        return SeeUeAeField.findByValue(value);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            a.a.c.b.c field = iprot.k();
            if (field.b == (byte) 0) {
                break;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(iprot, field.b);
                        break;
                    } else {
                        this.see = new ServerException();
                        this.see.a(iprot);
                        break;
                    }
                case (short) 2:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(iprot, field.b);
                        break;
                    } else {
                        this.ue = new UserException();
                        this.ue.a(iprot);
                        break;
                    }
                case (short) 3:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(iprot, field.b);
                        break;
                    } else {
                        this.ae = new DismissReminderListener();
                        this.ae.a(iprot);
                        break;
                    }
                default:
                    a.a.c.b.i.a(iprot, field.b);
                    break;
            }
            iprot.l();
        }
        iprot.j();
        validate();
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((SeeUeAeField) field);
    }

    /**
     * Two unset fields count as equal, and a field set on one side only makes the results unequal.
     * Fields are checked in id order and the first mismatch decides.
     */
    public boolean deepEquals(DeleteSegmentResult other) {
        if (other == null) {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = other.isSetSee();
        if (!(this_present_see || that_present_see) || (this_present_see && that_present_see && this.see.deepEquals(other.see))) {
            boolean this_present_ue = isSetUe();
            boolean that_present_ue = other.isSetUe();
            if (!(this_present_ue || that_present_ue) || (this_present_ue && that_present_ue && this.ue.deepEquals(other.ue))) {
                boolean this_present_ae = isSetAe();
                boolean that_present_ae = other.isSetAe();
                if (!(this_present_ae || that_present_ae) || (this_present_ae && that_present_ae && this.ae.deepEquals(other.ae))) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * A null field throws IllegalArgumentException rather than returning false.
     */
    public boolean isSetField(SeeUeAeField field) {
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
     * For each field in id order, unset sorts before set, and a tie falls through to the next
     * field. Objects of a different class are ordered by class name. A null argument throws
     * NullPointerException.
     */
    public int compareToTyped(DeleteSegmentResult other) {
        if (getClass().equals(other.getClass())) {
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
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return findByValue(fieldId);
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        oprot.a(STRUCT_DESC);
        // Only the first set field is written.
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

    static {
        // EnumMap keeps declaration order, and the wrapped map cannot be changed after this block.
        Map tmpMap = new EnumMap(SeeUeAeField.class);
        tmpMap.put(SeeUeAeField.SEE, new a.a.c.a.b_2("see", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(SeeUeAeField.UE, new a.a.c.a.b_2("ue", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(SeeUeAeField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(DeleteSegmentResult.class, METADATA_MAP);
    }

    public boolean isSetUe() {
        return this.ue != null;
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    @Override
    public int compareTo(Object other) {
        return compareToTyped((DeleteSegmentResult) other);
    }

    /**
     * Called after every read. It checks nothing, so a result with no field set is accepted.
     */
    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof DeleteSegmentResult)) {
            return false;
        }
        return deepEquals((DeleteSegmentResult) that);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Unset fields print as null.
        StringBuilder sb = new StringBuilder("delete_segment_result(");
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
}
