/*
 * Holds the reply of a sync-message call: a list of Message2 structs at wire id 0 on success, or
 * one of two error structs at ids 1 and 2. read decodes the list element by element, handing each
 * body to Message2.read, and hands the error slots to their own types. write sends at most the
 * first slot that is set, in id order. A slot counts as set when it is non-null, and equality,
 * ordering and isSetByField walk the slots in the same order. Field metadata, including the list's
 * element class, is registered with Thrift when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "unchecked", "rawtypes", "serial" })
public class SyncMessageResult implements RpcStruct, Serializable, Cloneable
{
   private static final TStruct STRUCT_DESC = new TStruct("sync_message_result");
   // Type code 15 is Thrift's LIST and 12 is STRUCT. The shorts are the wire ids that read
   // switches on.
   private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)15, (short)0);
   private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
   private static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
   public static final Map metaDataMap;

    // A raw list. read fills it only with Message2 objects, and write casts it back to
    // List<Message2>, so any other element type fails with ClassCastException on write.
    public List success;
    public SessionExpiredException see;
    public UeResult ue;

    public SyncMessageResultField fieldById(int fieldId)
    {
        return SyncMessageResultField.findByValue(fieldId);
    }

    // Reads headers until a type-0 STOP. Unknown ids, and known ids with the wrong type, are
    // skipped. A repeated id replaces the earlier value.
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
            case 0:
                if (field.type == 15) {
                    // The header's size sets both the list capacity and the element count: a list
                    // of 3 entries yields exactly three Message2.read calls. Size 0 gives an empty
                    // but non-null list, which still counts as set.
                    TList messageList = iprot.readListBegin();
                    this.success = new ArrayList(messageList.size);
                    for (int i = 0; i < messageList.size; i++) {
                        Message2 message = new Message2();
                        message.read(iprot);
                        this.success.add(message);
                    }
                    iprot.readListEnd();
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }break;
            case 1:
                if (field.type == 12) {
                    this.see = new SessionExpiredException();
                    this.see.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }break;
            case 2:
                if (field.type == 12) {
                    this.ue = new UeResult();
                    this.ue.read(iprot);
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

    public boolean isSetSuccess() {
        return this.success != null;
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    public boolean isSetUe() {
        return this.ue != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field)
    {
        return isSetByField((SyncMessageResultField)field);
    }

    @Override
    public boolean equals(Object other) {
        return (other != null) && ((other instanceof SyncMessageResult)) && (equalsTo((SyncMessageResult)other));
    }

    // Each slot must be null in both or present in both with equal contents. The lists compare
    // through List.equals, so order matters and each Message2 pair is compared with its own
    // equals.
    public boolean equalsTo(SyncMessageResult other)
    {
        if (other == null) return false;
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = other.isSetSuccess();
        if (((this_present_success) || (that_present_success)) && ((!this_present_success) || (!that_present_success))) return false;
        if ((this_present_success) && (that_present_success) && (!this.success.equals(other.success))) return false;

        boolean this_present_see = isSetSee();
        boolean that_present_see = other.isSetSee();
        if (((this_present_see) || (that_present_see)) && ((!this_present_see) || (!that_present_see))) return false;
        if ((this_present_see) && (that_present_see) && (!this.see.isEqualTo(other.see))) return false;

        boolean this_present_ue = isSetUe();
        boolean that_present_ue = other.isSetUe();
        if (((this_present_ue) || (that_present_ue)) && ((!this_present_ue) || (!that_present_ue))) return false;
        if ((this_present_ue) && (that_present_ue) && (!this.ue.deepEquals(other.ue))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // All instances hash to 0, which matches the rule that equal objects share a hash.
        return 0;
    }

    // Null throws IllegalArgumentException. The trailing throw is reached only for a constant the
    // switch does not list.
    public boolean isSetByField(SyncMessageResultField field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field)
        {
        case SUCCESS:
            return isSetSuccess();
        case SEE:
            return isSetSee();
        case UE:
            return isSetUe();
        }
        throw new IllegalStateException();
    }

    @Override
    public int compareTo(Object other)
    {
        return compareToTyped((SyncMessageResult)other);
    }

    // Orders by class name if the classes differ, then slot by slot in id order. An unset slot
    // sorts before a set one, and the first nonzero comparison decides. A null other throws
    // NullPointerException.
    public int compareToTyped(SyncMessageResult other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) return lastComparison;
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
        if (lastComparison != 0) return lastComparison;
        if (isSetSee()) {
            lastComparison = TBaseHelper.compareTo(this.see, other.see);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (lastComparison != 0) return lastComparison;
        if (isSetUe()) {
            lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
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

    public void validate() {
    }

    // Only the first set slot is sent, so a result carrying both a list and see reaches the peer
    // as a success. An empty list is still written, as a list header with size 0.
    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);

        // only the first field that is set gets written
        if (isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            // The element type 12 (STRUCT) and the current size are written up front, and the loop
            // then writes exactly that many elements, so the list must not change size during the
            // call.
            oprot.writeListBegin(new TList((byte)12, this.success.size()));
            for (Message2 other : (List<Message2>) this.success) {
                other.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        else if (isSetSee()) {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.see.write(oprot);
            oprot.writeFieldEnd();
        }
        else if (isSetUe()) {
            oprot.writeFieldBegin(UE_FIELD_DESC);
            this.ue.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("sync_message_result");
        sb.append("(");

        sb.append("success:");
        if (this.success == null)
            sb.append("null");
        else {
            // The list prints through its own toString, which renders each Message2 with its
            // toString.
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("see:");
        if (this.see == null)
            sb.append("null");
        else {
            sb.append(this.see);
        }
        sb.append(", ");
        sb.append("ue:");
        if (this.ue == null)
            sb.append("null");
        else {
            sb.append(this.ue);
        }
        sb.append(")");
        return sb.toString();
    }

    // All three slots use requirement code 3, Thrift's DEFAULT. Only success records element
    // metadata, a LIST of STRUCT Message2, which lets generic Thrift tools walk into the messages.
    static
    {
        Map meta = new EnumMap(SyncMessageResultField.class);

        meta.put(SyncMessageResultField.SUCCESS, new FieldMetaData("success", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, Message2.class))));

        meta.put(SyncMessageResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));

        meta.put(SyncMessageResultField.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));

        metaDataMap = Collections.unmodifiableMap(meta);
        FieldMetaData.addStructMetaDataMap(SyncMessageResult.class, metaDataMap);
    }
}
