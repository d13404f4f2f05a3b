package cn.briletia.rpc;

import a.a.c.b.c;
import a.a.c.b.g;
import a.a.c.b.i;
import a.a.c.b.k;
import a.a.c.c_2;
import a.a.c.f;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * A login record of three strings. Presence means non-null; there are no set bits.
 */
public class LoginInfo implements a.a.c.b_2, Serializable, Cloneable {

    private static final k STRUCT_DESC = new k("Login");

    private static final c SESSION_ID_FIELD_DESC = new c("session_id", (byte) 11, (short)1);

    private static final c USERNAME_FIELD_DESC = new c("username", (byte) 11, (short)2);

    private static final c ENCRYPTED_SESSION_ID_FIELD_DESC = new c("encrypted_session_id", (byte) 11, (short)3);

    public static final Map metaDataMap;

    static {
        Map tmpMap = new EnumMap(LoginField.class);
        tmpMap.put(LoginField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte)3, new a.a.c.a.c((byte)11)));
        tmpMap.put(LoginField.USERNAME, new a.a.c.a.b_2("username", (byte)3, new a.a.c.a.c((byte)11)));
        tmpMap.put(LoginField.ENCRYPTED_SESSION_ID, new a.a.c.a.b_2("encrypted_session_id", (byte)3, new a.a.c.a.c((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(LoginInfo.class, metaDataMap);
    }

    public String sessionId;

    public String username;

    public String encryptedSessionId;

    public LoginInfo setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public LoginField findField(int fieldId) {
        return LoginField.fromId(fieldId);
    }

    /**
     * Reads until a header of type 0. Fields absent from the input keep their earlier values.
     */
    @Override
    public void a(g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            c field = iprot.k();
            if (field.b == 0) {
                iprot.j();
                validate();
                return;
            }
            switch (field.c) {
                case 1:
                    // Only type 11 is accepted. Any other type is skipped and the field stays as
                    // it was.
                    if (field.b == 11) {
                        this.sessionId = iprot.y();
                    } else {
                        i.a(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 11) {
                        this.username = iprot.y();
                    } else {
                        i.a(iprot, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 11) {
                        this.encryptedSessionId = iprot.y();
                    } else {
                        i.a(iprot, field.b);
                    }
                    break;
                // Unknown field ids are skipped rather than raising an error.
                default:
                    i.a(iprot, field.b);
            }
            iprot.l();
        }
    }

    public void validate() {
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    /**
     * The cast throws ClassCastException for any field key that is not a LoginField.
     */
    @Override
    public boolean a(f field) {
        return isSetField((LoginField)field);
    }

    public boolean isSetUsername() {
        return this.username != null;
    }

    public boolean isSetEncryptedSessionId() {
        return this.encryptedSessionId != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof LoginInfo) {
            return isEqualTo((LoginInfo)that);
        }
        return false;
    }

    /**
     * For each field, both null counts as equal and one null as unequal. Otherwise String.equals
     * decides, case-sensitively.
     */
    public boolean isEqualTo(LoginInfo that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sessionId = isSetSessionId();
        boolean that_present_sessionId = that.isSetSessionId();
        if (this_present_sessionId || that_present_sessionId) {
            if (!this_present_sessionId || !that_present_sessionId) {
                return false;
            }
            if (!this.sessionId.equals(that.sessionId)) {
                return false;
            }
        }
        boolean this_present_username = isSetUsername();
        boolean that_present_username = that.isSetUsername();
        if (this_present_username || that_present_username) {
            if (!this_present_username || !that_present_username) {
                return false;
            }
            if (!this.username.equals(that.username)) {
                return false;
            }
        }
        boolean this_present_encryptedSessionId = isSetEncryptedSessionId();
        boolean that_present_encryptedSessionId = that.isSetEncryptedSessionId();
        if (this_present_encryptedSessionId || that_present_encryptedSessionId) {
            if (!this_present_encryptedSessionId || !that_present_encryptedSessionId) {
                return false;
            }
            if (!this.encryptedSessionId.equals(that.encryptedSessionId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Always 0, which is consistent with isEqualTo, but every instance shares one hash bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException when other is not a LoginInfo.
        return compareToStruct((LoginInfo)other);
    }

    /**
     * Orders by class name, then session id, username and encrypted session id. Within each, null
     * sorts before non-null. A null other throws NullPointerException.
     */
    public int compareToStruct(LoginInfo other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId() && (lastComparison = c_2.a(this.sessionId, other.sessionId)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetUsername()).compareTo(other.isSetUsername());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUsername() && (lastComparison = c_2.a(this.username, other.username)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetEncryptedSessionId()).compareTo(other.isSetEncryptedSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptedSessionId() && (lastComparison = c_2.a(this.encryptedSessionId, other.encryptedSessionId)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    @Override
    public f b(int fieldId) {
        return findField(fieldId);
    }

    /**
     * Null throws IllegalArgumentException. The final throw is reached only if a constant is added
     * without a case.
     */
    public boolean isSetField(LoginField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SESSION_ID:
                return isSetSessionId();
            case USERNAME:
                return isSetUsername();
            case ENCRYPTED_SESSION_ID:
                return isSetEncryptedSessionId();
        }
        throw new IllegalStateException();
    }

    /**
     * Each field is written only when non-null, in id order 1, 2, 3. An all-null instance writes
     * just the struct start and end calls.
     */
    @Override
    public void b(g oprot) {
        validate();
        oprot.a(STRUCT_DESC);
        if (this.sessionId != null) {
            oprot.a(SESSION_ID_FIELD_DESC);
            oprot.a(this.sessionId);
            oprot.c();
        }
        if (this.username != null) {
            oprot.a(USERNAME_FIELD_DESC);
            oprot.a(this.username);
            oprot.c();
        }
        if (this.encryptedSessionId != null) {
            oprot.a(ENCRYPTED_SESSION_ID_FIELD_DESC);
            oprot.a(this.encryptedSessionId);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    public LoginInfo setUsername(String username) {
        this.username = username;
        return this;
    }

    public LoginInfo setEncryptedSessionId(String encryptedSessionId) {
        this.encryptedSessionId = encryptedSessionId;
        return this;
    }

    /**
     * Prints all three fields, with null shown as "null", e.g. Login(session_id:null,
     * username:null, encrypted_session_id:null). The session values appear verbatim.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Login(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(", ");
        sb.append("username:");
        if (this.username == null) {
            sb.append("null");
        } else {
            sb.append(this.username);
        }
        sb.append(", ");
        sb.append("encrypted_session_id:");
        if (this.encryptedSessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.encryptedSessionId);
        }
        sb.append(")");
        return sb.toString();
    }
}
