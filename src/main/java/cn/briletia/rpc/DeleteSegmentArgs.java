/*
 * Holds the two arguments of delete_segment, a session id string and a segment id int, and
 * converts them to and from a Thrift TProtocol stream. read loops over fields until the stop
 * marker and assigns those whose id and type code match, and write emits them in id order from the
 * static descriptors. sessionId counts as set when it is non-null, while segId's set state is bit
 * 0 of a BitSet that setSegId and read keep up to date. DeleteSegmentArgsField serves the generic
 * isSet and fieldForId paths, and the static block registers the metadata at class load.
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
 * Arguments for delete_segment: session_id under id 1 and seg_id under id 2. The type codes
 * checked in read must match the descriptors.
 */
public class DeleteSegmentArgs
implements RpcStruct, Serializable, Cloneable
{
    private static final TStruct STRUCT_DESC = new TStruct("delete_segment_args");
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    private static final TField SEG_ID_FIELD_DESC = new TField("seg_id", (byte) 8, (short) 2);
    public String sessionId;
    public int segId;
    // Records whether segId has been assigned.
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map metaDataMap;

    public DeleteSegmentArgs()
    {
    }

    /**
     * Besides assigning the value, this sets the isset bit, so an explicit 0 is told apart from
     * the default.
     */
    public DeleteSegmentArgs setSegId(int seg_id)
    {
        this.segId = seg_id;
        setSegIdIsSet(true);
        return this;
    }

    public DeleteSegmentArgs setSessionId(String session_id)
    {
        this.sessionId = session_id;
        return this;
    }

    /**
     * Stops at type 0, Thrift's stop marker. Fields are not reset first, so a field missing from
     * the stream keeps its earlier value, and a repeated id leaves the last value read.
     */
    public void read(TProtocol _iprot)
    throws TException
    {
        _iprot.readStructBegin();
        do
        {
            TField _field = _iprot.readFieldBegin();
            if (_field.type == 0)
            {
                break;
            }
            // An unknown id, or a known id with another type code, goes to TProtocolUtil.skip and leaves that
            // field unset.
            switch(_field.id)
            {
                case 1:
                    if (_field.type == 11)
                    {
                        sessionId = _iprot.readString();
                    } else
                    {
                        TProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                case 2:
                    if (_field.type == 8)
                    {
                        segId = _iprot.readI32();
                        setSegIdIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                default:
                    TProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        } while (true);
        _iprot.readStructEnd();
        validate();
    }

    /**
     * Clearing the bit leaves segId's value in place, and write still sends it.
     */
    public void setSegIdIsSet(boolean value)
    {
        __isset_bit_vector.set(0, value);
    }

    public boolean isSetSessionId()
    {
        return sessionId != null;
    }

    public int compareTo(Object that)
    {
        return compareToTyped((DeleteSegmentArgs)that);
    }

    public boolean isSet(TFieldIdEnum fieldID)
    {
        return isSet((DeleteSegmentArgsField)fieldID);
    }

    /**
     * sessionId matches when both are null, or when both are set and equal. segId is compared by
     * value only, so an unset 0 equals an assigned 0.
     */
    public boolean isEqualTo(DeleteSegmentArgs that)
    {
        if (that != null)
        {
            boolean this_present_sessionId = isSetSessionId();
            boolean that_present_sessionId = that.isSetSessionId();
            if (this_present_sessionId || that_present_sessionId)
            {
                if (!(this_present_sessionId && that_present_sessionId && sessionId.equals(that.sessionId)))
                {
                    return false;
                }
            }
            if (segId != that.segId)
            {
                return false;
            } else
            {
                return true;
            }
        } else
        {
            return false;
        }
    }

    /**
     * Throws IllegalArgumentException on null. Both constants have a case, so the final throw is
     * reached only by a constant that has none.
     */
    public boolean isSet(DeleteSegmentArgsField fields_)
    {
        if (fields_ == null)
        {
            throw new IllegalArgumentException();
        }
        switch (fields_)
        {
            case SESSION_ID:
                return isSetSessionId();

            case SEG_ID:
                return isSetSegId();
        }
        throw new IllegalStateException();
    }

    /**
     * Orders by class name when the classes differ. Otherwise it compares set state and then value
     * for sessionId, then for segId, with unset sorting first. For example, two objects both with
     * sessionId "s", where only this has segId set, give a positive result, since true sorts after
     * false. A null other throws NullPointerException.
     */
    public int compareToTyped(DeleteSegmentArgs other)
    {
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetSessionId())
        {
            lastComparison = TBaseHelper.compareTo(sessionId, other.sessionId);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSegId()).compareTo(Boolean.valueOf(other.isSetSegId()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetSegId())
        {
            lastComparison = TBaseHelper.compareTo(segId, other.segId);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    public TFieldIdEnum fieldForId(int fieldId)
    {
        return findByThriftId(fieldId);
    }

    /**
     * sessionId is skipped when null, but seg_id is always written. An unset segId goes out as 0
     * and comes back marked set after read.
     */
    public void write(TProtocol _oprot) throws TException
    {
        validate();
        _oprot.writeStructBegin(STRUCT_DESC);
        if (sessionId != null)
        {
            _oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            _oprot.writeString(sessionId);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldBegin(SEG_ID_FIELD_DESC);
        _oprot.writeI32(segId);
        _oprot.writeFieldEnd();
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
    }

    public boolean isSetSegId()
    {
        return __isset_bit_vector.get(0);
    }

    public DeleteSegmentArgsField findByThriftId(int fieldId)
    {
        return DeleteSegmentArgsField.findByThriftId(fieldId);
    }

    public void validate()
    {
    }

    public boolean equals(Object that)
    {
        if (that == null)
        {
            return false;
        }
        if (that instanceof DeleteSegmentArgs)
        {
            return isEqualTo((DeleteSegmentArgs)that);
        } else
        {
            return false;
        }
    }

    public int hashCode()
    {
        return 0;
    }

    /**
     * segId is printed even when it is unset, so it shows 0 in that case.
     */
    public String toString()
    {
        StringBuilder ret = new StringBuilder(
            "delete_segment_args(");
        ret.append("session_id:");
        if (sessionId == null)
        {
            ret.append("null");
        } else
        {
            ret.append(sessionId);
        }
        ret.append(", ");
        ret.append("seg_id:");
        ret.append(segId);
        ret.append(")");
        return ret.toString();
    }

    /**
     * Runs once at class load. It records session_id and seg_id with requirement type 3 (Thrift's
     * default kind) and their type codes, makes the map read-only, and registers it with
     * FieldMetaData under this class.
     */
    static 
    {
        Map tmpMap = new EnumMap(DeleteSegmentArgsField.class);
        tmpMap.put(DeleteSegmentArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(DeleteSegmentArgsField.SEG_ID, new FieldMetaData("seg_id", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeleteSegmentArgs.class, metaDataMap);
    }
}
