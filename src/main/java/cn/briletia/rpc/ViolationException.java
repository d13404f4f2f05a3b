package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Error struct with an int code and an optional message. On the wire and in toString it carries
 * the name AException, not the class name.
 */
public class ViolationException extends Exception implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("AException");
    private static final a.a.c.b.c CODE_FIELD_DESC = new a.a.c.b.c("code", (byte) 8, (short) 1);
    private static final a.a.c.b.c MESSAGE_FIELD_DESC = new a.a.c.b.c("message", (byte) 11, (short) 2);
    public static final Map META_DATA_MAP;

    static {
        Map enumMap = new EnumMap(ErrorField.class);
        enumMap.put(ErrorField.CODE,
                new a.a.c.a.b_2("code", (byte) 3, new a.a.c.a.c((byte) 8)));
        enumMap.put(ErrorField.MESSAGE,
                new a.a.c.a.b_2("message", (byte) 3, new a.a.c.a.c((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        a.a.c.a.b_2.a(ViolationException.class, META_DATA_MAP);
    }

    public int code;
    /**
     * Only bit 0, for code, is used. Message presence is tracked by non-null instead of a bit.
     */
    private BitSet isSetBitfield;
    public String message;

    public ViolationException() {
        this.isSetBitfield = new BitSet(1);
    }

    public ErrorField findByThriftId(int fieldId) {
        return ErrorField.findByValue(fieldId);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        // Fields may arrive in any order, and a header with type byte 0 ends the struct. A field
        // with an unknown id, or whose type byte differs from the expected one, goes to
        // a.a.c.b.i.a and leaves this object unchanged.
        iprot.i();
        while (true) {
            a.a.c.b.c schemeField = iprot.k();
            if (schemeField.b == (byte) 0) {
                iprot.j();
                validate();
                return;
            }
            switch (schemeField.c) {
                case (short) 1:
                    if (schemeField.b != (byte) 8) {
                        a.a.c.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        this.code = iprot.v();
                        setCodeIsSet(true);
                        break;
                    }
                case (short) 2:
                    if (schemeField.b != (byte) 11) {
                        a.a.c.b.i.a(iprot, schemeField.b);
                        break;
                    } else {
                        // No set flag is needed here: isSetMessage derives presence from non-null.
                        this.message = iprot.y();
                        break;
                    }
                default:
                    a.a.c.b.i.a(iprot, schemeField.b);
                    break;
            }
            iprot.l();
        }
    }

    public void setCodeIsSet(boolean value) {
        this.isSetBitfield.set(0, value);
    }

    @Override
    public boolean a(a.a.c.f field) {
        return isSetField((ErrorField) field);
    }

    public boolean isSetCode() {
        return this.isSetBitfield.get(0);
    }

    /**
     * code is compared by value alone. message matches when both are null, or when both are
     * non-null and equal.
     */
    public boolean equalsStruct(ViolationException that) {
        if (that == null || this.code != that.code) {
            return false;
        }
        boolean extraMessage = isSetMessage();
        boolean extraThatMessage = that.isSetMessage();
        return (!extraMessage && !extraThatMessage) || (extraMessage && extraThatMessage && this.message.equals(that.message));
    }

    public boolean isSetField(ErrorField field) {
        if (field != null) {
            switch (field) {
                case CODE:
                    return isSetCode();
                case MESSAGE:
                    return isSetMessage();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * other must not be null. Unset fields order before set ones, then values are compared, code
     * before message. Instances of different classes order by class name.
     */
    public int compareToStruct(ViolationException other) {
        int lastComparison = 0;
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetCode()).compareTo(other.isSetCode());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCode()) {
                lastComparison = c_2.a(this.code, other.code);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetMessage()).compareTo(other.isSetMessage());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetMessage()) {
                lastComparison = c_2.a(this.message, other.message);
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
        return findByThriftId(fieldId);
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        // code is always written, even when its set flag is clear, so an unset code goes out as 0.
        // message is written only when non-null.
        validate();
        oprot.a(STRUCT_DESC);
        oprot.a(CODE_FIELD_DESC);
        oprot.a(this.code);
        oprot.c();
        if (this.message != null) {
            oprot.a(MESSAGE_FIELD_DESC);
            oprot.a(this.message);
            oprot.c();
        }
        oprot.d();
        oprot.b();
    }

    public boolean isSetMessage() {
        return this.message != null;
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        return compareToStruct((ViolationException) other);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof ViolationException)) {
            return false;
        }
        return equalsStruct((ViolationException) that);
    }

    @Override
    public String getMessage() {
        // Returns the wire message, which is null when none was received or set.
        return this.message;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints code even when its flag is unset.
        StringBuilder sb = new StringBuilder("AException(");
        sb.append("code:");
        sb.append(this.code);
        sb.append(", ");
        sb.append("message:");
        if (this.message == null) {
            sb.append("null");
        } else {
            sb.append(this.message);
        }
        sb.append(")");
        return sb.toString();
    }
}
