/*
 * Holds a single string, sessionId, and moves it to and from a Thrift protocol as the struct
 * query_vehicles_args under field id 1. read fills the field from the wire, and write emits it
 * only when it is non-null, so a null value travels as an absent field. equalsTo, compareToTyped,
 * isFieldSet and toString all treat null as unset. When the class loads, the static block
 * registers the field's metadata under QueryVehiclesArgs.class, and QueryVehiclesArgsField
 * supplies the id lookup behind findByThriftId and fieldForId.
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

public class QueryVehiclesArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("query_vehicles_args");

    public static final Map<QueryVehiclesArgsField, FieldMetaData> metaDataMap;

    /**
     * Name, type code 11 and id 1 here must agree with the case 1 branch in read, which accepts
     * only type 11 and reads that value with readString.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    /**
     * Public and mutable. Null is the unset state for isSetSessionId, write, equalsTo and toString
     * alike.
     */
    public String sessionId;

    static {
        // The EnumMap is filled first and wrapped unmodifiable before it is passed to
        // FieldMetaData.a, so callers of metaDataMap cannot change it.
        Map<QueryVehiclesArgsField, FieldMetaData> tmpMap = new EnumMap<QueryVehiclesArgsField, FieldMetaData>(QueryVehiclesArgsField.class);
        tmpMap.put(QueryVehiclesArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryVehiclesArgs.class, metaDataMap);
    }

    /**
     * Returns this so calls can chain, e.g. new QueryVehiclesArgs().setSessionId("s1"). Passing
     * null makes the field unset again.
     */
    public QueryVehiclesArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Instance form of the enum's static lookup, returning null for any id other than 1.
     */
    public QueryVehiclesArgsField findByThriftId(int fieldId) {
        return QueryVehiclesArgsField.findByThriftId(fieldId);
    }

    /**
     * Reads fields until one whose b is 0. Id 1 is stored only when its type code is 11, the code
     * SESSION_ID_FIELD_DESC also carries. Any other id or type goes to TProtocolUtil.a, and sessionId
     * keeps its previous value, which is null on a new instance.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // The break comes before readFieldEnd, so no field end is read for the terminating
            // entry, only the struct end after the loop.
            if (field.type == 0) break;
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.sessionId = iprot.readString();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs after readStructEnd, so it sees the fully read instance. Its body is empty.
        validate();
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isFieldSet((QueryVehiclesArgsField)field);
    }

    /**
     * A field matches when both sides are null, or both are non-null and String.equals holds. For
     * example, null against "a" gives false, and null against null gives true.
     */
    public boolean equalsTo(QueryVehiclesArgs that) {
        if (that == null) return false;

        boolean this_present_sessionId = this.isSetSessionId();
        boolean that_present_sessionId = that.isSetSessionId();
        if ((this_present_sessionId || that_present_sessionId) && !(this_present_sessionId && that_present_sessionId && this.sessionId.equals(that.sessionId))) {
            return false;
        }
        return true;
    }

    /**
     * A null argument throws IllegalArgumentException. The trailing IllegalStateException is
     * reached only for a constant the switch does not list, and SESSION_ID is listed.
     */
    public boolean isFieldSet(QueryVehiclesArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SESSION_ID:
                return isSetSessionId();
        }
        throw new IllegalStateException();
    }

    /**
     * other must be non-null, because other.getClass() is called first. Instances of different
     * classes are ordered by class name. Otherwise presence is compared first, and unset sorts
     * before set because Boolean false is below true, so this null against other "a" gives a
     * negative result. Only when both strings are set does TBaseHelper.compareTo compare them.
     */
    public int compareToTyped(QueryVehiclesArgs other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
        if (lastComparison == 0) {
            if (isSetSessionId()) {
                lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        }
        return lastComparison;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return QueryVehiclesArgsField.findByThriftId(fieldId);
    }

    public void validate() {
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Leaving out a null field means a reader using this class keeps its prior value, which is
        // null on a new instance.
        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        // This stop marker is what ends the field loop in read.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object otherObj) {
        // Casts first, so an argument of any other type throws ClassCastException.
        return compareToTyped((QueryVehiclesArgs)otherObj);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof QueryVehiclesArgs)) return false;
        return equalsTo((QueryVehiclesArgs) that);
    }

    @Override
    public int hashCode() {
        // A constant 0 gives equal instances the same hash, as the equals contract requires.
        return 0;
    }

    @Override
    public String toString() {
        // Output takes the form query_vehicles_args(session_id:s1), and a null field prints as the
        // word null.
        StringBuilder sb = new StringBuilder("query_vehicles_args(");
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
