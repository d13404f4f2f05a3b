/*
 * Wraps the single ChangePassword argument of the change_password call so it can be written to and
 * read from a Thrift protocol. write emits the field only when it is non-null, and read fills it
 * back while skipping unknown ids and mismatched types. Equality, ordering and toString all start
 * from the same set/unset test on changePwd. A static block registers the field metadata for this
 * class with Thrift's FieldMetaData registry.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ChangePasswordArgs implements RpcStruct, Serializable, Cloneable {

    private static final TStruct STRUCT_DESC = new TStruct("change_password_args");
    private static final TField CHANGE_PWD_FIELD_DESC = new TField("change_pwd", (byte) 12, (short) 1);
    /**
     * Unmodifiable map from ChangePasswordArgsField to the field's metadata, built once in the
     * static block below.
     */
    public static final Map metaDataMap;
    /**
     * Null means unset: write omits the field, isSetChangePwd reports false and toString prints
     * null.
     */
    public ChangePassword changePwd;

    static {
        Map tmpMap = new EnumMap(ChangePasswordArgsField.class);
        tmpMap.put(ChangePasswordArgsField.CHANGE_PWD, new FieldMetaData("change_pwd", (byte) 3, new StructMetaData((byte) 12, ChangePassword.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class so Thrift metadata lookups by class can find it.
        FieldMetaData.addStructMetaDataMap(ChangePasswordArgs.class, metaDataMap);
    }

    public ChangePasswordArgsField fieldForId(int i) {
        return ChangePasswordArgsField.findByThriftId(i);
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        // Fields may arrive in any order or be repeated; a later field 1 replaces the struct read
        // earlier. Nothing is cleared before the loop, so on a reused instance a field absent from
        // the input keeps its old value.
        while (true) {
            TField field = protocol.readFieldBegin();
            // a field of type 0 ends the struct
            if (field.type == 0) {
                protocol.readStructEnd();
                validate();
                return;
            }
            // field.id is matched against ids and field.type against type codes, as
            // CHANGE_PWD_FIELD_DESC lists them (id 1, type 12).
            switch (field.id) {
                case 1:
                    if (field.type != 12) {
                        // Skipping consumes the mismatched value so the next readFieldBegin starts
                        // on a field boundary. changePwd is left as it was.
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.changePwd = new ChangePassword();
                        this.changePwd.read(protocol);
                        break;
                    }
                default:
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

    /**
     * Returns this so calls can be chained. Passing null unsets the field.
     */
    public ChangePasswordArgs setChangePwd(ChangePassword changePassword) {
        this.changePwd = changePassword;
        return this;
    }

    public boolean isSetChangePwd() {
        return this.changePwd != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum fieldId) {
        return isSetField((ChangePasswordArgsField) fieldId);
    }

    /**
     * Two instances are equal when both lack changePwd, or both have it and
     * ChangePassword.isEqualTo agrees. One set and one unset are unequal.
     */
    public boolean deepEquals(ChangePasswordArgs changePasswordArgs) {
        if (changePasswordArgs == null) {
            return false;
        }
        boolean isSetChangePwd = isSetChangePwd();
        boolean isSetChangePwd2 = changePasswordArgs.isSetChangePwd();
        if (isSetChangePwd || isSetChangePwd2) {
            return isSetChangePwd && isSetChangePwd2 && this.changePwd.isEqualTo(changePasswordArgs.changePwd);
        }
        return true;
    }

    public boolean isSetField(ChangePasswordArgsField changePasswordArgsField) {
        if (changePasswordArgsField == null) {
            throw new IllegalArgumentException();
        }
        switch (changePasswordArgsField) {
            case CHANGE_PWD:
                return isSetChangePwd();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Orders first by class name, then puts an unset changePwd before a set one, because Boolean
     * false sorts before true. Two set values are then ordered by TBaseHelper.compareTo. A null
     * argument fails at getClass with a NullPointerException.
     */
    public int compareToTyped(ChangePasswordArgs changePasswordArgs) {
        int a2;
        if (!getClass().equals(changePasswordArgs.getClass())) {
            return getClass().getName().compareTo(changePasswordArgs.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetChangePwd()).compareTo(Boolean.valueOf(changePasswordArgs.isSetChangePwd()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetChangePwd() && (a2 = TBaseHelper.compareTo(this.changePwd, changePasswordArgs.changePwd)) != 0) {
            return a2;
        }
        return 0;
    }


    /**
     * Has no checks, so both read and write accept a missing changePwd.
     */
    public void validate() {
    }

    @Override
    public void write(TProtocol protocol) throws TException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        if (this.changePwd != null) {
            protocol.writeFieldBegin(CHANGE_PWD_FIELD_DESC);
            this.changePwd.write(protocol);
            protocol.writeFieldEnd();
        }
        // The stop marker is written even when no field was, so a reader's loop always meets its
        // type 0 field.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public int compareTo(Object obj) {
        // Casts without checking, so an argument of any other type throws ClassCastException.
        return compareToTyped((ChangePasswordArgs) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ChangePasswordArgs)) {
            return false;
        }
        return deepEquals((ChangePasswordArgs) obj);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so equal instances always share a hash code, as equals
        // requires.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("change_password_args(");
        sb.append("change_pwd:");
        if (this.changePwd == null) {
            sb.append("null");
        } else {
            sb.append(this.changePwd);
        }
        sb.append(")");
        return sb.toString();
    }
}
