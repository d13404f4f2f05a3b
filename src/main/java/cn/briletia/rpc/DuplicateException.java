/*
 * Carries one optional string, msg, as a Thrift-style struct that can also be thrown as a Java
 * exception. read walks the incoming fields until the STOP marker and keeps msg only when field 1
 * arrives with the string type. write sends msg only when it is non-null, so a null value travels
 * as an absent field and reads back as null. equals, compareWith and isSet all treat a null msg as
 * unset, and the static block registers the field's metadata with Thrift for this class.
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Only the implicit no-argument Exception constructor runs, so getMessage() stays null and the
 * text is carried in msg alone.
 */
public class DuplicateException extends Exception implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("DuplicateException");
    /**
     * Type code 11 is Thrift's string type, and id 1 must match the case in read and
     * ExceptionField.MSG.
     */
    private static final TField FIELD_DESC = new TField("msg", (byte)11, (short)1);
    public String msg;
    /**
     * Filled once in the static block and wrapped unmodifiable, so any later put throws
     * UnsupportedOperationException.
     */
    public static final Map metaDataMap;

    public DuplicateException() {
    }

    public ExceptionField fieldForId(int fieldId) {
        return ExceptionField.findByThriftId(fieldId);
    }

    /**
     * Reads into the existing object without clearing it first, so a msg left from earlier
     * survives if the stream omits field 1.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();

        while(true) {
            TField field = iprot.readFieldBegin();
            // Type 0 is Thrift's STOP marker, which ends the struct; validate runs only after it.
            if (field.type == 0) {
                iprot.readStructEnd();
                this.validate();
                return;
            }

            switch(field.id) {
                case 1:
                    // A field 1 of any other type is skipped rather than rejected, leaving msg
                    // unchanged.
                    if (field.type == 11) {
                        this.msg = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped, so a payload with extra fields still parses.
                    TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
    }

    public boolean isSetMsg() {
        return this.msg != null;
    }

    /**
     * The cast means a constant from another field enum throws ClassCastException.
     */
    @Override
    public boolean isSet(TFieldIdEnum field) {
        return this.isSet((ExceptionField)field);
    }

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
            // Two unset values count as equal; one set and one unset do not, so msg "a" against
            // null gives false.
            if (!this_present_msg && !that_present_msg || this_present_msg && that_present_msg && this.msg.equals(that.msg)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * other must be non-null, since calling getClass on null throws NullPointerException.
     */
    public int compareWith(DuplicateException other) {
        int lastComparison;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // A set msg sorts after an unset one: true.compareTo(false) is 1, so "a" against null
            // returns 1; when both are set, "a" against "b" falls to string order and returns a
            // negative value.
            lastComparison = Boolean.valueOf(this.isSetMsg()).compareTo(Boolean.valueOf(other.isSetMsg()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMsg()) {
                    lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }


    /**
     * validate is empty, so write accepts any state, null msg included.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        this.validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.msg != null) {
            oprot.writeFieldBegin(FIELD_DESC);
            oprot.writeString(this.msg);
            oprot.writeFieldEnd();
        }

        // The STOP marker is what lets the reading side's loop finish.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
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

    /**
     * Every instance returns the same value, which keeps equal objects hashing alike whatever msg
     * holds.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A null msg prints as "DuplicateException(msg:null)", the same as the text "null" would.
     */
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
        // Requirement code 3 is Thrift's default level, neither required nor optional; the value
        // metadata again uses string type 11.
        tmpMap.put(ExceptionField.MSG, new FieldMetaData("msg", (byte)3, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration lets Thrift's FieldMetaData lookup find this map by class.
        FieldMetaData.addStructMetaDataMap(DuplicateException.class, metaDataMap);
    }
}
