/*
 * Carries the arguments of one RPC, a session id string and a list of integer violation ids, and
 * moves them to and from a Thrift protocol. The setters return this for chaining and store the
 * given references as they are. read fills the fields from the stream and decodes the list into
 * Integers, while write emits each non-null field and then the stop marker. Presence means
 * non-null throughout equality, ordering and isSetField, and the static block registers field
 * metadata when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class MarkViolationsReadArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("mark_violations_read_args");
    /**
     * Id 1 with Thrift type 11 (string); id 2 below uses type 15 (list).
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    private static final TField VIOLATION_IDS_FIELD_DESC = new TField("violation_ids", (byte) 15, (short) 2);
    public static final Map metaDataMap;
    public String sessionId;
    /**
     * Raw list: read fills it with Integer values and write casts every element back to Integer,
     * so it must hold only non-null Integers.
     */
    public List violationIds;

    public MarkViolationsReadArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here and in anything
     * write sends afterwards.
     */
    public MarkViolationsReadArgs setViolationIds(List violationIds) {
        this.violationIds = violationIds;
        return this;
    }

    public MarkViolationsReadArgsField fieldForId(int fieldId) {
        return MarkViolationsReadArgsField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol inputProtocol) throws TException {
        inputProtocol.readStructBegin();
        while (true) {
            TField field = inputProtocol.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // A session id field with a type other than string is skipped rather than
                    // rejected.
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(inputProtocol, field.type);
                        break;
                    }
                    // A repeated id 1 overwrites the earlier string, and nothing clears fields
                    // that the stream leaves out.
                    this.sessionId = inputProtocol.readString();
                    break;
                case (short) 2:
                    if (field.type != (byte) 15) {
                        TProtocolUtil.skip(inputProtocol, field.type);
                        break;
                    }
                    // The list header gives the element count. An ArrayList of that capacity then
                    // gets exactly that many 32-bit ints, each boxed as Integer; for example, size
                    // 3 followed by 4, 9, 12 yields [4, 9, 12].
                    TList _list = inputProtocol.readListBegin();
                    this.violationIds = new ArrayList(_list.size);
                    for (int _i = 0; _i < _list.size; _i++) {
                        this.violationIds.add(Integer.valueOf(inputProtocol.readI32()));
                    }
                    inputProtocol.readListEnd();
                    break;
                default:
                    // Unknown ids are consumed and discarded so later fields still line up.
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
        return isSetField((MarkViolationsReadArgsField) field);
    }

    public boolean isEqualTo(MarkViolationsReadArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sessionId = isSetSessionId();
        boolean that_present_sessionId = that.isSetSessionId();
        // Both null counts as equal. Otherwise both must be set and String.equals must hold, so
        // "a" against null returns false.
        if ((this_present_sessionId || that_present_sessionId) && (!this_present_sessionId || !that_present_sessionId || !this.sessionId.equals(that.sessionId))) {
            return false;
        }
        boolean this_present_violationIds = isSetViolationIds();
        boolean that_present_violationIds = that.isSetViolationIds();
        // List.equals compares in order, so [1, 2] and [2, 1] differ; an empty list is present and
        // differs from null.
        if ((this_present_violationIds || that_present_violationIds) && (!this_present_violationIds || !that_present_violationIds || !this.violationIds.equals(that.violationIds))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        return that != null && (that instanceof MarkViolationsReadArgs) && isEqualTo((MarkViolationsReadArgs) that);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isSetField(MarkViolationsReadArgsField field) {
        if (field != null) {
            switch (field) {
                case SESSION_ID:
                    return isSetSessionId();
                case VIOLATION_IDS:
                    return isSetViolationIds();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int compareTo(Object otherObject) {
        return compareToStruct((MarkViolationsReadArgs) otherObject);
    }

    public int compareToStruct(MarkViolationsReadArgs other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Presence first: false sorts before true, so a missing session id orders before a set one
        // regardless of value.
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
        lastComparison = Boolean.valueOf(isSetViolationIds()).compareTo(Boolean.valueOf(other.isSetViolationIds()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetViolationIds()) {
            // Reached only when both lists are set; TBaseHelper does the ordering of the two
            // lists.
            lastComparison = TBaseHelper.compareTo(this.violationIds, other.violationIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }


    public boolean isSetViolationIds() {
        return this.violationIds != null;
    }

    public void validate() {
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // A null field is left out of the stream entirely, so a reader keeps whatever it already
        // held for that id.
        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        if (this.violationIds != null) {
            oprot.writeFieldBegin(VIOLATION_IDS_FIELD_DESC);
            // The header declares element type 8 (i32) and the current size; three ids produce a
            // header of size 3 and then three writeI32 calls.
            oprot.writeListBegin(new TList((byte) 8, this.violationIds.size()));
            for (Object violationId : this.violationIds) {
                // A non-Integer element throws ClassCastException and a null element throws
                // NullPointerException, in either case after part of the struct has already been
                // written.
                oprot.writeI32(((Integer) violationId).intValue());
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("mark_violations_read_args(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(", ");
        sb.append("violation_ids:");
        if (this.violationIds == null) {
            sb.append("null");
        } else {
            // Uses the list's own toString, giving for example violation_ids:[4, 9].
            sb.append(this.violationIds);
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        Map tmpMap = new EnumMap(MarkViolationsReadArgsField.class);
        tmpMap.put(MarkViolationsReadArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
        // The list field is described as a list (15) of i32 (8) elements; requirement type 3 is
        // Thrift's default.
        tmpMap.put(MarkViolationsReadArgsField.VIOLATION_IDS, new FieldMetaData("violation_ids", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class for Thrift metadata lookups.
        FieldMetaData.addStructMetaDataMap(MarkViolationsReadArgs.class, metaDataMap);
    }
}
