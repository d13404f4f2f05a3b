package cn.briletia.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Carries one optional slot, resetPwd, numbered 1. It is set exactly when non-null.
 */
public class ResetPasswordArgs implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("reset_password_args");
    private static final a.a.c.b.c RESET_PWD_FIELD_DESC = new a.a.c.b.c("reset_pwd", (byte) 12, (short) 1);

    public ResetPasswordArgsField fieldForId(int fieldId) {
        return ResetPasswordArgsField.findByThriftId(fieldId);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            a.a.c.b.c field = iprot.k();
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                case 1:
                    if (field.b == 12) {
                        this.resetPwd = new ResetPasswordInfo();
                        this.resetPwd.a(iprot);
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
        // Runs before anything is written, so a check added to validate stops output before any
        // bytes are sent.
        validate();
        oprot.a(STRUCT_DESC);
        // With resetPwd null, only the struct framing is written.
        if (this.resetPwd != null) {
            oprot.a(RESET_PWD_FIELD_DESC);
            this.resetPwd.b(oprot);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    public boolean isSet(ResetPasswordArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case RESET_PWD:
                return isSetResetPwd();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof ResetPasswordArgs)) {
            return false;
        }
        return deepEquals((ResetPasswordArgs) that);
    }

    public boolean deepEquals(ResetPasswordArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_resetPwd = isSetResetPwd();
        boolean that_present_resetPwd = that.isSetResetPwd();
        // Equal when both are unset, or both set and deepEquals.
        if ((this_present_resetPwd || that_present_resetPwd) && (!this_present_resetPwd || !that_present_resetPwd || !this.resetPwd.deepEquals(that.resetPwd))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object that) {
        return compareToTyped((ResetPasswordArgs) that);
    }

    /**
     * An unset resetPwd sorts before a set one. A null argument throws NullPointerException.
     */
    public int compareToTyped(ResetPasswordArgs typedOther) {
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetResetPwd()).compareTo(typedOther.isSetResetPwd());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both unset means equal without calling a.a.c.c_2.a.
        if (!isSetResetPwd()) {
            return 0;
        }
        int lastComparison2 = a.a.c.c_2.a(this.resetPwd, typedOther.resetPwd);
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("reset_password_args(");
        sb.append("reset_pwd:");
        if (this.resetPwd == null) {
            sb.append("null");
        } else {
            sb.append(this.resetPwd);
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
    public ResetPasswordInfo resetPwd;

    /**
     * Returns this for chaining. Passing null clears the slot.
     */
    public ResetPasswordArgs setResetPwd(ResetPasswordInfo resetPwd2) {
        this.resetPwd = resetPwd2;
        return this;
    }

    public boolean isSetResetPwd() {
        return this.resetPwd != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSet((ResetPasswordArgsField) field);
    }

    public static final Map metaDataMap;

    static {
        Map tmpMap = new EnumMap(ResetPasswordArgsField.class);
        tmpMap.put(ResetPasswordArgsField.RESET_PWD, new a.a.c.a.b_2("reset_pwd", (byte) 3, new a.a.c.a.f((byte) 12, ResetPasswordInfo.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(ResetPasswordArgs.class, metaDataMap);
    }
}
