package cn.briletia.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class DuplicateUsernameException extends Exception implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("DuplicateUsernameException");
    public static final Map metaDataMap;

    public DuplicateUsernameException() {
    }

    public UsernameField fieldForId(int fieldId) {
        return UsernameField.findByThriftId(fieldId);
    }

    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e {
        iprot.i();

        while(true) {
            a.a.c.b.c field = iprot.k();
            if (field.b == 0) {
                iprot.j();
                this.validate();
                return;
            }

            // The struct declares no fields, so every incoming field is skipped.
            short fieldId = field.c;
            a.a.c.b.i.a(iprot, field.b);
            iprot.l();
        }
    }

    @Override
    public boolean a(a.a.c.f field) {
        return this.isSet((UsernameField)field);
    }

    /**
     * UsernameField has no constants, so only null can arrive here, and it throws
     * IllegalArgumentException. The default branch is unreachable.
     */
    public boolean isSet(UsernameField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * There are no fields to compare, so any two non-null instances are equal.
     */
    public boolean isEqualTo(DuplicateUsernameException that) {
        return that == null ? false : true;
    }

    /**
     * other must be non-null. Within this class the result is always 0.
     */
    public int compareWith(DuplicateUsernameException other) {
        return !this.getClass().equals(other.getClass()) ? this.getClass().getName().compareTo(other.getClass().getName()) : 0;
    }

    @Override
    public a.a.c.f b(int fieldId) {
        return this.fieldForId(fieldId);
    }

    @Override
    public void b(a.a.c.b.g oprot) {
        this.validate();
        oprot.a(STRUCT_DESC);
        oprot.d();
        oprot.b();
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        return this.compareWith((DuplicateUsernameException)other);
    }

    @Override
    public boolean equals(Object that) {
        if (that != null && that instanceof DuplicateUsernameException) {
            return this.isEqualTo((DuplicateUsernameException)that);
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
        StringBuilder sb = new StringBuilder("DuplicateUsernameException(");
        sb.append(")");
        return sb.toString();
    }

    static {
        Map tmpMap = new EnumMap(UsernameField.class);
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(DuplicateUsernameException.class, metaDataMap);
    }
}
