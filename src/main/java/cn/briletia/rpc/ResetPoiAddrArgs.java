package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Argument struct for reset_poi_addr, with a String session id as field 1 and an int poi id as
 * field 2.
 */
public class ResetPoiAddrArgs implements a.a.c.b_2, Serializable, Cloneable
{
    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("reset_poi_addr_args");

    private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte) 11,
            (short) 1);

    private static final a.a.c.b.c POI_ID_FIELD_DESC = new a.a.c.b.c("poi_id", (byte) 8, (short) 2);

    public static final Map metaDataMap;

    private static final int __POIID_ISSET_ID = 0;

    /**
     * A single bit for poiId at index 0. sessionId uses null as its unset state.
     */
    private BitSet issetBitfield;

    public String sessionId;

    public int poiId;

    public ResetPoiAddrArgs()
    {
        // The bit starts cleared, so poiId reports unset until it is set or read.
        this.issetBitfield = new BitSet(1);
    }

    public ResetPoiAddrArgsField fieldForId(int fieldId)
    {
        return ResetPoiAddrArgsField.findByThriftId(fieldId);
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
            // A known id with a different type code is skipped and leaves the field unchanged. A
            // repeated field keeps the last value read.
            switch (schemeField.c)
            {
                case 1: // SESSION_ID
                    if (schemeField.b == 11)
                    {
                        this.sessionId = iprot.y();
                    }
                    else
                    {
                        a.a.c.b.i.a(iprot, schemeField.b);
                    }
                    break;
                case 2: // POI_ID
                    if (schemeField.b == 8)
                    {
                        this.poiId = iprot.v();
                        // The bit is raised only after a successful read, so a throwing read
                        // leaves poiId unset.
                        setPoiIdIsSet(true);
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
        // sessionId is omitted when null, and read back by this class it stays null.
        if (this.sessionId != null)
        {
            oprot.a(SESSION_ID_FIELD_DESC);
            oprot.a(this.sessionId);
            oprot.c();
        }
        // poiId is written even when its bit is clear. An unset poiId goes out as 0 and this class
        // reads it back as set to 0.
        oprot.a(POI_ID_FIELD_DESC);
        oprot.a(this.poiId);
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

    public boolean equalsTo(ResetPoiAddrArgs that)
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

        // Compared by value only, ignoring the set bit, so an unset poiId equals one set to 0.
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
        // Throws ClassCastException for an argument of any other type.
        return compareToTyped((ResetPoiAddrArgs) otherObject);
    }

    /**
     * Compares sessionId and then poiId. An unset field sorts before a set one, and values are
     * compared only when both are set.
     */
    public int compareToTyped(ResetPoiAddrArgs other)
    {
        // This is reached only for two different subclasses, which are ordered by class name. A
        // null other throws NullPointerException.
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
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetPoiId())
        {
            lastComparison = c_2.a(this.poiId, other.poiId);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Throws IllegalArgumentException on null. IllegalStateException can be reached only if a
     * constant is added without a case.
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
    public boolean a(a.a.c.f field)
    {
        // A field constant from another enum throws ClassCastException.
        return isSet((ResetPoiAddrArgsField) field);
    }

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

    static
    {
        // Built mutable, then wrapped read-only before it is published and registered.
        Map<ResetPoiAddrArgsField, a.a.c.a.b_2> tmpMap = new EnumMap<ResetPoiAddrArgsField, a.a.c.a.b_2>(
                ResetPoiAddrArgsField.class);
        tmpMap.put(ResetPoiAddrArgsField.SESSION_ID, new a.a.c.a.b_2("session_id",
                (byte) 3, new a.a.c.a.c((byte) 11)));
        tmpMap.put(ResetPoiAddrArgsField.POI_ID,
                new a.a.c.a.b_2("poi_id", (byte) 3, new a.a.c.a.c((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(ResetPoiAddrArgs.class, metaDataMap);
    }

}
