/*
 * Carries the reply of query_global_config: a GlobalConfig under id 0, a SessionExpiredException
 * under id 1, or a ViolationException under id 2, each a nested struct that reads and writes
 * itself. read fills whichever of these fields the stream holds. write emits at most one of them,
 * picking success first, then see, then ae. A field counts as set when its reference is non-null,
 * and isSet, deepEquals, compareTo and write all rely on that test.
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
 * Result of query_global_config: success, or the exception the server raised.
 */
public class QueryGlobalConfigResult implements RpcStruct, Serializable, Cloneable {
  /**
   * write uses these descriptors. All three fields are typed STRUCT, and their ids 0, 1 and 2 must
   * agree with the cases in read and with QueryGlobalConfigResultField.
   */
  private static final TStruct STRUCT_DESC = new TStruct("query_global_config_result");
  private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
  private static final TField SEE_FIELD_DESC = new TField("see", TType.STRUCT, (short)1);
  private static final TField AE_FIELD_DESC = new TField("ae", TType.STRUCT, (short)2);

  public GlobalConfig success;
  public SessionExpiredException see;
  public ViolationException ae;

  /**
   * Only success carries StructMetaData that names its class. The two exception fields are
   * described just as generic STRUCT values.
   */
  public static final Map<QueryGlobalConfigResultField, FieldMetaData> metaDataMap;
  static {
    Map<QueryGlobalConfigResultField, FieldMetaData> tmpMap = new EnumMap<QueryGlobalConfigResultField, FieldMetaData>(QueryGlobalConfigResultField.class);
    tmpMap.put(QueryGlobalConfigResultField.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, GlobalConfig.class)));
    tmpMap.put(QueryGlobalConfigResultField.SEE, new FieldMetaData("see", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(QueryGlobalConfigResultField.AE, new FieldMetaData("ae", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(QueryGlobalConfigResult.class, metaDataMap);
  }

  /**
   * A new result starts with all three fields null, so nothing is set and write emits a struct
   * holding only the stop marker.
   */
  public QueryGlobalConfigResult() {
  }

  public GlobalConfig getSuccess() {
    return this.success;
  }

  public QueryGlobalConfigResult setSuccess(GlobalConfig success) {
    this.success = success;
    return this;
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }

  public SessionExpiredException getSee() {
    return this.see;
  }

  public QueryGlobalConfigResult setSee(SessionExpiredException see) {
    this.see = see;
    return this;
  }

  public boolean isSetSee() {
    return this.see != null;
  }

  public ViolationException getAe() {
    return this.ae;
  }

  public QueryGlobalConfigResult setAe(ViolationException ae) {
    this.ae = ae;
    return this;
  }

  public boolean isSetAe() {
    return this.ae != null;
  }

  public QueryGlobalConfigResultField fieldForId(int fieldId) {
    return QueryGlobalConfigResultField.findByThriftId(fieldId);
  }

  /**
   * Dispatches to the matching isSet method. Null raises IllegalArgumentException, and the enum of
   * another struct fails the cast.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((QueryGlobalConfigResultField) field) {
    case SUCCESS:
      return isSetSuccess();
    case SEE:
      return isSetSee();
    case AE:
      return isSetAe();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QueryGlobalConfigResult)
      return this.deepEquals((QueryGlobalConfigResult)that);
    return false;
  }

  public boolean deepEquals(QueryGlobalConfigResult that) {
    if (that == null)
      return false;
    // Each field must be set on both sides or on neither, and set values must be equal by their
    // own equals. The same rule repeats for see and ae.
    if (this.isSetSuccess() != that.isSetSuccess() || this.isSetSuccess() && !this.success.equals(that.success))
      return false;
    if (this.isSetSee() != that.isSetSee() || this.isSetSee() && !this.see.equals(that.see))
      return false;
    if (this.isSetAe() != that.isSetAe() || this.isSetAe() && !this.ae.equals(that.ae))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares field by field in id order and stops at the first difference. For each field an unset
   * value sorts before a set one, and values are compared with TBaseHelper.compareTo only when
   * both are set.
   */
  public int compareTo(Object otherObj) {
    QueryGlobalConfigResult other = (QueryGlobalConfigResult)otherObj;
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
   * Existing field values are not cleared, so reading into a reused object can leave an earlier
   * field set alongside the new one.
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
            // A fresh GlobalConfig is created and reads itself from the same protocol, consuming
            // the nested struct up to its own stop marker.
            this.success = new GlobalConfig();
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
        case 2: // AE
          if (field.type == TType.STRUCT) {
            this.ae = new ViolationException();
            this.ae.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        // An unknown id is skipped using its declared type, so that field's bytes are consumed and
        // the next header lines up.
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * Writes a single field even when several are set. For example, with both success and see
   * non-null, only success goes out. With none set, only the stop marker is written.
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
    } else if (this.isSetAe()) {
      oprot.writeFieldBegin(AE_FIELD_DESC);
      this.ae.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // A null field prints as "null" through StringBuilder.append.
    StringBuilder sb = new StringBuilder("QueryGlobalConfigResult(");
    sb.append("success:").append(this.success);
    sb.append(", see:").append(this.see);
    sb.append(", ae:").append(this.ae);
    sb.append(")");
    return sb.toString();
  }

}
