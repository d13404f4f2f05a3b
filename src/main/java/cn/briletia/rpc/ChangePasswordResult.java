package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reply struct for change_password, with five optional exception fields at ids 1 to 5. It has no
 * success field, since the call returns nothing.
 */
public class ChangePasswordResult implements a.a.c.b_2, Serializable, Cloneable {

    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("change_password_result");
    private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte) 12, (short) 1);
    private static final a.a.c.b.c NE_FIELD_DESC = new a.a.c.b.c("ne", (byte) 12, (short) 2);
    private static final a.a.c.b.c WUOPE_FIELD_DESC = new a.a.c.b.c("wuope", (byte) 12, (short) 3);
    private static final a.a.c.b.c MPE_FIELD_DESC = new a.a.c.b.c("mpe", (byte) 12, (short) 4);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 5);
    public static final Map metaDataMap;
    /**
     * The Java names differ from the wire names; seeResult is "see", for example. The descriptors
     * and toString use the wire names.
     */
    public ServerException seeResult;
    public UserException neResult;
    public WrongUsernameOrPasswordException wuopeResult;
    public MalformedPasswordException mpeResult;
    public ViolationException aeResult;

    static {
        Map tmpMap = new EnumMap(ChangePasswordResultField.class);
        // Entries are added in id order, but EnumMap iterates in enum order either way.
        tmpMap.put(ChangePasswordResultField.SEE, new a.a.c.a.b_2("see", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(ChangePasswordResultField.NE, new a.a.c.a.b_2("ne", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(ChangePasswordResultField.WUOPE, new a.a.c.a.b_2("wuope", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(ChangePasswordResultField.MPE, new a.a.c.a.b_2("mpe", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(ChangePasswordResultField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(ChangePasswordResult.class, metaDataMap);
    }

    public ChangePasswordResultField fieldForId(int i) {
        return ChangePasswordResultField.findByThriftId(i);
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
            // Each case fills its field only when the type code is 12. Any other code goes to the
            // same call as unknown ids.
            switch (field.c) {
                case 1:
                    if (field.b != 12) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    } else {
                        // A repeated id replaces the earlier exception object, so the last one
                        // read wins.
                        this.seeResult = new ServerException();
                        this.seeResult.a(protocol);
                        break;
                    }
                case 2:
                    if (field.b != 12) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    } else {
                        this.neResult = new UserException();
                        this.neResult.a(protocol);
                        break;
                    }
                case 3:
                    if (field.b != 12) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    } else {
                        this.wuopeResult = new WrongUsernameOrPasswordException();
                        this.wuopeResult.a(protocol);
                        break;
                    }
                case 4:
                    if (field.b != 12) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    } else {
                        this.mpeResult = new MalformedPasswordException();
                        this.mpeResult.a(protocol);
                        break;
                    }
                case 5:
                    if (field.b != 12) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    } else {
                        this.aeResult = new ViolationException();
                        this.aeResult.a(protocol);
                        break;
                    }
                default:
                    a.a.c.b.i.a(protocol, field.b);
                    break;
            }
            protocol.l();
        }
    }

    public boolean isSetSeeResult() {
        return this.seeResult != null;
    }

    @Override
    public boolean a(a.a.c.f fieldId) {
        return isSetField((ChangePasswordResultField) fieldId);
    }

    /**
     * Fields are compared in id order. Each must be unset on both sides, or set on both and
     * deepEquals.
     */
    public boolean deepEquals(ChangePasswordResult changePasswordResult) {
        if (changePasswordResult == null) {
            return false;
        }
        boolean isSetSeeResult = isSetSeeResult();
        boolean isSetSeeResult2 = changePasswordResult.isSetSeeResult();
        if ((isSetSeeResult || isSetSeeResult2) && !(isSetSeeResult && isSetSeeResult2 && this.seeResult.deepEquals(changePasswordResult.seeResult))) {
            return false;
        }
        boolean isSetNeResult = isSetNeResult();
        boolean isSetNeResult2 = changePasswordResult.isSetNeResult();
        if ((isSetNeResult || isSetNeResult2) && !(isSetNeResult && isSetNeResult2 && this.neResult.deepEquals(changePasswordResult.neResult))) {
            return false;
        }
        boolean isSetWuopeResult = isSetWuopeResult();
        boolean isSetWuopeResult2 = changePasswordResult.isSetWuopeResult();
        if ((isSetWuopeResult || isSetWuopeResult2) && !(isSetWuopeResult && isSetWuopeResult2 && this.wuopeResult.deepEquals(changePasswordResult.wuopeResult))) {
            return false;
        }
        boolean isSetMpeResult = isSetMpeResult();
        boolean isSetMpeResult2 = changePasswordResult.isSetMpeResult();
        if ((isSetMpeResult || isSetMpeResult2) && !(isSetMpeResult && isSetMpeResult2 && this.mpeResult.deepEquals(changePasswordResult.mpeResult))) {
            return false;
        }
        boolean isSetAeResult = isSetAeResult();
        boolean isSetAeResult2 = changePasswordResult.isSetAeResult();
        if (isSetAeResult || isSetAeResult2) {
            return isSetAeResult && isSetAeResult2 && this.aeResult.deepEquals(changePasswordResult.aeResult);
        }
        return true;
    }

    /**
     * A null field throws IllegalArgumentException. With all five constants covered, the default
     * branch cannot be reached.
     */
    public boolean isSetField(ChangePasswordResultField changePasswordResultField) {
        if (changePasswordResultField == null) {
            throw new IllegalArgumentException();
        }
        switch (changePasswordResultField) {
            case SEE:
                return isSetSeeResult();
            case NE:
                return isSetNeResult();
            case WUOPE:
                return isSetWuopeResult();
            case MPE:
                return isSetMpeResult();
            case AE:
                return isSetAeResult();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Orders first by class name, then field by field in id order. For each field, set-ness
     * decides first (unset before set) and value second; the first difference decides. Example: a
     * result with only ne set against one with only see set returns -1, because its see is unset.
     */
    public int compareToTyped(ChangePasswordResult changePasswordResult) {
        int a2;
        // The argument must be non-null, or getClass() on it throws NullPointerException.
        if (!getClass().equals(changePasswordResult.getClass())) {
            return getClass().getName().compareTo(changePasswordResult.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetSeeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetSeeResult()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetSeeResult() && (a2 = c_2.a(this.seeResult, changePasswordResult.seeResult)) != 0) {
            return a2;
        }
        int compareTo2 = Boolean.valueOf(isSetNeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetNeResult()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetNeResult() && (a2 = c_2.a(this.neResult, changePasswordResult.neResult)) != 0) {
            return a2;
        }
        int compareTo3 = Boolean.valueOf(isSetWuopeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetWuopeResult()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isSetWuopeResult() && (a2 = c_2.a(this.wuopeResult, changePasswordResult.wuopeResult)) != 0) {
            return a2;
        }
        int compareTo4 = Boolean.valueOf(isSetMpeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetMpeResult()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (isSetMpeResult() && (a2 = c_2.a(this.mpeResult, changePasswordResult.mpeResult)) != 0) {
            return a2;
        }
        int compareTo5 = Boolean.valueOf(isSetAeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetAeResult()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (isSetAeResult() && (a2 = c_2.a(this.aeResult, changePasswordResult.aeResult)) != 0) {
            return a2;
        }
        return 0;
    }

    @Override
    public a.a.c.f b(int i) {
        return fieldForId(i);
    }

    @Override
    public void b(a.a.c.b.g protocol) {
        protocol.a(STRUCT_DESC);
        // only the first set exception is written
        if (isSetSeeResult()) {
            protocol.a(SEE_FIELD_DESC);
            this.seeResult.b(protocol);
            protocol.c();
        } else if (isSetNeResult()) {
            protocol.a(NE_FIELD_DESC);
            this.neResult.b(protocol);
            protocol.c();
        } else if (isSetWuopeResult()) {
            protocol.a(WUOPE_FIELD_DESC);
            this.wuopeResult.b(protocol);
            protocol.c();
        } else if (isSetMpeResult()) {
            protocol.a(MPE_FIELD_DESC);
            this.mpeResult.b(protocol);
            protocol.c();
        } else if (isSetAeResult()) {
            protocol.a(AE_FIELD_DESC);
            this.aeResult.b(protocol);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    public boolean isSetNeResult() {
        return this.neResult != null;
    }

    public boolean isSetWuopeResult() {
        return this.wuopeResult != null;
    }

    @Override
    public int compareTo(Object obj) {
        return compareToTyped((ChangePasswordResult) obj);
    }

    public boolean isSetMpeResult() {
        return this.mpeResult != null;
    }

    public boolean isSetAeResult() {
        return this.aeResult != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ChangePasswordResult)) {
            return false;
        }
        return deepEquals((ChangePasswordResult) obj);
    }

    /**
     * Empty. In this class only the read path calls it.
     */
    public void validate() {
    }

    @Override
    public int hashCode() {
        // A constant keeps equal instances hashing alike, as equals requires.
        return 0;
    }

    @Override
    public String toString() {
        // Prints all five fields under their wire names, with unset ones shown as "null".
        StringBuilder sb = new StringBuilder("change_password_result(");
        sb.append("see:");
        if (this.seeResult == null) {
            sb.append("null");
        } else {
            sb.append(this.seeResult);
        }
        sb.append(", ");
        sb.append("ne:");
        if (this.neResult == null) {
            sb.append("null");
        } else {
            sb.append(this.neResult);
        }
        sb.append(", ");
        sb.append("wuope:");
        if (this.wuopeResult == null) {
            sb.append("null");
        } else {
            sb.append(this.wuopeResult);
        }
        sb.append(", ");
        sb.append("mpe:");
        if (this.mpeResult == null) {
            sb.append("null");
        } else {
            sb.append(this.mpeResult);
        }
        sb.append(", ");
        sb.append("ae:");
        if (this.aeResult == null) {
            sb.append("null");
        } else {
            sb.append(this.aeResult);
        }
        sb.append(")");
        return sb.toString();
    }
}
