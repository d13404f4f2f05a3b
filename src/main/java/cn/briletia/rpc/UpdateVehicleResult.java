/*
 * Holds the outcome of a vehicle update call as five nullable struct fields, one success value and
 * four error values, and moves it across a Thrift protocol. read maps each incoming field id
 * through the same numbering as ResultField and fills the matching field. write sends only the
 * first non-null field. Equality, ordering, isSet and toString all treat null as unset. Field
 * metadata keyed by ResultField is built once when the class loads and registered with Thrift's
 * FieldMetaData.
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

public class UpdateVehicleResult implements RpcStruct, Serializable, Cloneable {
    /**
     * Struct name passed to writeStructBegin; text protocols may show it, and binary ones may
     * ignore it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("update_vehicle_result");

    /**
     * Each descriptor pairs a field name with wire type 12 (a nested struct, as read checks) and
     * the id that read's switch and ResultField.findByThriftId expect, so the ids must stay in
     * step with both.
     */
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte)12, (short)0);
    private static final TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
    private static final TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
    private static final TField IIM_FIELD_DESC = new TField("iim", (byte)12, (short)3);
    private static final TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)4);


    /**
     * Null means unset for every field here; nothing stops several from being set at once, but
     * write only ever sends one of them.
     */
    public Vehicle success;
    public SessionExpiredException see;
    public UeResult ue;
    public InvalidParamException iim;
    public ViolationException ae;

    /**
     * The set of metadata maps defining this struct's fields.
     */
    public static final Map<ResultField, FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in ResultField declaration order, so iterating metaDataMap
        // visits success, see, ue, iim, ae in that order.
        Map<ResultField, FieldMetaData> tmpMetaDataMap = new EnumMap<ResultField, FieldMetaData>(ResultField.class);
          tmpMetaDataMap.put(ResultField.SUCCESS, new FieldMetaData("success", (byte)3,
              new StructMetaData((byte)12, Vehicle.class)));
          tmpMetaDataMap.put(ResultField.SEE, new FieldMetaData("see", (byte)3,
              new FieldValueMetaData((byte)12)));
          tmpMetaDataMap.put(ResultField.UE, new FieldMetaData("ue", (byte)3,
              new FieldValueMetaData((byte)12)));
          tmpMetaDataMap.put(ResultField.IIM, new FieldMetaData("iim", (byte)3,
              new FieldValueMetaData((byte)12)));
          tmpMetaDataMap.put(ResultField.AE, new FieldMetaData("ae", (byte)3,
              new FieldValueMetaData((byte)12)));

        // Wrapping as unmodifiable before publishing means callers of the public field cannot
        // alter the metadata that was registered.
        metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
        // Registration makes this class's field metadata retrievable through FieldMetaData by
        // class, without an instance.
        FieldMetaData.addStructMetaDataMap(UpdateVehicleResult.class, metaDataMap);
    }

    public UpdateVehicleResult() {
    }

    /**
     * Find the ResultField constant that matches fieldId, or null if it's not found.
     */
    public ResultField fieldForId(int fieldId) {
        // Ids outside 0 to 4 yield null, so callers must handle a missing field.
        return ResultField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        TField __field;
        iprot.readStructBegin();
        // The loop only ends on the stop marker; a stream that never sends one keeps reading until
        // the protocol throws.
        while (true)
        {
            __field = iprot.readFieldBegin();
            // field type 0 marks the end of the struct
            if (__field.type == 0) {
              break;
            }
            // field type 12 is a nested struct
            switch (__field.id) {
              case 0: // SUCCESS
                if (__field.type == 12) {
                  this.success = new Vehicle();
                  this.success.read(iprot);
                } else {
                  TProtocolUtil.skip(iprot, __field.type);
                }
                break;
              case 1: // SEE
                if (__field.type == 12) {
                  this.see = new SessionExpiredException();
                  this.see.read(iprot);
                } else {
                  TProtocolUtil.skip(iprot, __field.type);
                }
                break;
              case 2: // UE
                if (__field.type == 12) {
                  this.ue = new UeResult();
                  this.ue.read(iprot);
                } else {
                  TProtocolUtil.skip(iprot, __field.type);
                }
                break;
              case 3: // IIM
                if (__field.type == 12) {
                  this.iim = new InvalidParamException();
                  this.iim.read(iprot);
                } else {
                  TProtocolUtil.skip(iprot, __field.type);
                }
                break;
              case 4: // AE
                if (__field.type == 12) {
                  this.ae = new ViolationException();
                  this.ae.read(iprot);
                } else {
                  TProtocolUtil.skip(iprot, __field.type);
                }
                break;
              // Unknown ids, for example 7 sent by a peer with a newer schema, are skipped whole
              // so decoding carries on with the next field.
              default:
                TProtocolUtil.skip(iprot, __field.type);
                break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate is empty, so no field is required and a struct containing only the stop marker
        // reads without error.
        validate();
    }

    // Returns true if field success is set (has been assigned a value) and false otherwise
    public boolean isSetSuccess() { return this.success != null; }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast means passing a TFieldIdEnum of some other enum throws ClassCastException
        // rather than returning false.
        return isSetField((ResultField)field);
    }

    /**
     * Per field: both unset counts as equal, exactly one set returns false, and both set defers to
     * that field type's own comparison method; the first mismatch returns false at once.
     */
    public boolean equalsTo(UpdateVehicleResult that) {
        if (that == null) {
          return false;
        }

        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        if (this_present_success || that_present_success) {
          if (!(this_present_success && that_present_success)) {
            return false;
          }
          if (!this.success.isEqualTo(that.success)) {
            return false;
          }
        }

        boolean this_present_see = true && this.isSetSee();
        boolean that_present_see = true && that.isSetSee();
        if (this_present_see || that_present_see) {
          if (!(this_present_see && that_present_see)) {
            return false;
          }
          if (!this.see.isEqualTo(that.see)) {
            return false;
          }
        }

        boolean this_present_ue = true && this.isSetUe();
        boolean that_present_ue = true && that.isSetUe();
        if (this_present_ue || that_present_ue) {
          if (!(this_present_ue && that_present_ue)) {
            return false;
          }
          if (!this.ue.deepEquals(that.ue))
            return false;
        }

        boolean this_present_iim = true && this.isSetIim();
        boolean that_present_iim = true && that.isSetIim();
        if (this_present_iim || that_present_iim) {
          if (!(this_present_iim && that_present_iim)) {
            return false;
          }
          if (!this.iim.isEqualTo(that.iim)) {
            return false;
          }
        }

        boolean this_present_ae = true && this.isSetAe();
        boolean that_present_ae = true && that.isSetAe();
        if (this_present_ae || that_present_ae) {
          if (!(this_present_ae && that_present_ae)) {
            return false;
          }
          if (!this.ae.equalsStruct(that.ae))
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so equal objects always share a hash code, and hashed
        // collections put all instances in one bucket.
        return 0;
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSetField(ResultField field) {
        // A null field is rejected up front, because switching on a null enum would throw
        // NullPointerException.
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
        case IIM:
          return isSetIim();
        case AE:
          return isSetAe();
        }
        // Reached only if ResultField gains a constant with no case above.
        throw new IllegalStateException();
    }

    @Override
    public int compareTo(Object obj) {
        return compareToTyped((UpdateVehicleResult)obj);
    }

    public int compareToTyped(UpdateVehicleResult typedOther) {
        int lastComparison = 0;

        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // before any field is compared.
        if (!getClass().equals(typedOther.getClass())) {
            return getClass().getName().compareTo(typedOther.getClass().getName());
        }

        // Boolean ordering puts unset before set: if only this has success, TRUE.compareTo(false)
        // gives 1, so this sorts after the other. Fields are compared in id order, and the first
        // difference decides.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
        if (lastComparison != 0) {
          return lastComparison;
        }
        // The values themselves are compared only when both sides are set, because the set check
        // above returned early otherwise.
        if (isSetSuccess()) {
          lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetSee()).compareTo(typedOther.isSetSee());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetSee()) {
          lastComparison = TBaseHelper.compareTo(this.see, typedOther.see);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetUe()).compareTo(typedOther.isSetUe());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetUe()) {
          lastComparison = TBaseHelper.compareTo(this.ue, typedOther.ue);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetIim()).compareTo(typedOther.isSetIim());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetIim()) {
          lastComparison = TBaseHelper.compareTo(this.iim, typedOther.iim);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        lastComparison = Boolean.valueOf(isSetAe()).compareTo(typedOther.isSetAe());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetAe()) {
          lastComparison = TBaseHelper.compareTo(this.ae, typedOther.ae);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        return 0;
    }


    @Override
    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);

        // The chain makes the result behave like a union on the wire: if success and see are both
        // set, only success is sent. With nothing set, only the stop marker goes out, which read
        // accepts as an empty result.
        if (this.isSetSuccess()) {
            oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
            this.success.write(oprot);
            oprot.writeFieldEnd();
        } else if (this.isSetSee()) {
                oprot.writeFieldBegin(SEE_FIELD_DESC);
                this.see.write(oprot);
                oprot.writeFieldEnd();
        } else if ( this.isSetUe() ) {
            oprot.writeFieldBegin(UE_FIELD_DESC);
            this.ue.write(oprot);
            oprot.writeFieldEnd();
        } else if ( this.isSetIim() ) {
            oprot.writeFieldBegin(IIM_FIELD_DESC);
            this.iim.write(oprot);
            oprot.writeFieldEnd();
        } else if ( this.isSetAe() ) {
            oprot.writeFieldBegin(AE_FIELD_DESC);
            this.ae.write(oprot);
            oprot.writeFieldEnd();
        }

        // The stop marker is what ends the loop in read; leaving it out would make the reader
        // consume bytes that belong to whatever follows.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public boolean isSetSee()
    {
        return this.see != null;
    }

    public boolean isSetUe()
    {
        return this.ue != null;
    }

    public boolean isSetIim()
    {
        return this.iim != null;
    }

    public boolean isSetAe()
    {
        return this.ae != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
          return false;
        // instanceof also admits subclasses, while compareToTyped orders different classes by
        // name, so equals and compareTo can disagree for subclass instances.
        if (that instanceof UpdateVehicleResult)
          return this.equalsTo((UpdateVehicleResult)that);
        return false;
    }

    @Override
    public String toString() {
        // A fresh instance prints as update_vehicle_result(success:null, see:null, ue:null,
        // iim:null, ae:null), with all five fields always listed in id order.
        StringBuilder sb = new StringBuilder("update_vehicle_result(");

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
        sb.append("iim:");
        if (this.iim == null) {
          sb.append("null");
        } else {
          sb.append(this.iim);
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

    /**
     * Called at the end of read; it checks nothing, so any field combination is accepted.
     */
    public void validate() {
    }

}
