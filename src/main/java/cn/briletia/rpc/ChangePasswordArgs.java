package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Argument struct for the change_password call, with one optional field, id 1, holding the
 * ChangePassword.
 */
public class ChangePasswordArgs implements a.a.c.b_2, Serializable, Cloneable {

    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("change_password_args");
    private static final a.a.c.b.c CHANGE_PWD_FIELD_DESC = new a.a.c.b.c("change_pwd", (byte) 12, (short) 1);
    public static final Map metaDataMap;
    public ChangePassword changePwd;

    static {
        // EnumMap iterates in enum declaration order, which is field id order here.
        Map tmpMap = new EnumMap(ChangePasswordArgsField.class);
        tmpMap.put(ChangePasswordArgsField.CHANGE_PWD, new a.a.c.a.b_2("change_pwd", (byte) 3, new a.a.c.a.f((byte) 12, ChangePassword.class)));
        // The map is public, so it is wrapped; a put from any caller throws
        // UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(ChangePasswordArgs.class, metaDataMap);
    }

    public ChangePasswordArgsField fieldForId(int i) {
        return ChangePasswordArgsField.findByThriftId(i);
    }

    @Override
    public void a(a.a.c.b.g protocol) throws a.a.c.e {
        protocol.i();
        while (true) {
            a.a.c.b.c field = protocol.k();
            // a field of type 0 ends the struct
            if (field.b == 0) {
                protocol.j();
                validate();
                return;
            }
            // field.c is matched against ids and field.b against type codes, as
            // CHANGE_PWD_FIELD_DESC lists them (id 1, type 12).
            switch (field.c) {
                case 1:
                    // An id-1 field with any other type code leaves changePwd untouched. It goes
                    // to the same call as unknown ids.
                    if (field.b != 12) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    } else {
                        // A repeated id 1 replaces the earlier value, so the last one read wins.
                        this.changePwd = new ChangePassword();
                        this.changePwd.a(protocol);
                        break;
                    }
                default:
                    a.a.c.b.i.a(protocol, field.b);
                    break;
            }
            protocol.l();
        }
    }

    public ChangePasswordArgs setChangePwd(ChangePassword changePassword) {
        this.changePwd = changePassword;
        return this;
    }

    public boolean isSetChangePwd() {
        return this.changePwd != null;
    }

    @Override
    public boolean a(a.a.c.f fieldId) {
        return isSetField((ChangePasswordArgsField) fieldId);
    }

    /**
     * Two unset fields count as equal, while one set and one unset never do.
     */
    public boolean deepEquals(ChangePasswordArgs changePasswordArgs) {
        if (changePasswordArgs == null) {
            return false;
        }
        boolean isSetChangePwd = isSetChangePwd();
        boolean isSetChangePwd2 = changePasswordArgs.isSetChangePwd();
        if (isSetChangePwd || isSetChangePwd2) {
            return isSetChangePwd && isSetChangePwd2 && this.changePwd.deepEquals(changePasswordArgs.changePwd);
        }
        return true;
    }

    /**
     * A null field, such as findByThriftId returns for an unknown id, throws
     * IllegalArgumentException. The default branch cannot be reached while the enum has only
     * CHANGE_PWD.
     */
    public boolean isSetField(ChangePasswordArgsField changePasswordArgsField) {
        if (changePasswordArgsField == null) {
            throw new IllegalArgumentException();
        }
        switch (changePasswordArgsField) {
            case CHANGE_PWD:
                return isSetChangePwd();
            default:
                throw new IllegalStateException();
        }
    }

    public int compareToTyped(ChangePasswordArgs changePasswordArgs) {
        int a2;
        // The argument must be non-null; otherwise getClass() on it throws NullPointerException.
        if (!getClass().equals(changePasswordArgs.getClass())) {
            return getClass().getName().compareTo(changePasswordArgs.getClass().getName());
        }
        // Boolean order puts false first. An instance without changePwd therefore sorts before one
        // with it, and this returns -1.
        int compareTo = Boolean.valueOf(isSetChangePwd()).compareTo(Boolean.valueOf(changePasswordArgs.isSetChangePwd()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetChangePwd() && (a2 = c_2.a(this.changePwd, changePasswordArgs.changePwd)) != 0) {
            return a2;
        }
        return 0;
    }

    @Override
    public a.a.c.f b(int i) {
        return fieldForId(i);
    }

    /**
     * Empty. It runs on both the read and write paths, so any check added here applies in both
     * directions.
     */
    public void validate() {
    }

    @Override
    public void b(a.a.c.b.g protocol) {
        validate();
        protocol.a(STRUCT_DESC);
        // A null changePwd writes no descriptor for id 1.
        if (this.changePwd != null) {
            protocol.a(CHANGE_PWD_FIELD_DESC);
            this.changePwd.b(protocol);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    @Override
    public int compareTo(Object obj) {
        return compareToTyped((ChangePasswordArgs) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ChangePasswordArgs)) {
            return false;
        }
        return deepEquals((ChangePasswordArgs) obj);
    }

    @Override
    public int hashCode() {
        // A constant keeps equal instances hashing alike, as equals requires.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("change_password_args(");
        sb.append("change_pwd:");
        if (this.changePwd == null) {
            sb.append("null");
        } else {
            sb.append(this.changePwd);
        }
        sb.append(")");
        return sb.toString();
    }
}
