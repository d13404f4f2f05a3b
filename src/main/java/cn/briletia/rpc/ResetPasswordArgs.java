/*
 * Wraps one ResetPassword object, field 1, as a Thrift struct that is read from and written to a
 * TProtocol. read fills resetPwd only when field 1 arrives with type code 12 and skips anything
 * else, and write sends the field only when it is non-null. The field counts as set exactly when
 * it is non-null, which drives isSet, equality, ordering and output alike. setResetPwd returns
 * this so calls can be chained, and the static block registers the field's metadata with
 * FieldMetaData.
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

public class ResetPasswordArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("reset_password_args");
    private static final TField RESET_PWD_FIELD_DESC = new TField("reset_pwd", (byte) 12, (short) 1);

    /**
     * Returns RESET_PWD for 1 and null for any other number.
     */
    public ResetPasswordArgsField fieldForId(int fieldId) {
        return ResetPasswordArgsField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            // Type 0 leaves the loop before readFieldEnd; every other field, known or not, is
            // closed with readFieldEnd.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 12) {
                        // A new ResetPassword replaces any earlier value, so a second field 1 in
                        // the stream wins.
                        this.resetPwd = new ResetPassword();
                        this.resetPwd.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    // Skipping by the declared type keeps the stream aligned, and the unknown
                    // field's content is lost.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Runs before anything is written, so a check that threw here would stop output before
        // writeStructBegin.
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        // When resetPwd is null only the stop marker follows, and a read on the other side leaves
        // resetPwd null.
        if (this.resetPwd != null) {
            oprot.writeFieldBegin(RESET_PWD_FIELD_DESC);
            this.resetPwd.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSet(ResetPasswordArgsField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case RESET_PWD:
                return isSetResetPwd();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof ResetPasswordArgs)) {
            return false;
        }
        return deepEquals((ResetPasswordArgs) that);
    }

    public boolean deepEquals(ResetPasswordArgs that) {
        if (that == null) {
            return false;
        }
        boolean this_present_resetPwd = isSetResetPwd();
        boolean that_present_resetPwd = that.isSetResetPwd();
        // Both unset counts as equal; one set and one unset, or two values that deepEquals
        // rejects, gives false.
        if ((this_present_resetPwd || that_present_resetPwd) && (!this_present_resetPwd || !that_present_resetPwd || !this.resetPwd.deepEquals(that.resetPwd))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object that) {
        // The cast is unchecked, so any other argument type throws ClassCastException.
        return compareToTyped((ResetPasswordArgs) that);
    }

    public int compareToTyped(ResetPasswordArgs typedOther) {
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        // false sorts before true, so an instance without resetPwd orders before one that has it,
        // giving -1 from the empty side.
        int lastComparison = Boolean.valueOf(isSetResetPwd()).compareTo(typedOther.isSetResetPwd());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both unset means equal without calling TBaseHelper.a.
        if (!isSetResetPwd()) {
            return 0;
        }
        int lastComparison2 = TBaseHelper.compareTo(this.resetPwd, typedOther.resetPwd);
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("reset_password_args(");
        sb.append("reset_pwd:");
        if (this.resetPwd == null) {
            sb.append("null");
        } else {
            sb.append(this.resetPwd);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    public ResetPassword resetPwd;

    /**
     * Passing null unsets the field, since presence is only a null check.
     */
    public ResetPasswordArgs setResetPwd(ResetPassword resetPwd2) {
        this.resetPwd = resetPwd2;
        return this;
    }

    public boolean isSetResetPwd() {
        return this.resetPwd != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // A constant from another field enum fails the cast with ClassCastException, while null
        // reaches the IllegalArgumentException in the typed overload.
        return isSet((ResetPasswordArgsField) field);
    }

    public static final Map metaDataMap;

    static {
        Map tmpMap = new EnumMap(ResetPasswordArgsField.class);
        // Records ResetPassword.class as the struct type of field reset_pwd.
        tmpMap.put(ResetPasswordArgsField.RESET_PWD, new FieldMetaData("reset_pwd", (byte) 3, new StructMetaData((byte) 12, ResetPassword.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ResetPasswordArgs.class, metaDataMap);
    }
}
