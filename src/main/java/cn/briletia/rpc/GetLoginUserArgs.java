package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Argument struct for get_login_user, with one optional string field, session_id, at id 1.
 */
public class GetLoginUserArgs implements a.a.c.b_2, Serializable, Cloneable {

    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("get_login_user_args");
    private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte) 11, (short) 1);
    public static final Map metaDataMap;
    public String sessionId;

    static {
        Map tmpMap = new EnumMap(GetLoginUserArgsField.class);
        // Type code 11 here must match SESSION_ID_FIELD_DESC and the check in the read loop.
        tmpMap.put(GetLoginUserArgsField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte) 3, new a.a.c.a.c((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(GetLoginUserArgs.class, metaDataMap);
    }

    public GetLoginUserArgsField fieldForId(int i) {
        return GetLoginUserArgsField.findByThriftId(i);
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
            switch (field.c) {
                case 1:
                    // An id-1 field with a type code other than 11 leaves sessionId as it was.
                    if (field.b != 11) {
                        a.a.c.b.i.a(protocol, field.b);
                        break;
                    } else {
                        // A repeated id 1 overwrites the earlier value. An empty string counts as
                        // set, since only null means unset.
                        this.sessionId = protocol.y();
                        break;
                    }
                default:
                    a.a.c.b.i.a(protocol, field.b);
                    break;
            }
            protocol.l();
        }
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean a(a.a.c.f fieldId) {
        return isSetField((GetLoginUserArgsField) fieldId);
    }

    /**
     * Two unset ids are equal. Set ones compare with String.equals, so case matters.
     */
    public boolean deepEquals(GetLoginUserArgs getLoginUserArgs) {
        if (getLoginUserArgs == null) {
            return false;
        }
        boolean isSetSessionId = isSetSessionId();
        boolean isSetSessionId2 = getLoginUserArgs.isSetSessionId();
        if (isSetSessionId || isSetSessionId2) {
            return isSetSessionId && isSetSessionId2 && this.sessionId.equals(getLoginUserArgs.sessionId);
        }
        return true;
    }

    /**
     * A null field throws IllegalArgumentException. The default branch cannot be reached while
     * SESSION_ID is the only constant.
     */
    public boolean isSetField(GetLoginUserArgsField getLoginUserArgsField) {
        if (getLoginUserArgsField == null) {
            throw new IllegalArgumentException();
        }
        switch (getLoginUserArgsField) {
            case SESSION_ID:
                return isSetSessionId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The argument must be non-null. An unset sessionId sorts before a set one.
     */
    public int compareToTyped(GetLoginUserArgs getLoginUserArgs) {
        int a2;
        if (!getClass().equals(getLoginUserArgs.getClass())) {
            return getClass().getName().compareTo(getLoginUserArgs.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(getLoginUserArgs.isSetSessionId()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetSessionId() && (a2 = c_2.a(this.sessionId, getLoginUserArgs.sessionId)) != 0) {
            return a2;
        }
        return 0;
    }

    @Override
    public a.a.c.f b(int i) {
        return fieldForId(i);
    }

    public void validate() {
    }

    @Override
    public void b(a.a.c.b.g protocol) {
        validate();
        protocol.a(STRUCT_DESC);
        // Only null skips the field; an empty string is still written.
        if (this.sessionId != null) {
            protocol.a(SESSION_ID_FIELD_DESC);
            protocol.a(this.sessionId);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    @Override
    public int compareTo(Object obj) {
        return compareToTyped((GetLoginUserArgs) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GetLoginUserArgs)) {
            return false;
        }
        return deepEquals((GetLoginUserArgs) obj);
    }

    @Override
    public int hashCode() {
        // A constant keeps equal instances hashing alike, as equals requires.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("get_login_user_args(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(")");
        return sb.toString();
    }
}
