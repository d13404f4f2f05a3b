/*
 * Carries the reply of recognize_driving_license: a Vehicle on success, or one of four exception
 * structs at ids 1 to 4. read fills whichever fields arrive, and each nested struct decodes
 * itself. write sends only the first non-null field in id order, so the wire form holds at most
 * one. Every field counts as present when non-null, and isSet, compareTo and write all use that
 * test.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result of recognize_driving_license: the vehicle read from the photo, or the exception the server raised.
 */
public class RecognizeDrivingLicenseResult implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("recognize_driving_license_result");
  private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
  private static final TField SEE_FIELD_DESC = new TField("see", TType.STRUCT, (short)1);
  private static final TField UE_FIELD_DESC = new TField("ue", TType.STRUCT, (short)2);
  /**
   * Here iim is id 3 and ae is id 4, whereas the query_routes result puts ae at id 3. These ids
   * must stay in step with RecognizeDrivingLicenseResultField and with the case labels in read.
   */
  private static final TField IIM_FIELD_DESC = new TField("iim", TType.STRUCT, (short)3);
  private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)4);

  public Vehicle success;
  public SessionExpiredException see;
  public UeResult ue;
  public InvalidParamException iim;
  public ViolationException ae;

  /**
   * success is registered together with its Vehicle class. The four other fields are recorded only
   * as generic STRUCT values.
   */
  public static final Map<RecognizeDrivingLicenseResultField, FieldMetaData> metaDataMap;
  static {
    Map<RecognizeDrivingLicenseResultField, FieldMetaData> tmpMap = new EnumMap<RecognizeDrivingLicenseResultField, FieldMetaData>(RecognizeDrivingLicenseResultField.class);
    tmpMap.put(RecognizeDrivingLicenseResultField.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, Vehicle.class)));
    tmpMap.put(RecognizeDrivingLicenseResultField.SEE, new FieldMetaData("see", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(RecognizeDrivingLicenseResultField.UE, new FieldMetaData("ue", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(RecognizeDrivingLicenseResultField.IIM, new FieldMetaData("iim", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(RecognizeDrivingLicenseResultField.AE, new FieldMetaData("ae", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RecognizeDrivingLicenseResult.class, metaDataMap);
  }

  public RecognizeDrivingLicenseResult() {
  }

  /**
   * Returns this so calls can be chained. The other four fields have no setter here and are
   * assigned directly through their public fields.
   */
  public RecognizeDrivingLicenseResult setSuccess(Vehicle success) {
    this.success = success;
    return this;
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }

  public boolean isSetSee() {
    return this.see != null;
  }

  public boolean isSetUe() {
    return this.ue != null;
  }

  public boolean isSetIim() {
    return this.iim != null;
  }

  public boolean isSetAe() {
    return this.ae != null;
  }

  public RecognizeDrivingLicenseResultField fieldForId(int fieldId) {
    return RecognizeDrivingLicenseResultField.findByThriftId(fieldId);
  }

  /**
   * A null field throws IllegalArgumentException. Each of the five constants is routed to its
   * non-null test, and the trailing throw is reached only by a constant with no case.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((RecognizeDrivingLicenseResultField) field) {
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
    throw new IllegalStateException();
  }

  /**
   * Compares class names first when the classes differ, then the five fields in id order, checking
   * presence before value. Example: two results with only iim set pass the first three fields with
   * 0, then compare the two InvalidParamException values through TBaseHelper.
   */
  public int compareTo(Object otherObj) {
    RecognizeDrivingLicenseResult other = (RecognizeDrivingLicenseResult)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSee()).compareTo(other.isSetSee());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSee()) {
      lastComparison = TBaseHelper.compareTo(this.see, other.see);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUe()).compareTo(other.isSetUe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUe()) {
      lastComparison = TBaseHelper.compareTo(this.ue, other.ue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIim()).compareTo(other.isSetIim());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIim()) {
      lastComparison = TBaseHelper.compareTo(this.iim, other.iim);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAe()).compareTo(other.isSetAe());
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

  /**
   * Loops until STOP. For a known id with type STRUCT, a fresh object is created and consumes its
   * own bytes. Any other type, or an unknown id, is skipped through TProtocolUtil.skip, and that
   * field keeps its prior value.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 0: // SUCCESS
          if (field.type == TType.STRUCT) {
            this.success = new Vehicle();
            this.success.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 1: // SEE
          if (field.type == TType.STRUCT) {
            this.see = new SessionExpiredException();
            this.see.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // UE
          if (field.type == TType.STRUCT) {
            this.ue = new UeResult();
            this.ue.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // IIM
          if (field.type == TType.STRUCT) {
            this.iim = new InvalidParamException();
            this.iim.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // AE
          if (field.type == TType.STRUCT) {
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
  }

  /**
   * The branches form a priority chain. Example: with success, see and ue null and both iim and ae
   * set, only iim (id 3) is written and ae is dropped. With all fields null, only the STOP marker
   * goes out.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.isSetSuccess()) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      this.success.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetSee()) {
      oprot.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetUe()) {
      oprot.writeFieldBegin(UE_FIELD_DESC);
      this.ue.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetIim()) {
      oprot.writeFieldBegin(IIM_FIELD_DESC);
      this.iim.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetAe()) {
      oprot.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(oprot);
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the field list, and the reader's loop exits when it reads it.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
