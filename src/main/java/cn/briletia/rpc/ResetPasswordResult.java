/*
 * Carries three optional exception slots, see, tmpre and ae, numbered 1 to 3 with no success slot,
 * and moves them to and from a Thrift TProtocol. read can fill any mix of the three, while write
 * sends only the first non-null slot in the order see, tmpre, ae. Presence is a null check on the
 * public fields, and isSet, equality, ordering and toString all rely on it.
 * ResetPasswordResultField maps numbers to slots, and the static block registers the slot metadata
 * with FieldMetaData.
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

public class ResetPasswordResult implements RpcStruct, Serializable, Cloneable {
    /**
     * The descriptors number the slots 1 to 3, with no field 0, matching the cases in read and in
     * ResetPasswordResultField.
     */
    private static final TStruct STRUCT_DESC = new TStruct("reset_password_result");
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField TMPRE_FIELD_DESC = new TField("tmpre", (byte) 12, (short) 2);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);

    /**
     * Returns null for any number outside 1 to 3, including 0.
     */
    public ResetPasswordResultField fieldForId(int fieldId) {
        return ResetPasswordResultField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Same reading rules as the other results. Slots are not cleared, a repeated number
        // replaces its slot, and a wrong b or unknown number is passed to TProtocolUtil.a and dropped.
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 12) {
                        // Each case builds a new exception object that reads its own nested fields
                        // from the same protocol.
                        this.see = new SessionExpiredException();
                        this.see.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 12) {
                        this.tmpre = new TooManyPasswordResetException();
                        this.tmpre.read(iprot);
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
                    // Numbers outside 1 to 3, such as 0, are skipped by their declared type so the
                    // next readFieldBegin starts at a field boundary.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // No validate call comes before writing here, unlike ResetPasswordArgs.write.
        oprot.writeStructBegin(STRUCT_DESC);
        // Only the first set field is written.
        if (isSetSee()) {
            // Example: with tmpre and ae both set and see null, only field 2 is sent, and a reader
            // ends with ae null.
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.see.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetTmpre()) {
            oprot.writeFieldBegin(TMPRE_FIELD_DESC);
            this.tmpre.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetAe()) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }
        // With no slot set the output is an empty struct, which read turns back into an all-null
        // result.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * A null argument throws IllegalArgumentException, and each of the three constants has its own
     * case.
     */
    public boolean isSet(ResetPasswordResultField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SEE:
                return isSetSee();
            case TMPRE:
                return isSetTmpre();
            case AE:
                return isSetAe();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        // Subclass instances pass instanceof and are compared slot by slot.
        if (that == null || !(that instanceof ResetPasswordResult)) {
            return false;
        }
        return deepEquals((ResetPasswordResult) that);
    }

    public boolean deepEquals(ResetPasswordResult that) {
        if (that == null) {
            return false;
        }
        // A slot matches when both sides are unset, or both are set and equal under that slot's
        // own comparison method; the first mismatch returns false.
        boolean this_present_see = isSetSee();
        boolean that_present_see = that.isSetSee();
        if ((this_present_see || that_present_see) && (!this_present_see || !that_present_see || !this.see.isEqualTo(that.see))) {
            return false;
        }
        boolean this_present_tmpre = isSetTmpre();
        boolean that_present_tmpre = that.isSetTmpre();
        if ((this_present_tmpre || that_present_tmpre) && (!this_present_tmpre || !that_present_tmpre || !this.tmpre.equalTo(that.tmpre))) {
            return false;
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = that.isSetAe();
        // Example: ae null here and set there makes both halves of the expression false, so false
        // is returned.
        return (!this_present_ae && !that_present_ae) || (this_present_ae && that_present_ae && this.ae.equalsStruct(that.ae));
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object that) {
        // The cast is unchecked, so any other argument type throws ClassCastException.
        return compareToTyped((ResetPasswordResult) that);
    }

    public int compareToTyped(ResetPasswordResult typedOther) {
        int lastComparison;
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        // Presence comes first at each level, with unset before set; values are compared only when
        // both sides are set, and then the next slot is tried.
        int lastComparison2 = Boolean.valueOf(isSetSee()).compareTo(typedOther.isSetSee());
        if (lastComparison2 == 0) {
            if (isSetSee()) {
                lastComparison2 = TBaseHelper.compareTo(this.see, typedOther.see);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            int lastComparison3 = Boolean.valueOf(isSetTmpre()).compareTo(typedOther.isSetTmpre());
            if (lastComparison3 == 0) {
                if (isSetTmpre()) {
                    lastComparison3 = TBaseHelper.compareTo(this.tmpre, typedOther.tmpre);
                    if (lastComparison3 != 0) {
                        return lastComparison3;
                    }
                }
                int lastComparison4 = Boolean.valueOf(isSetAe()).compareTo(typedOther.isSetAe());
                if (lastComparison4 == 0) {
                    if (isSetAe()) {
                        lastComparison4 = TBaseHelper.compareTo(this.ae, typedOther.ae);
                        if (lastComparison4 != 0) {
                            return lastComparison4;
                        }
                    }
                    return 0;
                }
                lastComparison = lastComparison4;
            } else {
                lastComparison = lastComparison3;
            }
        } else {
            lastComparison = lastComparison2;
        }
        // A nonzero presence result reaches here through the else branches. Example: both have
        // equal see values and only the other has tmpre; false against true gives -1.
        return lastComparison;
    }

    public String toString() {
        // Prints all three slots in order, with unset ones shown as null, e.g.
        // reset_password_result(see:null, tmpre:null, ae:null) for an empty result.
        StringBuilder sb = new StringBuilder("reset_password_result(");
        sb.append("see:");
        if (this.see == null) {
            sb.append("null");
        } else {
            sb.append(this.see);
        }
        sb.append(", ");
        sb.append("tmpre:");
        if (this.tmpre == null) {
            sb.append("null");
        } else {
            sb.append(this.tmpre);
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

    public void validate() {
    }

    /**
     * Assigning null to this public field unsets it, since there is no separate presence flag.
     */
    public SessionExpiredException see;
    public boolean isSetSee() {
        return this.see != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // A constant from another field enum fails the cast with ClassCastException, while null
        // reaches the IllegalArgumentException in the typed overload.
        return isSet((ResetPasswordResultField) field);
    }
    public TooManyPasswordResetException tmpre;
    public boolean isSetTmpre() {
        return this.tmpre != null;
    }
    public ViolationException ae;
    public boolean isSetAe() {
        return this.ae != null;
    }

    public static final Map metaDataMap;

    static {
        // Every slot records only the code 12 through FieldValueMetaData. The map is wrapped before
        // registration, and tmpMap never escapes.
        Map tmpMap = new EnumMap(ResetPasswordResultField.class);
        tmpMap.put(ResetPasswordResultField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(ResetPasswordResultField.TMPRE, new FieldMetaData("tmpre", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(ResetPasswordResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registered during class initialization, so FieldMetaData holds this map only once the
        // class has been initialized.
        FieldMetaData.addStructMetaDataMap(ResetPasswordResult.class, metaDataMap);
    }
}
