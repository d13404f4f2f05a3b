/*
 * Carries the arguments of a day-summary list query, a session id string, an int count and a long
 * max time, and serialises them with a Thrift protocol. count and maxTime are primitives, so a
 * two-bit BitSet records whether each was received. isSet and compareTo consult those bits, but
 * equals and write ignore them. read fills the fields and their bits from the stream; write sends
 * the session id only when non-null and always sends both numbers.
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
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QueryDaySummaryListArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("query_day_summary_list_args");
    /**
     * Type codes 11, 8 and 10 are Thrift's string, i32 and i64 types. read checks the same codes
     * for each id, so these descriptors and the switch below must stay in step.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 2);
    private static final TField MAX_TIME_FIELD_DESC = new TField("max_time", (byte) 10, (short) 3);
    public static final Map<QueryDaySummaryListArgsField, FieldMetaData> METADATA_MAP;
    /**
     * Bit 0 tracks count and bit 1 tracks maxTime. The session id needs no bit because null
     * already means unset.
     */
    private BitSet __isset_bit_vector;
    public int count;
    public long maxTime;
    public String sessionId;

    /**
     * Both bits start clear, so a new object reports count and maxTime as unset even though each
     * holds 0.
     */
    public QueryDaySummaryListArgs() {
        this.__isset_bit_vector = new BitSet(2);
    }

    public QueryDaySummaryListArgsField findByValue(int value) {
        // Any id outside 1 to 3 gives null.
        return QueryDaySummaryListArgsField.findByThriftId(value);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Stops at the stop marker, which has type 0. Nothing is reset first, so fields missing
        // from the stream keep their current values and set bits.
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // A wrong type for a known id is skipped, leaving the field and its bit
                    // untouched.
                    if (field.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.sessionId = iprot.readString();
                        break;
                    }
                case (short) 2:
                    if (field.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.count = iprot.readI32();
                        // The bit is set here regardless of the value, so a count of 0 read from
                        // the wire still counts as set.
                        setCountIsSet(true);
                        break;
                    }
                case (short) 3:
                    if (field.type != (byte) 10) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.maxTime = iprot.readI64();
                        setMaxTimeIsSet(true);
                        break;
                    }
                // Unknown ids are skipped together with their payload, so the next header is read
                // from the right place.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void setCountIsSet(boolean value) {
        // Passing false clears the bit, so isSetCount reports unset while count keeps its number.
        this.__isset_bit_vector.set(0, value);
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast throws ClassCastException for another struct's field enum.
        return isSetField((QueryDaySummaryListArgsField) field);
    }

    /**
     * count and maxTime are compared by value only, without their set bits. So a new object equals
     * one read with count 0, max time 0 and no session id. The session ids match when both are
     * null or both are equal strings.
     */
    public boolean deepEquals(QueryDaySummaryListArgs other) {
        if (other == null) {
            return false;
        }
        boolean this_present_sessionId = isSetSessionId();
        boolean that_present_sessionId = other.isSetSessionId();
        if ((this_present_sessionId || that_present_sessionId) && (!this_present_sessionId || !that_present_sessionId || !this.sessionId.equals(other.sessionId))) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (this.maxTime != other.maxTime) {
            return false;
        }
        return true;
    }

    /**
     * A null field throws IllegalArgumentException, so isSet(fieldForId(9)) fails here.
     */
    public boolean isSetField(QueryDaySummaryListArgsField field) {
        if (field != null) {
            switch (field) {
                case SESSION_ID:
                    return isSetSessionId();
                case COUNT:
                    return isSetCount();
                case MAX_TIME:
                    return isSetMaxTime();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Unlike deepEquals, each number is ordered first by its set bit and only then by value. In
     * the deepEquals example, the new object sorts first, because its unset count gives false
     * against true.
     */
    public int compareToTyped(QueryDaySummaryListArgs other) {
        if (getClass().equals(other.getClass())) {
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
            lastComparison = Boolean.valueOf(isSetCount()).compareTo(Boolean.valueOf(other.isSetCount()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCount()) {
                lastComparison = TBaseHelper.compareTo(this.count, other.count);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetMaxTime()).compareTo(Boolean.valueOf(other.isSetMaxTime()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetMaxTime()) {
                lastComparison = TBaseHelper.compareTo(this.maxTime, other.maxTime);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Only differing classes reach this line, and they are ordered by class name.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findByValue(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // validate is empty, so nothing stops writing an object whose numbers were never set. Both
        // are sent anyway, as 0 if untouched.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // A null session id is left out entirely, and a reader sees that field as never set.
        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(COUNT_FIELD_DESC);
        oprot.writeI32(this.count);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(MAX_TIME_FIELD_DESC);
        oprot.writeI64(this.maxTime);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void setMaxTimeIsSet(boolean value) {
        // Bit 1 does for maxTime what bit 0 does for count.
        this.__isset_bit_vector.set(1, value);
    }

    public boolean isSetCount() {
        return this.__isset_bit_vector.get(0);
    }

    public boolean isSetMaxTime() {
        return this.__isset_bit_vector.get(1);
    }

    static {
        // These type codes match the descriptors, and requirement 3 is Thrift's default
        // requirement. Registering the map makes it reachable by class through FieldMetaData.
        Map tmpMap = new EnumMap(QueryDaySummaryListArgsField.class);
        tmpMap.put(QueryDaySummaryListArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(QueryDaySummaryListArgsField.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(QueryDaySummaryListArgsField.MAX_TIME, new FieldMetaData("max_time", (byte) 3, new FieldValueMetaData((byte) 10)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryDaySummaryListArgs.class, METADATA_MAP);
    }

    @Override
    public int compareTo(Object other) {
        // The cast means an argument of another type throws ClassCastException.
        return compareToTyped((QueryDaySummaryListArgs) other);
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof QueryDaySummaryListArgs)) {
            return false;
        }
        return deepEquals((QueryDaySummaryListArgs) that);
    }

    @Override
    public int hashCode() {
        // A constant hash, which stays consistent with equals for any field values.
        return 0;
    }

    @Override
    public String toString() {
        // Both numbers print even when unset, so a new object gives
        // query_day_summary_list_args(session_id:null, count:0, max_time:0).
        StringBuilder sb = new StringBuilder("query_day_summary_list_args(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(", ");
        sb.append("count:");
        sb.append(this.count);
        sb.append(", ");
        sb.append("max_time:");
        sb.append(this.maxTime);
        sb.append(")");
        return sb.toString();
    }
}
