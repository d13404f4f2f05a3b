/*
 * Holds the three arguments of an add_success_share call and converts them to and from the Thrift
 * wire form. Callers fill the public fields or use the chaining setters. write() then emits each
 * non-null field with its id and type, followed by a stop marker. read() walks incoming fields
 * until that stop marker and fills the matching field. A field counts as set exactly when it is
 * non-null, and deepEquals, compareWith, isSetField and toString all follow that rule. The static
 * metadata map is built once when the class loads and is registered under this class.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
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

public class AddSuccessShareArgs implements RpcStruct, Serializable, Cloneable {
    /**
     * Wire field 1, a Thrift string; null means unset, and write() then leaves it out.
     */
    public String sessionId;
    /**
     * Wire field 2, sent as the i32 from getValue() and rebuilt through ShareChannel.findByValue
     * on read.
     */
    public ShareChannel shareChannel;
    /**
     * Wire field 3, a nested struct written and read through its own write and read methods.
     */
    public ShareInfo shareInfo;
    /**
     * Raw map keyed by AddSuccessShareArgsField; read-only once the static block below has run.
     */
    public static final Map METADATA_MAP;

    // Field metadata, registered for this struct type
    static {
        // EnumMap keeps entries in the declaration order of the field enum. The byte 3 passed
        // below is Thrift's default requirement level, and 11, 16 and 12 are the string, enum and
        // struct type codes.
        Map localMap = new EnumMap(AddSuccessShareArgsField.class);
        localMap.put(AddSuccessShareArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
        localMap.put(AddSuccessShareArgsField.SHARE_CHANNEL, new FieldMetaData("share_channel", (byte) 3, new EnumMetaData((byte) 16, ShareChannel.class)));
        localMap.put(AddSuccessShareArgsField.SHARE_INFO, new FieldMetaData("share_info", (byte) 3, new StructMetaData((byte) 12, ShareInfo.class)));
        // The wrapper makes any later put on METADATA_MAP throw UnsupportedOperationException.
        METADATA_MAP = Collections.unmodifiableMap(localMap);
        FieldMetaData.addStructMetaDataMap(AddSuccessShareArgs.class, METADATA_MAP);
    }

    private static final TStruct STRUCT_DESC = new TStruct("add_success_share_args");
    /**
     * Wire descriptors: type 11 string with id 1, type 8 i32 with id 2 and type 12 struct with id
     * 3. read() checks incoming fields against these same id and type pairs.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    private static final TField SHARE_CHANNEL_FIELD_DESC = new TField("share_channel", (byte) 8, (short) 2);
    private static final TField SHARE_INFO_FIELD_DESC = new TField("share_info", (byte) 12, (short) 3);

    /**
     * Each setter stores the value as given and returns this so calls can be chained; passing null
     * unsets the field.
     */
    public AddSuccessShareArgs setShareChannel(ShareChannel aShareChannel) {
        this.shareChannel = aShareChannel;
        return this;
    }

    public AddSuccessShareArgs setShareInfo(ShareInfo aShareInfo) {
        this.shareInfo = aShareInfo;
        return this;
    }

    public AddSuccessShareArgs setSessionId(String aSessionId) {
        this.sessionId = aSessionId;
        return this;
    }

    /**
     * Returns null for any id other than 1, 2 or 3.
     */
    public AddSuccessShareArgsField findByThriftId(int aFieldId) {
        return AddSuccessShareArgsField.findByThriftId(aFieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Runs once per incoming field; a field header of type 0 is the stop marker and ends the
        // struct.
        for (; ; ) {
            TField localTField = iprot.readFieldBegin();
            if (localTField.type == 0) {
                break;
            }
            // A known id with an unexpected type is skipped rather than failing. Fields absent
            // from the input keep whatever value they held before read() was called.
            switch (localTField.id) {
                case 1:
                    if (localTField.type == 11) {
                        this.sessionId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, localTField.type);
                    }
                    break;
                case 2:
                    if (localTField.type == 8) {
                        // The i32 is mapped back to a constant; what an unrecognised number yields
                        // is decided by ShareChannel.findByValue.
                        this.shareChannel = ShareChannel.findByValue(iprot.readI32());
                    } else {
                        TProtocolUtil.skip(iprot, localTField.type);
                    }
                    break;
                case 3:
                    if (localTField.type == 12) {
                        // A fresh ShareInfo is built each time, so any earlier instance is
                        // replaced rather than merged.
                        this.shareInfo = new ShareInfo();
                        this.shareInfo.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, localTField.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped whole, so input carrying extra fields still parses.
                    TProtocolUtil.skip(iprot, localTField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate() has an empty body, so no field is required after reading.
        validate();
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // Passing a field enum that belongs to another struct fails this cast with
        // ClassCastException.
        return isSetField((AddSuccessShareArgsField) field);
    }

    /**
     * Compares fields in id order. Two unset fields count as equal, and one set against one unset
     * makes the structs unequal. Set values go to String.equals, the enum's equals and
     * ShareInfo.deepEquals. For example, two instances with null sessionIds and equal channels and
     * infos give true.
     */
    public boolean deepEquals(AddSuccessShareArgs that) {
        if (that == null) {
            return false;
        }

        boolean this_present_sessionId = isSetSessionId();
        boolean that_present_sessionId = that.isSetSessionId();
        if ((this_present_sessionId) || (that_present_sessionId)) {
            if ((!this_present_sessionId) || (!that_present_sessionId)) {
                return false;
            }
            if (!this.sessionId.equals(that.sessionId)) {
                return false;
            }
        }

        boolean this_present_shareChannel = isSetShareChannel();
        boolean that_present_shareChannel = that.isSetShareChannel();
        if ((this_present_shareChannel) || (that_present_shareChannel)) {
            if ((!this_present_shareChannel) || (!that_present_shareChannel)) {
                return false;
            }
            if (!this.shareChannel.equals(that.shareChannel)) {
                return false;
            }
        }

        boolean this_present_shareInfo = isSetShareInfo();
        boolean that_present_shareInfo = that.isSetShareInfo();
        if ((this_present_shareInfo) || (that_present_shareInfo)) {
            if ((!this_present_shareInfo) || (!that_present_shareInfo)) {
                return false;
            }
            if (!this.shareInfo.deepEquals(that.shareInfo)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSetField(AddSuccessShareArgsField fieldb) {
        if (fieldb == null) {
            throw new IllegalArgumentException();
        }

        switch (fieldb) {
            case SESSION_ID:
                return isSetSessionId();
            case SHARE_CHANNEL:
                return isSetShareChannel();
            case SHARE_INFO:
                return isSetShareInfo();
        }
        // Reached only by a constant with no case above; all three current constants return
        // earlier.
        throw new IllegalStateException();
    }

    /**
     * When the classes differ, orders by class name. Otherwise compares field by field in id order
     * and stops at the first difference. Within a field, unset sorts before set because Boolean
     * false compares below true. For example, this with no sessionId against other with one
     * returns negative before any value is read.
     */
    public int compareWith(AddSuccessShareArgs other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, since the presence check above has
        // already returned if they differ.
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetShareChannel()).compareTo(Boolean.valueOf(other.isSetShareChannel()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShareChannel()) {
            lastComparison = TBaseHelper.compareTo(this.shareChannel, other.shareChannel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetShareInfo()).compareTo(Boolean.valueOf(other.isSetShareInfo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShareInfo()) {
            lastComparison = TBaseHelper.compareTo(this.shareInfo, other.shareInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        // Delegates to the enum lookup, so an unknown id gives null.
        return findByThriftId(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Runs before anything is written; its body is empty.
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // Null fields are omitted entirely rather than written as empty values.
        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        if (this.shareChannel != null) {
            oprot.writeFieldBegin(SHARE_CHANNEL_FIELD_DESC);
            // The channel travels as its numeric value, not its name.
            oprot.writeI32(this.shareChannel.getValue());
            oprot.writeFieldEnd();
        }
        if (this.shareInfo != null) {
            oprot.writeFieldBegin(SHARE_INFO_FIELD_DESC);
            this.shareInfo.write(oprot);
            oprot.writeFieldEnd();
        }
        // The stop marker is what read() looks for to end its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetShareChannel() {
        return this.shareChannel != null;
    }

    public boolean isSetShareInfo() {
        return this.shareInfo != null;
    }

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException when other is not an AddSuccessShareArgs.
        return compareWith((AddSuccessShareArgs) other);
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any object that is not an AddSuccessShareArgs is unequal; otherwise the field-wise rules
        // of deepEquals decide.
        if ((that instanceof AddSuccessShareArgs)) {
            return deepEquals((AddSuccessShareArgs) that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, so equal objects always share a hash.
        return 0;
    }

    @Override
    public String toString() {
        // Prints every field in id order, with the text null for unset ones, as in
        // add_success_share_args(session_id:null, share_channel:..., share_info:...).
        StringBuilder sb = new StringBuilder("add_success_share_args(");
        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        sb.append(", ");
        sb.append("share_channel:");
        if (this.shareChannel == null) {
            sb.append("null");
        } else {
            sb.append(this.shareChannel);
        }
        sb.append(", ");
        sb.append("share_info:");
        if (this.shareInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.shareInfo);
        }
        sb.append(")");
        return sb.toString();
    }

}
