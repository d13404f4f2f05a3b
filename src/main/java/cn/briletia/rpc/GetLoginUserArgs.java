/*
 * Wraps the one string argument, session_id, of a get_login_user request for Thrift encoding.
 * write emits the string only when it is non-null. read takes it back only from a field with id 1
 * and the type code in SESSION_ID_FIELD_DESC, and skips anything else. Equality and ordering treat
 * an unset id as different from any set one, and otherwise compare the strings themselves.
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

public class GetLoginUserArgs implements RpcStruct, Serializable, Cloneable {

    private static final TStruct STRUCT_DESC = new TStruct("get_login_user_args");
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    public static final Map metaDataMap;
    /**
     * Null means unset. Any non-null string is written as field 1.
     */
    public String sessionId;

    static {
        Map tmpMap = new EnumMap(GetLoginUserArgsField.class);
        // The EnumMap holds one entry, keyed by SESSION_ID, and is frozen and registered under
        // this class just below.
        tmpMap.put(GetLoginUserArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(GetLoginUserArgs.class, metaDataMap);
    }

    public GetLoginUserArgsField fieldForId(int i) {
        return GetLoginUserArgsField.findByThriftId(i);
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        // Nothing is cleared before the loop, so on a reused instance a missing session_id field
        // keeps the old value, and a repeated one replaces it.
        while (true) {
            TField field = protocol.readFieldBegin();
            // a field of type 0 ends the struct
            if (field.type == 0) {
                protocol.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    // Type 11 is the code SESSION_ID_FIELD_DESC declares. Any other type under id
                    // 1 is skipped, and sessionId keeps its current value.
                    if (field.type != 11) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.sessionId = protocol.readString();
                        break;
                    }
                default:
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum fieldId) {
        return isSetField((GetLoginUserArgsField) fieldId);
    }

    /**
     * Two unset ids are equal. Otherwise both must be set and String.equals must hold, which is
     * exact and case-sensitive.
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
     * An unset id sorts before a set one. Two set ids go to TBaseHelper.compareTo, which uses
     * String.compareTo, so "a1" orders before "b".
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
        if (isSetSessionId() && (a2 = TBaseHelper.compareTo(this.sessionId, getLoginUserArgs.sessionId)) != 0) {
            return a2;
        }
        return 0;
    }


    /**
     * Empty, so read and write accept an unset sessionId.
     */
    public void validate() {
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // An unset sessionId produces a struct holding only the stop marker.
        if (this.sessionId != null) {
            protocol.writeFieldBegin(SESSION_ID_FIELD_DESC);
            protocol.writeString(this.sessionId);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public int compareTo(Object obj) {
        // Casts without checking, so an argument of any other type throws ClassCastException.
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
        // Constant 0, so equal instances always share a hash code.
        return 0;
    }

    @Override
    public String toString() {
        // The session id string is appended in full.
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
