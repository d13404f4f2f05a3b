/*
 * Holds the reply of a day-summary list query: a DaySummaryList success value under id 0, and
 * three further struct slots, see, ue and ae, under ids 1 to 3. read fills whatever arrives, and
 * write sends only the first set slot in id order. equals, compareTo and toString walk all four
 * slots in that same order. The ids tie together the descriptors, the read switch,
 * QueryDaySummaryListResultField and METADATA_MAP.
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

public class QueryDaySummaryListResult implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("query_day_summary_list_result");
    /**
     * success uses id 0 and the other slots use 1 to 3, all with type code 12, Thrift's struct
     * type.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);
    public static final Map<QueryDaySummaryListResultField, FieldMetaData> METADATA_MAP;
    /**
     * A slot counts as set exactly when it is non-null.
     */
    public ViolationException ae;
    public SessionExpiredException see;
    public DaySummaryList success;
    public UeResult ue;

    public QueryDaySummaryListResultField findByValue(int value) {
        // Returns null for any id outside 0 to 3.
        return QueryDaySummaryListResultField.findByValue(value);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Loops until the stop marker, which has type 0. Nothing is cleared first, so reusing an
        // instance can keep an earlier success next to a newly read see.
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case 0:
                    // A known id with a non-struct type is skipped, leaving success untouched.
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // Each read builds a fresh object, replacing any earlier one rather than
                        // updating it.
                        this.success = new DaySummaryList();
                        this.success.read(iprot);
                        break;
                    }
                case 1:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.see = new SessionExpiredException();
                        this.see.read(iprot);
                        break;
                    }
                case 2:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.ue = new UeResult();
                        this.ue.read(iprot);
                        break;
                    }
                case 3:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.ae = new ViolationException();
                        this.ae.read(iprot);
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
        // validate has no checks, so a reply with none, one or several slots is accepted.
        validate();
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast throws ClassCastException for another struct's field enum. A null field passes
        // the cast and fails in isSetField.
        return isSetField((QueryDaySummaryListResultField) field);
    }

    /**
     * Returns false as soon as a slot is set on one side only, or both values differ by the slot
     * type's own comparison. Example: both hold equal success lists and this also holds ue; the ue
     * step sees presence true against false and returns false.
     */
    public boolean deepEquals(QueryDaySummaryListResult other) {
        if (other == null) {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = other.isSetSuccess();
        if ((this_present_success || that_present_success) && (!this_present_success || !that_present_success || !this.success.equalsStruct(other.success))) {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = other.isSetSee();
        if ((this_present_see || that_present_see) && (!this_present_see || !that_present_see || !this.see.isEqualTo(other.see))) {
            return false;
        }
        boolean this_present_ue = isSetUe();
        boolean that_present_ue = other.isSetUe();
        if ((this_present_ue || that_present_ue) && (!this_present_ue || !that_present_ue || !this.ue.deepEquals(other.ue))) {
            return false;
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = other.isSetAe();
        if ((this_present_ae || that_present_ae) && (!this_present_ae || !that_present_ae || !this.ae.equalsStruct(other.ae))) {
            return false;
        }
        return true;
    }

    /**
     * A null field throws IllegalArgumentException. The default branch fires only for a constant
     * added without a case here.
     */
    public boolean isSetField(QueryDaySummaryListResultField field) {
        if (field != null) {
            switch (field) {
                case SUCCESS:
                    return isSetSuccess();
                case SEE:
                    return isSetSee();
                case UE:
                    return isSetUe();
                case AE:
                    return isSetAe();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Compares slot by slot in id order, first by presence and then by value through TBaseHelper.
     * An unset slot sorts before a set one. other must not be null. Example: this has success and
     * other has only see; success presence gives true against false, so the result is positive.
     */
    public int compareToTyped(QueryDaySummaryListResult other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSee()) {
                lastComparison = TBaseHelper.compareTo(this.see, other.see);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUe()) {
                lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAe()) {
                lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Objects of different classes are ordered by class name.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findByValue(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // success takes priority over every other slot. A reply holding both success and ae goes
        // out with success only, and a reader gets ae back as null.
        oprot.writeStructBegin(STRUCT_DESC);
        // Only the first set field is written.
        if (isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            this.success.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetSee()) {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.see.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetUe()) {
            oprot.writeFieldBegin(UE_FIELD_DESC);
            this.ue.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetAe()) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }
        // If nothing is set, only this stop marker is written, and it reads back as all four slots
        // null.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    public boolean isSetUe() {
        return this.ue != null;
    }

    static {
        Map tmpMap = new EnumMap(QueryDaySummaryListResultField.class);
        // Only success records its class, through StructMetaData, so generic code can resolve
        // DaySummaryList; the other three record just the struct type code. All four use
        // requirement 3, Thrift's default requirement.
        tmpMap.put(QueryDaySummaryListResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, DaySummaryList.class)));
        tmpMap.put(QueryDaySummaryListResultField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(QueryDaySummaryListResultField.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(QueryDaySummaryListResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        // Registers the map with FieldMetaData so it can be found by class.
        FieldMetaData.addStructMetaDataMap(QueryDaySummaryListResult.class, METADATA_MAP);
    }

    @Override
    public int compareTo(Object other) {
        // The cast means an argument of another type throws ClassCastException.
        return compareToTyped((QueryDaySummaryListResult) other);
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof QueryDaySummaryListResult)) {
            return false;
        }
        return deepEquals((QueryDaySummaryListResult) that);
    }

    @Override
    public int hashCode() {
        // Every instance gets the same hash, which stays consistent with equals.
        return 0;
    }

    /**
     * Empty. read calls it, but write does not.
     */
    public void validate() {
    }

    @Override
    public String toString() {
        // Prints all four slots in id order, with null for unset ones, for example
        // query_day_summary_list_result(success:..., see:null, ue:null, ae:null).
        StringBuilder sb = new StringBuilder("query_day_summary_list_result(");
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
        sb.append("ue:");
        if (this.ue == null) {
            sb.append("null");
        } else {
            sb.append(this.ue);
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
}
