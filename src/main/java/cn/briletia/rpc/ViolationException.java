/*
 * Lets a code and message pair be both thrown as a Java exception and carried as a Thrift struct
 * named "AException" on the wire. read fills code and message from matching headers. write always
 * emits code but emits message only when it is non-null. code's presence is bit 0 of
 * isSetBitfield, while message counts as present when it is non-null, and getMessage returns that
 * same field.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ViolationException extends Exception implements RpcStruct, Serializable, Cloneable {
    /**
     * The wire name and toString prefix are "AException", not the class name, so peers see that
     * struct name.
     */
    private static final TStruct STRUCT_DESC = new TStruct("AException");
    private static final TField CODE_FIELD_DESC = new TField("code", (byte) 8, (short) 1);
    private static final TField MESSAGE_FIELD_DESC = new TField("message", (byte) 11, (short) 2);
    public static final Map META_DATA_MAP;

    static {
        // Keyed by ErrorField and registered once at class load under ViolationException.class.
        Map enumMap = new EnumMap(ErrorField.class);
        enumMap.put(ErrorField.CODE,
                new FieldMetaData("code", (byte) 3, new FieldValueMetaData((byte) 8)));
        enumMap.put(ErrorField.MESSAGE,
                new FieldMetaData("message", (byte) 3, new FieldValueMetaData((byte) 11)));
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(ViolationException.class, META_DATA_MAP);
    }

    public int code;
    private BitSet isSetBitfield;
    public String message;

    public ViolationException() {
        // One bit, for code; message needs none.
        this.isSetBitfield = new BitSet(1);
    }

    public ErrorField findByThriftId(int fieldId) {
        // Id lookup goes through ErrorField.findByValue, and fieldForId returns whatever it gives.
        return ErrorField.findByValue(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Fields may arrive in any order, and a header with type byte 0 ends the struct. A field
        // with an unknown id, or whose type byte differs from the expected one, goes to
        // TProtocolUtil.a and leaves this object unchanged.
        iprot.readStructBegin();
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == (byte) 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (schemeField.id) {
                case (short) 1:
                    if (schemeField.type != (byte) 8) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        this.code = iprot.readI32();
                        setCodeIsSet(true);
                        break;
                    }
                case (short) 2:
                    if (schemeField.type != (byte) 11) {
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    } else {
                        // No presence bit is set here because a non-null message is itself the
                        // presence marker.
                        this.message = iprot.readString();
                        break;
                    }
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    public void setCodeIsSet(boolean value) {
        this.isSetBitfield.set(0, value);
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        return isSetField((ErrorField) field);
    }

    public boolean isSetCode() {
        return this.isSetBitfield.get(0);
    }

    public boolean equalsStruct(ViolationException that) {
        // code is compared by value, ignoring its presence bit. message must be null on both sides
        // or equal strings, e.g. code 5 with a null message differs from code 5 with an empty
        // message.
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

    public int compareToStruct(ViolationException other) {
        int lastComparison = 0;
        // Presence is compared before each value, with unset ordered before set, and the first
        // nonzero result decides. Two objects with the same code but different code bits therefore
        // compare nonzero while equalsStruct reports them equal.
        if (getClass().equals(other.getClass())) {
            lastComparison = Boolean.valueOf(isSetCode()).compareTo(other.isSetCode());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetCode()) {
                lastComparison = TBaseHelper.compareTo(this.code, other.code);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetMessage()).compareTo(other.isSetMessage());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetMessage()) {
                lastComparison = TBaseHelper.compareTo(this.message, other.message);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Objects of different runtime classes are ordered by class name.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findByThriftId(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // code is written even when its bit is unset, so a new instance sends 0.
        oprot.writeFieldBegin(CODE_FIELD_DESC);
        oprot.writeI32(this.code);
        oprot.writeFieldEnd();
        // A null message is left out entirely, and a freshly constructed reader then keeps its
        // message null.
        if (this.message != null) {
            oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
            oprot.writeString(this.message);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetMessage() {
        return this.message != null;
    }

    public void validate() {
    }

    @Override
    public int compareTo(Object other) {
        // Any argument that is not a ViolationException throws ClassCastException.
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
        // Returns the struct field, not a message passed to Exception, so the result is null until
        // message is assigned or read.
        return this.message;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, consistent with equalsStruct.
        return 0;
    }

    @Override
    public String toString() {
        // Prints both values even when unset, with a null message shown as null.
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
