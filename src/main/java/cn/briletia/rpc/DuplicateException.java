package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class DuplicateException extends Exception implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("DuplicateException");
    private static final a.a.c.b.c FIELD_DESC = new a.a.c.b.c("msg", (byte)11, (short)1);
    public String msg;
    public static final Map metaDataMap;

    public DuplicateException() {
    }

    public ExceptionField fieldForId(int fieldId) {
        return ExceptionField.findByThriftId(fieldId);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();

        while(true) {
            a.a.c.b.c field = iprot.k();
            if (field.b == 0) {
                iprot.j();
                // validate runs only after the terminating field, so a partly read struct is never
                // validated.
                this.validate();
                return;
            }

            switch(field.c) {
                case 1:
                    if (field.b == 11) {
                        this.msg = iprot.y();
                    } else {
                        a.a.c.b.i.a(iprot, field.b);
                    }
                    break;
                default:
                    a.a.c.b.i.a(iprot, field.b);
            }

            iprot.l();
        }
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    @Override
    public boolean a(a.a.c.f field) {
        return this.isSet((ExceptionField)field);
    }

    /**
     * A null field throws IllegalArgumentException. MSG is the only constant, so the default
     * branch is reached only if ExceptionField gains a constant not handled here.
     */
    public boolean isSet(ExceptionField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case MSG:
                    return this.isSetMsg();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean isEqualTo(DuplicateException that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_msg = this.isSetMsg();
            boolean that_present_msg = that.isSetMsg();
            // Two unset messages count as equal; one set and one unset never do.
            if (!this_present_msg && !that_present_msg || this_present_msg && that_present_msg && this.msg.equals(that.msg)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * other must be non-null. Presence is compared before value, and Boolean false sorts first, so
     * an unset msg orders before any set one: null against "x" gives -1.
     */
    public int compareWith(DuplicateException other) {
        int lastComparison;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            lastComparison = Boolean.valueOf(this.isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMsg()) {
                    lastComparison = c_2.a(this.msg, other.msg);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return this.fieldForId(fieldId);
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        this.validate();
        oprot.a(STRUCT_DESC);
        // A null msg is left out of the output entirely, so it reads back as null on a fresh
        // instance.
        if (this.msg != null) {
            oprot.a(FIELD_DESC);
            oprot.a(this.msg);
            oprot.c();
        }

        oprot.d();
        oprot.b();
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        return this.compareWith((DuplicateException)other);
    }

    @Override
    public boolean equals(Object that) {
        if (that != null && that instanceof DuplicateException) {
            return this.isEqualTo((DuplicateException)that);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DuplicateException(");
        sb.append("msg:");
        if (this.msg == null) {
            sb.append("null");
        } else {
            sb.append(this.msg);
        }

        sb.append(")");
        return sb.toString();
    }

    static {
        Map tmpMap = new EnumMap(ExceptionField.class);
        tmpMap.put(ExceptionField.MSG, new a.a.c.a.b_2("msg", (byte)3, new a.a.c.a.c((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(DuplicateException.class, metaDataMap);
    }
}
