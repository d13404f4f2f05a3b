/*
 * Carries the arguments of a single violation lookup: an optional session id string at field 1 and
 * an int violation id at field 2, encoded as one Thrift struct. Because an int cannot be null, a
 * one-bit BitSet records whether violationId was assigned; setViolationId and read both set that
 * bit. write emits the session id only when it is non-null but always emits the violation id, even
 * when its bit is clear. equals compares violationId by value alone, while compareValue and
 * isFieldSet consult the bit.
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

public class QueryViolationArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("query_violation_args");
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
    /**
     * Field 2 carries wire type 8, which read matches before calling readI32.
     */
    private static final TField VIOLATION_ID_FIELD_DESC = new TField("violation_id", (byte)8, (short)2);
    public static final Map META_DATA;
    public String sessionId;
    /**
     * Defaults to 0 when never assigned; only the bit vector tells a stored 0 apart from an absent
     * value.
     */
    public int violationId;
    /**
     * Bit 0 is the presence flag for violationId; sessionId needs no bit because null marks it
     * absent.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public QueryViolationArgs() {
    }

    /**
     * Returns this so calls chain, e.g. new
     * QueryViolationArgs().setSessionId(s).setViolationId(7); the presence bit is set together
     * with the value.
     */
    public QueryViolationArgs setViolationId(int violationId) {
        this.violationId = violationId;
        this.setViolationIdIsSet(true);
        return this;
    }

    /**
     * Passing null clears the session id, since presence is judged by nullness.
     */
    public QueryViolationArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField field = iprot.readFieldBegin();
            // The stop marker ends the loop; fields seen before it keep their values, and absent
            // ones keep their defaults.
            if (field.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            switch(field.id) {
                case 1:
                    if (field.type == 11) {
                        this.sessionId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        this.violationId = iprot.readI32();
                        // Marks presence right after the value lands so isSetViolationId reflects
                        // what was received; a field 2 with the wrong type leaves both value and
                        // bit unchanged.
                        this.setViolationIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

    public void setViolationIdIsSet(boolean __value) {
        // Clearing the bit leaves the stored violationId number untouched.
        this.__isset_bit_vector.set(0, __value);
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isFieldSet((QueryViolationArgsField)field);
    }

    public boolean deepEquals(QueryViolationArgs o) {
        if (o == null) {
            return false;
        } else {
            boolean this_present_sessionId = this.isSetSessionId();
            boolean that_present_sessionId = o.isSetSessionId();
            // Returns false unless both session ids are null, or both are present and equal.
            if ((this_present_sessionId || that_present_sessionId) && (!this_present_sessionId || !that_present_sessionId || !this.sessionId.equals(o.sessionId))) {
                return false;
            } else {
                // violationId is compared by value without the presence bit, so an unset instance
                // (0) equals one explicitly set to 0.
                return this.violationId != o.violationId ? false : true;
            }
        }
    }

    public boolean isFieldSet(QueryViolationArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            boolean result;
            switch(field) {
                case SESSION_ID:
                    result = this.isSetSessionId();
                    break;
                case VIOLATION_ID:
                    result = this.isSetViolationId();
                    break;
                default:
                    throw new IllegalStateException();
            }

            return result;
        }
    }

    public int compareValue(QueryViolationArgs other) {
        int lastComparison;
        // Different runtime classes are ordered by class name; a null other throws at getClass.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Fields compare in id order and the first difference decides, presence first (unset
            // below set), then value.
            lastComparison = Boolean.valueOf(this.isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
            if (lastComparison == 0) {
                if (this.isSetSessionId()) {
                    lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetViolationId()).compareTo(Boolean.valueOf(other.isSetViolationId()));
                if (lastComparison == 0) {
                    if (this.isSetViolationId()) {
                        // Numeric comparison through TBaseHelper, e.g. 3 against 7 gives a
                        // negative result.
                        lastComparison = TBaseHelper.compareTo(this.violationId, other.violationId);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    // Both fields matched in presence and value, so the objects rank equal.
                    lastComparison = 0;
                }
            }

            return lastComparison;
        }
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return this.findByThriftId(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // A null session id is omitted from the output.
        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }

        // Written with no presence check, so a never-set violationId goes out as 0 and a reader of
        // this struct marks it as set.
        oprot.writeFieldBegin(VIOLATION_ID_FIELD_DESC);
        oprot.writeI32(this.violationId);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Reads bit 0, which only setViolationId, setViolationIdIsSet and read change.
     */
    public boolean isSetViolationId() {
        return this.__isset_bit_vector.get(0);
    }

    public QueryViolationArgsField findByThriftId(int fieldId) {
        return QueryViolationArgsField.findByThriftId(fieldId);
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        return this.compareValue((QueryViolationArgs)other);
    }

    @Override
    public boolean equals(Object that) {
        return that != null && that instanceof QueryViolationArgs ? this.deepEquals((QueryViolationArgs)that) : false;
    }

    @Override
    public int hashCode() {
        // The same constant for every instance; equal objects hash alike, but hashed containers
        // hold all instances in one bucket.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("query_violation_args(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }

        sb.append(", ");
        sb.append("violation_id:");
        // Prints the int even when its presence bit is clear, showing 0.
        sb.append(this.violationId);
        sb.append(")");
        return sb.toString();
    }

    static {
        // Metadata for both fields in enum order; the EnumMap is published read-only and
        // registered under this class.
        Map tmpMap = new EnumMap(QueryViolationArgsField.class);
        tmpMap.put(QueryViolationArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(QueryViolationArgsField.VIOLATION_ID, new FieldMetaData("violation_id", (byte)3, new FieldValueMetaData((byte)8)));
        META_DATA = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryViolationArgs.class, META_DATA);
    }
}
