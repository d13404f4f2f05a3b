package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Argument struct for query_weekly_summaries. It carries a String session id, a long time, and int
 * city id and count as fields 1 to 4.
 */
public class QueryWeeklySummariesArgs implements a.a.c.b_2, Serializable, Cloneable
{
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_weekly_summaries_args");

    private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte) 11, (short) 1);

    private static final a.a.c.b.c TIME_FIELD_DESC = new a.a.c.b.c("time", (byte) 10, (short) 2);

    private static final a.a.c.b.c CITY_ID_FIELD_DESC = new a.a.c.b.c("city_id", (byte) 8, (short) 3);

    private static final a.a.c.b.c COUNT_FIELD_DESC = new a.a.c.b.c("count", (byte) 8, (short) 4);

    /**
     * Read-only field metadata keyed by QueryWeeklySummariesArgsField. It is filled once in the
     * static block at the end of the class.
     */
    public static final Map metaDataMap;

    private static final int __TIME_ISSET_ID = 0;

    private static final int __CITYID_ISSET_ID = 1;

    private static final int __COUNT_ISSET_ID = 2;

    /**
     * Holds one bit per primitive field, indexed by the __*_ISSET_ID constants. sessionId has no
     * bit because null already marks it unset.
     */
    private BitSet issetBitfield;

    public String sessionId;

    public long time;

    public int cityId;

    public int count;

    public QueryWeeklySummariesArgs()
    {
        // Three bits cover time, cityId and count. All start cleared, so a new instance reports
        // every field unset.
        this.issetBitfield = new BitSet(3);
    }

    /**
     * Returns null for any id other than 1 to 4.
     */
    public QueryWeeklySummariesArgsField fieldForId(int fieldId)
    {
        return QueryWeeklySummariesArgsField.findByThriftId(fieldId);
    }

    // Reads the struct's fields from the protocol, skipping unknown or mistyped ones
    @Override
    public void a(a.a.c.b.g iprot) throws a.a.c.e
    {
        iprot.i();
        while (true)
        {
            a.a.c.b.c schemeField = iprot.k();
            if (schemeField.b == 0)
            {
                break;
            }
            // A known id with a different type code goes to the skip path, leaving the value and
            // its set bit unchanged. A field repeated in the input keeps the last value read.
            switch (schemeField.c)
            {
                case 1:
                    if (schemeField.b == 11)
                    {
                        this.sessionId = iprot.y();
                    }
                    else
                    {
                        a.a.c.b.i.a(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 10)
                    {
                        this.time = iprot.w();
                        // The bit is raised only after the value has been read, so a read that
                        // throws leaves time reported unset.
                        setTimeIsSet(true);
                    }
                    else
                    {
                        a.a.c.b.i.a(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if (schemeField.b == 8)
                    {
                        this.cityId = iprot.v();
                        setCityIdIsSet(true);
                    }
                    else
                    {
                        a.a.c.b.i.a(iprot, schemeField.b);
                    }
                    break;
                case 4:
                    if (schemeField.b == 8)
                    {
                        this.count = iprot.v();
                        setCountIsSet(true);
                    }
                    else
                    {
                        a.a.c.b.i.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    a.a.c.b.i.a(iprot, schemeField.b);
            }
            iprot.l();
        }
        iprot.j();

        validate();
    }

    // Writes the struct's fields to the protocol
    @Override
    public void b(a.a.c.b.g oprot)
    {
        validate();

        oprot.a(STRUCT_DESC);
        // sessionId is omitted when null, and read back by this class it stays null and therefore
        // unset.
        if (this.sessionId != null)
        {
            oprot.a(SESSION_ID_FIELD_DESC);
            oprot.a(this.sessionId);
            oprot.c();
        }
        // Primitive fields are written whether or not their bit is raised. A never-set time goes
        // out as 0, and this class reads it back as set to 0.
        oprot.a(TIME_FIELD_DESC);
        oprot.a(this.time);
        oprot.c();
        oprot.a(CITY_ID_FIELD_DESC);
        oprot.a(this.cityId);
        oprot.c();
        oprot.a(COUNT_FIELD_DESC);
        oprot.a(this.count);
        oprot.c();
        oprot.d();
        oprot.b();
    }

    @Override
    public a.a.c.f b(int fieldId)
    {
        return fieldForId(fieldId);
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

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if (that instanceof QueryWeeklySummariesArgs)
            return this.equalsTo((QueryWeeklySummariesArgs) that);
        return false;
    }

    public boolean equalsTo(QueryWeeklySummariesArgs that)
    {
        if (that == null)
            return false;

        // Two null sessionIds count as equal, and exactly one null counts as unequal.
        boolean this_present_sessionId = true && this.isSetSessionId();
        boolean that_present_sessionId = true && that.isSetSessionId();
        if (this_present_sessionId || that_present_sessionId)
        {
            if (!(this_present_sessionId && that_present_sessionId))
                return false;
            if (!this.sessionId.equals(that.sessionId))
                return false;
        }

        // Primitives are compared by value only and set bits are ignored, so an unset count equals
        // a count set to 0.
        if (this.time != that.time)
            return false;

        if (this.cityId != that.cityId)
            return false;

        if (this.count != that.count)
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
        // Throws ClassCastException for an argument of any other type.
        return compareToTyped((QueryWeeklySummariesArgs) otherObject);
    }

    /**
     * Compares field by field in id order. At each field an unset value sorts before a set one,
     * since Boolean false orders before true. Values are compared only when both sides are set.
     */
    public int compareToTyped(QueryWeeklySummariesArgs other)
    {
        // This is reached only for two different subclasses, which are ordered by class name. A
        // null other throws NullPointerException here.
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
            lastComparison = c_2.a(this.sessionId, other.sessionId);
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
            lastComparison = c_2.a(this.time, other.time);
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
            lastComparison = c_2.a(this.cityId, other.cityId);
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
            lastComparison = c_2.a(this.count, other.count);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Throws IllegalArgumentException on null. The trailing IllegalStateException can be reached
     * only if a constant is added to the enum without a case here.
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

    @Override
    public boolean a(a.a.c.f field)
    {
        // A field constant from another enum throws ClassCastException.
        return isSet((QueryWeeklySummariesArgsField) field);
    }

    /**
     * Returns true if field sessionId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSessionId()
    {
        return this.sessionId != null;
    }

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
     * There is no bit to update here: a non-null value is what marks sessionId set, and passing
     * null clears it.
     */
    public QueryWeeklySummariesArgs setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Raises the matching bit and returns this, so setter calls can be chained.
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

    static
    {
        // Built in a mutable EnumMap, then wrapped read-only before it is assigned to metaDataMap
        // and registered.
        Map<QueryWeeklySummariesArgsField, a.a.c.a.b_2> tmpMap = new EnumMap<QueryWeeklySummariesArgsField, a.a.c.a.b_2>(
                QueryWeeklySummariesArgsField.class);
        tmpMap.put(QueryWeeklySummariesArgsField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte) 3,
                new a.a.c.a.c((byte) 11)));
        tmpMap.put(QueryWeeklySummariesArgsField.TIME,
                new a.a.c.a.b_2("time", (byte) 3, new a.a.c.a.c(
                        (byte) 10)));
        tmpMap.put(QueryWeeklySummariesArgsField.CITY_ID, new a.a.c.a.b_2("city_id", (byte) 3, new a.a.c.a.c(
                (byte) 8)));
        tmpMap.put(QueryWeeklySummariesArgsField.COUNT, new a.a.c.a.b_2("count", (byte) 3, new a.a.c.a.c(
                (byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(QueryWeeklySummariesArgs.class,
                metaDataMap);
    }

}
