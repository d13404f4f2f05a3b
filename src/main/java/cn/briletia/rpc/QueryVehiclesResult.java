package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Result struct for query_vehicles. success (id 0) holds the returned list, and ids 1 to 3 hold
 * the ServerException, UserException and DismissReminderListener values. Each field counts as set
 * when it is non-null.
 */
public class QueryVehiclesResult implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_vehicles_result");

    public static final Map<QueryVehiclesResultField, a.a.c.a.b_2> metaDataMap;

    private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c("success", (byte) 15, (short) 0);
    private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte) 12, (short) 1);
    private static final a.a.c.b.c UE_FIELD_DESC = new a.a.c.b.c("ue", (byte) 12, (short) 2);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 3);

    public List success;
    public ServerException see;
    public UserException ue;
    public DismissReminderListener ae;

    static {
        Map<QueryVehiclesResultField, a.a.c.a.b_2> tmpMap = new EnumMap<QueryVehiclesResultField, a.a.c.a.b_2>(QueryVehiclesResultField.class);
        // success is described as a list whose elements are Vehicle structs.
        tmpMap.put(QueryVehiclesResultField.SUCCESS, new a.a.c.a.b_2("success", (byte) 3, new a.a.c.a.d((byte) 15, new a.a.c.a.f((byte) 12, Vehicle.class))));
        tmpMap.put(QueryVehiclesResultField.SEE, new a.a.c.a.b_2("see", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(QueryVehiclesResultField.UE, new a.a.c.a.b_2("ue", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(QueryVehiclesResultField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(QueryVehiclesResult.class, metaDataMap);
    }


    public QueryVehiclesResultField findByThriftId(int fieldId) {
        return QueryVehiclesResultField.findByThriftId(fieldId);
    }

    /**
     * A field is stored only when its type code matches its descriptor: 15 for success, 12 for the
     * others. Mismatches and unknown ids go to a.a.c.b.i.a. Nothing here clears the other fields,
     * so several can end up set at once.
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
                        // The list is presized from list.b. A count of 0 leaves success as an
                        // empty but non-null list, so isSetSuccess then returns true.
                        this.success = new ArrayList(list.b);
                        for (int i = 0; i < list.b; i++) {
                            Vehicle elem1 = new Vehicle();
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
                        this.see = new ServerException();
                        this.see.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 2:
                    if (field.b == 12) {
                        this.ue = new UserException();
                        this.ue.a(iprot);
                        break;
                    }
                    a.a.c.b.i.a(iprot, field.b);
                    break;
                case 3:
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

    public boolean isSetSee() {
        return this.see != null;
    }

    public boolean isSetUe() {
        return this.ue != null;
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isFieldSet((QueryVehiclesResultField) field);
    }

    public boolean equalsTo(QueryVehiclesResult that) {
        if (that == null) return false;

        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        // success uses List.equals, while see, ue and ae use their own equalsTo. In each case,
        // both unset counts as equal.
        if ((this_present_success || that_present_success) && !(this_present_success && that_present_success && this.success.equals(that.success))) {
            return false;
        }

        boolean this_present_see = this.isSetSee();
        boolean that_present_see = that.isSetSee();
        if ((this_present_see || that_present_see) && !(this_present_see && that_present_see && this.see.equalsTo(that.see))) {
            return false;
        }

        boolean this_present_ue = this.isSetUe();
        boolean that_present_ue = that.isSetUe();
        if ((this_present_ue || that_present_ue) && !(this_present_ue && that_present_ue && this.ue.equalsTo(that.ue))) {
            return false;
        }

        boolean this_present_ae = this.isSetAe();
        boolean that_present_ae = that.isSetAe();
        if ((this_present_ae || that_present_ae) && !(this_present_ae && that_present_ae && this.ae.equalsTo(that.ae))) {
            return false;
        }

        return true;
    }

    /**
     * field must be non-null, and a constant without a case here ends in IllegalStateException.
     */
    public boolean isFieldSet(QueryVehiclesResultField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SUCCESS:
                return isSetSuccess();
            case SEE:
                return isSetSee();
            case UE:
                return isSetUe();
            case AE:
                return isSetAe();
        }
        throw new IllegalStateException();
    }

    /**
     * Compares fields in id order and returns at the first difference. For each field, an unset
     * value sorts before a set one. other must not be null.
     */
    public int compareToTyped(QueryVehiclesResult other) {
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

        lastComparison = Boolean.valueOf(isSetSee()).compareTo(other.isSetSee());
        if (lastComparison == 0) {
            if (isSetSee()) {
                lastComparison = c_2.a(this.see, other.see);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(isSetUe()).compareTo(other.isSetUe());
        if (lastComparison == 0) {
            if (isSetUe()) {
                lastComparison = c_2.a(this.ue, other.ue);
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
        return QueryVehiclesResultField.findByThriftId(fieldId);
    }

    /**
     * Writes at most one field: the first set one in the order success, see, ue, ae. A result with
     * both success and see set sends only success. With nothing set, an empty struct is written.
     */
    @Override
    public void b(a.a.c.b.g oprot) {
        oprot.a(STRUCT_DESC);

        if (this.isSetSuccess()) {
            oprot.a(SUCCESS_FIELD_DESC);
            // The list header uses type code 12 and every element is cast to Vehicle, so an
            // element of any other type throws ClassCastException here.
            oprot.a(new a.a.c.b.d((byte)12, this.success.size()));
            for (Object elem1 : this.success) {
                ((Vehicle)elem1).b(oprot);
            }
            oprot.e();
            oprot.c();
        } else if (this.isSetSee()) {
            oprot.a(SEE_FIELD_DESC);
            this.see.b(oprot);
            oprot.c();
        } else if (this.isSetUe()) {
            oprot.a(UE_FIELD_DESC);
            this.ue.b(oprot);
            oprot.c();
        } else if (this.isSetAe()) {
            oprot.a(AE_FIELD_DESC);
            this.ae.b(oprot);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    /**
     * otherObj must be a QueryVehiclesResult, or the cast throws ClassCastException.
     */
    @Override
    public int compareTo(Object otherObj) {
        return compareToTyped((QueryVehiclesResult)otherObj);
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof QueryVehiclesResult)) return false;
        return equalsTo((QueryVehiclesResult) that);
    }

    @Override
    public int hashCode() {
        // Always 0, which matches equals but gives every instance the same hash.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("query_vehicles_result(");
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
