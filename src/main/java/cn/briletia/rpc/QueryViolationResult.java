/*
 * Holds the outcome of a single-violation lookup as a Thrift struct with three slots: a Violation
 * at field 0, a SessionExpiredException at field 1 and a ViolationException at field 2, each
 * present when non-null. read fills whichever slots arrive by building a fresh object and letting
 * it read its own fields from the same protocol. write emits at most one slot, chosen in the order
 * success, see, ae, so when several are set only the first non-null one reaches the wire. equals,
 * compareValue and isFieldSet all treat a slot as set exactly when it is non-null.
 */
package cn.briletia.rpc;

import cn.briletia.rpc.model.Violation;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QueryViolationResult implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("query_violation_result");
    /**
     * All three descriptors carry wire type 12, the type for which read builds a nested object;
     * success uses field id 0.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
    private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)2);
    public static final Map META_DATA;
    public Violation success;
    public SessionExpiredException see;
    public ViolationException ae;

    public QueryViolationResult() {
    }

    public QueryViolationResultField findByThriftId(int fieldId) {
        return QueryViolationResultField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            switch(field.id) {
                case 0:
                    if (field.type == 12) {
                        // The fresh Violation reads its nested fields from the same protocol, so
                        // this loop resumes at the next outer field once that call returns; a
                        // repeated field 0 replaces the earlier value.
                        this.success = new Violation();
                        this.success.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 1:
                    if (field.type == 12) {
                        // The same pattern applies to the session-expired slot; a mismatched wire
                        // type skips the value instead.
                        this.see = new SessionExpiredException();
                        this.see.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12) {
                        this.ae = new ViolationException();
                        this.ae.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped so extra fields from a peer do not break parsing.
                    TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isFieldSet((QueryViolationResultField)field);
    }

    public boolean deepEquals(QueryViolationResult o) {
        if (o == null) {
            return false;
        } else {
            boolean this_present_success = this.isSetSuccess();
            boolean that_present_success = o.isSetSuccess();
            // Both absent passes; both present passes only when equalsViolation holds; exactly one
            // present fails, because the last term needs some presence and one of the negations is
            // then true.
            if ((!this_present_success && !that_present_success || !this_present_success || !that_present_success || !this.success.equalsViolation(o.success)) && (this_present_success || that_present_success)) {
                return false;
            } else {
                boolean this_present_see = this.isSetSee();
                boolean that_present_see = o.isSetSee();
                // The same presence-then-value rule applies to see, with equality checked through
                // isEqualTo.
                if ((!this_present_see && !that_present_see || !this_present_see || !that_present_see || !this.see.isEqualTo(o.see)) && (this_present_see || that_present_see)) {
                    return false;
                } else {
                    boolean this_present_ae = this.isSetAe();
                    boolean that_present_ae = o.isSetAe();
                    // The last slot decides the result: both null, or both set and equalsStruct
                    // true.
                    return !this_present_ae && !that_present_ae || this_present_ae && that_present_ae && this.ae.equalsStruct(o.ae);
                }
            }
        }
    }

    /**
     * A null field throws IllegalArgumentException; each of the three constants maps to its own
     * null check.
     */
    public boolean isFieldSet(QueryViolationResultField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            boolean result;
            switch(field) {
                case SUCCESS:
                    result = this.isSetSuccess();
                    break;
                case SEE:
                    result = this.isSetSee();
                    break;
                case AE:
                    result = this.isSetAe();
                    break;
                default:
                    throw new IllegalStateException();
            }

            return result;
        }
    }

    public int compareValue(QueryViolationResult other) {
        int lastComparison;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Slots rank in id order success, see, ae; unset sorts below set, and the first
            // differing slot decides.
            lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison == 0) {
                if (this.isSetSuccess()) {
                    // Both Violation values are non-null here because the presence flags matched,
                    // and they order through their Comparable implementation.
                    lastComparison = TBaseHelper.compareTo(this.success, other.success);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
                if (lastComparison == 0) {
                    if (this.isSetSee()) {
                        lastComparison = TBaseHelper.compareTo(this.see, other.see);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
                    if (lastComparison == 0) {
                        if (this.isSetAe()) {
                            lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        // Every slot matched in presence and value, so the results rank equal.
                        lastComparison = 0;
                    }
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
        // validate is not called before writing here; it performs no checks in this class.
        oprot.writeStructBegin(STRUCT_DESC);
        // The else-if chain writes a single slot: with success and ae both set, only success is
        // sent and ae never reaches the wire.
        if (this.isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            this.success.write(oprot);
            oprot.writeFieldEnd();
        } else if (this.isSetSee()) {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.see.write(oprot);
            oprot.writeFieldEnd();
        } else if (this.isSetAe()) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }

        // The stop marker is written even when no slot is set, giving an empty struct that read
        // turns back into an all-null result.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    @Override
    public int compareTo(Object other) {
        return this.compareValue((QueryViolationResult)other);
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        return that != null && that instanceof QueryViolationResult ? this.deepEquals((QueryViolationResult)that) : false;
    }

    @Override
    public int hashCode() {
        // The same constant for every instance, so equal results always share a hash.
        return 0;
    }

    @Override
    public String toString() {
        // Slots print in id order, each as null or through its own toString.
        StringBuilder sb = new StringBuilder("query_violation_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }

        sb.append(", ");
        sb.append("see:");
        if (this.see == null) {
            sb.append("null");
        } else {
            sb.append(this.see);
        }

        sb.append(", ");
        sb.append("ae:");
        if (this.ae == null) {
            sb.append("null");
        } else {
            sb.append(this.ae);
        }

        sb.append(")");
        return sb.toString();
    }

    static {
        // success is registered with StructMetaData naming Violation.class, while see and ae carry
        // only the plain type code 12 without a class.
        Map tmpMap = new EnumMap(QueryViolationResultField.class);
        tmpMap.put(QueryViolationResultField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, Violation.class)));
        tmpMap.put(QueryViolationResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
        tmpMap.put(QueryViolationResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
        META_DATA = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryViolationResult.class, META_DATA);
    }
}
