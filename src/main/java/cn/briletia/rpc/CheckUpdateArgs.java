/*
 * Holds the single argument of an update check, a session id string, and moves it to and from a
 * Thrift protocol. write emits the id as field 1 when it is non-null and then a stop field. read
 * scans fields until the stop field, keeping a string at id 1 and skipping everything else.
 * CheckUpdateArgsField maps the id for findByThriftId, fieldForId and isSet, and equality and
 * ordering treat an unset id as distinct from any set one.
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

public class CheckUpdateArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("check_update_args");
    /**
     * Field id 1 with Thrift's string type code 11; read checks for this same id and type.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    public static final Map metaDataMap;
    /**
     * Null means unset: write omits the field and isSetSessionId returns false.
     */
    public String sessionId;

    static {
        // Single-entry read-only map, passed to FieldMetaData.addStructMetaDataMap once at class load.
        Map enumMap = new EnumMap(CheckUpdateArgsField.class);
        enumMap.put(CheckUpdateArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(CheckUpdateArgs.class, metaDataMap);
    }

    /**
     * Only id 1 resolves; any other id gives null.
     */
    public CheckUpdateArgsField findByThriftId(int i) {
        return CheckUpdateArgsField.findByThriftId(i);
    }

    // Reads fields until the stop field; unknown ids or unexpected types are skipped.
    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        while (true) {
            TField field = protocol.readFieldBegin();
            // A type byte of 0 ends the loop. Any other type is dispatched on the id in field.id.
            if (field.type != (byte) 0) {
                switch (field.id) {
                    case (short) 1:
                        // An id 1 field of another type is skipped, so sessionId keeps its prior
                        // value.
                        if (field.type != (byte) 11) {
                            TProtocolUtil.skip(protocol, field.type);
                            break;
                        } else {
                            // A repeated id 1 leaves the last string; if the input has no id 1,
                            // any earlier value stays in place.
                            this.sessionId = protocol.readString();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                validate();
                return;
            }
        }
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSet((CheckUpdateArgsField) field);
    }

    /**
     * Two null ids are equal, one null and one set are not, and two set ids are compared with
     * String.equals, so case matters. A null argument gives false.
     */
    public boolean isEqualTo(CheckUpdateArgs checkUpdateArgs) {
        boolean equal = false;
        if (checkUpdateArgs != null) {
            boolean isSetSessionId = isSetSessionId();
            boolean isSetSessionId2 = checkUpdateArgs.isSetSessionId();
            if ((!isSetSessionId && !isSetSessionId2) || (isSetSessionId && isSetSessionId2 && this.sessionId.equals(checkUpdateArgs.sessionId))) {
                equal = true;
            }
        }
        return equal;
    }

    /**
     * Null throws IllegalArgumentException; SESSION_ID is the only constant, so the default branch
     * is not reached.
     */
    public boolean isSet(CheckUpdateArgsField checkUpdateArgsField) {
        if (checkUpdateArgsField == null) {
            throw new IllegalArgumentException();
        }
        switch (checkUpdateArgsField) {
            case SESSION_ID:
                return isSetSessionId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * When the classes differ, orders by class name; otherwise a null id sorts before a set one,
     * and two set ids are compared as strings. Example: null against "s1" gives -1, and "s1"
     * against "s2" gives a negative value.
     */
    public int compareToTyped(CheckUpdateArgs checkUpdateArgs) {
        int compareTo;
        if (getClass().equals(checkUpdateArgs.getClass())) {
            compareTo = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(checkUpdateArgs.isSetSessionId()));
            if (compareTo == 0) {
                if (isSetSessionId()) {
                    compareTo = TBaseHelper.compareTo(this.sessionId, checkUpdateArgs.sessionId);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = 0;
            }
        } else {
            compareTo = getClass().getName().compareTo(checkUpdateArgs.getClass().getName());
        }
        return compareTo;
    }

    @Override
    public TFieldIdEnum fieldForId(int i) {
        return findByThriftId(i);
    }

    public void validate() {
    }

    public int hashCode() {
        return 0;
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // A null id is left out, so the struct on the wire then holds only the stop field.
        if (this.sessionId != null) {
            protocol.writeFieldBegin(SESSION_ID_FIELD_DESC);
            protocol.writeString(this.sessionId);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Returns this so the setter can be chained.
     */
    public CheckUpdateArgs setSessionId(String str) {
        this.sessionId = str;
        return this;
    }

    /**
     * Casts to CheckUpdateArgs, so an argument of another type throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        return compareToTyped((CheckUpdateArgs) obj);
    }

    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof CheckUpdateArgs)) {
            return isEqualTo((CheckUpdateArgs) obj);
        }
        return false;
    }

    /**
     * Produces check_update_args(session_id:...), printing null when the id is unset.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("check_update_args(");
        stringBuilder.append("session_id:");
        if (this.sessionId == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.sessionId);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
