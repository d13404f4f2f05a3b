package cn.briletia.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Three exception slots, see, tmpre and ae, numbered 1..3; there is no success slot. A slot is set
 * exactly when non-null, and only one is ever written.
 */
public class ResetPasswordResult implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("reset_password_result");
    private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte) 12, (short) 1);
    private static final a.a.c.b.c TMPRE_FIELD_DESC = new a.a.c.b.c("tmpre", (byte) 12, (short) 2);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 3);

    public ResetPasswordResultField fieldForId(int fieldId) {
        return ResetPasswordResultField.findByThriftId(fieldId);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        // Same reading rules as the other results. Slots are not cleared, a repeated number
        // replaces its slot, and a wrong b or unknown number is passed to a.a.c.b.i.a and dropped.
        iprot.i();
        while (true) {
            a.a.c.b.c field = iprot.k();
            // A field whose b is 0 ends the loop, and must be tested before the switch.
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                case 1:
                    if (field.b == 12) {
                        this.see = new SessionExpiredException();
                        this.see.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 2:
                    if (field.b == 12) {
                        this.tmpre = new TooManyPasswordResetException();
                        this.tmpre.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 3:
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
            iprot.l();
        }
        iprot.j();
        validate();
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        // No validate call here. Only the first set slot is written, in the order see, tmpre, ae.
        // If none is set, only the framing is written. So several slots set after a read do not
        // survive a write.
        oprot.a(STRUCT_DESC);
        // Only the first set field is written.
        if (isSetSee()) {
            oprot.a(SEE_FIELD_DESC);
            this.see.b(oprot);
            oprot.c();
        } else if (isSetTmpre()) {
            oprot.a(TMPRE_FIELD_DESC);
            this.tmpre.b(oprot);
            oprot.c();
        } else if (isSetAe()) {
            oprot.a(AE_FIELD_DESC);
            this.ae.b(oprot);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    public boolean isSet(ResetPasswordResultField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SEE:
                return isSetSee();
            case TMPRE:
                return isSetTmpre();
            case AE:
                return isSetAe();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof ResetPasswordResult)) {
            return false;
        }
        return deepEquals((ResetPasswordResult) that);
    }

    /**
     * Slots are compared in field order. Both null or both deepEquals counts as a match. A null
     * argument gives false.
     */
    public boolean deepEquals(ResetPasswordResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = that.isSetSee();
        if ((this_present_see || that_present_see) && (!this_present_see || !that_present_see || !this.see.deepEquals(that.see))) {
            return false;
        }
        boolean this_present_tmpre = isSetTmpre();
        boolean that_present_tmpre = that.isSetTmpre();
        if ((this_present_tmpre || that_present_tmpre) && (!this_present_tmpre || !that_present_tmpre || !this.tmpre.deepEquals(that.tmpre))) {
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
        return compareToTyped((ResetPasswordResult) that);
    }

    /**
     * The first slot whose presence or value differs decides. Example: see unset here but set
     * there gives Boolean false against true, -1, so this sorts first. A subclass is ordered by
     * class name, and a null argument throws NullPointerException.
     */
    public int compareToTyped(ResetPasswordResult typedOther) {
        int lastComparison;
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetSee()).compareTo(typedOther.isSetSee());
        if (lastComparison2 == 0) {
            if (isSetSee()) {
                lastComparison2 = a.a.c.c_2.a(this.see, typedOther.see);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            int lastComparison3 = Boolean.valueOf(isSetTmpre()).compareTo(typedOther.isSetTmpre());
            if (lastComparison3 == 0) {
                if (isSetTmpre()) {
                    lastComparison3 = a.a.c.c_2.a(this.tmpre, typedOther.tmpre);
                    if (lastComparison3 != 0) {
                        return lastComparison3;
                    }
                }
                int lastComparison4 = Boolean.valueOf(isSetAe()).compareTo(typedOther.isSetAe());
                if (lastComparison4 == 0) {
                    if (isSetAe()) {
                        lastComparison4 = a.a.c.c_2.a(this.ae, typedOther.ae);
                        if (lastComparison4 != 0) {
                            return lastComparison4;
                        }
                    }
                    return 0;
                }
                lastComparison = lastComparison4;
            } else {
                lastComparison = lastComparison3;
            }
        } else {
            lastComparison = lastComparison2;
        }
        return lastComparison;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("reset_password_result(");
        sb.append("see:");
        if (this.see == null) {
            sb.append("null");
        } else {
            sb.append(this.see);
        }
        sb.append(", ");
        sb.append("tmpre:");
        if (this.tmpre == null) {
            sb.append("null");
        } else {
            sb.append(this.tmpre);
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

    @Override
    public a.a.c.f b(int fieldId) {
        return fieldForId(fieldId);
    }
    public SessionExpiredException see;
    public boolean isSetSee() {
        return this.see != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSet((ResetPasswordResultField) field);
    }
    public TooManyPasswordResetException tmpre;
    public boolean isSetTmpre() {
        return this.tmpre != null;
    }
    public ViolationException ae;
    public boolean isSetAe() {
        return this.ae != null;
    }

    public static final Map metaDataMap;

    static {
        // Every slot records only the code 12 through a.a.c.a.c. The map is wrapped before
        // registration, and tmpMap never escapes.
        Map tmpMap = new EnumMap(ResetPasswordResultField.class);
        tmpMap.put(ResetPasswordResultField.SEE, new a.a.c.a.b_2("see", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(ResetPasswordResultField.TMPRE, new a.a.c.a.b_2("tmpre", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(ResetPasswordResultField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(ResetPasswordResult.class, metaDataMap);
    }
}
