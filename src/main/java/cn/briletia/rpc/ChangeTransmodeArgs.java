/*
 * Holds the three arguments of the change_transmode call (a session id string, a segment id int
 * and a travel mode) and converts them to and from a Thrift TProtocol stream. read walks the
 * incoming fields until the stop marker, matches each one by id and type code, and fills the
 * public fields. write emits the fields in id order using the static descriptors. Set state lives
 * in two places: null checks for sessionId and newMode, and bit 0 of a BitSet for the primitive
 * segId. ChangeTransmodeArgsField names the fields for the generic isSet and fieldForId paths, and
 * the static block registers the field metadata once at class load.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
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
 * Arguments for change_transmode. The type codes checked in read repeat the codes in the
 * descriptors below, so changing one means changing the other.
 */
public class ChangeTransmodeArgs
implements RpcStruct, Serializable, Cloneable
{
    /**
     * Each TField carries the wire name, the Thrift type code (11 for string, 8 for i32) and the
     * field id that write puts in front of the value.
     */
    private static final TStruct STRUCT_DESC = new TStruct("change_transmode_args");
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);
    private static final TField SEG_ID_FIELD_DESC = new TField("seg_id", (byte) 8, (short) 2);
    private static final TField NEW_MODE_FIELD_DESC = new TField("new_mode", (byte) 8, (short) 3);
    public String sessionId;
    public int segId;
    // Records whether segId has been assigned.
    private BitSet __isset_bit_vector = new BitSet(1);
    public TravelMode newMode;

    public static final Map metaDataMap;

    public ChangeTransmodeArgs()
    {
    }

    /**
     * Besides assigning the value, this marks segId as set. That bit is the only way isSetSegId
     * and compareToTyped can tell an assigned 0 from the default 0.
     */
    public ChangeTransmodeArgs setSegId(int seg_id)
    {
        this.segId = seg_id;
        setSegIdIsSet(true);
        return this;
    }

    public ChangeTransmodeArgs setNewMode(TravelMode new_mode)
    {
        this.newMode = new_mode;
        return this;
    }

    public ChangeTransmodeArgs setSessionId(String session_id)
    {
        this.sessionId = session_id;
        return this;
    }

    /**
     * Loops until readFieldBegin returns type 0, Thrift's stop marker, so an empty struct changes
     * nothing. Fields are not cleared first, so reading into a used instance keeps any field that
     * is absent from the stream. If an id appears twice, the later value overwrites the earlier
     * one.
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
                        // The bit is set only after readI32 returns, so a read that throws leaves
                        // segId marked unset.
                        setSegIdIsSet(true);
                    } else
                    {
                        TProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                case 3:
                    if (_field.type == 8)
                    {
                        // The wire carries the mode's integer code, the same value write writes
                        // with getCode().
                        newMode = TravelMode.forCode(_iprot.readI32());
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
        // validate has an empty body, so no field is required once reading ends.
        validate();
    }

    /**
     * Clearing the bit does not reset segId, and write still emits whatever value segId holds.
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
        return compareToTyped((ChangeTransmodeArgs)that);
    }

    /**
     * Casts to ChangeTransmodeArgsField, so a field constant from another struct's enum throws
     * ClassCastException.
     */
    public boolean isSet(TFieldIdEnum fieldID)
    {
        return isSet((ChangeTransmodeArgsField)fieldID);
    }

    /**
     * sessionId and newMode match when both are null, or when both are set and equal. segId is
     * compared by value alone, so its isset bit plays no part here, unlike in compareToTyped.
     */
    public boolean isEqualTo(ChangeTransmodeArgs that)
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
            }
            boolean this_present_newMode = isSetNewMode();
            boolean that_present_newMode = that.isSetNewMode();
            if (this_present_newMode || that_present_newMode)
            {
                if (!(this_present_newMode && that_present_newMode && newMode.equals(that.newMode)))
                {
                    return false;
                }
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Dispatches to the per-field check and throws IllegalArgumentException on null. The trailing
     * IllegalStateException is reached only by a constant that has no case.
     */
    public boolean isSet(ChangeTransmodeArgsField fields_)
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

            case NEW_MODE:
                return isSetNewMode();
        }
        throw new IllegalStateException();
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise the fields are compared in
     * id order: Boolean.compareTo puts unset (false) before set, and values are compared only when
     * both sides are set. For example, this with sessionId null against other with sessionId "a"
     * returns a negative number before segId is looked at. A null other throws
     * NullPointerException from getClass.
     */
    public int compareToTyped(ChangeTransmodeArgs other)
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
        lastComparison = Boolean.valueOf(isSetNewMode()).compareTo(Boolean.valueOf(other.isSetNewMode()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetNewMode())
        {
            lastComparison = TBaseHelper.compareTo(newMode, other.newMode);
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
     * sessionId and newMode are left out when null, but seg_id is written every time. An unset
     * segId therefore goes out as 0 and reads back marked set.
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
        if (newMode != null)
        {
            _oprot.writeFieldBegin(NEW_MODE_FIELD_DESC);
            _oprot.writeI32(newMode.getValue());
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
    }

    public boolean isSetSegId()
    {
        return __isset_bit_vector.get(0);
    }

    public ChangeTransmodeArgsField findByThriftId(int fieldId)
    {
        return ChangeTransmodeArgsField.findByThriftId(fieldId);
    }

    public boolean isSetNewMode()
    {
        return newMode != null;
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
        if (that instanceof ChangeTransmodeArgs)
        {
            return isEqualTo((ChangeTransmodeArgs)that);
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
     * The text lists all three fields in id order and prints segId even when it is unset, where it
     * shows 0.
     */
    public String toString()
    {
        StringBuilder ret = new StringBuilder(
            "change_transmode_args(");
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
        ret.append(", ");
        ret.append("new_mode:");
        if (newMode == null)
        {
            ret.append("null");
        } else
        {
            ret.append(newMode);
        }
        ret.append(")");
        return ret.toString();
    }

    /**
     * Runs once at class load. It builds the metadata in enum order, giving each field requirement
     * type 3 (Thrift's default kind) and its value type code, wraps the map read-only, and
     * registers it with FieldMetaData so generic Thrift code can look it up by class. new_mode is
     * described as EnumMetaData with type code 16, Thrift's enum type, bound to TravelMode.
     */
    static 
    {
        Map tmpMap = new EnumMap(ChangeTransmodeArgsField.class);
        tmpMap.put(ChangeTransmodeArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ChangeTransmodeArgsField.SEG_ID, new FieldMetaData("seg_id", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(ChangeTransmodeArgsField.NEW_MODE, new FieldMetaData("new_mode", (byte)3, new EnumMetaData((byte)16, TravelMode.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChangeTransmodeArgs.class, metaDataMap);
    }
}
