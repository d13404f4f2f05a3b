package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Result struct for query_vehicles_types. success (id 0) holds a list of VehicleType, and id 1
 * holds a DismissReminderListener. Each field counts as set when it is non-null.
 */
public class QueryVehiclesTypesResult implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_vehicles_types_result");

    public static final Map<QueryVehiclesTypesResultField, a.a.c.a.b_2> metaDataMap;

    private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c("success", (byte) 15, (short) 0);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 1);

    public List success;
    public DismissReminderListener ae;

    static {
        Map<QueryVehiclesTypesResultField, a.a.c.a.b_2> tmpMap = new EnumMap<QueryVehiclesTypesResultField, a.a.c.a.b_2>(QueryVehiclesTypesResultField.class);
        tmpMap.put(QueryVehiclesTypesResultField.SUCCESS, new a.a.c.a.b_2("success", (byte) 3, new a.a.c.a.d((byte) 15, new a.a.c.a.f((byte) 12, VehicleType.class))));
        tmpMap.put(QueryVehiclesTypesResultField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(QueryVehiclesTypesResult.class, metaDataMap);
    }


    public QueryVehiclesTypesResultField findByThriftId(int fieldId) {
        return QueryVehiclesTypesResultField.findByThriftId(fieldId);
    }

    /**
     * success is stored only under type code 15 and ae only under 12. Mismatches and unknown ids
     * go to a.a.c.b.i.a. Both fields may end up set if both arrive.
     */
    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            a.a.c.b.c field = iprot.k();
            if (field.b == 0) break;
            switch (field.c) {
                case 0:
                    if (field.b == 15) {
                        a.a.c.b.d list = iprot.o();
                        // Presized from list.b. A count of 0 gives an empty, non-null list, which
                        // isSetSuccess reports as set.
                        this.success = new ArrayList(list.b);
                        for (int i = 0; i < list.b; i++) {
                            VehicleType elem1 = new VehicleType();
                            elem1.a(iprot);
                            this.success.add(elem1);
                        }
                        iprot.p();
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 1:
                    if (field.b == 12) {
                        this.ae = new DismissReminderListener();
                        this.ae.a(iprot);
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

    public boolean isSetSuccess() {
        return this.success != null;
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isFieldSet((QueryVehiclesTypesResultField) field);
    }

    public boolean equalsTo(QueryVehiclesTypesResult that) {
        if (that == null) return false;

        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if ((this_present_success || that_present_success) && !(this_present_success && that_present_success && this.success.equals(that.success))) {
            return false;
        }

        boolean this_present_ae = this.isSetAe();
        boolean that_present_ae = that.isSetAe();
        if ((this_present_ae || that_present_ae) && !(this_present_ae && that_present_ae && this.ae.equalsTo(that.ae))) {
            return false;
        }

        return true;
    }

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
     * Compares success and then ae, returning at the first difference. Unset sorts before set.
     * other must not be null.
     */
    public int compareToTyped(QueryVehiclesTypesResult other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison == 0) {
            if (isSetSuccess()) {
                lastComparison = c_2.a(this.success, other.success);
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
                lastComparison = c_2.a(this.ae, other.ae);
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
    public a.a.c.f b(int fieldId) {
        return QueryVehiclesTypesResultField.findByThriftId(fieldId);
    }

    /**
     * Writes success if it is set, otherwise ae, and never both. With neither set, an empty struct
     * is written.
     */
    @Override
    public void b(a.a.c.b.g oprot) {
        oprot.a(STRUCT_DESC);

        if (this.isSetSuccess()) {
            oprot.a(SUCCESS_FIELD_DESC);
            // Elements are declared with type code 12 and cast to VehicleType, so any other
            // element type throws ClassCastException.
            oprot.a(new a.a.c.b.d((byte)12, this.success.size()));
            for (Object elem1 : this.success) {
                ((VehicleType)elem1).b(oprot);
            }
            oprot.e();
            oprot.c();
        } else if (this.isSetAe()) {
            oprot.a(AE_FIELD_DESC);
            this.ae.b(oprot);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    @Override
    public int compareTo(Object otherObj) {
        return compareToTyped((QueryVehiclesTypesResult)otherObj);
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof QueryVehiclesTypesResult)) return false;
        return equalsTo((QueryVehiclesTypesResult) that);
    }

    @Override
    public int hashCode() {
        // Always 0, which matches equals but gives every instance the same hash.
        return 0;
    }

    @Override
    public String toString() {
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
