/*
 * Holds the reply of a segment-delete call as three optional struct slots, see, ue and ae, and
 * moves it to and from a Thrift protocol. read fills whichever slots arrive, and write sends at
 * most one of them. equals, compareTo and toString walk the slots in the fixed order see, ue, ae.
 * Field ids 1 to 3 link the wire descriptors, the read switch, the SeeUeAeField constants and
 * METADATA_MAP, so changing one id means changing all of them.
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

public class DeleteSegmentResult implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("delete_segment_result");
    /**
     * Type code 12 is Thrift's struct type, and the short is the field id the peer must use. read
     * checks the same ids and types by hand, so these descriptors and the switch in read must
     * change together.
     */
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);
    /**
     * Filled once in the static block below and then wrapped as unmodifiable. Its keys are the
     * SeeUeAeField constants.
     */
    public static final Map<SeeUeAeField, FieldMetaData> METADATA_MAP;
    /**
     * A slot counts as set exactly when it is non-null, because the isSet methods only test for
     * null.
     */
    public SessionExpiredException see;
    public UeResult ue;
    public ViolationException ae;

    /**
     * Delegates to SeeUeAeField, so ids outside 1 to 3 yield null rather than an exception.
     */
    public SeeUeAeField findByValue(int value) {
        return SeeUeAeField.findByValue(value);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Reads field headers until the stop marker, which has type 0. Nothing is cleared first,
        // so fields absent from the stream keep whatever value this object already held.
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // A known id with a non-struct type is skipped rather than rejected, so the
                    // slot is left unchanged.
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        // A fresh instance replaces any previous one, so an earlier value is never
                        // partly overwritten.
                        this.see = new SessionExpiredException();
                        this.see.read(iprot);
                        break;
                    }
                case (short) 2:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.ue = new UeResult();
                        this.ue.read(iprot);
                        break;
                    }
                case (short) 3:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.ae = new ViolationException();
                        this.ae.read(iprot);
                        break;
                    }
                // Unknown ids, for example id 4, are skipped together with their whole payload, so
                // the loop stays aligned on the next header.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate has no checks, so any subset of the three slots, including none, is accepted.
        validate();
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast throws ClassCastException for another struct's field enum. A null field passes
        // the cast, reaches isSetField and throws IllegalArgumentException there.
        return isSetField((SeeUeAeField) field);
    }

    /**
     * A slot matches when both sides lack it, or when both hold values that the slot type's own
     * comparison accepts. The nested ifs stop at the first mismatch. Example: this has only see,
     * other has see and ue; see matches, ue is present on one side only, so the result is false.
     */
    public boolean deepEquals(DeleteSegmentResult other) {
        if (other == null) {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = other.isSetSee();
        if (!(this_present_see || that_present_see) || (this_present_see && that_present_see && this.see.isEqualTo(other.see))) {
            boolean this_present_ue = isSetUe();
            boolean that_present_ue = other.isSetUe();
            if (!(this_present_ue || that_present_ue) || (this_present_ue && that_present_ue && this.ue.deepEquals(other.ue))) {
                boolean this_present_ae = isSetAe();
                boolean that_present_ae = other.isSetAe();
                if (!(this_present_ae || that_present_ae) || (this_present_ae && that_present_ae && this.ae.equalsStruct(other.ae))) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * A null field throws IllegalArgumentException. The default branch is reached only if a
     * constant is added to SeeUeAeField without a case here.
     */
    public boolean isSetField(SeeUeAeField field) {
        if (field != null) {
            switch (field) {
                case SEE:
                    return isSetSee();
                case UE:
                    return isSetUe();
                case AE:
                    return isSetAe();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Orders slot by slot in id order: first by presence, then by value through TBaseHelper. An
     * unset slot sorts before a set one because false precedes true. other must be non-null.
     * Example: this has only ue and other has only see; see presence gives false against true, so
     * the result is negative before ue is looked at.
     */
    public int compareToTyped(DeleteSegmentResult other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(other.isSetSee()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSee()) {
                lastComparison = TBaseHelper.compareTo(this.see, other.see);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(other.isSetUe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetUe()) {
                lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(other.isSetAe()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetAe()) {
                lastComparison = TBaseHelper.compareTo(this.ae, other.ae);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Reached only when the two sides have different classes. Ordering by class name keeps the
        // result deterministic.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        // Returns null for unknown ids, exactly as findByValue does.
        return findByValue(fieldId);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Priority is see, then ue, then ae. If see and ae are both set, ae is left out of the
        // output, and a reader gets it back as null.
        oprot.writeStructBegin(STRUCT_DESC);
        // Only the first set field is written.
        if (isSetSee()) {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.see.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetUe()) {
            oprot.writeFieldBegin(UE_FIELD_DESC);
            this.ue.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetAe()) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }
        // If no slot is set, the struct carries only this stop marker, which read turns into an
        // object with all three slots null.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    static {
        // Records each slot with requirement 3, Thrift's default requirement, and value type 12,
        // the struct type. The map is then registered in FieldMetaData's per-class registry so
        // that generic Thrift code can look it up by class.
        Map tmpMap = new EnumMap(SeeUeAeField.class);
        tmpMap.put(SeeUeAeField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(SeeUeAeField.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(SeeUeAeField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        METADATA_MAP = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DeleteSegmentResult.class, METADATA_MAP);
    }

    public boolean isSetUe() {
        return this.ue != null;
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    /**
     * The cast means an argument that is not a DeleteSegmentResult throws ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return compareToTyped((DeleteSegmentResult) other);
    }

    /**
     * Empty, because no slot is required. read calls it after every struct.
     */
    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that == null || !(that instanceof DeleteSegmentResult)) {
            return false;
        }
        return deepEquals((DeleteSegmentResult) that);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals whatever the slot values
        // are.
        return 0;
    }

    @Override
    public String toString() {
        // Prints all three slots in id order, with null for unset ones, for example
        // delete_segment_result(see:null, ue:..., ae:null). Nested values use their own toString.
        StringBuilder sb = new StringBuilder("delete_segment_result(");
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
