/*
 * Holds the four request values for a weekly-summaries query: a session id string, a 64-bit time,
 * and two 32-bit ints for city id and count. It converts them to and from a Thrift protocol
 * stream. read walks field headers until the stop marker, stores each known id whose wire type
 * matches, and records presence of the three primitive fields in a bit set; the string counts as
 * present when it is non-null. write emits the same descriptors, so both directions agree on ids 1
 * to 4 and their wire types. Equality, ordering, toString and the isSet lookups build on those
 * presence rules, and the static block registers per-field metadata when the class loads.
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

public class QueryWeeklySummariesArgs implements RpcStruct, Serializable, Cloneable
{
    private static final TStruct STRUCT_DESC = new TStruct("query_weekly_summaries_args");

    /**
     * Each descriptor pairs a name with a Thrift wire type and a field id. Type 11 is a string, 10
     * a 64-bit integer and 8 a 32-bit integer, and ids 1 to 4 must match both the cases in read
     * and the constants in QueryWeeklySummariesArgsField.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short) 1);

    private static final TField TIME_FIELD_DESC = new TField("time", (byte) 10, (short) 2);

    private static final TField CITY_ID_FIELD_DESC = new TField("city_id", (byte) 8, (short) 3);

    private static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 4);

    /**
     * Unmodifiable map from each field constant to its metadata, filled in the static block at the
     * bottom; it is declared as a raw Map, so readers get untyped keys and values.
     */
    public static final Map metaDataMap;

    /**
     * Bit positions in issetBitfield. A primitive cannot be null, so these bits are what tell an
     * assigned 0 apart from an untouched default.
     */
    private static final int __TIME_ISSET_ID = 0;

    private static final int __CITYID_ISSET_ID = 1;

    private static final int __COUNT_ISSET_ID = 2;

    /**
     * Presence flags for time, cityId and count, indexed by the three constants above; sessionId
     * has no bit because null already means unset.
     */
    private BitSet issetBitfield;

    public String sessionId;

    public long time;

    public int cityId;

    public int count;

    public QueryWeeklySummariesArgs()
    {
        // Sized for three flags, all starting cleared, so a new instance reports a primitive field
        // as set only after a setter or read assigns it.
        this.issetBitfield = new BitSet(3);
    }

    /**
     * Maps a wire id to its field constant and returns null for ids outside 1 to 4, e.g.
     * fieldForId(5).
     */
    public QueryWeeklySummariesArgsField fieldForId(int fieldId)
    {
        return QueryWeeklySummariesArgsField.findByThriftId(fieldId);
    }

    // Reads the struct's fields from the protocol, skipping unknown or mistyped ones
    @Override
    public void read(TProtocol iprot) throws TException
    {
        iprot.readStructBegin();
        while (true)
        {
            TField schemeField = iprot.readFieldBegin();
            // Type 0 is Thrift's stop marker, so the loop ends only after the struct's last field
            // has been consumed.
            if (schemeField.type == 0)
            {
                break;
            }
            // Ids other than 1 to 4 fall to the default branch and are skipped, so extra fields in
            // the stream are passed over instead of failing the read.
            switch (schemeField.id)
            {
                case 1:
                    // A matching id with the wrong wire type is skipped rather than read. For
                    // example, a string arriving under id 3 leaves cityId and its bit as they
                    // were.
                    if (schemeField.type == 11)
                    {
                        this.sessionId = iprot.readString();
                    }
                    else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 10)
                    {
                        this.time = iprot.readI64();
                        // The bit is raised only after readI64 returns, so a read that throws here
                        // leaves the flag at its earlier value.
                        setTimeIsSet(true);
                    }
                    else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 8)
                    {
                        this.cityId = iprot.readI32();
                        setCityIdIsSet(true);
                    }
                    else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // count shares cityId's wire type 8, so only the field id tells the two apart.
                case 4:
                    if (schemeField.type == 8)
                    {
                        this.count = iprot.readI32();
                        setCountIsSet(true);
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
        // A null session id is left out entirely, and the reader then sees sessionId as null,
        // which means unset.
        if (this.sessionId != null)
        {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        // time, cityId and count are written unconditionally, even when their bits are clear. An
        // unset count therefore goes out as 0, and read on the other side marks it as set.
        oprot.writeFieldBegin(TIME_FIELD_DESC);
        oprot.writeI64(this.time);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
        oprot.writeI32(this.cityId);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(COUNT_FIELD_DESC);
        oprot.writeI32(this.count);
        oprot.writeFieldEnd();
        // The stop marker has to come before writeStructEnd so that the loop in read can
        // terminate.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }


    /**
     * Returns true if field time is set (has been assigned a value) and false otherwise
     */
    public boolean isSetTime()
    {
        return this.issetBitfield.get(__TIME_ISSET_ID);
    }

    public void setTimeIsSet(boolean value)
    {
        this.issetBitfield.set(__TIME_ISSET_ID, value);
    }

    /**
     * Returns true if field count is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCount()
    {
        return this.issetBitfield.get(__COUNT_ISSET_ID);
    }

    public void setCountIsSet(boolean value)
    {
        this.issetBitfield.set(__COUNT_ISSET_ID, value);
    }

    /**
     * Returns true if field cityId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCityId()
    {
        return this.issetBitfield.get(__CITYID_ISSET_ID);
    }

    public void setCityIdIsSet(boolean value)
    {
        this.issetBitfield.set(__CITYID_ISSET_ID, value);
    }

    /**
     * Null and objects of other types are unequal; instances of this class or a subclass are
     * passed to equalsTo.
     */
    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if (that instanceof QueryWeeklySummariesArgs)
            return this.equalsTo((QueryWeeklySummariesArgs) that);
        return false;
    }

    /**
     * sessionId is compared by presence and then by content, but time, cityId and count are
     * compared by value alone without their isset bits. An instance whose count was set to 0
     * therefore equals one whose count was never set.
     */
    public boolean equalsTo(QueryWeeklySummariesArgs that)
    {
        if (that == null)
            return false;

        boolean this_present_sessionId = true && this.isSetSessionId();
        boolean that_present_sessionId = true && that.isSetSessionId();
        if (this_present_sessionId || that_present_sessionId)
        {
            // Exactly one side has a session id, so the two differ.
            if (!(this_present_sessionId && that_present_sessionId))
                return false;
            if (!this.sessionId.equals(that.sessionId))
                return false;
        }

        if (this.time != that.time)
            return false;

        if (this.cityId != that.cityId)
            return false;

        if (this.count != that.count)
            return false;

        return true;
    }

    /**
     * Every instance hashes to 0, which keeps hashCode consistent with equalsTo whatever the field
     * values.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * The argument is cast unchecked, so an argument of any other type throws ClassCastException.
     */
    public int compareTo(Object otherObject)
    {
        return compareToTyped((QueryWeeklySummariesArgs) otherObject);
    }

    /**
     * Walks the fields in id order. For each field, an unset value sorts before a set one because
     * Boolean false compares below true, and values are compared only when both sides are set.
     * Example: a with no sessionId against b with sessionId "x" returns -1 before time is looked
     * at. other must be non-null, since getClass is called on it.
     */
    public int compareToTyped(QueryWeeklySummariesArgs other)
    {
        // Objects of different runtime classes are ordered by class name before any field is read.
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
        lastComparison = Boolean.valueOf(isSetTime()).compareTo(other.isSetTime());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetTime())
        {
            lastComparison = TBaseHelper.compareTo(this.time, other.time);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityId()).compareTo(other.isSetCityId());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetCityId())
        {
            lastComparison = TBaseHelper.compareTo(this.cityId, other.cityId);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetCount())
        {
            lastComparison = TBaseHelper.compareTo(this.count, other.count);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Null is rejected with IllegalArgumentException. The trailing IllegalStateException is
     * reached only if the enum gains a constant that this switch does not list.
     */
    public boolean isSet(QueryWeeklySummariesArgsField field)
    {
        if (field == null)
        {
            throw new IllegalArgumentException();
        }

        switch (field)
        {
            case SESSION_ID:
                return isSetSessionId();
            case TIME:
                return isSetTime();
            case CITY_ID:
                return isSetCityId();
            case COUNT:
                return isSetCount();
        }
        throw new IllegalStateException();
    }

    /**
     * Bridge for the Thrift interface; a field constant from a different enum fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean isSet(TFieldIdEnum field)
    {
        return isSet((QueryWeeklySummariesArgsField) field);
    }

    /**
     * Returns true if field sessionId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSessionId()
    {
        return this.sessionId != null;
    }

    /**
     * Primitives print even when unset, so a new instance renders as
     * query_weekly_summaries_args(session_id:null, time:0, city_id:0, count:0).
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("query_weekly_summaries_args(");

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
        sb.append("time:");
        sb.append(this.time);
        sb.append(", ");
        sb.append("city_id:");
        sb.append(this.cityId);
        sb.append(", ");
        sb.append("count:");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Passing null clears the session id, because presence is tested as non-null; each setter
     * returns this so calls can be chained.
     */
    public QueryWeeklySummariesArgs setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Storing the value and raising its bit together keeps isSetTime in step with the field.
     * Assigning the public field directly leaves the bit untouched.
     */
    public QueryWeeklySummariesArgs setTime(long time)
    {
        this.time = time;
        setTimeIsSet(true);
        return this;
    }

    public QueryWeeklySummariesArgs setCityId(int cityId)
    {
        this.cityId = cityId;
        setCityIdIsSet(true);
        return this;
    }

    public QueryWeeklySummariesArgs setCount(int count)
    {
        this.count = count;
        setCountIsSet(true);
        return this;
    }

    public void validate()
    {
    }

    /**
     * Runs once at class load. Requirement code 3 is Thrift's default requirement level, and each
     * value type repeats the wire type used by the matching descriptor.
     */
    static
    {
        Map<QueryWeeklySummariesArgsField, FieldMetaData> tmpMap = new EnumMap<QueryWeeklySummariesArgsField, FieldMetaData>(
                QueryWeeklySummariesArgsField.class);
        tmpMap.put(QueryWeeklySummariesArgsField.SESSION_ID, new FieldMetaData("session_id", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(QueryWeeklySummariesArgsField.TIME,
                new FieldMetaData("time", (byte) 3, new FieldValueMetaData(
                        (byte) 10)));
        tmpMap.put(QueryWeeklySummariesArgsField.CITY_ID, new FieldMetaData("city_id", (byte) 3, new FieldValueMetaData(
                (byte) 8)));
        tmpMap.put(QueryWeeklySummariesArgsField.COUNT, new FieldMetaData("count", (byte) 3, new FieldValueMetaData(
                (byte) 8)));
        // The map is wrapped as unmodifiable before it is published and registered, so holders of
        // metaDataMap cannot change the entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryWeeklySummariesArgs.class,
                metaDataMap);
    }

}
