/*
 * Holds the reply of query_vehicles_types: a list of VehicleType structs under id 0 and a nested
 * struct under id 1. read stores both if both arrive. write emits success whenever it is non-null
 * and ae only otherwise, so ae is not encoded while success is set. Presence is a null check for
 * both fields, and equalsTo and compareToTyped examine success before ae. The static block
 * registers the metadata, naming VehicleType as the list element class.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class QueryVehiclesTypesResult implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("query_vehicles_types_result");

    public static final Map<QueryVehiclesTypesResultField, FieldMetaData> metaDataMap;

    /**
     * Codes 15 and 12 here match the type checks in read's case 0 and case 1.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 15, (short) 0);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 1);

    /**
     * Raw list. write casts each element to VehicleType, so any other element type throws
     * ClassCastException there.
     */
    public List success;
    public ViolationException ae;

    static {
        Map<QueryVehiclesTypesResultField, FieldMetaData> tmpMap = new EnumMap<QueryVehiclesTypesResultField, FieldMetaData>(QueryVehiclesTypesResultField.class);
        tmpMap.put(QueryVehiclesTypesResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, VehicleType.class))));
        tmpMap.put(QueryVehiclesTypesResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryVehiclesTypesResult.class, metaDataMap);
    }


    /**
     * Instance form of the enum lookup. Ids 0 and 1 map to constants, and any other id gives null.
     */
    public QueryVehiclesTypesResultField findByThriftId(int fieldId) {
        return QueryVehiclesTypesResultField.findByThriftId(fieldId);
    }

    /**
     * success is stored only under type code 15 and ae only under 12. Mismatches and unknown ids
     * go to TProtocolUtil.a. Both fields may end up set if both arrive.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) break;
            switch (field.id) {
                case 0:
                    if (field.type == 15) {
                        TList list = iprot.readListBegin();
                        // Presized from list.size. A count of 0 gives an empty, non-null list, which
                        // isSetSuccess reports as set.
                        this.success = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            // Each element gets a new VehicleType that reads its own nested
                            // struct, and elements are appended in wire order.
                            VehicleType elem1 = new VehicleType();
                            elem1.read(iprot);
                            this.success.add(elem1);
                        }
                        iprot.readListEnd();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 1:
                    if (field.type == 12) {
                        // A second id 1 replaces the earlier object.
                        this.ae = new ViolationException();
                        this.ae.read(iprot);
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
        // Its body is empty, so read accepts any mix of the two fields.
        validate();
    }

    /**
     * An empty list counts as set. Only null is unset.
     */
    public boolean isSetSuccess() {
        return this.success != null;
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isFieldSet((QueryVehiclesTypesResultField) field);
    }

    /**
     * A field matches when both sides are null, or both are set and equal: List.equals for success
     * and equalsStruct for ae. The first mismatch returns false.
     */
    public boolean equalsTo(QueryVehiclesTypesResult that) {
        if (that == null) return false;

        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if ((this_present_success || that_present_success) && !(this_present_success && that_present_success && this.success.equals(that.success))) {
            return false;
        }

        boolean this_present_ae = this.isSetAe();
        boolean that_present_ae = that.isSetAe();
        if ((this_present_ae || that_present_ae) && !(this_present_ae && that_present_ae && this.ae.equalsStruct(that.ae))) {
            return false;
        }

        return true;
    }

    /**
     * A null argument throws IllegalArgumentException. Both constants have a case.
     */
    public boolean isFieldSet(QueryVehiclesTypesResultField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SUCCESS:
                return isSetSuccess();
            case AE:
                return isSetAe();
        }
        throw new IllegalStateException();
    }

    /**
     * success is compared before ae, presence before value, with unset below set. For example,
     * this with success set against other with only ae set returns a positive value at the success
     * step. other must be non-null.
     */
    public int compareToTyped(QueryVehiclesTypesResult other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison == 0) {
            if (isSetSuccess()) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(isSetAe()).compareTo(other.isSetAe());
        if (lastComparison == 0) {
            if (isSetAe()) {
                lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }
        return lastComparison;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return QueryVehiclesTypesResultField.findByThriftId(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);

        // For example, with both fields set only success is written, and reading that back yields
        // ae as null.
        if (this.isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            // The header count comes from success.size() with element code 12, the same element
            // code the metadata lists.
            oprot.writeListBegin(new TList((byte)12, this.success.size()));
            for (Object elem1 : this.success) {
                ((VehicleType)elem1).write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        } else if (this.isSetAe()) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }
        // The stop marker is written even when neither field is set.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object otherObj) {
        return compareToTyped((QueryVehiclesTypesResult)otherObj);
    }

    /**
     * Empty. Only read calls it.
     */
    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof QueryVehiclesTypesResult)) return false;
        return equalsTo((QueryVehiclesTypesResult) that);
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps the hash consistent with equalsTo.
        return 0;
    }

    @Override
    public String toString() {
        // Prints both fields, null ones as the word null, even when write would emit only success.
        StringBuilder sb = new StringBuilder("query_vehicles_types_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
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
