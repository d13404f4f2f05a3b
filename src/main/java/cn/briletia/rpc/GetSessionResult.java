/*
 * Holds the reply to a get_session call and moves it across a Thrift protocol: a string under
 * field id 0 or a ViolationException under id 1. read fills whichever fields arrive and skips
 * unknown ids or mismatched wire types. write emits at most one field, giving success priority. A
 * field counts as present when it is non-null. GetSessionResultField supplies the id lookup behind
 * fieldForId and isSet, and metaDataMap is registered for the class when it first loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * Result of get_session: success, or the exception the server raised.
 */
public class GetSessionResult implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("get_session_result");
  /**
   * These ids must agree with the case labels in read and with GetSessionResultField: success uses
   * 0 and ae uses 1.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRING, (short)0);
  private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)1);

  public String success;
  public ViolationException ae;

  /**
   * Built once at class load from an EnumMap, so iteration follows enum declaration order. It is
   * then wrapped read-only and registered with FieldMetaData under this class.
   */
  public static final Map<GetSessionResultField, FieldMetaData> metaDataMap;
  static {
    Map<GetSessionResultField, FieldMetaData> tmpMap = new EnumMap<GetSessionResultField, FieldMetaData>(GetSessionResultField.class);
    tmpMap.put(GetSessionResultField.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(GetSessionResultField.AE, new FieldMetaData("ae", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GetSessionResult.class, metaDataMap);
  }

  public GetSessionResult() {
  }

  public String getSuccess() {
    return this.success;
  }

  public GetSessionResult setSuccess(String success) {
    this.success = success;
    return this;
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }

  public ViolationException getAe() {
    return this.ae;
  }

  public GetSessionResult setAe(ViolationException ae) {
    this.ae = ae;
    return this;
  }

  public boolean isSetAe() {
    return this.ae != null;
  }

  public GetSessionResultField fieldForId(int fieldId) {
    return GetSessionResultField.findByThriftId(fieldId);
  }

  /**
   * A null argument throws IllegalArgumentException, and a constant of another enum fails the cast
   * with ClassCastException. The final throw is reached only if a GetSessionResultField constant
   * has no case.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((GetSessionResultField) field) {
    case SUCCESS:
      return isSetSuccess();
    case AE:
      return isSetAe();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GetSessionResult)
      return this.deepEquals((GetSessionResult)that);
    return false;
  }

  /**
   * Two fields match when both are unset, or when both are set and equal. Testing presence first
   * keeps equals from being called on null. Example: success "a" against an unset success fails at
   * the first test.
   */
  public boolean deepEquals(GetSessionResult that) {
    if (that == null)
      return false;
    if (this.isSetSuccess() != that.isSetSuccess() || this.isSetSuccess() && !this.success.equals(that.success))
      return false;
    if (this.isSetAe() != that.isSetAe() || this.isSetAe() && !this.ae.equals(that.ae))
      return false;
    return true;
  }

  /**
   * Every instance returns 0, which stays consistent with equals for any pair.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Any other type fails the cast with ClassCastException. Fields are compared in id order. Within
   * each, an unset field sorts before a set one because Boolean false orders below true, and
   * values are compared only when both sides are set. The first nonzero result is returned.
   */
  public int compareTo(Object otherObj) {
    GetSessionResult other = (GetSessionResult)otherObj;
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
   * Reads until the STOP marker. A field is assigned only when its id and wire type both match.
   * Fields absent from the input keep whatever value they held before the call.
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
          if (field.type == TType.STRING) {
            this.success = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 1: // AE
          if (field.type == TType.STRUCT) {
            // A fresh ViolationException is built and reads itself, so the nested struct consumes
            // its own fields up to its own STOP.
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

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // The else-if chain writes at most one field. If both are set only success goes out, and if
    // neither is set the struct holds just the STOP marker.
    if (this.isSetSuccess()) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      oprot.writeString(this.success);
      oprot.writeFieldEnd();
    } else if (this.isSetAe()) {
      oprot.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Unset fields print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetSessionResult(");
    sb.append("success:").append(this.success);
    sb.append(", ae:").append(this.ae);
    sb.append(")");
    return sb.toString();
  }

}
