/*
 * Holds the reply of an add_success_share call. Each of the three fields carries one kind of
 * failure struct, and all null means success. read() walks incoming fields until the stop marker
 * and builds a new struct for each matching id. write() emits at most one field, chosen in the
 * order see, ue, ae. As in the argument struct, a field counts as set only when non-null, and
 * equality, ordering and toString follow that rule. ShareClient reads one of these after each call
 * and throws whichever field is set.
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

public class AddSuccessShareResult implements RpcStruct, Serializable, Cloneable {
    /**
     * Wire field 1; when set, ShareClient throws it before checking the other two.
     */
    public SessionExpiredException seeResult;
    public UeResult ueResult;
    /**
     * Wire field 3, held as aeResult and tagged ae on the wire.
     */
    public ViolationException aeResult;
    public static final Map METADATA_MAP;

    // Field metadata, registered for this struct type
    static {
        // All three entries use the default requirement level and the plain struct type code 12
        // without naming a class.
        Map localMap = new EnumMap(AddSuccessShareResultField.class);
        localMap.put(AddSuccessShareResultField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
        localMap.put(AddSuccessShareResultField.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        localMap.put(AddSuccessShareResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        METADATA_MAP = Collections.unmodifiableMap(localMap);
        FieldMetaData.addStructMetaDataMap(AddSuccessShareResult.class, METADATA_MAP);
    }

    private static final TStruct STRUCT_DESC = new TStruct("add_success_share_result");
    /**
     * All three descriptors carry type 12, struct, with ids 1 to 3.
     */
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);

    public AddSuccessShareResultField findByThriftId(int aFieldId) {
        return AddSuccessShareResultField.findByThriftId(aFieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Stops at a field of type 0, the stop marker that write() always emits last.
        for (; ; ) {
            TField localTField = iprot.readFieldBegin();
            if (localTField.type == 0) {
                break;
            }
            // Fields absent from the input keep their earlier values, and a known id with a
            // non-struct type is skipped.
            switch (localTField.id) {
                case 1:
                    if (localTField.type == 12) {
                        // Each match creates a new instance and lets it read its own body from the
                        // same protocol.
                        this.seeResult = new SessionExpiredException();
                        this.seeResult.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, localTField.type);
                    }
                    break;
                case 2:
                    if (localTField.type == 12) {
                        this.ueResult = new UeResult();
                        this.ueResult.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, localTField.type);
                    }
                    break;
                case 3:
                    if (localTField.type == 12) {
                        this.aeResult = new ViolationException();
                        this.aeResult.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, localTField.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped so extra fields do not break parsing.
                    TProtocolUtil.skip(iprot, localTField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate() is empty, so no field is required after reading.
        validate();
    }

    public boolean isSetSeeResult() {
        return this.seeResult != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // A field enum of another type fails this cast with ClassCastException.
        return isSetField((AddSuccessShareResultField) field);
    }

    /**
     * Follows the same presence rules as the argument struct: both unset is equal, one unset is
     * unequal. Set values are compared with each type's own method, isEqualTo, deepEquals or
     * equalsStruct, so each nested type decides what equal means.
     */
    public boolean deepEquals(AddSuccessShareResult that) {
        if (that == null) {
            return false;
        }

        boolean this_present_seeResult = isSetSeeResult();
        boolean that_present_seeResult = that.isSetSeeResult();
        if ((this_present_seeResult) || (that_present_seeResult)) {
            if ((!this_present_seeResult) || (!that_present_seeResult)) {
                return false;
            }
            if (!this.seeResult.isEqualTo(that.seeResult)) {
                return false;
            }
        }

        boolean this_present_ueResult = isSetUeResult();
        boolean that_present_ueResult = that.isSetUeResult();
        if ((this_present_ueResult) || (that_present_ueResult)) {
            if ((!this_present_ueResult) || (!that_present_ueResult)) {
                return false;
            }
            if (!this.ueResult.deepEquals(that.ueResult)) {
                return false;
            }
        }

        boolean this_present_aeResult = isSetAeResult();
        boolean that_present_aeResult = that.isSetAeResult();
        if ((this_present_aeResult) || (that_present_aeResult)) {
            if ((!this_present_aeResult) || (!that_present_aeResult)) {
                return false;
            }
            if (!this.aeResult.equalsStruct(that.aeResult)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null throws IllegalArgumentException; the trailing IllegalStateException is reached only by
     * a constant with no case.
     */
    public boolean isSetField(AddSuccessShareResultField fieldb) {
        if (fieldb == null) {
            throw new IllegalArgumentException();
        }

        switch (fieldb) {
            case SEE:
                return isSetSeeResult();
            case UE:
                return isSetUeResult();
            case AE:
                return isSetAeResult();
        }
        throw new IllegalStateException();
    }

    /**
     * Orders by class name, then per field by presence with unset first, then by value through
     * TBaseHelper. For example, a result with only ue set against one with only see set returns
     * negative at the first field, since false sorts below true.
     */
    public int compareWith(AddSuccessShareResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSeeResult()).compareTo(Boolean.valueOf(other.isSetSeeResult()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeeResult()) {
            lastComparison = TBaseHelper.compareTo(this.seeResult, other.seeResult);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetUeResult()).compareTo(Boolean.valueOf(other.isSetUeResult()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUeResult()) {
            lastComparison = TBaseHelper.compareTo(this.ueResult, other.ueResult);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetAeResult()).compareTo(Boolean.valueOf(other.isSetAeResult()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAeResult()) {
            lastComparison = TBaseHelper.compareTo(this.aeResult, other.aeResult);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return findByThriftId(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Writes only the first set field in the order see, ue, ae. If see and ae are both set,
        // only see goes out, and a reader then finds ae unset. No validate() call happens here.
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetSeeResult()) {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.seeResult.write(oprot);
            oprot.writeFieldEnd();
        } else {
            if (isSetUeResult()) {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                this.ueResult.write(oprot);
                oprot.writeFieldEnd();
            } else {
                if (isSetAeResult()) {
                    oprot.writeFieldBegin(AE_FIELD_DESC);
                    this.aeResult.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
        }
        // Always written, so an all-null result becomes a struct holding just the stop marker,
        // which read() turns back into an all-null result.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetUeResult() {
        return this.ueResult != null;
    }

    public boolean isSetAeResult() {
        return this.aeResult != null;
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not an AddSuccessShareResult.
        return compareWith((AddSuccessShareResult) other);
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any object that is not an AddSuccessShareResult is unequal; otherwise deepEquals decides
        // field by field.
        if ((that instanceof AddSuccessShareResult)) {
            return deepEquals((AddSuccessShareResult) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant value, so equal results always share a hash.
        return 0;
    }

    @Override
    public String toString() {
        // Lists all three fields in id order, including any that write() would leave out, with
        // null for unset ones.
        StringBuilder sb = new StringBuilder("add_success_share_result(");
        sb.append("see:");
        if (this.seeResult == null) {
            sb.append("null");
        } else {
            sb.append(this.seeResult);
        }
        sb.append(", ");
        sb.append("ue:");
        if (this.ueResult == null) {
            sb.append("null");
        } else {
            sb.append(this.ueResult);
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
