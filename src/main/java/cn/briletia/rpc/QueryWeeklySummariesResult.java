/*
 * Carries the outcome of a weekly-summaries call: a list of WeeklySummary structs under field id
 * 0, or one of three struct-typed values under ids 1 to 3. It moves that outcome to and from a
 * Thrift protocol stream. Each field counts as present when it is non-null, so no bit set is kept.
 * read accepts whatever combination arrives on the wire, while write emits at most one field,
 * chosen in the order success, see, ue, ae. Equality and ordering walk the four fields in that
 * same order and delegate to each nested type's own comparison.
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

public class QueryWeeklySummariesResult implements RpcStruct, Serializable, Cloneable
{
    private static final TStruct STRUCT_DESC = new TStruct(
            "query_weekly_summaries_result");

    /**
     * Type 15 is a Thrift list and type 12 a struct. The success field uses id 0, matching case 0
     * in read and the SUCCESS constant.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 15,
            (short) 0);

    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);

    private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);

    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);

    /**
     * Unmodifiable map from each field constant to its metadata, filled by the static block at the
     * bottom.
     */
    public static final Map metaDataMap;

    /**
     * Raw list that read fills with WeeklySummary objects. write casts each element to
     * WeeklySummary, so any other element type throws ClassCastException when written.
     */
    public List success;

    public SessionExpiredException see;

    public UeResult ue;

    public ViolationException ae;

    /**
     * Returns null for ids other than 0 to 3.
     */
    public QueryWeeklySummariesResultField fieldForId(int fieldId)
    {
        return QueryWeeklySummariesResultField.findByThriftId(fieldId);
    }

    // Reads the struct's fields from the protocol, skipping unknown or mistyped ones
    @Override
    public void read(TProtocol iprot) throws TException
    {
        iprot.readStructBegin();
        while (true)
        {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0)
            {
                break;
            }
            switch (schemeField.id)
            {
                case 0: // SUCCESS
                    if (schemeField.type == 15)
                    {
                        // The header's size both presizes the list and drives the loop. A size of
                        // 0 gives an empty but non-null list, which still counts as success being
                        // set.
                        TList listHeader = iprot.readListBegin();
                        this.success = new ArrayList(listHeader.size);
                        for (int index = 0; index < listHeader.size; ++index)
                        {
                            // Each element gets a fresh WeeklySummary that reads itself from the
                            // same protocol, so the stream advances past every nested struct in
                            // order.
                            WeeklySummary summary = new WeeklySummary();
                            summary.read(iprot);
                            this.success.add(summary);
                        }
                        iprot.readListEnd();
                    }
                    else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 1: // SEE
                    if (schemeField.type == 12)
                    {
                        // The struct is created here and then reads its own fields from the
                        // stream; ue and ae follow the same pattern.
                        this.see = new SessionExpiredException();
                        this.see.read(iprot);
                    }
                    else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // UE
                    if (schemeField.type == 12)
                    {
                        this.ue = new UeResult();
                        this.ue.read(iprot);
                    }
                    else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // AE
                    if (schemeField.type == 12)
                    {
                        this.ae = new ViolationException();
                        this.ae.read(iprot);
                    }
                    else
                    {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Unknown ids are skipped and leave the fields already read unchanged.
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        validate();
    }

    // Writes only the first set field to the protocol
    @Override
    public void write(TProtocol oprot) throws TException
    {
        oprot.writeStructBegin(STRUCT_DESC);

        // The else-if chain turns field order into a priority. If both success and see are set,
        // only success is written and see never reaches the wire.
        if (this.isSetSuccess())
        {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            // The list header declares struct elements (type 12) and the current size, which must
            // equal the number of elements written after it.
            oprot.writeListBegin(new TList((byte) 12, this.success.size()));
            for (WeeklySummary summary : (List<WeeklySummary>) this.success)
            {
                summary.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();

        }
        else if (this.isSetSee())
        {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.see.write(oprot);
            oprot.writeFieldEnd();
        }
        else if (this.isSetUe())
        {
            oprot.writeFieldBegin(UE_FIELD_DESC);
            this.ue.write(oprot);
            oprot.writeFieldEnd();
        }
        else if (this.isSetAe())
        {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }

        // With no field set, the struct consists of only the stop marker, and a reader gets back
        // all four fields null.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }


    /**
     * Returns true if field success is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSuccess()
    {
        return this.success != null;
    }

    /**
     * Returns true if field see is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSee()
    {
        return this.see != null;
    }

    /**
     * Returns true if field ue is set (has been assigned a value) and false otherwise
     */
    public boolean isSetUe()
    {
        return this.ue != null;
    }

    /**
     * Returns true if field ae is set (has been assigned a value) and false otherwise
     */
    public boolean isSetAe()
    {
        return this.ae != null;
    }

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if (that instanceof QueryWeeklySummariesResult)
            return this.equalsTo((QueryWeeklySummariesResult) that);
        return false;
    }

    /**
     * Each field must be present on both sides or absent on both. When present, success is
     * compared with List.equals and each nested struct with its own comparison method, which has a
     * different name for each type.
     */
    public boolean equalsTo(QueryWeeklySummariesResult that)
    {
        if (that == null)
            return false;

        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        if (this_present_success || that_present_success)
        {
            if (!(this_present_success && that_present_success))
                return false;
            if (!this.success.equals(that.success))
                return false;
        }

        boolean this_present_see = true && this.isSetSee();
        boolean that_present_see = true && that.isSetSee();
        if (this_present_see || that_present_see)
        {
            if (!(this_present_see && that_present_see))
                return false;
            if (!this.see.isEqualTo(that.see))
                return false;
        }

        boolean this_present_ue = true && this.isSetUe();
        boolean that_present_ue = true && that.isSetUe();
        if (this_present_ue || that_present_ue)
        {
            if (!(this_present_ue && that_present_ue))
                return false;
            if (!this.ue.deepEquals(that.ue))
                return false;
        }

        boolean this_present_ae = true && this.isSetAe();
        boolean that_present_ae = true && that.isSetAe();
        if (this_present_ae || that_present_ae)
        {
            if (!(this_present_ae && that_present_ae))
                return false;
            if (!this.ae.equalsStruct(that.ae))
                return false;
        }

        return true;
    }

    /**
     * Every instance hashes to 0, which stays consistent with equalsTo for any contents.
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
        return compareToTyped((QueryWeeklySummariesResult) otherObject);
    }

    /**
     * Uses the same presence-then-value order as the request structs, over success, see, ue and
     * ae, and leaves the value comparison to TBaseHelper. other must be non-null, since getClass
     * is called on it.
     */
    public int compareToTyped(QueryWeeklySummariesResult other)
    {
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
                other.isSetSuccess());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetSuccess())
        {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSee()).compareTo(
                other.isSetSee());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetSee())
        {
            lastComparison = TBaseHelper.compareTo(this.see, other.see);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(
                other.isSetUe());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetUe())
        {
            lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAe()).compareTo(
                other.isSetAe());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetAe())
        {
            lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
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
    public boolean isSet(QueryWeeklySummariesResultField field)
    {
        if (field == null)
        {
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
            case AE:
                return isSetAe();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(TFieldIdEnum field)
    {
        return isSet((QueryWeeklySummariesResultField) field);
    }

    /**
     * Nested values are appended through their own toString, so the output grows with the length
     * of the success list.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("query_weekly_summaries_result(");

        sb.append("success:");
        if (this.success == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("see:");
        if (this.see == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.see);
        }
        sb.append(", ");
        sb.append("ue:");
        if (this.ue == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.ue);
        }
        sb.append(", ");
        sb.append("ae:");
        if (this.ae == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.ae);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate()
    {
    }

    /**
     * The success entry describes a list whose elements are WeeklySummary structs. The other three
     * fields are recorded only as generic structs, with no class attached.
     */
    static
    {
        Map<QueryWeeklySummariesResultField, FieldMetaData> tmpMap = new EnumMap<QueryWeeklySummariesResultField, FieldMetaData>(
                QueryWeeklySummariesResultField.class);
        tmpMap.put(QueryWeeklySummariesResultField.SUCCESS, new FieldMetaData(
                "success", (byte) 3, new ListMetaData((byte) 15,
                new StructMetaData((byte) 12, WeeklySummary.class))));
        tmpMap.put(QueryWeeklySummariesResultField.SEE, new FieldMetaData(
                "see", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(QueryWeeklySummariesResultField.UE, new FieldMetaData("ue",
                (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(QueryWeeklySummariesResultField.AE, new FieldMetaData("ae",
                (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryWeeklySummariesResult.class,
                metaDataMap);
    }

}
