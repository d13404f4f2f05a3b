/*
 * Carries a single optional session id string as the arguments of one RPC and moves it to and from
 * a Thrift protocol. read takes the string from field 1 when its wire type is string and skips
 * everything else until the stop marker. write sends the string only when it is non-null. Equality
 * and ordering treat null as absent, and the static block registers field metadata when the class
 * loads.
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

public class MergeUserArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("merge_user_args");
    /**
     * Id 1 with Thrift type 11 (string).
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    public static final Map metaDataMap;
    public String sessionId;

    /**
     * Returns null for any id other than 1.
     */
    public MergeUserArgsField fieldForId(int fieldId) {
        return MergeUserArgsField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol inputProtocol) throws TException {
        // The field is not cleared first, so a stream without id 1 leaves any earlier session id
        // in place.
        inputProtocol.readStructBegin();
        while (true) {
            TField field = inputProtocol.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // A field with id 1 but a non-string type is skipped, leaving sessionId
                    // unchanged.
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(inputProtocol, field.type);
                        break;
                    }
                    this.sessionId = inputProtocol.readString();
                    break;
                default:
                    // Other ids are consumed and discarded so the loop can reach the stop marker.
                    TProtocolUtil.skip(inputProtocol, field.type);
                    break;
            }
            inputProtocol.readFieldEnd();
        }
        inputProtocol.readStructEnd();
        validate();
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSetField((MergeUserArgsField) field);
    }

    public boolean isEqualTo(MergeUserArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sessionId = isSetSessionId();
        boolean that_present_sessionId = that.isSetSessionId();
        // Net effect: equal when both are null or both hold equal strings, unequal when only one
        // is set; "a" against null returns false.
        if ((this_present_sessionId || that_present_sessionId) && ((!this_present_sessionId || !that_present_sessionId || !this.sessionId.equals(that.sessionId)) && !(!this_present_sessionId && !that_present_sessionId))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        return that != null && (that instanceof MergeUserArgs) && isEqualTo((MergeUserArgs) that);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Null throws IllegalArgumentException; SESSION_ID is the only constant, so the default branch
     * is never taken.
     */
    public boolean isSetField(MergeUserArgsField field) {
        if (field != null) {
            switch (field) {
                case SESSION_ID:
                    return isSetSessionId();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int compareTo(Object otherObject) {
        // Throws ClassCastException for any other type.
        return compareToStruct((MergeUserArgs) otherObject);
    }

    public int compareToStruct(MergeUserArgs other) {
        // Differing runtime classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // A null session id sorts before a set one, since Boolean false precedes true; strings are
        // compared only when both are set.
        int lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }


    public void validate() {
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // With a null session id the struct contains only the stop marker.
        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("merge_user_args(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        Map tmpMap = new EnumMap(MergeUserArgsField.class);
        // Requirement type 3 is Thrift's default, and value type 11 is string.
        tmpMap.put(MergeUserArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map so Thrift can find this class's field metadata.
        FieldMetaData.addStructMetaDataMap(MergeUserArgs.class, metaDataMap);
    }
}
