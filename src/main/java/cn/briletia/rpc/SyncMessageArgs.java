/*
 * Carries the arguments of a sync-message call: a session id string at wire id 1 and an i64 maxId
 * at wire id 2. Because maxId is a primitive, its presence is tracked in a one-bit BitSet that
 * setMaxId and read turn on, while sessionId counts as present when it is non-null. read decodes
 * fields until the stop marker and write encodes them back. equalsTo, compareToTyped and
 * isSetByField visit the two fields in id order. The setters return this so calls can be chained.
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

/**
 * 同步消息请求
 */
@SuppressWarnings({ "unchecked", "rawtypes", "serial" })
public class SyncMessageArgs implements RpcStruct, Serializable, Cloneable
{
   // Type code 11 is Thrift's STRING and 10 is I64. The shorts are the wire ids that read switches
   // on.
   private static final TStruct STRUCT_DESC = new TStruct("sync_message_args");
   private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
   private static final TField MAX_ID_FIELD_DESC = new TField("max_id", (byte)10, (short)2);
   public static final Map metaDataMap;

    public String sessionId;

    // Starts at 0, so a 0 here cannot be told apart from an unset value except through isSetMaxId.
    public long maxId;

    // bit 0 records whether maxId has been set
    private BitSet __isset_bitfield = new BitSet(1);

    // Setting the value through this method also raises the presence bit, which a direct write to
    // the public field would not.
    public SyncMessageArgs setMaxId(long maxId) {
        this.maxId = maxId;
        setMaxIdIsSet(true);
        return this;
    }

    public SyncMessageArgs setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public SyncMessageArgsField fieldById(int fieldId)
    {
        return SyncMessageArgsField.findByValue(fieldId);
    }

    // Loops until a type-0 STOP header. A field whose id matches but whose type does not is
    // skipped, and so is a field with an unknown id. A maxId read from the wire also marks the
    // bit, so isSetMaxId reports true even when the value sent was 0.
    @Override
    public void read(TProtocol iprot) throws TException
    {
        iprot.readStructBegin();
        while (true)
        {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
            case 1:
                if (field.type == 11) {
                    this.sessionId = iprot.readString();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 2:
                if (field.type == 10) {
                    this.maxId = iprot.readI64();
                    setMaxIdIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }break;
            default:
                TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    // Passing false clears the bit without touching maxId, so the old number stays in the field.
    public void setMaxIdIsSet(boolean __value) { this.__isset_bitfield.set(0, __value); }

    public boolean isSetMaxId() {
        return this.__isset_bitfield.get(0);
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field)
    {
        return isSetByField((SyncMessageArgsField)field);
    }

    @Override
    public boolean equals(Object other) {
        return (other != null) && ((other instanceof SyncMessageArgs)) && (equalsTo((SyncMessageArgs)other));
    }

    // sessionId must be null in both or equal in both. maxId is compared by value alone, so two
    // args with maxId 0 are equal even if one is marked set and the other is not.
    public boolean equalsTo(SyncMessageArgs other)
    {
        if (other == null) return false;
        boolean this_present_sessionId = isSetSessionId();
        boolean that_present_sessionId = other.isSetSessionId();
        if (((this_present_sessionId) || (that_present_sessionId)) && ((!this_present_sessionId) || (!that_present_sessionId))) return false;
        if ((this_present_sessionId) && (that_present_sessionId) && (!this.sessionId.equals(other.sessionId))) return false;

        if (this.maxId != other.maxId) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Every instance hashes to 0, which keeps hashes consistent with equals.
        return 0;
    }

    public boolean isSetByField(SyncMessageArgsField field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field)
        {
        case SESSION_ID:
            return isSetSessionId();
        case MAX_ID:
            return isSetMaxId();
        }
        throw new IllegalStateException();
    }

    @Override
    public int compareTo(Object other)
    {
        return compareToTyped((SyncMessageArgs)other);
    }

    // Orders by class name when the classes differ, then by sessionId presence (unset first) and
    // text, then by maxId presence and value. For example, maxId 5 sorts before 9 when both are
    // set. A null other throws NullPointerException.
    public int compareToTyped(SyncMessageArgs other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
        if (lastComparison != 0) return lastComparison;
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMaxId()).compareTo(Boolean.valueOf(other.isSetMaxId()));
        if (lastComparison != 0) return lastComparison;
        if (isSetMaxId()) {
            lastComparison = TBaseHelper.compareTo(this.maxId, other.maxId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId)
    {
        return fieldById(fieldId);
    }

    public void validate()
    {
    }

    // validate runs before anything is written. sessionId is left off the wire when null, but
    // max_id is always written, so an unset maxId goes out as 0 and the reader will mark it set.
    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);

        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(MAX_ID_FIELD_DESC);
        oprot.writeI64(this.maxId);
        oprot.writeFieldEnd();

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("sync_message_args");
        sb.append("(");

        sb.append("session_id:");
        if (this.sessionId == null)
            sb.append("null");
        else {
            sb.append(this.sessionId);
        }
        sb.append(", ");
        sb.append("max_id:");
        // maxId prints as a number even when unset, so toString cannot show whether it was set.
        sb.append(this.maxId);
        sb.append(")");
        return sb.toString();
    }

    // Both fields carry Thrift's DEFAULT requirement (3) with plain STRING and I64 value metadata,
    // registered globally under this class.
    static
    {
        Map meta = new EnumMap(SyncMessageArgsField.class);

        meta.put(SyncMessageArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));

        meta.put(SyncMessageArgsField.MAX_ID, new FieldMetaData("max_id", (byte)3, new FieldValueMetaData((byte)10)));

        metaDataMap = Collections.unmodifiableMap(meta);
        FieldMetaData.addStructMetaDataMap(SyncMessageArgs.class, metaDataMap);
    }
}
