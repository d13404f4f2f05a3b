/*
 * Carries three optional strings (session id, username and encrypted session id) and serializes
 * them with a Thrift protocol. Each string counts as present exactly when it is non-null, so there
 * is no separate presence state. read sets the fields it finds and write emits only the non-null
 * ones, while isEqualTo, compareToStruct and isSetField branch on the same null checks. Setters
 * return this for chaining, and field metadata is registered with the Thrift library when the
 * class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class LoginInfo implements RpcStruct, Serializable, Cloneable {

    private static final TStruct STRUCT_DESC = new TStruct("Login");

    /**
     * Type code 11 is Thrift STRING, used by all three fields and matching the checks in read.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short)1);

    private static final TField USERNAME_FIELD_DESC = new TField("username", (byte) 11, (short)2);

    private static final TField ENCRYPTED_SESSION_ID_FIELD_DESC = new TField("encrypted_session_id", (byte) 11, (short)3);

    /**
     * All three entries use requirement type 3, Thrift's default kind, with a string value type.
     */
    public static final Map metaDataMap;

    static {
        Map tmpMap = new EnumMap(LoginField.class);
        tmpMap.put(LoginField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(LoginField.USERNAME, new FieldMetaData("username", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(LoginField.ENCRYPTED_SESSION_ID, new FieldMetaData("encrypted_session_id", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(LoginInfo.class, metaDataMap);
    }

    /**
     * Setting this public field to null removes it from write, equality and ordering, just as the
     * setter would.
     */
    public String sessionId;

    public String username;

    public String encryptedSessionId;

    /**
     * Returns this for chaining; passing null clears the field.
     */
    public LoginInfo setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Returns null for ids other than 1..3.
     */
    public LoginField findField(int fieldId) {
        return LoginField.fromId(fieldId);
    }

    /**
     * Loops over fields until the STOP marker (type 0), then ends the struct and validates. A
     * known id with a non-string type, or an unknown id, is skipped so its bytes are consumed
     * without being stored. Fields missing from the stream keep the value the object already had.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.sessionId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.username = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.encryptedSessionId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            // Runs after both stored and skipped fields, so the protocol stays positioned for the
            // next header.
            iprot.readFieldEnd();
        }
    }

    /**
     * Has no checks, so any field may be absent after read or before write.
     */
    public void validate() {
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast throws ClassCastException if it is given another struct's field enum.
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
     * Checks each field in id order: both null is equal, one null is unequal, and otherwise
     * String.equals decides. For example, a sessionId of "a" against null returns false at the
     * presence step, before any equals call.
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

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps it consistent with isEqualTo.
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        // A non-LoginInfo argument throws ClassCastException.
        return compareToStruct((LoginInfo)other);
    }

    /**
     * Compares in id order, presence first and then value. An absent field sorts before a present
     * one because Boolean false orders below true. For example, a null username against "bob"
     * returns a negative result before encryptedSessionId is examined.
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
        // The value comparison runs only when this side is present; the presence step has already
        // made both sides agree.
        if (isSetSessionId() && (lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetUsername()).compareTo(other.isSetUsername());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUsername() && (lastComparison = TBaseHelper.compareTo(this.username, other.username)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetEncryptedSessionId()).compareTo(other.isSetEncryptedSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEncryptedSessionId() && (lastComparison = TBaseHelper.compareTo(this.encryptedSessionId, other.encryptedSessionId)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findField(fieldId);
    }

    /**
     * A null field throws IllegalArgumentException.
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
        // Reached only if LoginField gains a constant that has no case here.
        throw new IllegalStateException();
    }

    /**
     * Validates, then writes each non-null string with its descriptor in id order, followed by a
     * STOP marker so the reader knows where the struct ends. An instance whose fields are all null
     * writes only the struct framing and STOP.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        if (this.username != null) {
            oprot.writeFieldBegin(USERNAME_FIELD_DESC);
            oprot.writeString(this.username);
            oprot.writeFieldEnd();
        }
        if (this.encryptedSessionId != null) {
            oprot.writeFieldBegin(ENCRYPTED_SESSION_ID_FIELD_DESC);
            oprot.writeString(this.encryptedSessionId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public LoginInfo setUsername(String username) {
        this.username = username;
        return this;
    }

    public LoginInfo setEncryptedSessionId(String encryptedSessionId) {
        this.encryptedSessionId = encryptedSessionId;
        return this;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getUsername() {
        return this.username;
    }

    public String getEncryptedSessionId() {
        return this.encryptedSessionId;
    }

    /**
     * Unlike write, prints all three fields and shows "null" for absent ones, for example
     * Login(session_id:s, username:null, encrypted_session_id:null).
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
