/*
 * Defines an exception that also travels through an Apache Thrift protocol as a struct with no
 * fields. read skips every incoming field until the stop marker, write emits only the struct
 * begin, stop and end, and both call the empty validate. Its field enum is ReasonCode, which has
 * no constants, so fieldForId returns null for every id and isSet can only receive null. Any two
 * instances are equal, hash to 0 and compare as 0 when their classes match.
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

public class TooManyPasswordResetException extends Exception implements RpcStruct, Serializable, Cloneable {

    private static final TStruct TOO_MANY_DESC = new TStruct("TooManyPasswordResetException");

    public static final Map META_DATA;

    static {
        // The EnumMap over ReasonCode stays empty, so the registered metadata lists no fields.
        Map tmpMap = new EnumMap(ReasonCode.class);
        META_DATA = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(TooManyPasswordResetException.class, META_DATA);
    }

    public ReasonCode forValue(int fieldId) {
        return ReasonCode.forValue(fieldId);
    }

    public void validate() {
    }

    // The struct has no fields, so every field read is skipped
    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();

        while (true) {
            TField field = protocol.readFieldBegin();
            byte fieldType = field.type;
            if (fieldType == 0) {
                protocol.readStructEnd();
                this.validate();
                return;
            }

            short fieldId = field.id;
            // Every field is skipped whatever its id, so input that carries fields still reads
            // through to the stop marker.
            TProtocolUtil.skip(protocol, fieldType);
            protocol.readFieldEnd();
        }
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.checkField((ReasonCode) field);
    }

    public boolean equalTo(TooManyPasswordResetException other) {
        // Any non-null instance counts as equal, because there are no fields to compare.
        return other != null;
    }

    /**
     * Because ReasonCode has no constants, the only value that can arrive here is null, which
     * throws IllegalArgumentException.
     */
    public boolean checkField(ReasonCode code) {
        if (code == null) {
            throw new IllegalArgumentException();
        } else {
            switch (code.ordinal()) {
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public int compareWith(TooManyPasswordResetException other) {
        // Different classes, such as a subclass, are ordered by class name; the same class always
        // gives 0.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            return 0;
        }
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return this.forValue(fieldId);
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        this.validate();
        protocol.writeStructBegin(TOO_MANY_DESC);
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public int compareTo(Object other) {
        return this.compareWith((TooManyPasswordResetException) other);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other instanceof TooManyPasswordResetException ? this.equalTo((TooManyPasswordResetException) other) : false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TooManyPasswordResetException(");
        builder.append(")");
        return builder.toString();
    }

    public TooManyPasswordResetException() {
    }

}
