/*
 * Holds the reply of a check-point query: a list of CheckPoint in field 0 or one of three struct
 * fields with ids 1 to 3, each decoded and encoded through its own type's read and write. read()
 * accepts any mix of the four fields, but write() sends only the first non-null one in id order,
 * so at most one outcome goes on the wire. Presence of every field is its null-ness, which isSet,
 * deepEquals, compareToTyped and write all rely on. The static block registers field metadata,
 * including the list's CheckPoint element type, keyed by QueryCheckPointsResultField.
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
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class QueryCheckPointsResult implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC =
            new TStruct("query_check_points_result");

    /**
     * Wire descriptors: success uses id 0 and the others ids 1 to 3; each type byte corresponds to
     * the TType that read() accepts for that id, a list for id 0 and a struct for the rest.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField(
            "success", (byte)15, (short)0);
    private static final TField SEE_FIELD_DESC = new TField(
            "see", (byte)12, (short)1);
    private static final TField UE_FIELD_DESC = new TField(
            "ue", (byte)12, (short)2);
    private static final TField AE_FIELD_DESC = new TField(
            "ae", (byte)12, (short)3);

    public static final Map<QueryCheckPointsResultField, FieldMetaData> metaDataMap;

    public List<CheckPoint> success;
    public SessionExpiredException see;
    public UeResult ue;
    public ViolationException ae;


    public QueryCheckPointsResultField fieldForIdTyped(int fieldId) {
        return QueryCheckPointsResultField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Loops until the STOP marker; fields may come in any order, and fields not present leave
        // this instance's previous values in place.
        while (true) {
            TField schemeField;
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 0:
                    if (schemeField.type == TType.LIST) {
                        {
                            // The list header gives the element count, so a count of 0 yields an
                            // empty but non-null list, which still counts as a set success field.
                            TList _list6 = iprot.readListBegin();
                            this.success = new ArrayList<CheckPoint>(_list6.size);
                            for (int _i7 = 0; _i7 < _list6.size; ++_i7) {
                                CheckPoint _elem8;
                                // Each element gets a fresh CheckPoint that decodes itself from
                                // the same protocol, so elements are consumed and added in stream
                                // order.
                                _elem8 = new CheckPoint();
                                _elem8.read(iprot);
                                this.success.add(_elem8);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 1:
                    if (schemeField.type == TType.STRUCT) {
                        // A new instance replaces any earlier one before decoding, so a repeated
                        // field 1 keeps only the last value.
                        this.see = new SessionExpiredException();
                        see.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == TType.STRUCT) {
                        this.ue = new UeResult();
                        ue.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == TType.STRUCT) {
                        this.ae = new ViolationException();
                        ae.read(iprot);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped whole to keep the stream aligned.
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);

        // The else-if chain sends at most one field, preferring success, then see, ue and ae; for
        // example, an instance with both success and see set writes only the success list, and one
        // with none set writes just the STOP marker.
        if (this.isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            {
                // The header count is taken from size() before iterating, and each element then
                // writes itself in list order.
                oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));
                for (CheckPoint iter10 : this.success) {
                    iter10.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        } else if (this.isSetSee()) {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.see.write(oprot);
            oprot.writeFieldEnd();
        } else if (this.isSetUe()) {
            oprot.writeFieldBegin(UE_FIELD_DESC);
            this.ue.write(oprot);
            oprot.writeFieldEnd();
        } else if (this.isSetAe()) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
    public boolean isSet(QueryCheckPointsResultField field) {
        // A null field is rejected; the throw after the switch is reached only if a constant is
        // added without a case.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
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
    public boolean isSet(TFieldIdEnum field) {
        // Throws ClassCastException when given another struct's field enum.
        return isSet((QueryCheckPointsResultField) field);
    }

    /**
     * 检查点列表
     *
     * @return bool
     */
    public boolean isSetSuccess() {
        return this.success != null;
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    public boolean isSetUe() {
        return this.ue != null;
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;

        if (that instanceof QueryCheckPointsResult)
            return this.deepEquals((QueryCheckPointsResult)that);
        return false;
    }

    /**
     * For each field, a value present on one side only makes the result false, absence on both
     * sides is a match, and presence on both delegates to that type's own comparison: List.equals,
     * isEqualTo, deepEquals and equalsStruct in turn.
     */
    public boolean deepEquals(QueryCheckPointsResult that) {
        if (that == null )
            return false;

        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success))
                return false;
            if (!this.success.equals(that.success))
                return false;
        }

        boolean this_present_see = true && this.isSetSee();
        boolean that_present_see = true && that.isSetSee();
        if (this_present_see || that_present_see) {
            if (!(this_present_see && that_present_see))
                return false;
            if (!this.see.isEqualTo(that.see))
                return false;
        }

        boolean this_present_ue = true && this.isSetUe();
        boolean that_present_ue = true && that.isSetUe();
        if (this_present_ue || that_present_ue) {
            if (!(this_present_ue && that_present_ue))
                return false;
            if (!this.ue.deepEquals(that.ue))
                return false;
        }

        boolean this_present_ae = true && this.isSetAe();
        boolean that_present_ae = true && that.isSetAe();
        if (this_present_ae || that_present_ae) {
            if (!(this_present_ae && that_present_ae))
                return false;
            if (!this.ae.equalsStruct(that.ae))
                return false;
        }

        return true;
    }

    @Override
    public int compareTo(Object other) {
        return compareToTyped((QueryCheckPointsResult) other);
    }

    /**
     * Orders by class name first, then the four fields in id order: an unset field sorts before a
     * set one, and when both are set TBaseHelper.compareTo decides. For example, if this has
     * success set and o does not, Boolean.TRUE.compareTo(false) gives 1 at the first field. The
     * argument must be non-null.
     */
    public int compareToTyped(QueryCheckPointsResult o) {
        int lastComparison = 0;

        if (!getClass().equals(o.getClass())) {
            return getClass().getName().compareTo(o.getClass().getName());
        }

        // compare success
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(o.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = TBaseHelper.compareTo(this.success, o.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // compare see
        lastComparison = Boolean.valueOf(isSetSee()).compareTo(o.isSetSee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSee()) {
            lastComparison = TBaseHelper.compareTo(this.see, o.see);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // compare ue
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(o.isSetUe());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUe()) {
            lastComparison = TBaseHelper.compareTo(this.ue, o.ue);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // compare ae
        lastComparison = Boolean.valueOf(isSetAe()).compareTo(o.isSetAe());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAe()) {
            lastComparison = TBaseHelper.compareTo(this.ae, o.ae);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

	/**
	 * Has no checks; read() calls it once the whole struct has been decoded.
	 */
	public void validate() {
	}

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return fieldForIdTyped(fieldId);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals.
        return 0;
    }

    static {
        // Runs once at class initialisation; success is described as a list of CheckPoint structs
        // so metadata consumers can find the element class, and the map is wrapped read-only
        // before being registered under this class.
        Map<QueryCheckPointsResultField, FieldMetaData> tmpMap = new EnumMap<QueryCheckPointsResultField, FieldMetaData>(QueryCheckPointsResultField.class);
        tmpMap.put(QueryCheckPointsResultField.SUCCESS, new FieldMetaData("success",(byte) 3, 
                new ListMetaData((byte) 15, 
                    new StructMetaData((byte) 12, CheckPoint.class))));
        tmpMap.put(QueryCheckPointsResultField.SEE, new FieldMetaData("see",(byte) 3, 
                new FieldValueMetaData((byte) 12)));
        tmpMap.put(QueryCheckPointsResultField.UE, new FieldMetaData("ue",(byte) 3, 
                new FieldValueMetaData((byte) 12)));
        tmpMap.put(QueryCheckPointsResultField.AE, new FieldMetaData("ae",(byte) 3, 
                new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryCheckPointsResult.class, metaDataMap);
    }

    @Override
    public String toString() {
        // Prints all four fields, with null ones shown as null and the others through their own
        // toString, e.g. query_check_points_result(success:[...], see:null, ue:null, ae:null).
        StringBuilder sb = new StringBuilder("query_check_points_result(");
        boolean first = true;

        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("see:");
        if (this.see == null) {
            sb.append("null");
        } else {
            sb.append(this.see);
        }
        if (!first) sb.append(", ");
        sb.append("ue:");
        if (this.ue == null) {
            sb.append("null");
        } else {
            sb.append(this.ue);
        }
        if (!first) sb.append(", ");
        sb.append("ae:");
        if (this.ae == null) {
            sb.append("null");
        } else {
            sb.append(this.ae);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

}
