package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Argument struct for query_vehicles, holding one optional string, sessionId. A null sessionId
 * means unset, so there is no separate presence flag.
 */
public class QueryVehiclesArgs implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_vehicles_args");

    public static final Map<QueryVehiclesArgsField, a.a.c.a.b_2> metaDataMap;

    private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte) 11, (short) 1);
    public String sessionId;

    static {
        // The EnumMap is filled first and wrapped unmodifiable before it is passed to
        // a.a.c.a.b_2.a, so callers of metaDataMap cannot change it.
        Map<QueryVehiclesArgsField, a.a.c.a.b_2> tmpMap = new EnumMap<QueryVehiclesArgsField, a.a.c.a.b_2>(QueryVehiclesArgsField.class);
        tmpMap.put(QueryVehiclesArgsField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte) 3, new a.a.c.a.c((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(QueryVehiclesArgs.class, metaDataMap);
    }

    public QueryVehiclesArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public QueryVehiclesArgsField findByThriftId(int fieldId) {
        return QueryVehiclesArgsField.findByThriftId(fieldId);
    }

    /**
     * Reads fields until one whose b is 0. Id 1 is stored only when its type code is 11, the code
     * SESSION_ID_FIELD_DESC also carries. Any other id or type goes to a.a.c.b.i.a, and sessionId
     * keeps its previous value, which is null on a new instance.
     */
    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            a.a.c.b.c field = iprot.k();
            if (field.b == 0) break;
            switch (field.c) {
                case 1:
                    if (field.b == 11) {
                        this.sessionId = iprot.y();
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

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isFieldSet((QueryVehiclesArgsField)field);
    }

    public boolean equalsTo(QueryVehiclesArgs that) {
        if (that == null) return false;

        boolean this_present_sessionId = this.isSetSessionId();
        boolean that_present_sessionId = that.isSetSessionId();
        // Two unset ids are equal. One set and one null are unequal.
        if ((this_present_sessionId || that_present_sessionId) && !(this_present_sessionId && that_present_sessionId && this.sessionId.equals(that.sessionId))) {
            return false;
        }
        return true;
    }

    public boolean isFieldSet(QueryVehiclesArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SESSION_ID:
                return isSetSessionId();
        }
        // Reached only if a constant is added to QueryVehiclesArgsField without a case here.
        throw new IllegalStateException();
    }

    /**
     * other must not be null. An unset sessionId sorts before a set one, because Boolean false
     * compares below true.
     */
    public int compareToTyped(QueryVehiclesArgs other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
        if (lastComparison == 0) {
            if (isSetSessionId()) {
                lastComparison = c_2.a(this.sessionId, other.sessionId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        }
        return lastComparison;
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return QueryVehiclesArgsField.findByThriftId(fieldId);
    }

    public void validate() {
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        validate();

        oprot.a(STRUCT_DESC);
        // A null sessionId writes no field at all, not an empty string.
        if (this.sessionId != null) {
            oprot.a(SESSION_ID_FIELD_DESC);
            oprot.a(this.sessionId);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    /**
     * otherObj must be a QueryVehiclesArgs, or the cast throws ClassCastException.
     */
    @Override
    public int compareTo(Object otherObj) {
        return compareToTyped((QueryVehiclesArgs)otherObj);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof QueryVehiclesArgs)) return false;
        return equalsTo((QueryVehiclesArgs) that);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0. This stays consistent with equals but puts all instances in
        // the same hash bucket.
        return 0;
    }

    @Override
    public String toString() {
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
