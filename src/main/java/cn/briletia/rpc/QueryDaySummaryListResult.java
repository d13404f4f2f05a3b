package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Call result. success holds the returned DaySummaryList at id 0, and see, ue and ae hold failures
 * at ids 1 to 3. Each is present exactly when non-null.
 */
public class QueryDaySummaryListResult implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_day_summary_list_result");
    private static final a.a.c.b.c SUCCESS_FIELD_DESC = new a.a.c.b.c("success", (byte) 12, (short) 0);
    private static final a.a.c.b.c SEE_FIELD_DESC = new a.a.c.b.c("see", (byte) 12, (short) 1);
    private static final a.a.c.b.c UE_FIELD_DESC = new a.a.c.b.c("ue", (byte) 12, (short) 2);
    private static final a.a.c.b.c AE_FIELD_DESC = new a.a.c.b.c("ae", (byte) 12, (short) 3);
    public static final Map<QueryDaySummaryListResultField, a.a.c.a.b_2> METADATA_MAP;
    public DismissReminderListener ae;
    public ServerException see;
    public DaySummaryList success;
    public UserException ue;

    public QueryDaySummaryListResultField findByValue(int value) {
        return QueryDaySummaryListResultField.findByValue(value);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            a.a.c.b.c field = iprot.k();
            if (field.b == (byte) 0) {
                break;
            }
            switch (field.c) {
                case 0:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(iprot, field.b);
                        break;
                    } else {
                        this.success = new DaySummaryList();
                        this.success.a(iprot);
                        break;
                    }
                case 1:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(iprot, field.b);
                        break;
                    } else {
                        this.see = new ServerException();
                        this.see.a(iprot);
                        break;
                    }
                case 2:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(iprot, field.b);
                        break;
                    } else {
                        this.ue = new UserException();
                        this.ue.a(iprot);
                        break;
                    }
                case 3:
                    if (field.b != (byte) 12) {
                        a.a.c.b.i.a(iprot, field.b);
                        break;
                    } else {
                        this.ae = new DismissReminderListener();
                        this.ae.a(iprot);
                        break;
                    }
                default:
                    a.a.c.b.i.a(iprot, field.b);
                    break;
            }
            iprot.l();
        }
        iprot.j();
        validate();
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((QueryDaySummaryListResultField) field);
    }

    /**
     * Every field must match: either both unset, or both set and deeply equal. Fields are checked
     * in id order, success first.
     */
    public boolean deepEquals(QueryDaySummaryListResult other) {
        if (other == null) {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = other.isSetSuccess();
        if ((this_present_success || that_present_success) && (!this_present_success || !that_present_success || !this.success.deepEquals(other.success))) {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = other.isSetSee();
        if ((this_present_see || that_present_see) && (!this_present_see || !that_present_see || !this.see.deepEquals(other.see))) {
            return false;
        }
        boolean this_present_ue = isSetUe();
        boolean that_present_ue = other.isSetUe();
        if ((this_present_ue || that_present_ue) && (!this_present_ue || !that_present_ue || !this.ue.deepEquals(other.ue))) {
            return false;
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = other.isSetAe();
        if ((this_present_ae || that_present_ae) && (!this_present_ae || !that_present_ae || !this.ae.deepEquals(other.ae))) {
            return false;
        }
        return true;
    }

    /**
     * A null field throws IllegalArgumentException rather than returning false.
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
     * Field by field from success to ae, unset sorts before set. A different class sorts by class
     * name, and null throws NullPointerException.
     */
    public int compareToTyped(QueryDaySummaryListResult other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                lastComparison = c_2.a(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSee()) {
                lastComparison = c_2.a(this.see, other.see);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUe()) {
                lastComparison = c_2.a(this.ue, other.ue);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAe()) {
                lastComparison = c_2.a(this.ae, other.ae);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return findByValue(fieldId);
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        oprot.a(STRUCT_DESC);
        // Only the first set field is written.
        if (isSetSuccess()) {
            oprot.a(SUCCESS_FIELD_DESC);
            this.success.b(oprot);
            oprot.c();
        } else if (isSetSee()) {
            oprot.a(SEE_FIELD_DESC);
            this.see.b(oprot);
            oprot.c();
        } else if (isSetUe()) {
            oprot.a(UE_FIELD_DESC);
            this.ue.b(oprot);
            oprot.c();
        } else if (isSetAe()) {
            oprot.a(AE_FIELD_DESC);
            this.ae.b(oprot);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    public boolean isSetUe() {
        return this.ue != null;
    }

    static {
        Map tmpMap = new EnumMap(QueryDaySummaryListResultField.class);
        // success is described together with its DaySummaryList class, unlike the three failure
        // fields.
        tmpMap.put(QueryDaySummaryListResultField.SUCCESS, new a.a.c.a.b_2("success", (byte) 3, new a.a.c.a.f((byte) 12, DaySummaryList.class)));
        tmpMap.put(QueryDaySummaryListResultField.SEE, new a.a.c.a.b_2("see", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(QueryDaySummaryListResultField.UE, new a.a.c.a.b_2("ue", (byte) 3, new a.a.c.a.c((byte) 12)));
        tmpMap.put(QueryDaySummaryListResultField.AE, new a.a.c.a.b_2("ae", (byte) 3, new a.a.c.a.c((byte) 12)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(QueryDaySummaryListResult.class, METADATA_MAP);
    }

    @Override
    public int compareTo(Object other) {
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
        return 0;
    }

    /**
     * Called at the end of every read. It enforces nothing, not even that exactly one field is
     * set.
     */
    public void validate() {
    }

    @Override
    public String toString() {
        // Unset fields print as null.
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
