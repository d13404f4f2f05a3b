package cn.briletia.rpc;

import a.a.c.b.c;
import a.a.c.b.g;
import a.a.c.b.i;
import a.a.c.b.k;
import a.a.c.f;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Carries no fields of its own. Its metadata map is empty, and its field key type has no
 * constants.
 */
public class MalformedPasswordException extends Exception implements a.a.c.b_2, Serializable, Cloneable {

    private static final k STRUCT_DESC = new k("MalformedPasswordException");

    public static final Map metaDataMap;

    static {
        Map tmpMap = new EnumMap(EmptyField.class);
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(MalformedPasswordException.class, metaDataMap);
    }

    /**
     * No message is passed to Exception, so getMessage() returns null.
     */
    public MalformedPasswordException() {
    }

    public EmptyField findField(int fieldId) {
        return EmptyField.fromId(fieldId);
    }

    public void validate() {
    }

    /**
     * Every field is skipped, so any incoming struct decodes to the same empty state.
     */
    @Override
    public void a(g iprot) throws a.a.c.e {
        iprot.i();
        while (true) {
            c field = iprot.k();
            if (field.b == 0) {
                iprot.j();
                validate();
                return;
            }
            switch (field.c) {
                default:
                    i.a(iprot, field.b);
            }
            iprot.l();
        }
    }

    @Override
    public boolean a(f field) {
        return isSetField((EmptyField)field);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof MalformedPasswordException) {
            return isEqualTo((MalformedPasswordException)that);
        }
        return false;
    }

    /**
     * Any two instances are equal; message, cause and stack trace are not compared.
     */
    public boolean isEqualTo(MalformedPasswordException that) {
        return that != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        return compareToStruct((MalformedPasswordException)other);
    }

    /**
     * A null other throws NullPointerException; two instances of the same class always compare as
     * 0.
     */
    public int compareToStruct(MalformedPasswordException other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        return 0;
    }

    @Override
    public f b(int fieldId) {
        return findField(fieldId);
    }

    /**
     * EmptyField has no constants, so field can only be null, and this always throws
     * IllegalArgumentException.
     */
    public boolean isSetField(EmptyField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
        }
        throw new IllegalStateException();
    }

    /**
     * Writes only the struct start and end calls.
     */
    @Override
    public void b(g oprot) {
        validate();
        oprot.a(STRUCT_DESC);
        oprot.d();
        oprot.b();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MalformedPasswordException(");
        sb.append(")");
        return sb.toString();
    }
}
