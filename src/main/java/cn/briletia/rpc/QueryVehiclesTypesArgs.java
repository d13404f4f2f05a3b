package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Argument struct for query_vehicles_types with one int, brandId. An int cannot be null, so
 * presence is kept in bit 0 of isSetBitfield.
 */
public class QueryVehiclesTypesArgs implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_vehicles_types_args");

    public static final Map<QueryVehiclesTypesArgsField, a.a.c.a.b_2> metaDataMap;

    private static final a.a.c.b.c BRAND_ID_FIELD_DESC = new a.a.c.b.c("brand_id", (byte) 8, (short) 1);
    public int brandId;

    private BitSet isSetBitfield = new BitSet(1);

    static {
        Map<QueryVehiclesTypesArgsField, a.a.c.a.b_2> tmpMap = new EnumMap<QueryVehiclesTypesArgsField, a.a.c.a.b_2>(QueryVehiclesTypesArgsField.class);
        tmpMap.put(QueryVehiclesTypesArgsField.BRAND_ID, new a.a.c.a.b_2("brand_id", (byte) 3, new a.a.c.a.c((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(QueryVehiclesTypesArgs.class, metaDataMap);
    }

    /**
     * Sets both the value and the presence bit. Assigning brandId directly leaves the bit
     * unchanged.
     */
    public QueryVehiclesTypesArgs setBrandId(int brandId) {
        this.brandId = brandId;
        setIsSet(true);
        return this;
    }

    /**
     * The presence bit is set only when id 1 arrives with type code 8. Otherwise brandId keeps its
     * previous value, 0 and unset on a new instance. Other ids go to a.a.c.b.i.a.
     */
    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            a.a.c.b.c field = iprot.k();
            if (field.b == 0) break;
            switch (field.c) {
                case 1:
                    if (field.b == 8) {
                        this.brandId = iprot.v();
                        setIsSet(true);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                default:
                    a.a.c.b.i.a(iprot, field.b);
            }

            iprot.l();
        }
        iprot.j();
        validate();
    }

    /**
     * Only bit 0 is used. Passing false marks brandId unset but leaves its value as it is.
     */
    public void setIsSet(boolean value) {
        this.isSetBitfield.set(0, value);
    }

    public boolean isSetBrandId() {
        return isSetBitfield.get(0);
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isFieldSet((QueryVehiclesTypesArgsField)field);
    }

    public boolean equalsTo(QueryVehiclesTypesArgs that) {
        if (that == null) return false;

        // Only the values are compared. An unset brandId of 0 equals a set brandId of 0, although
        // compareToTyped orders those two apart.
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
     * other must not be null. Unset sorts before set, then values are compared.
     */
    public int compareToTyped(QueryVehiclesTypesArgs other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetBrandId()).compareTo(other.isSetBrandId());
        if (lastComparison == 0) {
            if (isSetBrandId()) {
                lastComparison = c_2.a(this.brandId, other.brandId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        }
        return lastComparison;
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return QueryVehiclesTypesArgsField.findByThriftId(fieldId);
    }

    public void validate() {
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        validate();

        oprot.a(STRUCT_DESC);
        // brandId is always written, even when unset, so an unset instance sends 0.
        oprot.a(BRAND_ID_FIELD_DESC);
        oprot.a(this.brandId);
        oprot.c();
        oprot.d();
        oprot.b();
    }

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
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("query_vehicles_types_args(");
        sb.append("brand_id:");
        // Printed even when unset, where it shows 0.
        sb.append(this.brandId);
        sb.append(")");
        return sb.toString();
    }
}
