/*
 * Holds the reply of a query-violations call in four struct-typed slots at wire ids 0 to 3: a
 * QueryViolationsResp on success, or one of three error structs. read fills a slot for each
 * matching field header until the stop marker and hands the body to that slot's own read. write
 * emits at most one slot, the first one set in id order. A slot counts as set when it is non-null,
 * and equalsTo, compareToTyped and isSetByField all walk the slots in that same id order. The
 * static block registers per-field metadata with Thrift's global registry when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

@SuppressWarnings({ "unchecked", "rawtypes", "serial" })
public class QueryViolationsResult implements RpcStruct, Serializable, Cloneable
{
   // Type code 12 in each descriptor is Thrift's STRUCT type. The short is the wire id that read
   // switches on and that QueryViolationsField.findByValue returns.
   private static final TStruct STRUCT_DESC = new TStruct("query_violations_result");
   private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
   private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
   private static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
   private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)3);
   // Unmodifiable map from QueryViolationsField to FieldMetaData, filled once in the static block.
   public static final Map metaDataMap;

    public QueryViolationsResp success;
    public SessionExpiredException see;
    public UeResult ue;
    public ViolationException ae;

    public QueryViolationsField fieldById(int fieldId) {
        return QueryViolationsField.findByValue(fieldId);
    }

    // Reads field headers until one has type 0 (STOP). A known id whose type is not 12 is skipped
    // rather than failing, and so is any unknown id, so a peer may send fields this class does not
    // know. If the same id arrives twice, the later value replaces the earlier one. Slots not on
    // the wire keep whatever value they had before the call.
    @Override
    public void read(TProtocol iprot) throws TException
    {
        iprot.readStructBegin();
        while (true)
        {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
            case 0:
                if (field.type == 12) {
                    this.success = new QueryViolationsResp();
                    this.success.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 1:
                if (field.type == 12) {
                    this.see = new SessionExpiredException();
                    this.see.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 2:
                if (field.type == 12) {
                    this.ue = new UeResult();
                    this.ue.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 3:
                if (field.type == 12) {
                    this.ae = new ViolationException();
                    this.ae.read(iprot);
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                break;
            default:
                TProtocolUtil.skip(iprot, field.type);
            }

            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    // Presence of every slot is just a null check, so setting a field to null is the same as
    // clearing it.
    public boolean isSetSuccess() { return this.success != null; }

    public boolean isSetSee() { return this.see != null; }

    public boolean isSetUe() { return this.ue != null; }

    public boolean isSetAe() { return this.ae != null; }

    @Override
    public boolean isSet(TFieldIdEnum field)
    {
        // The cast throws ClassCastException if the field enum of another struct is passed.
        return isSetByField((QueryViolationsField)field);
    }

    @Override
    public boolean equals(Object other) {
        return (other != null) && ((other instanceof QueryViolationsResult)) && (equalsTo((QueryViolationsResult)other));
    }

    // Two results are equal when each slot is either null in both or present in both with equal
    // contents. For example, one with only success set never equals one with only see set. Nested
    // contents are compared with each type's own equality method.
    public boolean equalsTo(QueryViolationsResult other)
    {
        if (other == null) return false;
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = other.isSetSuccess();
        // True exactly when one side has the slot and the other does not.
        if (((this_present_success) || (that_present_success)) && ((!this_present_success) || (!that_present_success))) return false;
        if ((this_present_success) && (that_present_success) && (!this.success.isEqualTo(other.success))) return false;

        boolean this_present_see = isSetSee();
        boolean that_present_see = other.isSetSee();
        if (((this_present_see) || (that_present_see)) && ((!this_present_see) || (!that_present_see))) return false;
        if ((this_present_see) && (that_present_see) && (!this.see.isEqualTo(other.see))) return false;

        boolean this_present_ue = isSetUe();
        boolean that_present_ue = other.isSetUe();
        if (((this_present_ue) || (that_present_ue)) && ((!this_present_ue) || (!that_present_ue))) return false;
        if ((this_present_ue) && (that_present_ue) && (!this.ue.deepEquals(other.ue))) return false;

        boolean this_present_ae = isSetAe();
        boolean that_present_ae = other.isSetAe();
        if (((this_present_ae) || (that_present_ae)) && ((!this_present_ae) || (!that_present_ae))) return false;
        if ((this_present_ae) && (that_present_ae) && (!this.ae.equalsStruct(other.ae))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so equal objects share a hash as equals requires, and all
        // instances fall into one bucket of a hash map.
        return 0;
    }

    // Throws IllegalArgumentException on null. The final throw is reached only by an enum constant
    // the switch does not handle.
    public boolean isSetByField(QueryViolationsField field)
    {
        if (field == null) {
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
    public int compareTo(Object other)
    {
        return compareToTyped((QueryViolationsResult)other);
    }

    // Orders first by class name when the classes differ, then slot by slot in id order. An unset
    // slot sorts before a set one because false compares below true, and two set slots compare by
    // their contents; the first difference decides. A null other throws NullPointerException at
    // getClass.
    public int compareToTyped(QueryViolationsResult other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) return lastComparison;
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
        if (lastComparison != 0) return lastComparison;
        if (isSetSee()) {
            lastComparison = TBaseHelper.compareTo(this.see, other.see);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
        if (lastComparison != 0) return lastComparison;
        if (isSetUe()) {
            lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
        if (lastComparison != 0) return lastComparison;
        if (isSetAe()) {
            lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId)
    {
        return fieldById(fieldId);
    }

    // Called at the end of read. It checks nothing, so any mix of set slots is accepted.
    public void validate()
    {
    }

    // Because of the if/else chain, a result with both success and ae set sends only success, and
    // the receiver sees ae as null. A result with no slot set writes just the stop marker.
    @Override
    public void write(TProtocol oprot) throws TException
    {
        oprot.writeStructBegin(STRUCT_DESC);

        // only the first field that is set gets written
        if (isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            this.success.write(oprot);
            oprot.writeFieldEnd();
        }
        else if (isSetSee()) {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.see.write(oprot);
            oprot.writeFieldEnd();
        }
        else if (isSetUe()) {
            oprot.writeFieldBegin(UE_FIELD_DESC);
            this.ue.write(oprot);
            oprot.writeFieldEnd();
        }
        else if (isSetAe()) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString()
    {
        // Null slots print as the word null, giving output like
        // query_violations_result(success:..., see:null, ue:null, ae:null).
        StringBuilder sb = new StringBuilder("query_violations_result");
        sb.append("(");

        sb.append("success:");
        if (this.success == null)
            sb.append("null");
        else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("see:");
        if (this.see == null)
            sb.append("null");
        else {
            sb.append(this.see);
        }
        sb.append(", ");
        sb.append("ue:");
        if (this.ue == null)
            sb.append("null");
        else {
            sb.append(this.ue);
        }
        sb.append(", ");
        sb.append("ae:");
        if (this.ae == null)
            sb.append("null");
        else {
            sb.append(this.ae);
        }
        sb.append(")");
        return sb.toString();
    }

    // Requirement code 3 is Thrift's DEFAULT requirement. Only success records its struct class;
    // the three error slots carry plain STRUCT type metadata. Registering with
    // addStructMetaDataMap lets Thrift's generic tools find these entries by class.
    static
    {
        Map meta = new EnumMap(QueryViolationsField.class);

        meta.put(QueryViolationsField.SUCCESS, new FieldMetaData("success", (byte)3, new StructMetaData((byte)12, QueryViolationsResp.class)));

        meta.put(QueryViolationsField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));

        meta.put(QueryViolationsField.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));

        meta.put(QueryViolationsField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));

        metaDataMap = Collections.unmodifiableMap(meta);
        FieldMetaData.addStructMetaDataMap(QueryViolationsResult.class, metaDataMap);
    }
}
