/*
 * Holds the outcome of change_transmode as three nested structs, see, ue and ae, and converts it
 * to and from a Thrift TProtocol stream. read fills whichever fields appear by handing the stream
 * to each nested type's own read. write picks one set field and hands the stream to that field's
 * write. A field counts as set when it is non-null, and isEqualTo and compareToTyped walk the
 * fields in id order. ChangeTransmodeResultField backs the generic isSet and fieldForId paths, and
 * the static block registers the metadata at class load.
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result of change_transmode. see, ue and ae are nested structs under ids 1 to 3, and write writes
 * at most one of them.
 */
public class ChangeTransmodeResult
implements RpcStruct, Serializable, Cloneable
{
    private static final TStruct STRUCT_DESC = new TStruct("change_transmode_result");
    /**
     * Every descriptor uses type code 12, Thrift's struct type, which is the only code read
     * accepts for these ids.
     */
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);
    public SessionExpiredException see;
    public UeResult ue;
    public ViolationException ae;

    public static final Map metaDataMap;

    public ChangeTransmodeResult()
    {
    }

    /**
     * Returns null for any id outside 1 to 3.
     */
    public ChangeTransmodeResultField fieldForId(int fieldId)
    {
        return ChangeTransmodeResultField.findByThriftId(fieldId);
    }

    /**
     * Reads until the stop marker (type 0). Nothing is cleared first, so fields absent from the
     * stream keep their earlier value. A stream that carries several of the ids fills all of them,
     * even though write never sends more than one.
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
            // field null.
            switch(_field.id)
            {
                case 1:
                    if (_field.type == 12)
                    {
                        // A fresh instance is built for each occurrence, so a repeated id replaces
                        // the earlier object instead of merging into it.
                        see = new SessionExpiredException();
                        see.read(_iprot);
                    } else
                    {
                        TProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                case 2:
                    if (_field.type == 12)
                    {
                        ue = new UeResult();
                        ue.read(_iprot);
                    } else
                    {
                        TProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;

                case 3:
                    if (_field.type == 12)
                    {
                        ae = new ViolationException();
                        ae.read(_iprot);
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

    public boolean isSetSee()
    {
        return see != null;
    }

    public int compareTo(Object that)
    {
        return compareToTyped((ChangeTransmodeResult)that);
    }

    /**
     * Casts to ChangeTransmodeResultField, so a field constant from another struct's enum throws
     * ClassCastException.
     */
    public boolean isSet(TFieldIdEnum fieldID)
    {
        return isSet((ChangeTransmodeResultField)fieldID);
    }

    /**
     * Each pair matches when both are null, or when both are set and agree through the nested
     * type's own comparison method: isEqualTo for see, deepEquals for ue and equalsStruct for ae.
     * A null that returns false.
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
            if (!(this_present_ue && that_present_ue && ue.deepEquals(that.ue)))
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

    /**
     * Throws IllegalArgumentException on null. All three constants have a case, so the final throw
     * is reached only by a constant that has none.
     */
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
     * through TBaseHelper.compareTo. A null other throws NullPointerException.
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
            lastComparison = TBaseHelper.compareTo(see, other.see);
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
            lastComparison = TBaseHelper.compareTo(ue, other.ue);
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
            lastComparison = TBaseHelper.compareTo(ae, other.ae);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }


    public void validate()
    {
    }

    /**
     * The chain ranks see over ue over ae. With see and ue both set, only see goes out, and
     * reading those bytes back gives ue null, so such an object does not survive a round trip.
     * With no field set, the struct holds only the stop marker.
     */
    public void write(TProtocol _oprot) throws TException
    {
        _oprot.writeStructBegin(STRUCT_DESC);
        // Only the first field that is set gets written.
        if (isSetSee())
        {
            _oprot.writeFieldBegin(SEE_FIELD_DESC);
            see.write(_oprot);
            _oprot.writeFieldEnd();
        } else
        if (isSetUe())
        {
            _oprot.writeFieldBegin(UE_FIELD_DESC);
            ue.write(_oprot);
            _oprot.writeFieldEnd();
        } else
        if (isSetAe())
        {
            _oprot.writeFieldBegin(AE_FIELD_DESC);
            ae.write(_oprot);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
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

    public int hashCode()
    {
        return 0;
    }

    /**
     * Prints all three fields, with null ones as the word null, whichever one write would send.
     */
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

    /**
     * Runs once at class load. It records each field with requirement type 3 (Thrift's default
     * kind) and struct type code 12, wraps the map read-only, and registers it with FieldMetaData
     * under this class.
     */
    static 
    {
        Map tmpMap = new EnumMap(ChangeTransmodeResultField.class);
        tmpMap.put(ChangeTransmodeResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
        tmpMap.put(ChangeTransmodeResultField.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
        tmpMap.put(ChangeTransmodeResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ChangeTransmodeResult.class, metaDataMap);
    }
}
