/*
 * Models a fieldless exception struct for Thrift: it serialises as an empty struct and
 * deserialises by discarding every field until the STOP marker. UsernameField has no constants, so
 * fieldForId yields null for all ids and isSet has no valid input. All non-null instances compare
 * equal, hash to 0 and print the same text.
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

public class DuplicateUsernameException extends Exception implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DuplicateUsernameException");
    public static final Map metaDataMap;

    public DuplicateUsernameException() {
    }

    /**
     * findByThriftId has only a default branch, so the result is null for any id.
     */
    public UsernameField fieldForId(int fieldId) {
        return UsernameField.findByThriftId(fieldId);
    }

    /**
     * validate runs only after STOP has been read and the struct end consumed.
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
            // Skipping by type also consumes nested structs and containers, keeping the stream
            // aligned on the next field header.
            TProtocolUtil.skip(iprot, field.type);
            iprot.readFieldEnd();
        }
    }

    /**
     * Input must be a UsernameField; a constant of another enum fails the cast.
     */
    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isSet((UsernameField)field);
    }

    /**
     * Null throws IllegalArgumentException, and since the enum is empty no other argument can be
     * passed.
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

    public boolean isEqualTo(DuplicateUsernameException that) {
        return that == null ? false : true;
    }

    /**
     * other must not be null; instances of the same class always give 0.
     */
    public int compareWith(DuplicateUsernameException other) {
        return !this.getClass().equals(other.getClass()) ? this.getClass().getName().compareTo(other.getClass().getName()) : 0;
    }


    /**
     * validate checks nothing, so write always proceeds.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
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

    /**
     * Output is fixed as "DuplicateUsernameException()".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DuplicateUsernameException(");
        sb.append(")");
        return sb.toString();
    }

    static {
        Map tmpMap = new EnumMap(UsernameField.class);
        // An empty unmodifiable map is still registered so Thrift's metadata lookup has an entry
        // for the class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DuplicateUsernameException.class, metaDataMap);
    }
}
