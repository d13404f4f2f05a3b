/*
 * Holds the two request values for resetting a POI address, a session id string and a 32-bit POI
 * id, and converts them to and from a Thrift protocol stream. read scans field headers up to the
 * stop marker, keeps ids 1 and 2 when their wire types match, skips everything else, and raises a
 * one-bit presence flag when poiId arrives. write emits the session id only when it is non-null
 * and emits poiId every time. Equality, ordering and isSet lookups build on the same presence
 * rules, and the static block registers the field metadata at class load.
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

public class ResetPoiAddrArgs implements RpcStruct, Serializable, Cloneable
{
    private static final TStruct STRUCT_DESC = new TStruct("reset_poi_addr_args");

    /**
     * Wire type 11 (string) with id 1 and wire type 8 (32-bit int) with id 2; both must match the
     * read cases and ResetPoiAddrArgsField.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11,
            (short) 1);

    private static final TField POI_ID_FIELD_DESC = new TField("poi_id", (byte) 8, (short) 2);

    public static final Map metaDataMap;

    /**
     * The only presence bit. An int cannot be null, so this bit is what tells a real 0 apart from
     * an untouched default.
     */
    private static final int __POIID_ISSET_ID = 0;

    private BitSet issetBitfield;

    public String sessionId;

    public int poiId;

    public ResetPoiAddrArgs()
    {
        // One cleared flag. Code that assigns the public poiId directly must also call
        // setPoiIdIsSet(true) for isSetPoiId and compareToTyped to see the value.
        this.issetBitfield = new BitSet(1);
    }

    public ResetPoiAddrArgsField fieldForId(int fieldId)
    {
        return ResetPoiAddrArgsField.findByThriftId(fieldId);
    }

    // Reads the struct's fields from the protocol, skipping unknown or mistyped ones
    @Override
    public void read(TProtocol iprot) throws TException
    {
        iprot.readStructBegin();
        while (true)
        {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker that ends the field loop.
            if (schemeField.type == 0)
            {
                break;
            }
            switch (schemeField.id)
            {
                case 1: // SESSION_ID
                    if (schemeField.type == 11)
                    {
                        this.sessionId = iprot.readString();
                    }
                    else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // POI_ID
                    // A mismatched type, such as a string under id 2, is skipped and leaves poiId
                    // and its bit as they were.
                    if (schemeField.type == 8)
                    {
                        this.poiId = iprot.readI32();
                        setPoiIdIsSet(true);
                    }
                    else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        validate();
    }

    // Writes the struct's fields to the protocol
    @Override
    public void write(TProtocol oprot) throws TException
    {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (this.sessionId != null)
        {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        // poiId is written even when its bit is clear, so an unset id goes out as 0 and the reader
        // marks it as set.
        oprot.writeFieldBegin(POI_ID_FIELD_DESC);
        oprot.writeI32(this.poiId);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }


    /**
     * Returns true if field poiId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiId()
    {
        return this.issetBitfield.get(__POIID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value)
    {
        this.issetBitfield.set(__POIID_ISSET_ID, value);
    }

    /**
     * Returns true if field sessionId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSessionId()
    {
        return this.sessionId != null;
    }

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if (that instanceof ResetPoiAddrArgs)
            return this.equalsTo((ResetPoiAddrArgs) that);
        return false;
    }

    /**
     * poiId is compared by value alone, so an explicitly set 0 equals an unset default.
     */
    public boolean equalsTo(ResetPoiAddrArgs that)
    {
        if (that == null)
            return false;

        boolean this_present_sessionId = true && this.isSetSessionId();
        boolean that_present_sessionId = true && that.isSetSessionId();
        if (this_present_sessionId || that_present_sessionId)
        {
            if (!(this_present_sessionId && that_present_sessionId))
                return false;
            if (!this.sessionId.equals(that.sessionId))
                return false;
        }

        if (this.poiId != that.poiId)
            return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    public int compareTo(Object otherObject)
    {
        return compareToTyped((ResetPoiAddrArgs) otherObject);
    }

    /**
     * Example: with equal session ids and only this side's poiId bit set, Boolean true against
     * false gives 1. other must be non-null.
     */
    public int compareToTyped(ResetPoiAddrArgs other)
    {
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetSessionId())
        {
            lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetPoiId())
        {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Null is rejected with IllegalArgumentException; the final throw is reached only by a
     * constant this switch does not list.
     */
    public boolean isSet(ResetPoiAddrArgsField field)
    {
        if (field == null)
        {
            throw new IllegalArgumentException();
        }

        switch (field)
        {
            case SESSION_ID:
                return isSetSessionId();
            case POI_ID:
                return isSetPoiId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(TFieldIdEnum field)
    {
        return isSet((ResetPoiAddrArgsField) field);
    }

    /**
     * A new instance prints as reset_poi_addr_args(session_id:null, poi_id:0).
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("reset_poi_addr_args(");

        sb.append("session_id:");
        if (this.sessionId == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.sessionId);
        }
        sb.append(", ");
        sb.append("poi_id:");
        sb.append(this.poiId);
        sb.append(")");
        return sb.toString();
    }

    public void validate()
    {
    }

    /**
     * Registers both fields at class load with Thrift's default requirement code 3 and the same
     * wire types as the descriptors.
     */
    static
    {
        Map<ResetPoiAddrArgsField, FieldMetaData> tmpMap = new EnumMap<ResetPoiAddrArgsField, FieldMetaData>(
                ResetPoiAddrArgsField.class);
        tmpMap.put(ResetPoiAddrArgsField.SESSION_ID, new FieldMetaData("session_id",
                (byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(ResetPoiAddrArgsField.POI_ID,
                new FieldMetaData("poi_id", (byte) 3, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ResetPoiAddrArgs.class, metaDataMap);
    }

}
