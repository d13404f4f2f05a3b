package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Arguments for marking chosen violations read: a session id and a list of violation ids held as
 * Integer. Either may be null, which means unset.
 */
public class MarkViolationsReadArgs implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("mark_violations_read_args");
    private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte) 11, (short) 1);
    private static final a.a.c.b.c VIOLATION_IDS_FIELD_DESC = new a.a.c.b.c("violation_ids", (byte) 15, (short) 2);
    public static final Map metaDataMap;
    public String sessionId;
    public List violationIds;

    /**
     * Both setters store the caller's reference and return this for chaining. Later changes to a
     * list passed in show up in this object.
     */
    public MarkViolationsReadArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public MarkViolationsReadArgs setViolationIds(List violationIds) {
        this.violationIds = violationIds;
        return this;
    }

    public MarkViolationsReadArgsField fieldForId(int fieldId) {
        return MarkViolationsReadArgsField.findByThriftId(fieldId);
    }

    /**
     * Fills sessionId and violationIds until a field type byte of 0 ends the loop. An id whose
     * type differs from its FIELD_DESC goes to the unknown-id handler and leaves the member
     * untouched.
     */
    @Override
    public void a(a.a.c.b.g inputProtocol) throws a.a.c.e {
        inputProtocol.i();
        while (true) {
            a.a.c.b.c field = inputProtocol.k();
            if (field.b == (byte) 0) {
                break;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 11) {
                        a.a.c.b.i.a(inputProtocol, field.b);
                        break;
                    }
                    this.sessionId = inputProtocol.y();
                    break;
                case (short) 2:
                    if (field.b != (byte) 15) {
                        a.a.c.b.i.a(inputProtocol, field.b);
                        break;
                    }
                    a.a.c.b.d _list = inputProtocol.o();
                    // The list is presized from the count read. A count of 0 yields an empty list
                    // that is non-null and still counts as set. A negative count makes ArrayList
                    // throw IllegalArgumentException.
                    this.violationIds = new ArrayList(_list.b);
                    for (int _i = 0; _i < _list.b; _i++) {
                        // Each element is boxed to Integer, the type the write path casts back to.
                        this.violationIds.add(Integer.valueOf(inputProtocol.v()));
                    }
                    inputProtocol.p();
                    break;
                default:
                    a.a.c.b.i.a(inputProtocol, field.b);
                    break;
            }
            inputProtocol.l();
        }
        inputProtocol.j();
        validate();
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((MarkViolationsReadArgsField) field);
    }

    /**
     * Members match when both are null, or both are set and equal. List equality runs element by
     * element in order, so the same ids in another order are not equal.
     */
    public boolean isEqualTo(MarkViolationsReadArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sessionId = isSetSessionId();
        boolean that_present_sessionId = that.isSetSessionId();
        if ((this_present_sessionId || that_present_sessionId) && (!this_present_sessionId || !that_present_sessionId || !this.sessionId.equals(that.sessionId))) {
            return false;
        }
        boolean this_present_violationIds = isSetViolationIds();
        boolean that_present_violationIds = that.isSetViolationIds();
        if ((this_present_violationIds || that_present_violationIds) && (!this_present_violationIds || !that_present_violationIds || !this.violationIds.equals(that.violationIds))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        return that != null && (that instanceof MarkViolationsReadArgs) && isEqualTo((MarkViolationsReadArgs) that);
    }

    /**
     * A constant stays consistent with equals, but every instance hashes to the same value.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isSetField(MarkViolationsReadArgsField field) {
        if (field != null) {
            switch (field) {
                case SESSION_ID:
                    return isSetSessionId();
                case VIOLATION_IDS:
                    return isSetViolationIds();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int compareTo(Object otherObject) {
        return compareToStruct((MarkViolationsReadArgs) otherObject);
    }

    /**
     * sessionId is compared before violationIds, and within each an unset member sorts before a
     * set one.
     */
    public int compareToStruct(MarkViolationsReadArgs other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            lastComparison = c_2.a(this.sessionId, other.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetViolationIds()).compareTo(Boolean.valueOf(other.isSetViolationIds()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetViolationIds()) {
            lastComparison = c_2.a(this.violationIds, other.violationIds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return fieldForId(fieldId);
    }

    public boolean isSetViolationIds() {
        return this.violationIds != null;
    }

    public void validate() {
    }

    /**
     * Only non-null members are written, so a null sessionId or list is simply absent from the
     * output.
     */
    @Override
    public void b(a.a.c.b.g oprot) {
        validate();
        oprot.a(STRUCT_DESC);
        if (this.sessionId != null) {
            oprot.a(SESSION_ID_FIELD_DESC);
            oprot.a(this.sessionId);
            oprot.c();
        }
        if (this.violationIds != null) {
            oprot.a(VIOLATION_IDS_FIELD_DESC);
            // The count is taken from size() before the loop, so the list must not change while it
            // is being written.
            oprot.a(new a.a.c.b.d((byte) 8, this.violationIds.size()));
            for (Object violationId : this.violationIds) {
                // Every element must be a non-null Integer. Any other type throws
                // ClassCastException, and null throws NullPointerException.
                oprot.a(((Integer) violationId).intValue());
            }
            oprot.e();
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("mark_violations_read_args(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(", ");
        sb.append("violation_ids:");
        if (this.violationIds == null) {
            sb.append("null");
        } else {
            sb.append(this.violationIds);
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        // Keyed by the field enum and wrapped as unmodifiable before it is published.
        Map tmpMap = new EnumMap(MarkViolationsReadArgsField.class);
        tmpMap.put(MarkViolationsReadArgsField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte) 3, new a.a.c.a.c((byte) 11)));
        tmpMap.put(MarkViolationsReadArgsField.VIOLATION_IDS, new a.a.c.a.b_2("violation_ids", (byte) 3, new a.a.c.a.d((byte) 15, new a.a.c.a.c((byte) 8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(MarkViolationsReadArgs.class, metaDataMap);
    }
}
