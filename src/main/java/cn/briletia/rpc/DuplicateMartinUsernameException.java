/*
 * Represents a Thrift-style exception struct with no fields, so its wire form is only a struct
 * begin, the STOP marker and a struct end. read skips whatever fields arrive until STOP, and write
 * emits nothing but the terminator. Field lookup goes through MartinUsernameField, which has no
 * constants, so fieldForId returns null for every id and isSet can only throw.
 */
package cn.briletia.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class DuplicateMartinUsernameException extends Exception implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DuplicateMartinUsernameException");
    public static final Map metaDataMap;

    public DuplicateMartinUsernameException() {
    }

    /**
     * Always null, since MartinUsernameField.findByThriftId has no case besides default.
     */
    public MartinUsernameField fieldForId(int fieldId) {
        return MartinUsernameField.findByThriftId(fieldId);
    }

    /**
     * Extra fields are consumed rather than rejected, so any well-formed payload parses to an
     * instance equal to every other.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            // The struct declares no fields, so every incoming field is skipped.
            short fieldId = field.id;
            TProtocolUtil.skip(iprot, field.type);
            iprot.readFieldEnd();
        }
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isSet((MartinUsernameField)field);
    }

    /**
     * A null argument throws IllegalArgumentException; no non-null value exists to reach the
     * default branch.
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

    public boolean isEqualTo(DuplicateMartinUsernameException that) {
        // With no fields to compare, any non-null instance counts as equal.
        return that == null ? false : true;
    }

    public int compareWith(DuplicateMartinUsernameException other) {
        // Returns 0 for any two instances of the same class; other must be non-null or getClass
        // throws.
        return !this.getClass().equals(other.getClass()) ? this.getClass().getName().compareTo(other.getClass().getName()) : 0;
    }


    @Override
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // Only the STOP marker is written, which is all the reading side needs to end its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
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

    /**
     * A constant 0 matches equals, under which all instances are equal.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * The result is always "DuplicateMartinUsernameException()".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DuplicateMartinUsernameException(");
        sb.append(")");
        return sb.toString();
    }

    static {
        Map tmpMap = new EnumMap(MartinUsernameField.class);
        // The map is empty, but registering it still gives Thrift's metadata lookup an entry for
        // this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DuplicateMartinUsernameException.class, metaDataMap);
    }
}
