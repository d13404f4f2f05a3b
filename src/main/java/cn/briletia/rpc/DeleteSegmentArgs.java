package cn.briletia.rpc;

import a.a.c.a.b_2;
import a.a.c.b.c;
import a.a.c.b.g;
import a.a.c.b.i;
import a.a.c.b.k;
import a.a.c.c_2;
import a.a.c.e;
import a.a.c.f;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Arguments for delete_segment: session_id under id 1 and seg_id under id 2. The type codes
 * checked in a(g) must match the descriptors.
 */
public class DeleteSegmentArgs
implements a.a.c.b_2, Serializable, Cloneable
{
    private static final k STRUCT_DESC = new k("delete_segment_args");
    private static final c SESSION_ID_FIELD_DESC = new c("session_id", (byte) 11, (short) 1);
    private static final c SEG_ID_FIELD_DESC = new c("seg_id", (byte) 8, (short) 2);
    public String sessionId;
    /**
     * A primitive, so its presence is tracked in __isset_bit_vector rather than by null.
     */
    public int segId;
    // Records whether segId has been assigned.
    private BitSet __isset_bit_vector = new BitSet(1);

    public static final Map metaDataMap;

    public DeleteSegmentArgs()
    {
    }

    /**
     * Also sets the isset bit, so an explicit 0 counts as set.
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
     * Reads until a field with type code 0. A repeated id overwrites the earlier value.
     */
    public void a(g _iprot)
    throws e
    {
        _iprot.i();
        do
        {
            c _field = _iprot.k();
            if (_field.b == 0)
            {
                break;
            }
            // An unknown id, or a known id with another type code, goes to i.a and leaves that
            // field unset.
            switch(_field.c)
            {
                case 1:
                    if (_field.b == 11)
                    {
                        sessionId = _iprot.y();
                    } else
                    {
                        i.a(_iprot, _field.b);
                    }
                    break;

                case 2:
                    if (_field.b == 8)
                    {
                        segId = _iprot.v();
                        setSegIdIsSet(true);
                    } else
                    {
                        i.a(_iprot, _field.b);
                    }
                    break;

                default:
                    i.a(_iprot, _field.b);
                    break;
            }
            _iprot.l();
        } while (true);
        _iprot.j();
        validate();
    }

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

    public boolean a(f fieldID)
    {
        return isSet((DeleteSegmentArgsField)fieldID);
    }

    /**
     * sessionId equals only when both are null or both are equal strings. segId is compared by
     * value without its isset bit, so an unset segId equals an explicit 0 here, while
     * compareToTyped sorts the unset one first.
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
     * Unset sorts before set for each field in id order. A null other throws NullPointerException.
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
            lastComparison = c_2.a(sessionId, other.sessionId);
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
            lastComparison = c_2.a(segId, other.segId);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    public f b(int fieldId)
    {
        return findByThriftId(fieldId);
    }

    /**
     * segId is always written, so after a round trip isSetSegId is true even if the sender never
     * set it. A null sessionId is omitted.
     */
    public void b(g _oprot)
    {
        validate();
        _oprot.a(STRUCT_DESC);
        if (sessionId != null)
        {
            _oprot.a(SESSION_ID_FIELD_DESC);
            _oprot.a(sessionId);
            _oprot.c();
        }
        _oprot.a(SEG_ID_FIELD_DESC);
        _oprot.a(segId);
        _oprot.c();
        _oprot.d();
        _oprot.b();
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

    /**
     * A constant keeps hashCode consistent with isEqualTo.
     */
    public int hashCode()
    {
        return 0;
    }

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

    static 
    {
        // EnumMap keeps declaration order. Only the unmodifiable wrapper is published.
        Map tmpMap = new EnumMap(DeleteSegmentArgsField.class);
        tmpMap.put(DeleteSegmentArgsField.SESSION_ID, new b_2("session_id", (byte)3, new a.a.c.a.c((byte)11)));
        tmpMap.put(DeleteSegmentArgsField.SEG_ID, new b_2("seg_id", (byte)3, new a.a.c.a.c((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b_2.a(DeleteSegmentArgs.class, metaDataMap);
    }
}
