package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Arguments for merging a user, carrying only a session id. Null means unset.
 */
public class MergeUserArgs implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("merge_user_args");
    private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte) 11, (short) 1);
    public static final Map metaDataMap;
    public String sessionId;

    public MergeUserArgsField fieldForId(int fieldId) {
        return MergeUserArgsField.findByThriftId(fieldId);
    }

    /**
     * Reads until a field type byte of 0 ends the loop. A session_id with a different type, or any
     * other id, goes to the shared handler and leaves sessionId as it was.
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
        return isSetField((MergeUserArgsField) field);
    }

    /**
     * Equal when both ids are null, or both are set and String.equals each other. A null argument
     * gives false.
     */
    public boolean isEqualTo(MergeUserArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_sessionId = isSetSessionId();
        boolean that_present_sessionId = that.isSetSessionId();
        if ((this_present_sessionId || that_present_sessionId) && ((!this_present_sessionId || !that_present_sessionId || !this.sessionId.equals(that.sessionId)) && !(!this_present_sessionId && !that_present_sessionId))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        return that != null && (that instanceof MergeUserArgs) && isEqualTo((MergeUserArgs) that);
    }

    /**
     * A constant stays consistent with equals, but every instance shares one hash value.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A null field throws IllegalArgumentException.
     */
    public boolean isSetField(MergeUserArgsField field) {
        if (field != null) {
            switch (field) {
                case SESSION_ID:
                    return isSetSessionId();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public int compareTo(Object otherObject) {
        return compareToStruct((MergeUserArgs) otherObject);
    }

    /**
     * An unset sessionId sorts before a set one. A different class is ordered by class name.
     */
    public int compareToStruct(MergeUserArgs other) {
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
        return 0;
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return fieldForId(fieldId);
    }

    public void validate() {
    }

    /**
     * sessionId is written only when non-null, so an unset id is absent from the output.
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
        oprot.d();
        oprot.b();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("merge_user_args(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(")");
        return sb.toString();
    }

    static {
        // Wrapped as unmodifiable before it is published.
        Map tmpMap = new EnumMap(MergeUserArgsField.class);
        tmpMap.put(MergeUserArgsField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte) 3, new a.a.c.a.c((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(MergeUserArgs.class, metaDataMap);
    }
}
