/*
 * Holds one int, brandId, plus a separate presence bit, and moves them to and from a Thrift
 * protocol as query_vehicles_types_args under field id 1. The setter and read set the bit together
 * with the value, and isSetBrandId and compareToTyped consult it. equalsTo, write and toString use
 * only the int. write emits the field on every call, so an unset instance goes out as brand_id 0.
 * The static block registers the field metadata under QueryVehiclesTypesArgs.class.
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

public class QueryVehiclesTypesArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("query_vehicles_types_args");

    public static final Map<QueryVehiclesTypesArgsField, FieldMetaData> metaDataMap;

    /**
     * Type code 8 here matches the code read requires before calling readI32.
     */
    private static final TField BRAND_ID_FIELD_DESC = new TField("brand_id", (byte) 8, (short) 1);
    /**
     * Defaults to 0. Because 0 is also a valid value, presence is kept in isSetBitfield rather
     * than in the int.
     */
    public int brandId;

    /**
     * Only bit 0 is used, and it records whether brandId is present. It belongs to each instance
     * and starts cleared.
     */
    private BitSet isSetBitfield = new BitSet(1);

    static {
        Map<QueryVehiclesTypesArgsField, FieldMetaData> tmpMap = new EnumMap<QueryVehiclesTypesArgsField, FieldMetaData>(QueryVehiclesTypesArgsField.class);
        tmpMap.put(QueryVehiclesTypesArgsField.BRAND_ID, new FieldMetaData("brand_id", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryVehiclesTypesArgs.class, metaDataMap);
    }

    /**
     * Stores the value and marks it present in one step, then returns this for chaining.
     */
    public QueryVehiclesTypesArgs setBrandId(int brandId) {
        this.brandId = brandId;
        setIsSet(true);
        return this;
    }

    /**
     * The presence bit is set only when id 1 arrives with type code 8. Otherwise brandId keeps its
     * previous value, 0 and unset on a new instance. Other ids go to TProtocolUtil.a.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) break;
            switch (field.id) {
                case 1:
                    if (field.type == 8) {
                        this.brandId = iprot.readI32();
                        setIsSet(true);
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
        validate();
    }

    /**
     * Only bit 0 exists, so the flag always refers to brandId. Passing false marks it unset but
     * leaves the int unchanged.
     */
    public void setIsSet(boolean value) {
        this.isSetBitfield.set(0, value);
    }

    public boolean isSetBrandId() {
        return isSetBitfield.get(0);
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isFieldSet((QueryVehiclesTypesArgsField)field);
    }

    public boolean equalsTo(QueryVehiclesTypesArgs that) {
        if (that == null) return false;

        // Only the ints are compared, so an unset instance and one set to 0 are equal here.
        if (this.brandId != that.brandId) return false;

        return true;
    }

    public boolean isFieldSet(QueryVehiclesTypesArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case BRAND_ID:
                return isSetBrandId();
        }
        throw new IllegalStateException();
    }

    /**
     * Compares presence first, with unset below set, and then the ints through
     * TBaseHelper.compareTo. For example, 3 set against 7 set gives a negative result. other must
     * be non-null.
     */
    public int compareToTyped(QueryVehiclesTypesArgs other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetBrandId()).compareTo(other.isSetBrandId());
        if (lastComparison == 0) {
            if (isSetBrandId()) {
                lastComparison = TBaseHelper.compareTo(this.brandId, other.brandId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        }
        return lastComparison;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return QueryVehiclesTypesArgsField.findByThriftId(fieldId);
    }

    public void validate() {
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Written whether or not isSetBrandId holds, so a reader using this class's read marks the
        // field set even for a default 0.
        oprot.writeFieldBegin(BRAND_ID_FIELD_DESC);
        oprot.writeI32(this.brandId);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Instance form of the enum lookup, returning null for any id other than 1.
     */
    public QueryVehiclesTypesArgsField findByThriftId(int fieldId) {
        return QueryVehiclesTypesArgsField.findByThriftId(fieldId);
    }

    @Override
    public int compareTo(Object otherObj) {
        return compareToTyped((QueryVehiclesTypesArgs)otherObj);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof QueryVehiclesTypesArgs)) return false;
        return equalsTo((QueryVehiclesTypesArgs) that);
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps the hash consistent with equalsTo.
        return 0;
    }

    @Override
    public String toString() {
        // Prints the int even when it is unset, e.g. query_vehicles_types_args(brand_id:0) for a
        // new instance.
        StringBuilder sb = new StringBuilder("query_vehicles_types_args(");
        sb.append("brand_id:");
        sb.append(this.brandId);
        sb.append(")");
        return sb.toString();
    }
}
