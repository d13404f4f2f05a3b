/*
 * Holds a reply as seven slots: one AuthResult named success and six exception objects. It moves
 * that reply to and from a Thrift TProtocol. read fills slots for whatever field numbers 0 to 6
 * arrive, while write sends only the first non-null slot in declaration order, so a reader gets at
 * most one. A slot counts as set exactly when it is non-null, and equality, ordering and toString
 * all go slot by slot in that same order. NewUserResultField maps the numbers back to constants,
 * and the static block registers per-slot metadata with FieldMetaData when the class is
 * initialized.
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

public class NewUserResult implements RpcStruct, Serializable, Cloneable {
    /**
     * writeStructBegin is given this name; the descriptors below carry each slot's wire name, type
     * code 12 and number, and those numbers match the cases in read and in NewUserResultField.
     */
    private static final TStruct STRUCT_DESC = new TStruct("new_user_result");
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    private static final TField DMUE_FIELD_DESC = new TField("dmue", (byte) 12, (short) 1);
    private static final TField DUE_FIELD_DESC = new TField("due", (byte) 12, (short) 2);
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 3);
    private static final TField MUE_FIELD_DESC = new TField("mue", (byte) 12, (short) 4);
    private static final TField MPE_FIELD_DESC = new TField("mpe", (byte) 12, (short) 5);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 6);

    /**
     * Returns null for any number outside 0 to 6, for example fieldForId(7) or fieldForId(-1).
     */
    public NewUserResultField fieldForId(int fieldId) {
        return NewUserResultField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Slots are never cleared before the loop, so reading into a used instance keeps any slot
        // the stream does not mention, and a number sent twice ends with the later value.
        while (true) {
            TField field = iprot.readFieldBegin();
            // The loop leaves here before readFieldEnd, so only real fields are paired with a
            // readFieldEnd call, and readStructEnd then closes the struct.
            if (field.type == 0) {
                break;
            }
            // The field number c picks the slot, but the slot is filled only when b is 12. A
            // mismatched b or an unknown number is handed to TProtocolUtil.a with that b, and the
            // field is dropped.
            switch (field.id) {
                case 0:
                    if (field.type == 12) {
                        // Each case builds a new object that reads its own nested fields from the
                        // same protocol, which moves the stream past the whole nested struct.
                        this.success = new AuthResult();
                        this.success.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 1:
                    if (field.type == 12) {
                        this.dmue = new DuplicateMartinUsernameException();
                        this.dmue.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 12) {
                        this.due = new DuplicateUsernameException();
                        this.due.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 3:
                    if (field.type == 12) {
                        this.see = new SessionExpiredException();
                        this.see.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 4:
                    if (field.type == 12) {
                        this.mue = new MalformedUsernameException();
                        this.mue.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 5:
                    if (field.type == 12) {
                        this.mpe = new MalformedPasswordException();
                        this.mpe.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                case 6:
                    if (field.type == 12) {
                        this.ae = new ViolationException();
                        this.ae.read(iprot);
                        break;
                    }
                    TProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    // Skipping by the declared type keeps the stream aligned, so the next
                    // readFieldBegin starts at a field boundary.
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs after readStructEnd; validate is empty, so nothing is rejected.
        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);
        // Only the first set field is written.
        if (isSetSuccess()) {
            // Example: with success and see both set, only field 0 goes out, and a later read on
            // the other side leaves see null.
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            this.success.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetDmue()) {
            oprot.writeFieldBegin(DMUE_FIELD_DESC);
            this.dmue.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetDue()) {
            oprot.writeFieldBegin(DUE_FIELD_DESC);
            this.due.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetSee()) {
            oprot.writeFieldBegin(SEE_FIELD_DESC);
            this.see.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetMue()) {
            oprot.writeFieldBegin(MUE_FIELD_DESC);
            this.mue.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetMpe()) {
            oprot.writeFieldBegin(MPE_FIELD_DESC);
            this.mpe.write(oprot);
            oprot.writeFieldEnd();
        } else if (isSetAe()) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }
        // The stop marker is written even when no slot is set, giving an empty struct that read
        // turns back into an all-null result.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * A null argument throws IllegalArgumentException, and each of the seven constants has its own
     * case that defers to the matching null check.
     */
    public boolean isSet(NewUserResultField field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SUCCESS:
                return isSetSuccess();
            case DMUE:
                return isSetDmue();
            case DUE:
                return isSetDue();
            case SEE:
                return isSetSee();
            case MUE:
                return isSetMue();
            case MPE:
                return isSetMpe();
            case AE:
                return isSetAe();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        // Subclass instances pass instanceof and are compared slot by slot like this class.
        if (that == null || !(that instanceof NewUserResult)) {
            return false;
        }
        return deepEquals((NewUserResult) that);
    }

    /**
     * Each slot must be unset on both sides, or set on both with equal values under that slot's
     * own comparison method; the first slot that breaks this returns false.
     */
    public boolean deepEquals(NewUserResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        // Read as: if either side is set, fail unless both are set and equal. Example: success set
        // here but null there makes the first part true and the second true, so false is returned
        // at once.
        if ((this_present_success || that_present_success) && (!this_present_success || !that_present_success || !this.success.deepEquals(that.success))) {
            return false;
        }
        boolean this_present_dmue = isSetDmue();
        boolean that_present_dmue = that.isSetDmue();
        if ((this_present_dmue || that_present_dmue) && (!this_present_dmue || !that_present_dmue || !this.dmue.isEqualTo(that.dmue))) {
            return false;
        }
        boolean this_present_due = isSetDue();
        boolean that_present_due = that.isSetDue();
        if ((this_present_due || that_present_due) && (!this_present_due || !that_present_due || !this.due.isEqualTo(that.due))) {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = that.isSetSee();
        if ((this_present_see || that_present_see) && (!this_present_see || !that_present_see || !this.see.isEqualTo(that.see))) {
            return false;
        }
        boolean this_present_mue = isSetMue();
        boolean that_present_mue = that.isSetMue();
        if ((this_present_mue || that_present_mue) && (!this_present_mue || !that_present_mue || !this.mue.isEqualTo(that.mue))) {
            return false;
        }
        boolean this_present_mpe = isSetMpe();
        boolean that_present_mpe = that.isSetMpe();
        if ((this_present_mpe || that_present_mpe) && (!this_present_mpe || !that_present_mpe || !this.mpe.isEqualTo(that.mpe))) {
            return false;
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = that.isSetAe();
        // The last slot returns its test directly: true when both ae are null, or when both are
        // non-null and equalsStruct agrees.
        return (!this_present_ae && !that_present_ae) || (this_present_ae && that_present_ae && this.ae.equalsStruct(that.ae));
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Object that) {
        // The cast is unchecked, so an argument of any other type throws ClassCastException before
        // compareToTyped runs.
        return compareToTyped((NewUserResult) that);
    }

    /**
     * Compares slot by slot in declaration order, and the first difference decides. An unset slot
     * sorts before a set one. When both are set, the values go to TBaseHelper.a. Example: with only
     * success set here and only dmue set there, Boolean true against false gives 1, so this sorts
     * after. A null argument throws NullPointerException at getClass.
     */
    public int compareToTyped(NewUserResult typedOther) {
        int lastComparison;
        // When the runtime classes differ, for example with a subclass instance, the class names
        // decide the order.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }
        // Each level compares presence first, and Boolean ordering puts false before true. Values
        // are compared only when presence matches, and then the next slot is tried.
        int lastComparison2 = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison2 == 0) {
            if (isSetSuccess()) {
                // Both sides hold the slot at this point, so TBaseHelper.compareTo never gets a
                // null here.
                lastComparison2 = TBaseHelper.compareTo(this.success, typedOther.success);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            int lastComparison3 = Boolean.valueOf(isSetDmue()).compareTo(typedOther.isSetDmue());
            if (lastComparison3 == 0) {
                if (isSetDmue()) {
                    lastComparison3 = TBaseHelper.compareTo(this.dmue, typedOther.dmue);
                    if (lastComparison3 != 0) {
                        return lastComparison3;
                    }
                }
                int lastComparison4 = Boolean.valueOf(isSetDue()).compareTo(typedOther.isSetDue());
                if (lastComparison4 == 0) {
                    if (isSetDue()) {
                        lastComparison4 = TBaseHelper.compareTo(this.due, typedOther.due);
                        if (lastComparison4 != 0) {
                            return lastComparison4;
                        }
                    }
                    int lastComparison5 = Boolean.valueOf(isSetSee()).compareTo(typedOther.isSetSee());
                    if (lastComparison5 == 0) {
                        if (isSetSee()) {
                            lastComparison5 = TBaseHelper.compareTo(this.see, typedOther.see);
                            if (lastComparison5 != 0) {
                                return lastComparison5;
                            }
                        }
                        int lastComparison6 = Boolean.valueOf(isSetMue()).compareTo(typedOther.isSetMue());
                        if (lastComparison6 == 0) {
                            if (isSetMue()) {
                                lastComparison6 = TBaseHelper.compareTo(this.mue, typedOther.mue);
                                if (lastComparison6 != 0) {
                                    return lastComparison6;
                                }
                            }
                            int lastComparison7 = Boolean.valueOf(isSetMpe()).compareTo(typedOther.isSetMpe());
                            if (lastComparison7 == 0) {
                                if (isSetMpe()) {
                                    lastComparison7 = TBaseHelper.compareTo(this.mpe, typedOther.mpe);
                                    if (lastComparison7 != 0) {
                                        return lastComparison7;
                                    }
                                }
                                int lastComparison8 = Boolean.valueOf(isSetAe()).compareTo(typedOther.isSetAe());
                                if (lastComparison8 == 0) {
                                    if (isSetAe()) {
                                        lastComparison8 = TBaseHelper.compareTo(this.ae, typedOther.ae);
                                        if (lastComparison8 != 0) {
                                            return lastComparison8;
                                        }
                                    }
                                    // Reached only when all seven slots match in both presence and
                                    // value.
                                    return 0;
                                }
                                lastComparison = lastComparison8;
                            } else {
                                lastComparison = lastComparison7;
                            }
                        } else {
                            lastComparison = lastComparison6;
                        }
                    } else {
                        lastComparison = lastComparison5;
                    }
                } else {
                    lastComparison = lastComparison4;
                }
            } else {
                lastComparison = lastComparison3;
            }
        } else {
            lastComparison = lastComparison2;
        }
        // A nonzero presence result at any level is carried out through the else branches to here.
        // Example: both lack success, this lacks dmue and the other has it; false against true
        // gives -1, which is returned.
        return lastComparison;
    }

    public String toString() {
        // Lists all seven slots in declaration order, printing unset ones as null and set ones
        // through their own toString, e.g. new_user_result(success:null, dmue:null, due:null,
        // see:null, mue:..., mpe:null, ae:null) when only mue is set.
        StringBuilder sb = new StringBuilder("new_user_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(", ");
        sb.append("dmue:");
        if (this.dmue == null) {
            sb.append("null");
        } else {
            sb.append(this.dmue);
        }
        sb.append(", ");
        sb.append("due:");
        if (this.due == null) {
            sb.append("null");
        } else {
            sb.append(this.due);
        }
        sb.append(", ");
        sb.append("see:");
        if (this.see == null) {
            sb.append("null");
        } else {
            sb.append(this.see);
        }
        sb.append(", ");
        sb.append("mue:");
        if (this.mue == null) {
            sb.append("null");
        } else {
            sb.append(this.mue);
        }
        sb.append(", ");
        sb.append("mpe:");
        if (this.mpe == null) {
            sb.append("null");
        } else {
            sb.append(this.mpe);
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
     * There are no separate presence flags, so assigning null to this public field unsets it for
     * write, equality and ordering.
     */
    public AuthResult success;
    public boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // A constant from another field enum fails this cast with ClassCastException, while null
        // passes the cast and reaches the IllegalArgumentException in the typed overload.
        return isSet((NewUserResultField) field);
    }
    public DuplicateMartinUsernameException dmue;
    public boolean isSetDmue() {
        return this.dmue != null;
    }
    public DuplicateUsernameException due;
    public boolean isSetDue() {
        return this.due != null;
    }
    public SessionExpiredException see;
    public boolean isSetSee() {
        return this.see != null;
    }
    public MalformedUsernameException mue;
    public boolean isSetMue() {
        return this.mue != null;
    }
    public MalformedPasswordException mpe;
    public boolean isSetMpe() {
        return this.mpe != null;
    }
    public ViolationException ae;
    public boolean isSetAe() {
        return this.ae != null;
    }

    /**
     * An unmodifiable view keyed by NewUserResultField; the EnumMap underneath iterates in the
     * constants' declaration order.
     */
    public static final Map metaDataMap;

    static {
        // Only success records its class, through StructMetaData. The exception slots record just the
        // code 12 through FieldValueMetaData.
        Map tmpMap = new EnumMap(NewUserResultField.class);
        // Requirement byte 3 and type code 12 are the same for all seven entries, and each 12
        // matches the type in the field descriptors above.
        tmpMap.put(NewUserResultField.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, AuthResult.class)));
        tmpMap.put(NewUserResultField.DMUE, new FieldMetaData("dmue", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(NewUserResultField.DUE, new FieldMetaData("due", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(NewUserResultField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(NewUserResultField.MUE, new FieldMetaData("mue", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(NewUserResultField.MPE, new FieldMetaData("mpe", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(NewUserResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // The map is registered under NewUserResult.class during class initialization, so lookups
        // through FieldMetaData find it only once this class has been initialized.
        FieldMetaData.addStructMetaDataMap(NewUserResult.class, metaDataMap);
    }
}
