/*
 * Holds the outcome of a change_password call as five optional exception fields, with no success
 * value. write emits at most one of them, and AccountClient.recv_changePassword throws whichever
 * non-null field it meets first. A result with none set means the change went through. read,
 * deepEquals, compareToTyped and toString all walk the fields in id order 1 to 5, and a null field
 * always counts as unset.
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

public class ChangePasswordResult implements RpcStruct, Serializable, Cloneable {

    private static final TStruct STRUCT_DESC = new TStruct("change_password_result");
    /**
     * Ids 1 to 5 follow the order of the public fields below. They must stay in step with the
     * cases in read and with ChangePasswordResultField.findByThriftId.
     */
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField NE_FIELD_DESC = new TField("ne", (byte) 12, (short) 2);
    private static final TField WUOPE_FIELD_DESC = new TField("wuope", (byte) 12, (short) 3);
    private static final TField MPE_FIELD_DESC = new TField("mpe", (byte) 12, (short) 4);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 5);
    public static final Map metaDataMap;
    /**
     * Each exception field is null until read or assigned. A non-null value is what
     * recv_changePassword throws.
     */
    public SessionExpiredException seeResult;
    /**
     * Declared as UeResult yet thrown by recv_changePassword, so UeResult has to be a Throwable
     * type.
     */
    public UeResult neResult;
    public WrongUsernameOrPasswordException wuopeResult;
    public MalformedPasswordException mpeResult;
    public ViolationException aeResult;

    static {
        // Registers all five fields, and the EnumMap keeps them in enum declaration order.
        Map tmpMap = new EnumMap(ChangePasswordResultField.class);
        tmpMap.put(ChangePasswordResultField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(ChangePasswordResultField.NE, new FieldMetaData("ne", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(ChangePasswordResultField.WUOPE, new FieldMetaData("wuope", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(ChangePasswordResultField.MPE, new FieldMetaData("mpe", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(ChangePasswordResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChangePasswordResult.class, metaDataMap);
    }

    public ChangePasswordResultField fieldForId(int i) {
        return ChangePasswordResultField.findByThriftId(i);
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        // Unlike write, read keeps every exception field present in the input. A repeated id
        // replaces the earlier value, and fields absent from the input are not cleared.
        while (true) {
            TField field = protocol.readFieldBegin();
            // a field of type 0 ends the struct
            if (field.type == 0) {
                protocol.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    // A field whose wire type does not match is skipped, leaving the Java field
                    // unchanged. The same rule applies to ids 2 to 5 below.
                    if (field.type != 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.seeResult = new SessionExpiredException();
                        this.seeResult.read(protocol);
                        break;
                    }
                case 2:
                    if (field.type != 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.neResult = new UeResult();
                        this.neResult.read(protocol);
                        break;
                    }
                case 3:
                    if (field.type != 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.wuopeResult = new WrongUsernameOrPasswordException();
                        this.wuopeResult.read(protocol);
                        break;
                    }
                case 4:
                    if (field.type != 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.mpeResult = new MalformedPasswordException();
                        this.mpeResult.read(protocol);
                        break;
                    }
                case 5:
                    if (field.type != 12) {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    } else {
                        this.aeResult = new ViolationException();
                        this.aeResult.read(protocol);
                        break;
                    }
                // Unknown ids are skipped whole, so decoding continues with the next field instead
                // of failing.
                default:
                    TProtocolUtil.skip(protocol, field.type);
                    break;
            }
            protocol.readFieldEnd();
        }
    }

    public boolean isSetSeeResult() {
        return this.seeResult != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum fieldId) {
        return isSetField((ChangePasswordResultField) fieldId);
    }

    /**
     * Fields are compared one at a time in id order. Each pair must be either both unset, or both
     * set and equal under that type's own comparison method. Example: if this has only seeResult
     * set and the other has only aeResult set, the see check fails first and false is returned.
     */
    public boolean deepEquals(ChangePasswordResult changePasswordResult) {
        if (changePasswordResult == null) {
            return false;
        }
        boolean isSetSeeResult = isSetSeeResult();
        boolean isSetSeeResult2 = changePasswordResult.isSetSeeResult();
        if ((isSetSeeResult || isSetSeeResult2) && !(isSetSeeResult && isSetSeeResult2 && this.seeResult.isEqualTo(changePasswordResult.seeResult))) {
            return false;
        }
        boolean isSetNeResult = isSetNeResult();
        boolean isSetNeResult2 = changePasswordResult.isSetNeResult();
        if ((isSetNeResult || isSetNeResult2) && !(isSetNeResult && isSetNeResult2 && this.neResult.deepEquals(changePasswordResult.neResult))) {
            return false;
        }
        boolean isSetWuopeResult = isSetWuopeResult();
        boolean isSetWuopeResult2 = changePasswordResult.isSetWuopeResult();
        if ((isSetWuopeResult || isSetWuopeResult2) && !(isSetWuopeResult && isSetWuopeResult2 && this.wuopeResult.isEqualTo(changePasswordResult.wuopeResult))) {
            return false;
        }
        boolean isSetMpeResult = isSetMpeResult();
        boolean isSetMpeResult2 = changePasswordResult.isSetMpeResult();
        if ((isSetMpeResult || isSetMpeResult2) && !(isSetMpeResult && isSetMpeResult2 && this.mpeResult.isEqualTo(changePasswordResult.mpeResult))) {
            return false;
        }
        boolean isSetAeResult = isSetAeResult();
        boolean isSetAeResult2 = changePasswordResult.isSetAeResult();
        // The last field returns its comparison directly rather than falling through to the final
        // true.
        if (isSetAeResult || isSetAeResult2) {
            return isSetAeResult && isSetAeResult2 && this.aeResult.equalsStruct(changePasswordResult.aeResult);
        }
        return true;
    }

    /**
     * Throws IllegalArgumentException on null. Each of the five constants has its own case, so the
     * default branch is reached by none of them.
     */
    public boolean isSetField(ChangePasswordResultField changePasswordResultField) {
        if (changePasswordResultField == null) {
            throw new IllegalArgumentException();
        }
        switch (changePasswordResultField) {
            case SEE:
                return isSetSeeResult();
            case NE:
                return isSetNeResult();
            case WUOPE:
                return isSetWuopeResult();
            case MPE:
                return isSetMpeResult();
            case AE:
                return isSetAeResult();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Orders field by field in id order. For each field an unset value sorts before a set one,
     * then two set values go to TBaseHelper.compareTo. Example: if both have seeResult unset and
     * only this has neResult set, the second Boolean comparison yields 1 and the method returns 1
     * without looking further.
     */
    public int compareToTyped(ChangePasswordResult changePasswordResult) {
        int a2;
        if (!getClass().equals(changePasswordResult.getClass())) {
            return getClass().getName().compareTo(changePasswordResult.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetSeeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetSeeResult()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetSeeResult() && (a2 = TBaseHelper.compareTo(this.seeResult, changePasswordResult.seeResult)) != 0) {
            return a2;
        }
        int compareTo2 = Boolean.valueOf(isSetNeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetNeResult()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetNeResult() && (a2 = TBaseHelper.compareTo(this.neResult, changePasswordResult.neResult)) != 0) {
            return a2;
        }
        int compareTo3 = Boolean.valueOf(isSetWuopeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetWuopeResult()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isSetWuopeResult() && (a2 = TBaseHelper.compareTo(this.wuopeResult, changePasswordResult.wuopeResult)) != 0) {
            return a2;
        }
        int compareTo4 = Boolean.valueOf(isSetMpeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetMpeResult()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (isSetMpeResult() && (a2 = TBaseHelper.compareTo(this.mpeResult, changePasswordResult.mpeResult)) != 0) {
            return a2;
        }
        int compareTo5 = Boolean.valueOf(isSetAeResult()).compareTo(Boolean.valueOf(changePasswordResult.isSetAeResult()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (isSetAeResult() && (a2 = TBaseHelper.compareTo(this.aeResult, changePasswordResult.aeResult)) != 0) {
            return a2;
        }
        return 0;
    }


    @Override
    public void write(TProtocol protocol) throws TException {
        // No validate call is made here. Given the chain below, with seeResult and aeResult both
        // set only see is written, and with none set the struct holds just the stop marker.
        protocol.writeStructBegin(STRUCT_DESC);
        // only the first set exception is written
        if (isSetSeeResult()) {
            protocol.writeFieldBegin(SEE_FIELD_DESC);
            this.seeResult.write(protocol);
            protocol.writeFieldEnd();
        } else if (isSetNeResult()) {
            protocol.writeFieldBegin(NE_FIELD_DESC);
            this.neResult.write(protocol);
            protocol.writeFieldEnd();
        } else if (isSetWuopeResult()) {
            protocol.writeFieldBegin(WUOPE_FIELD_DESC);
            this.wuopeResult.write(protocol);
            protocol.writeFieldEnd();
        } else if (isSetMpeResult()) {
            protocol.writeFieldBegin(MPE_FIELD_DESC);
            this.mpeResult.write(protocol);
            protocol.writeFieldEnd();
        } else if (isSetAeResult()) {
            protocol.writeFieldBegin(AE_FIELD_DESC);
            this.aeResult.write(protocol);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public boolean isSetNeResult() {
        return this.neResult != null;
    }

    public boolean isSetWuopeResult() {
        return this.wuopeResult != null;
    }

    @Override
    public int compareTo(Object obj) {
        // Casts without checking, so a non-ChangePasswordResult argument throws
        // ClassCastException.
        return compareToTyped((ChangePasswordResult) obj);
    }

    public boolean isSetMpeResult() {
        return this.mpeResult != null;
    }

    public boolean isSetAeResult() {
        return this.aeResult != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ChangePasswordResult)) {
            return false;
        }
        return deepEquals((ChangePasswordResult) obj);
    }

    /**
     * Empty: no field is required, which fits a result in which every field may be absent.
     */
    public void validate() {
    }

    @Override
    public int hashCode() {
        // Constant 0 for every instance, so instances that compare equal share a hash code.
        return 0;
    }

    @Override
    public String toString() {
        // Prints all five fields in id order, with null for unset ones. For example, an empty
        // result prints change_password_result(see:null, ne:null, wuope:null, mpe:null, ae:null).
        StringBuilder sb = new StringBuilder("change_password_result(");
        sb.append("see:");
        if (this.seeResult == null) {
            sb.append("null");
        } else {
            sb.append(this.seeResult);
        }
        sb.append(", ");
        sb.append("ne:");
        if (this.neResult == null) {
            sb.append("null");
        } else {
            sb.append(this.neResult);
        }
        sb.append(", ");
        sb.append("wuope:");
        if (this.wuopeResult == null) {
            sb.append("null");
        } else {
            sb.append(this.wuopeResult);
        }
        sb.append(", ");
        sb.append("mpe:");
        if (this.mpeResult == null) {
            sb.append("null");
        } else {
            sb.append(this.mpeResult);
        }
        sb.append(", ");
        sb.append("ae:");
        if (this.aeResult == null) {
            sb.append("null");
        } else {
            sb.append(this.aeResult);
        }
        sb.append(")");
        return sb.toString();
    }
}
