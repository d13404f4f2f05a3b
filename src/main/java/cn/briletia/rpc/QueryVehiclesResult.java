/*
 * Holds the reply of query_vehicles as four optional fields: a list of Vehicle structs under id 0
 * and three nested structs under ids 1 to 3. read decodes every recognized field it meets, so
 * several can be set at once, but write emits at most one of them: the first non-null in the order
 * success, see, ue, ae. Presence is a null check on each field. equalsTo, compareToTyped and
 * isFieldSet walk the fields in that same order. The static block registers the metadata,
 * including Vehicle as the list element class, under QueryVehiclesResult.class.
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

public class QueryVehiclesResult implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("query_vehicles_result");

    public static final Map<QueryVehiclesResultField, FieldMetaData> metaDataMap;

    /**
     * Id 0 carries type code 15, the code read requires before readListBegin. The other three
     * descriptors use 12, the code read requires before a nested struct read.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 15, (short) 0);
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);

    /**
     * Raw list. write casts every element to Vehicle, so an element of any other type throws
     * ClassCastException during write.
     */
    public List success;
    public SessionExpiredException see;
    public UeResult ue;
    public ViolationException ae;

    static {
        Map<QueryVehiclesResultField, FieldMetaData> tmpMap = new EnumMap<QueryVehiclesResultField, FieldMetaData>(QueryVehiclesResultField.class);
        // Names Vehicle.class with element code 12, the same element code that write puts in the
        // TList header.
        tmpMap.put(QueryVehiclesResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, Vehicle.class))));
        tmpMap.put(QueryVehiclesResultField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(QueryVehiclesResultField.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(QueryVehiclesResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryVehiclesResult.class, metaDataMap);
    }


    /**
     * Instance form of the enum lookup. Ids 0 to 3 map to constants, and any other id gives null.
     */
    public QueryVehiclesResultField findByThriftId(int fieldId) {
        return QueryVehiclesResultField.findByThriftId(fieldId);
    }

    /**
     * A field is stored only when its type code matches its descriptor: 15 for success, 12 for the
     * others. Mismatches and unknown ids go to TProtocolUtil.a. Nothing here clears the other fields,
     * so several can end up set at once.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) break;
            switch (field.id) {
                case 0:
                    if (field.type == 15) {
                        // The element count comes from the list header, so the loop reads exactly
                        // list.size nested structs.
                        TList list = iprot.readListBegin();
                        // The list is presized from list.size. A count of 0 leaves success as an
                        // empty but non-null list, so isSetSuccess then returns true.
                        this.success = new ArrayList(list.size);
                        for (int i = 0; i < list.size; i++) {
                            // Each element gets a fresh Vehicle, which reads its own nested struct
                            // from the same protocol before the next element begins.
                            Vehicle elem1 = new Vehicle();
                            elem1.read(iprot);
                            this.success.add(elem1);
                        }
                        iprot.readListEnd();
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 1:
                    if (field.type == 12) {
                        // A repeated id 1 replaces the earlier object instead of merging into it.
                        // Ids 2 and 3 and the success list behave the same way.
                        this.see = new SessionExpiredException();
                        this.see.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 12) {
                        this.ue = new UeResult();
                        this.ue.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == 12) {
                        this.ae = new ViolationException();
                        this.ae.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Called after readStructEnd. Its body is empty, so no combination of set fields is
        // rejected.
        validate();
    }

    /**
     * An empty list counts as set. Only null is unset.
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
    public boolean isSet(TFieldIdEnum field) {
        return isFieldSet((QueryVehiclesResultField) field);
    }

    /**
     * Each field passes when both sides are null, or both are non-null and equal by that field's
     * own method: List.equals for success, isEqualTo for see, deepEquals for ue and equalsStruct
     * for ae. The first mismatch returns false without checking the later fields.
     */
    public boolean equalsTo(QueryVehiclesResult that) {
        if (that == null) return false;

        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if ((this_present_success || that_present_success) && !(this_present_success && that_present_success && this.success.equals(that.success))) {
            return false;
        }

        boolean this_present_see = this.isSetSee();
        boolean that_present_see = that.isSetSee();
        if ((this_present_see || that_present_see) && !(this_present_see && that_present_see && this.see.isEqualTo(that.see))) {
            return false;
        }

        boolean this_present_ue = this.isSetUe();
        boolean that_present_ue = that.isSetUe();
        if ((this_present_ue || that_present_ue) && !(this_present_ue && that_present_ue && this.ue.deepEquals(that.ue))) {
            return false;
        }

        boolean this_present_ae = this.isSetAe();
        boolean that_present_ae = that.isSetAe();
        if ((this_present_ae || that_present_ae) && !(this_present_ae && that_present_ae && this.ae.equalsStruct(that.ae))) {
            return false;
        }

        return true;
    }

    /**
     * A null argument throws IllegalArgumentException. All four constants have a case, so
     * IllegalStateException needs a constant the switch does not list.
     */
    public boolean isFieldSet(QueryVehiclesResultField field) {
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

    /**
     * Fields are compared in id order, and the first non-zero result decides. For each field,
     * presence comes first, with unset below set, and then the values through
     * TBaseHelper.compareTo. For example, this with only ae set against other with only success
     * set returns a negative value at the success step and never reaches ae. other must be
     * non-null.
     */
    public int compareToTyped(QueryVehiclesResult other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison == 0) {
            if (isSetSuccess()) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            // Differing presence settles the order at once. Set against unset returns 1.
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(isSetSee()).compareTo(other.isSetSee());
        if (lastComparison == 0) {
            if (isSetSee()) {
                lastComparison = TBaseHelper.compareTo(this.see, other.see);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(isSetUe()).compareTo(other.isSetUe());
        if (lastComparison == 0) {
            if (isSetUe()) {
                lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(isSetAe()).compareTo(other.isSetAe());
        if (lastComparison == 0) {
            if (isSetAe()) {
                lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }
        // Reached only when every field ties, so the value here is 0.
        return lastComparison;
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return QueryVehiclesResultField.findByThriftId(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);

        // The else-if chain writes only the first set field. With success and ae both set, only
        // success is encoded, and a reader gets ae as null.
        if (this.isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            // The header declares element code 12 and a count of success.size(), and the loop
            // below writes exactly that many elements.
            oprot.writeListBegin(new TList((byte)12, this.success.size()));
            for (Object elem1 : this.success) {
                ((Vehicle)elem1).write(oprot);
            }
            oprot.writeListEnd();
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
        // The stop marker is written even when no field is set. The result is an empty struct that
        // reads back with all four fields null.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public int compareTo(Object otherObj) {
        // Casts first, so an argument of another type throws ClassCastException.
        return compareToTyped((QueryVehiclesResult)otherObj);
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof QueryVehiclesResult)) return false;
        return equalsTo((QueryVehiclesResult) that);
    }

    @Override
    public int hashCode() {
        // A constant 0 keeps the hash consistent with equalsTo for any pair it finds equal.
        return 0;
    }

    @Override
    public String toString() {
        // Prints all four fields, null ones included, and success goes through List.toString. The
        // output can therefore show several set fields that write would not all emit.
        StringBuilder sb = new StringBuilder("query_vehicles_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("see:");
        if (this.see == null) {
            sb.append("null");
        } else {
            sb.append(this.see);
        }
        sb.append(", ");
        sb.append("ue:");
        if (this.ue == null) {
            sb.append("null");
        } else {
            sb.append(this.ue);
        }
        sb.append(", ");
        sb.append("ae:");
        if (this.ae == null) {
            sb.append("null");
        } else {
            sb.append(this.ae);
        }
        sb.append(")");
        return sb.toString();
    }
}
