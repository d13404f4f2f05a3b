package cn.briletia.rpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class DuplicateMartinUsernameException extends Exception implements a.a.c.b_2, Serializable, Cloneable {
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("DuplicateMartinUsernameException");
    public static final Map metaDataMap;

    public DuplicateMartinUsernameException() {
    }

    public MartinUsernameField fieldForId(int fieldId) {
        return MartinUsernameField.findByThriftId(fieldId);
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
        return this.isSet((MartinUsernameField)field);
    }

    /**
     * MartinUsernameField has no constants, so the only value that can reach here is null, which
     * throws IllegalArgumentException. The default branch cannot run.
     */
    public boolean isSet(MartinUsernameField field) {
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
     * With no fields, every non-null instance equals every other; only null is unequal.
     */
    public boolean isEqualTo(DuplicateMartinUsernameException that) {
        return that == null ? false : true;
    }

    /**
     * other must be non-null. Two instances of this same class always compare as 0.
     */
    public int compareWith(DuplicateMartinUsernameException other) {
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
        return this.compareWith((DuplicateMartinUsernameException)other);
    }

    @Override
    public boolean equals(Object that) {
        if (that != null && that instanceof DuplicateMartinUsernameException) {
            return this.isEqualTo((DuplicateMartinUsernameException)that);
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
        StringBuilder sb = new StringBuilder("DuplicateMartinUsernameException(");
        sb.append(")");
        return sb.toString();
    }

    static {
        // The map stays empty because the field enum has no constants.
        Map tmpMap = new EnumMap(MartinUsernameField.class);
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(DuplicateMartinUsernameException.class, metaDataMap);
    }
}
