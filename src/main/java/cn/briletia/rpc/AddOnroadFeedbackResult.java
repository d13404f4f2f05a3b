/*
 * Carries the reply of the add_onroad_feedback call, which has no return value, so its only
 * content is up to three exception structs with ids 1 to 3. read keeps whichever of them arrive.
 * write sends only the first set one, in the order see, ue, ae.
 * TrafficServiceClient.recv_addOnroadFeedback lets receiveBase fill an instance and then throws
 * the first non-null field; if none is set, the call counts as successful. The static metadata map
 * and the field enum link the ids to names for generic Thrift code.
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

public class AddOnroadFeedbackResult implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("add_onroad_feedback_result");
    /**
     * Ids 1, 2 and 3 must match the cases in read and AddOnroadFeedbackResultFields. Type 12 is
     * Thrift's STRUCT for all three.
     */
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);

    /**
     * Null means the reply did not carry that outcome. The client throws these fields directly, so
     * each type is a Throwable as well as a struct.
     */
    public SessionExpiredException seeResult;
    public UeResult ueResult;
    public ViolationException aeResult;

    public static final Map<AddOnroadFeedbackResultFields, FieldMetaData> metaDataMap;

    static
    {
        // All three entries use requirement type 3, Thrift's DEFAULT. The unmodifiable map is
        // registered globally under this class.
        Map<AddOnroadFeedbackResultFields, FieldMetaData> tmpMap = new EnumMap<AddOnroadFeedbackResultFields, FieldMetaData>(AddOnroadFeedbackResultFields.class);
        tmpMap.put(AddOnroadFeedbackResultFields.SEE,
                new FieldMetaData("see", (byte) 3, new FieldValueMetaData(
                        (byte) 12)));
        tmpMap.put(AddOnroadFeedbackResultFields.UE,
                new FieldMetaData("ue", (byte) 3, new FieldValueMetaData(
                        (byte) 12)));
        tmpMap.put(AddOnroadFeedbackResultFields.AE,
                new FieldMetaData("ae", (byte) 3, new FieldValueMetaData(
                        (byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AddOnroadFeedbackResult.class, metaDataMap);
    }

    public AddOnroadFeedbackResultFields findField(int fieldId)
    {
        return AddOnroadFeedbackResultFields.findByThriftId(fieldId);
    }

    /**
     * Loops until the STOP field, type 0. For each recognised id whose wire type is STRUCT, it
     * builds a fresh nested struct; wrong-typed or unknown fields are skipped, and readFieldEnd
     * follows each one. If a reply carries several fields, all are kept, and
     * recv_addOnroadFeedback then throws seeResult first.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField 
            tupleStructBegin = iprot
                    .readFieldBegin();
            if (tupleStructBegin.type == 0) {
                break;
            }
            switch (tupleStructBegin.id) {
                case 1:
                    // struct
                    if (tupleStructBegin.type == 12) {
                        seeResult = new SessionExpiredException();
                        seeResult.read(iprot);
                    } else {
                        TProtocolUtil
                                .skip(iprot, tupleStructBegin.type);
                    }
                    break;
                case 2:
                    if (tupleStructBegin.type == 12) {
                        ueResult = new UeResult();
                        ueResult.read(iprot);
                    } else {
                        TProtocolUtil
                                .skip(iprot, tupleStructBegin.type);
                    }
                    break;
                case 3:
                    if (tupleStructBegin.type == 12) {
                        aeResult = new ViolationException();
                        aeResult.read(iprot);
                    } else {
                        TProtocolUtil
                                .skip(iprot, tupleStructBegin.type);
                    }
                    break;
                default:
                    TProtocolUtil
                            .skip(iprot, tupleStructBegin.type);
            }

            iprot.readFieldEnd();
        }

        iprot.readStructEnd();

        // validate runs only after the whole struct has been consumed, so the stream is already
        // past this reply even if validate throws.
        validate();
    }

    public boolean isSetSeeResult() {
        return seeResult != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum paramF) {
        return isSet((AddOnroadFeedbackResultFields) paramF);
    }

    /**
     * Applies the same rule to each field: both unset is equal, exactly one set is unequal, and
     * both set defers to the nested type's own comparison method, whose name differs per type. The
     * first mismatch returns false without checking the later fields.
     */
    public boolean isEqualTo(AddOnroadFeedbackResult that) {
        if (that == null) {
            return false;
        }

        boolean this_present_seeResult = isSetSeeResult();
        boolean that_present_seeResult = that.isSetSeeResult();
        if ((this_present_seeResult) || (that_present_seeResult)) {
            if ((!this_present_seeResult) || (!that_present_seeResult)) {
                return false;
            }
            if (!seeResult.isEqualTo(that.seeResult)) {
                return false;
            }
        }

        boolean this_present_ueResult = isSetUeResult();
        boolean that_present_ueResult = that.isSetUeResult();
        if ((this_present_ueResult) || (that_present_ueResult)) {
            if ((!this_present_ueResult) || (!that_present_ueResult)) {
                return false;
            }
            if (!ueResult.deepEquals(that.ueResult)) {
                return false;
            }
        }

        boolean this_present_aeResult = isSetAeResult();
        boolean that_present_aeResult = that.isSetAeResult();
        if ((this_present_aeResult) || (that_present_aeResult)) {
            if ((!this_present_aeResult) || (!that_present_aeResult)) {
                return false;
            }
            if (!aeResult.equalsStruct(that.aeResult)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null throws IllegalArgumentException. A TFieldIdEnum from another enum already fails with
     * ClassCastException in the overload that casts.
     */
    public boolean isSet(AddOnroadFeedbackResultFields paramAddOnroadFeedbackResultFields) {
        if (paramAddOnroadFeedbackResultFields == null) {
            throw new IllegalArgumentException();
        }
        boolean flag;
        switch (paramAddOnroadFeedbackResultFields) {
            case SEE:
                flag = isSetSeeResult();
                break;
            case UE:
                flag = isSetUeResult();
                break;
            case AE:
                flag = isSetAeResult();
                break;
            default:
                throw new IllegalStateException();
        }

        return flag;
    }

    /**
     * Compares fields in id order, presence before value. With seeResult unset here and set in
     * other, Boolean false against true gives -1, and the rest is not examined. Set values are
     * compared through TBaseHelper.compareTo.
     */
    public int compareToTyped(AddOnroadFeedbackResult other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSeeResult()).compareTo(other.isSetSeeResult());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeeResult()) {
            lastComparison = TBaseHelper.compareTo(this.seeResult, other.seeResult);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetUeResult()).compareTo(other.isSetUeResult());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUeResult()) {
            lastComparison = TBaseHelper.compareTo(this.ueResult, other.ueResult);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetAeResult()).compareTo(other.isSetAeResult());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAeResult()) {
            lastComparison = TBaseHelper.compareTo(this.aeResult, other.aeResult);
            if (lastComparison != 0) {
                return lastComparison;
            }}
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int paramInt) {
        return findField(paramInt);
    }

    /**
     * Writes at most one field. The else-if chain picks seeResult, then ueResult, then aeResult,
     * so if several are set, only the first reaches the wire. With none set, only the STOP marker
     * is written, which the client reads as a successful void reply.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetSeeResult()) {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            seeResult.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetUeResult()) {
            oprot.writeFieldBegin(UE_FIELD_DESC);
            ueResult.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetAeResult()) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            aeResult.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetUeResult() {
        return ueResult != null;
    }

    public boolean isSetAeResult() {
        return aeResult != null;
    }

    /**
     * The unchecked cast makes any other argument type fail with ClassCastException.
     */
    @Override
    public int compareTo(Object paramObject) {
        return compareToTyped((AddOnroadFeedbackResult) paramObject);
    }

    public void validate() {
    }

    /**
     * instanceof rules out null and other classes, so only AddOnroadFeedbackResult objects reach
     * isEqualTo.
     */
    @Override
    public boolean equals(Object that) {
        if ((that == null) || (!(that instanceof AddOnroadFeedbackResult))) {
            return false;
        }
        return isEqualTo((AddOnroadFeedbackResult) that);
    }

    /**
     * A constant 0 stays consistent with equals for any field values.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Prints all three fields, with null for each unset one, for example
     * add_onroad_feedback_result(see:null, ue:null, ae:null) for a successful reply.
     */
    @Override
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder("add_onroad_feedback_result(");

        localStringBuilder.append("see:");
        if (this.seeResult == null)
            localStringBuilder.append("null");
        else {
            localStringBuilder.append(this.seeResult);
        }

        localStringBuilder.append(", ");
        localStringBuilder.append("ue:");
        if (this.ueResult == null)
            localStringBuilder.append("null");
        else {
            localStringBuilder.append(this.ueResult);
        }

        localStringBuilder.append(", ");
        localStringBuilder.append("ae:");
        if (this.aeResult == null)
            localStringBuilder.append("null");
        else {
            localStringBuilder.append(this.aeResult);
        }

        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
