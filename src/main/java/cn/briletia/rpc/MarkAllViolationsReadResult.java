/*
 * Carries the reply of one RPC as three optional struct-valued slots, see, ue and ae, and moves it
 * to and from a Thrift protocol. read walks the incoming fields until the stop marker. For each
 * known id whose wire type is struct it builds a nested object, and it skips everything else.
 * write emits at most one slot, the first non-null in the order see, ue, ae. Presence is simply
 * non-null, so equality, ordering and isSetField all rest on the same isSet helpers, and the
 * static block registers the field metadata with Thrift when the class loads.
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

public class MarkAllViolationsReadResult implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("mark_all_violations_read_result");
    /**
     * Each descriptor pairs a wire name with Thrift type 12 (struct) and an id from 1 to 3; these
     * ids must match the case labels in read and the constants of
     * MarkAllViolationsReadResultField.
     */
    private static final TField SEE_FIELD_DESC = new TField("see", (byte) 12, (short) 1);
    private static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 2);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte) 12, (short) 3);
    /**
     * Unmodifiable map from field constant to Thrift metadata, filled once by the static block at
     * the end of the class.
     */
    public static final Map metaDataMap;
    /**
     * Null means absent; write sends only the first non-null of see, ue and ae, so setting more
     * than one drops the later ones on the wire.
     */
    public SessionExpiredException see;
    public UeResult ue;
    public ViolationException ae;

    /**
     * Returns null for any id other than 1, 2 or 3, passed straight through from the enum lookup.
     */
    public MarkAllViolationsReadResultField fieldForId(int fieldId) {
        return MarkAllViolationsReadResultField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol inputProtocol) throws TException {
        // Fields are not cleared first, so reading into a reused instance keeps old values in any
        // slot the stream does not carry.
        inputProtocol.readStructBegin();
        while (true) {
            TField field = inputProtocol.readFieldBegin();
            // Type 0 is Thrift's stop marker, the only way out of this loop.
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // A known id arriving with a type other than struct is skipped rather than
                    // rejected, which keeps the stream aligned for the next field.
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(inputProtocol, field.type);
                        break;
                    }
                    // A fresh object is built for each occurrence, so a repeated id 1 replaces the
                    // earlier value.
                    this.see = new SessionExpiredException();
                    this.see.read(inputProtocol);
                    break;
                case (short) 2:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(inputProtocol, field.type);
                        break;
                    }
                    this.ue = new UeResult();
                    this.ue.read(inputProtocol);
                    break;
                case (short) 3:
                    if (field.type != (byte) 12) {
                        TProtocolUtil.skip(inputProtocol, field.type);
                        break;
                    }
                    this.ae = new ViolationException();
                    this.ae.read(inputProtocol);
                    break;
                default:
                    // Unknown ids, for example a field this class has no slot for, are consumed
                    // and discarded so reading can continue.
                    TProtocolUtil.skip(inputProtocol, field.type);
                    break;
            }
            inputProtocol.readFieldEnd();
        }
        inputProtocol.readStructEnd();
        validate();
    }

    public boolean isSetSee() {
        return this.see != null;
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast throws ClassCastException if a field constant of another struct is passed.
        return isSetField((MarkAllViolationsReadResultField) field);
    }

    /**
     * For each slot: both absent counts as equal, exactly one present fails, and both present
     * defers to the nested type's own comparison.
     */
    public boolean isEqualTo(MarkAllViolationsReadResult that) {
        if (that == null) {
            return false;
        }
        boolean this_present_see = isSetSee();
        boolean that_present_see = that.isSetSee();
        // Example: with see null on both sides the first group is false and the check is skipped;
        // with see set here but not in that, !that_present_see makes it return false.
        if ((this_present_see || that_present_see) && (!this_present_see || !that_present_see || !this.see.isEqualTo(that.see))) {
            return false;
        }
        boolean this_present_ue = isSetUe();
        boolean that_present_ue = that.isSetUe();
        if ((this_present_ue || that_present_ue) && (!this_present_ue || !that_present_ue || !this.ue.deepEquals(that.ue))) {
            return false;
        }
        boolean this_present_ae = isSetAe();
        boolean that_present_ae = that.isSetAe();
        if ((this_present_ae || that_present_ae) && (!this_present_ae || !that_present_ae || !this.ae.equalsStruct(that.ae))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        // instanceof already rejects null; the cast then lets isEqualTo compare slot by slot.
        return that != null && (that instanceof MarkAllViolationsReadResult) && isEqualTo((MarkAllViolationsReadResult) that);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Null throws IllegalArgumentException; the default branch cannot be reached with the three
     * constants that exist.
     */
    public boolean isSetField(MarkAllViolationsReadResultField field) {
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

    @Override
    public int compareTo(Object otherObject) {
        // Throws ClassCastException when given anything that is not a MarkAllViolationsReadResult.
        return compareToStruct((MarkAllViolationsReadResult) otherObject);
    }

    public int compareToStruct(MarkAllViolationsReadResult other) {
        // Objects of different runtime classes are ordered by class name alone.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Presence is compared first, and Boolean false sorts before true. An instance lacking see
        // therefore sorts before one that has it (-1), and values are compared only when both have
        // it.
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
        // Zero only when all three slots match in presence and, where present, in value.
        return 0;
    }


    @Override
    public void write(TProtocol oprot) throws TException {
        // Only one slot goes out: if see is set, ue and ae are not written even when non-null, and
        // with none set the struct holds just the stop marker.
        oprot.writeStructBegin(STRUCT_DESC);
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
        // The stop marker is what ends the reader's field loop on the other side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Unlike write, the text form shows all three slots, printing null for absent ones.
        StringBuilder sb = new StringBuilder("mark_all_violations_read_result(");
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

    public void validate() {
    }

    public boolean isSetUe() {
        return this.ue != null;
    }

    public boolean isSetAe() {
        return this.ae != null;
    }

    static {
        // Requirement type 3 is Thrift's default requirement, and value type 12 marks each slot as
        // a nested struct.
        Map tmpMap = new EnumMap(MarkAllViolationsReadResultField.class);
        tmpMap.put(MarkAllViolationsReadResultField.SEE, new FieldMetaData("see", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(MarkAllViolationsReadResultField.UE, new FieldMetaData("ue", (byte) 3, new FieldValueMetaData((byte) 12)));
        tmpMap.put(MarkAllViolationsReadResultField.AE, new FieldMetaData("ae", (byte) 3, new FieldValueMetaData((byte) 12)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under this class, so Thrift metadata lookups by class can find these
        // entries.
        FieldMetaData.addStructMetaDataMap(MarkAllViolationsReadResult.class, metaDataMap);
    }
}
