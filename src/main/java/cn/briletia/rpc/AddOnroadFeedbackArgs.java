/*
 * Holds the two arguments of the add_onroad_feedback call, a session id string and a nested
 * OnroadFeedback struct, and converts them to and from a Thrift protocol stream. Callers fill the
 * public fields through the chained setters. write emits each non-null field with its id and type,
 * and read rebuilds the fields from whatever ids arrive. The static metadata map and the field
 * enum tie ids 1 and 2 to their names for generic Thrift code that calls isSet and fieldForId.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class AddOnroadFeedbackArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("add_onroad_feedback_args");

    /**
     * In these field headers, type 11 is Thrift's STRING and 12 its STRUCT. The ids 1 and 2 must
     * match the cases in read and the ids in AddOnroadFeedbackArgsFields, or the receiving side
     * skips the field as unknown.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    private static final TField ONROAD_FEEDBACK_FIELD_DESC = new TField("onroad_feedback", (byte) 12, (short) 2);

    /**
     * Both fields are public, and null means unset. The isSet methods, isEqualTo, compareToTyped
     * and write all treat null as absent.
     */
    public String sessionId;
    public OnroadFeedback onroadFeedback;

    public static final Map<AddOnroadFeedbackArgsFields, FieldMetaData> metaDataMap;

    static {
        // Requirement type 3 is Thrift's DEFAULT requirement, neither required nor optional. The
        // map is wrapped unmodifiable and registered globally under this class so that Thrift's
        // metadata lookups can find it.
        Map<AddOnroadFeedbackArgsFields, FieldMetaData> tmpMap = new EnumMap<AddOnroadFeedbackArgsFields, FieldMetaData>(AddOnroadFeedbackArgsFields.class);
        tmpMap.put(AddOnroadFeedbackArgsFields.SESSION_ID,
                new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData(
                        (byte) 11)));
        tmpMap.put(AddOnroadFeedbackArgsFields.ONROAD_FEEDBACK,
                new FieldMetaData("onroad_feedback", (byte) 3, new StructMetaData(
                        (byte) 12, OnroadFeedback.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AddOnroadFeedbackArgs.class, metaDataMap);
    }

    /**
     * Returns this so that calls can be chained, as send_addOnroadFeedback does. Passing null
     * clears the field.
     */
    public AddOnroadFeedbackArgs setOnroadFeedback(OnroadFeedback onroadFeedback) {
        this.onroadFeedback = onroadFeedback;
        return this;
    }

    public AddOnroadFeedbackArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Returns null for any id other than 1 or 2.
     */
    public AddOnroadFeedbackArgsFields findField(int fieldId) {
        return AddOnroadFeedbackArgsFields.findByThriftId(fieldId);
    }

    /**
     * Reads fields until the STOP marker, type 0. A field is stored only when both its id and its
     * wire type match. A known id with the wrong type, and any unknown id, is skipped with
     * TProtocolUtil.skip, so extra fields from the peer do not break decoding. A field absent from
     * the wire keeps whatever value this object already had.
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
                    // string
                    if (tupleStructBegin.type == 11) {
                        sessionId = iprot
                                .readString();
                    } else {
                        TProtocolUtil
                                .skip(iprot, tupleStructBegin.type);
                    }
                    break;
                case 2:
                    // struct
                    if (tupleStructBegin.type == 12) {
                        onroadFeedback = new OnroadFeedback();
                        onroadFeedback.read(iprot);
                    } else {
                        TProtocolUtil
                                .skip(iprot, tupleStructBegin.type);
                    }
                    break;
                default:
                    TProtocolUtil
                            .skip(iprot, tupleStructBegin.type);
            }

            // Must run after every field, skipped ones included, to keep the protocol's state in
            // step.
            iprot.readFieldEnd();
        }

        iprot.readStructEnd();

        validate();
    }

    public boolean isSetSessionId() {
        return sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum paramF) {
        return isSet((AddOnroadFeedbackArgsFields) paramF);
    }

    /**
     * Two fields match when both are unset, or when both are set and equal; one set and one unset
     * makes them differ. For example, sessionId "a" against null returns false before
     * onroadFeedback is looked at. The nested struct is compared with its own deepEquals.
     */
    public boolean isEqualTo(AddOnroadFeedbackArgs that) {
        if (that == null) {
            return false;
        }

        boolean this_present_sessionId = isSetSessionId();
        boolean that_present_sessionId = that.isSetSessionId();
        if ((this_present_sessionId) || (that_present_sessionId)) {
            if ((!this_present_sessionId) || (!that_present_sessionId)) {
                return false;
            }
            if (!sessionId.equals(that.sessionId)) {
                return false;
            }
        }

        boolean this_present_onroadFeedback = isSetOnroadFeedback();
        boolean that_present_onroadFeedback = that.isSetOnroadFeedback();
        if ((this_present_onroadFeedback) || (that_present_onroadFeedback)) {
            if ((!this_present_onroadFeedback) || (!that_present_onroadFeedback)) {
                return false;
            }
            if (!onroadFeedback.deepEquals(that.onroadFeedback)) {
                return false;
            }
        }

        return true;
    }

    public boolean isSet(AddOnroadFeedbackArgsFields paramAddOnroadFeedbackArgsFields) {
        if (paramAddOnroadFeedbackArgsFields == null) {
            throw new IllegalArgumentException();
        }
        boolean flag;
        switch (paramAddOnroadFeedbackArgsFields) {
            case SESSION_ID:
                flag = isSetSessionId();
                break;
            case ONROAD_FEEDBACK:
                flag = isSetOnroadFeedback();
                break;
            default:
                throw new IllegalStateException();
        }

        return flag;
    }

    /**
     * Orders by class name when the classes differ. Otherwise it compares field by field in id
     * order, presence first, then value. An unset field sorts before a set one, because Boolean
     * false compares below true, so sessionId null against "x" returns -1 at once. A null other
     * throws NullPointerException from getClass.
     */
    public int compareToTyped(AddOnroadFeedbackArgs other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
            if (lastComparison != 0)
                return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetOnroadFeedback()).compareTo(other.isSetOnroadFeedback());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnroadFeedback()) {
            lastComparison = TBaseHelper.compareTo(this.onroadFeedback, other.onroadFeedback);
            if (lastComparison != 0) {
                return lastComparison;
            }}
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int paramInt) {
        return findField(paramInt);
    }

    @Override
    public void write(TProtocol oprot) throws TException
    {
        // validate runs before any byte is written, so an exception from it leaves the stream
        // untouched.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // A null field is left out entirely rather than sent empty. writeFieldStop then closes the
        // field list so that the reader's loop ends.
        if (sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(sessionId);
            oprot.writeFieldEnd();
        }
        if (onroadFeedback != null) {
            oprot.writeFieldBegin(ONROAD_FEEDBACK_FIELD_DESC);
            onroadFeedback.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetOnroadFeedback() {
        return onroadFeedback != null;
    }

    public void validate()
    {
    }

    @Override
    public int compareTo(Object paramObject) {
        return compareToTyped((AddOnroadFeedbackArgs) paramObject);
    }

    @Override
    public boolean equals(Object that) {
        if ((that == null) || (!(that instanceof AddOnroadFeedbackArgs))) {
            return false;
        }
        return isEqualTo((AddOnroadFeedbackArgs) that);
    }

    /**
     * The constant 0 stays consistent with equals for every field value, since equal objects then
     * always share a hash.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Yields, for example, add_onroad_feedback_args(session_id:abc, onroad_feedback:null),
        // with the nested struct printed through its own toString.
        StringBuilder localStringBuilder = new StringBuilder("add_onroad_feedback_args(");

        localStringBuilder.append("session_id:");
        if (this.sessionId == null)
            localStringBuilder.append("null");
        else {
            localStringBuilder.append(this.sessionId);
        }

        localStringBuilder.append(", ");
        localStringBuilder.append("onroad_feedback:");
        if (this.onroadFeedback == null)
            localStringBuilder.append("null");
        else {
            localStringBuilder.append(this.onroadFeedback);
        }

        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
