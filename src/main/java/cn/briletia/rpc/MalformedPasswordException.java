/*
 * An exception type that is also a Thrift struct with no fields, so it can be carried over a
 * protocol. write emits only the struct framing and a STOP marker, and read skips every field it
 * meets because EmptyField resolves no id. As a result, equality, ordering and toString treat all
 * plain instances alike. Its metadata map is empty but is still registered under this class at
 * load time.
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

public class MalformedPasswordException extends Exception implements RpcStruct, Serializable, Cloneable {

    private static final TStruct STRUCT_DESC = new TStruct("MalformedPasswordException");

    public static final Map metaDataMap;

    static {
        // The EnumMap is built over an enum with no constants, so the map stays empty.
        Map tmpMap = new EnumMap(EmptyField.class);
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MalformedPasswordException.class, metaDataMap);
    }

    public MalformedPasswordException() {
    }

    /**
     * Always returns null because EmptyField.fromId has only a default case.
     */
    public EmptyField findField(int fieldId) {
        return EmptyField.fromId(fieldId);
    }

    public void validate() {
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                default:
                    // Every field id reaches this branch, so any field a sender includes is
                    // consumed and dropped.
                    TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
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

    public boolean isEqualTo(MalformedPasswordException that) {
        // Any non-null instance equals any other, since there are no fields to compare.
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

    public int compareToStruct(MalformedPasswordException other) {
        // Only subclasses differ by class name; two plain instances compare as 0.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findField(fieldId);
    }

    public boolean isSetField(EmptyField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        // EmptyField has no constants, so there is no case, and only the null check above can be
        // reached with a real argument.
        switch (field) {
        }
        throw new IllegalStateException();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MalformedPasswordException(");
        sb.append(")");
        return sb.toString();
    }
}
