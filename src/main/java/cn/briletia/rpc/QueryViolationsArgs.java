/*
 * Carries the arguments of a multi-violation query: an optional session id string at field 1 and
 * an optional nested ViolationQuery at field 2, encoded as one Thrift struct. Both fields are
 * references, so presence is plain nullness with no bit vector, and the setters return this for
 * chaining. read fills the fields from the protocol, handing field 2 to a new ViolationQuery's own
 * read. write emits only the non-null fields, followed by a stop marker. equals, compareValue and
 * isFieldSet share the isSet checks, so they agree on what counts as present.
 */
package cn.briletia.rpc;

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

public class QueryViolationsArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("query_violations_args");
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
    /**
     * Field 2 has wire type 12; read handles it by building a nested ViolationQuery.
     */
    private static final TField REQ_FIELD_DESC = new TField("req", (byte)12, (short)2);
    public static final Map META_DATA;
    public String sessionId;
    /**
     * Held by reference: setReq stores the given object as is, and write serializes its state at
     * the time of the call.
     */
    public ViolationQuery req;

    public QueryViolationsArgs() {
    }

    /**
     * Returns this, e.g. new QueryViolationsArgs().setSessionId(s).setReq(q); passing null clears
     * the slot.
     */
    public QueryViolationsArgs setReq(ViolationQuery req) {
        this.req = req;
        return this;
    }

    public QueryViolationsArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public QueryViolationsArgsField findByThriftId(int fieldId) {
        return QueryViolationsArgsField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField field = iprot.readFieldBegin();
            // The stop marker ends reading; validate then runs and performs no checks.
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
                    if (field.type == 12) {
                        // A fresh ViolationQuery reads its own fields from the same protocol; a
                        // second field 2 on the wire would replace the first.
                        this.req = new ViolationQuery();
                        this.req.read(iprot);
                    } else {
                        // A wrong wire type for field 2 is skipped, leaving req null on a fresh
                        // instance.
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unrecognized ids are consumed and discarded.
                    TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isFieldSet((QueryViolationsArgsField)field);
    }

    public boolean deepEquals(QueryViolationsArgs o) {
        if (o == null) {
            return false;
        } else {
            boolean this_present_sessionId = this.isSetSessionId();
            boolean that_present_sessionId = o.isSetSessionId();
            // False unless both ids are null, or both are set and equal by String.equals.
            if ((this_present_sessionId || that_present_sessionId) && (!this_present_sessionId || !that_present_sessionId || !this.sessionId.equals(o.sessionId))) {
                return false;
            } else {
                boolean this_present_req = this.isSetReq();
                boolean that_present_req = o.isSetReq();
                // Nested requests compare through ViolationQuery.isEqualTo, and only when both are
                // set.
                return !this_present_req && !that_present_req || this_present_req && that_present_req && this.req.isEqualTo(o.req);
            }
        }
    }

    public boolean isFieldSet(QueryViolationsArgsField field) {
        // A null field constant throws IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            boolean result;
            switch(field) {
                case SESSION_ID:
                    result = this.isSetSessionId();
                    break;
                case REQ:
                    result = this.isSetReq();
                    break;
                default:
                    throw new IllegalStateException();
            }

            return result;
        }
    }

    public int compareValue(QueryViolationsArgs other) {
        int lastComparison;
        // Different runtime classes rank by class name; other must be non-null.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Order is session id presence, session id value, req presence, then req value; unset
            // ranks below set, e.g. a null session id against "s1" gives -1.
            lastComparison = Boolean.valueOf(this.isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
            if (lastComparison == 0) {
                if (this.isSetSessionId()) {
                    lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetReq()).compareTo(Boolean.valueOf(other.isSetReq()));
                if (lastComparison == 0) {
                    if (this.isSetReq()) {
                        // Both requests are non-null here, and TBaseHelper orders them through
                        // ViolationQuery's Comparable implementation.
                        lastComparison = TBaseHelper.compareTo(this.req, other.req);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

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
        // Null fields are omitted, so an empty args object writes just the stop marker.
        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }

        if (this.req != null) {
            oprot.writeFieldBegin(REQ_FIELD_DESC);
            // The nested struct writes its own header, fields and stop marker inside this field.
            this.req.write(oprot);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetReq() {
        return this.req != null;
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        return this.compareValue((QueryViolationsArgs)other);
    }

    @Override
    public boolean equals(Object that) {
        return that != null && that instanceof QueryViolationsArgs ? this.deepEquals((QueryViolationsArgs)that) : false;
    }

    @Override
    public int hashCode() {
        // The same constant for all instances, so equal objects share a hash code.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("query_violations_args(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }

        sb.append(", ");
        sb.append("req:");
        if (this.req == null) {
            sb.append("null");
        } else {
            // Appends req through its own toString.
            sb.append(this.req);
        }

        sb.append(")");
        return sb.toString();
    }

    static {
        Map tmpMap = new EnumMap(QueryViolationsArgsField.class);
        tmpMap.put(QueryViolationsArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
        // req is registered with StructMetaData naming ViolationQuery.class, while session_id
        // carries only the plain type code 11.
        tmpMap.put(QueryViolationsArgsField.REQ, new FieldMetaData("req", (byte)3, new StructMetaData((byte)12, ViolationQuery.class)));
        META_DATA = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryViolationsArgs.class, META_DATA);
    }
}
