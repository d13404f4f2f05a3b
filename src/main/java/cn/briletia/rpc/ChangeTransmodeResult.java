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
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result of change_transmode. see, ue and ae are nested structs under ids 1 to 3, and b(g) writes
 * at most one of them.
 */
public class ChangeTransmodeResult
implements a.a.c.b_2, Serializable, Cloneable
{
    private static final k STRUCT_DESC = new k("change_transmode_result");
    private static final c SEE_FIELD_DESC = new c("see", (byte) 12, (short) 1);
    private static final c UE_FIELD_DESC = new c("ue", (byte) 12, (short) 2);
    private static final c AE_FIELD_DESC = new c("ae", (byte) 12, (short) 3);
    public SessionExpiredException see;
    public UeResult ue;
    public ViolationException ae;

    public static final Map metaDataMap;

    public ChangeTransmodeResult()
    {
    }

    public ChangeTransmodeResultField fieldForId(int fieldId)
    {
        return ChangeTransmodeResultField.findByThriftId(fieldId);
    }

    /**
     * Reads until a field with type code 0. Each matching field is replaced by a fresh object read
     * from the stream, so several fields can end up set after a read.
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
            // field null.
            switch(_field.c)
            {
                case 1:
                    if (_field.b == 12)
                    {
                        see = new SessionExpiredException();
                        see.a(_iprot);
                    } else
                    {
                        i.a(_iprot, _field.b);
                    }
                    break;

                case 2:
                    if (_field.b == 12)
                    {
                        ue = new UeResult();
                        ue.a(_iprot);
                    } else
                    {
                        i.a(_iprot, _field.b);
                    }
                    break;

                case 3:
                    if (_field.b == 12)
                    {
                        ae = new ViolationException();
                        ae.a(_iprot);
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

    public boolean isSetSee()
    {
        return see != null;
    }

    public int compareTo(Object that)
    {
        return compareToTyped((ChangeTransmodeResult)that);
    }

    /**
     * Throws ClassCastException for an f that is not a ChangeTransmodeResultField.
     */
    public boolean a(f fieldID)
    {
        return isSet((ChangeTransmodeResultField)fieldID);
    }

    /**
     * Each field matches only if both sides are null, or both are present and equal by the nested
     * type's own comparison.
     */
    public boolean isEqualTo(ChangeTransmodeResult that)
    {
        if (that == null)
        {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = that.isSetSee();
        if (this_present_see || that_present_see)
        {
            if (!(this_present_see && that_present_see && see.isEqualTo(that.see)))
            {
                return false;
            }
        }
        boolean this_present_ue = isSetUe();
        boolean that_present_ue = that.isSetUe();
        if (this_present_ue || that_present_ue)
        {
            if (!(this_present_ue && that_present_ue && ue.equalsStruct(that.ue)))
            {
                return false;
            }
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = that.isSetAe();
        if (this_present_ae || that_present_ae)
        {
            if (!(this_present_ae && that_present_ae && ae.equalsStruct(that.ae)))
            {
                return false;
            }
        }
        return true;
    }

    public boolean isSet(ChangeTransmodeResultField fields_)
    {
        if (fields_ == null)
        {
            throw new IllegalArgumentException();
        }
        switch (fields_)
        {
            case SEE:
                return isSetSee();

            case UE:
                return isSetUe();

            case AE:
                return isSetAe();
        }
        throw new IllegalStateException();
    }

    /**
     * For each field in id order, null sorts before set, then the nested values are compared
     * through c_2.a. A null other throws NullPointerException.
     */
    public int compareToTyped(ChangeTransmodeResult other)
    {
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetSee())
        {
            lastComparison = c_2.a(see, other.see);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetUe())
        {
            lastComparison = c_2.a(ue, other.ue);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetAe())
        {
            lastComparison = c_2.a(ae, other.ae);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    public f b(int fieldId)
    {
        return fieldForId(fieldId);
    }

    public void validate()
    {
    }

    /**
     * The priority is see, then ue, then ae, and every later field that is set is dropped. For
     * example, a result with both see and ue set reads back with ue null. Unlike the args classes,
     * this does not call validate().
     */
    public void b(g _oprot)
    {
        _oprot.a(STRUCT_DESC);
        // Only the first field that is set gets written.
        if (isSetSee())
        {
            _oprot.a(SEE_FIELD_DESC);
            see.b(_oprot);
            _oprot.c();
        } else
        if (isSetUe())
        {
            _oprot.a(UE_FIELD_DESC);
            ue.b(_oprot);
            _oprot.c();
        } else
        if (isSetAe())
        {
            _oprot.a(AE_FIELD_DESC);
            ae.b(_oprot);
            _oprot.c();
        }
        _oprot.d();
        _oprot.b();
    }

    public boolean isSetUe()
    {
        return ue != null;
    }

    public boolean isSetAe()
    {
        return ae != null;
    }

    public boolean equals(Object that)
    {
        if (that == null)
        {
            return false;
        }
        if (that instanceof ChangeTransmodeResult)
        {
            return isEqualTo((ChangeTransmodeResult)that);
        } else
        {
            return false;
        }
    }

    /**
     * A constant keeps hashCode consistent with isEqualTo whatever fields are set.
     */
    public int hashCode()
    {
        return 0;
    }

    public String toString()
    {
        StringBuilder ret = new StringBuilder(
            "change_transmode_result(");
        ret.append("see:");
        if (see == null)
        {
            ret.append("null");
        } else
        {
            ret.append(see);
        }
        ret.append(", ");
        ret.append("ue:");
        if (ue == null)
        {
            ret.append("null");
        } else
        {
            ret.append(ue);
        }
        ret.append(", ");
        ret.append("ae:");
        if (ae == null)
        {
            ret.append("null");
        } else
        {
            ret.append(ae);
        }
        ret.append(")");
        return ret.toString();
    }

    static 
    {
        // EnumMap keeps the order see, ue, ae. The unmodifiable wrapper is what metaDataMap
        // exposes.
        Map tmpMap = new EnumMap(ChangeTransmodeResultField.class);
        tmpMap.put(ChangeTransmodeResultField.SEE, new b_2("see", (byte)3, new a.a.c.a.c((byte)12)));
        tmpMap.put(ChangeTransmodeResultField.UE, new b_2("ue", (byte)3, new a.a.c.a.c((byte)12)));
        tmpMap.put(ChangeTransmodeResultField.AE, new b_2("ae", (byte)3, new a.a.c.a.c((byte)12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b_2.a(ChangeTransmodeResult.class, metaDataMap);
    }
}
