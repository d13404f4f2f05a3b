/*
 * Carries the single argument of a city-areas query, an int city id with wire id 1, and moves it
 * to and from a Thrift protocol. read() stores the value when id and type match and marks bit 0 of
 * isSetBitVector, write() always sends it, and isSet and compareToTyped consult that bit. The
 * static block registers field metadata keyed by QueryCityAreasArgsField.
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
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QueryCityAreasArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC =
            new TStruct("query_city_areas_args");

    private static final TField CITY_ID_FIELD_DESC = new TField(
            "city_id", (byte)8, (short)1);

    public static final Map<QueryCityAreasArgsField, FieldMetaData> metaDataMap;

    /**
     *   城市ID
     */
    public int cityId;

    /**
     * Bit 0 records that cityId was assigned, since an int has no null state to show presence.
     */
    private BitSet isSetBitVector = new BitSet(1);

    public QueryCityAreasArgsField fieldForIdTyped(int fieldId) {
        return QueryCityAreasArgsField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField schemeField;
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            // Id 1 with a non-I32 type is skipped like an unknown field, leaving cityId and its
            // bit as they were.
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == TType.I32) {
                        this.cityId = iprot.readI32();
                        setCityIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // cityId is written even when its bit is clear, so an instance never assigned sends 0 and
        // the receiver marks it set.
        oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
        oprot.writeI32(this.cityId);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
    public boolean isSet(QueryCityAreasArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CITY_ID:
                return isSetCityId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSet((QueryCityAreasArgsField) field);
    }

    /**
     * Code that assigns cityId directly must pair it with this call for isSetCityId and
     * compareToTyped to see the value, since both read only the bit.
     */
    public void setCityIdIsSet(boolean value) {
        this.isSetBitVector.set(0 ,value);
    }

    public boolean isSetCityId() {
        return this.isSetBitVector.get(0);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;

        if (that instanceof QueryCityAreasArgs)
            return this.deepEquals((QueryCityAreasArgs)that);
        return false;
    }

    /**
     * Compares cityId by value only, ignoring the bit, so two instances holding 0 are equal
     * whether or not either was marked set.
     */
    public boolean deepEquals(QueryCityAreasArgs that) {
        if (that == null )
            return false;

        boolean this_present_cityId = true;
        boolean that_present_cityId = true;
        if (this_present_cityId || that_present_cityId) {
            if (!(this_present_cityId && that_present_cityId))
                return false;
            if (this.cityId != that.cityId)
                return false;
        }

        return true;
    }

    @Override
    public int compareTo(Object other) {
        return compareToTyped((QueryCityAreasArgs) other);
    }

    /**
     * Sorts an unset cityId before a set one and compares values only when both are set; with both
     * bits set, values 3 and 7 give a negative result. o must be non-null.
     */
    public int compareToTyped(QueryCityAreasArgs o) {
        int lastComparison = 0;

        if (!getClass().equals(o.getClass())) {
            return getClass().getName().compareTo(o.getClass().getName());
        }

        // compare cityId
        lastComparison = Boolean.valueOf(isSetCityId()).compareTo(o.isSetCityId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityId()) {
            lastComparison = TBaseHelper.compareTo(this.cityId, o.cityId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

	public void validate() {
	}

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return fieldForIdTyped(fieldId);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals.
        return 0;
    }

    static {
        Map<QueryCityAreasArgsField, FieldMetaData> tmpMap = new EnumMap<QueryCityAreasArgsField, FieldMetaData>(QueryCityAreasArgsField.class);
        tmpMap.put(QueryCityAreasArgsField.CITY_ID, new FieldMetaData("city_id",(byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryCityAreasArgs.class, metaDataMap);
    }

    @Override
    public String toString() {
        // Prints the value regardless of its bit, e.g. query_city_areas_args(city_id:5).
        StringBuilder sb = new StringBuilder("query_city_areas_args(");
        boolean first = true;

        sb.append("city_id:");
        sb.append(this.cityId);
        first = false;
        sb.append(")");
        return sb.toString();
    }

}
