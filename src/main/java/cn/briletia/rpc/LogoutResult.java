/*
 * Carries the reply of the logout call in three slots: a success string with id 0, a
 * SessionExpiredException in see with id 1, and a UeResult in ne with id 2. read fills whichever
 * fields arrive and builds nested structs by calling their own read. write sends at most one slot,
 * choosing success first, then see, then ne. Each slot counts as set when it is non-null, and
 * equality, ordering and isSet rely on that. Field descriptions are registered with FieldMetaData
 * when the class loads.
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
 * Result of logout: success, or the exception the server raised.
 */
public class LogoutResult implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("logout_result");
  /**
   * Id 0 for success and ids 1 and 2 for the other two slots. read switches on these same ids, so
   * changing one here needs the same change there.
   */
  private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRING, (short)0);
  private static final TField SEE_FIELD_DESC = new TField("see", TType.STRUCT, (short)1);
  private static final TField NE_FIELD_DESC = new TField("ne", TType.STRUCT, (short)2);

  /**
   * Each of the three slots is unset when null; the setters do not clear the other slots.
   */
  public String success;
  public SessionExpiredException see;
  public UeResult ne;

  public static final Map<LogoutResultField, FieldMetaData> metaDataMap;
  static {
    Map<LogoutResultField, FieldMetaData> tmpMap = new EnumMap<LogoutResultField, FieldMetaData>(LogoutResultField.class);
    tmpMap.put(LogoutResultField.SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(LogoutResultField.SEE, new FieldMetaData("see", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    tmpMap.put(LogoutResultField.NE, new FieldMetaData("ne", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRUCT)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LogoutResult.class, metaDataMap);
  }

  public LogoutResult() {
  }

  public String getSuccess() {
    return this.success;
  }

  public LogoutResult setSuccess(String success) {
    this.success = success;
    return this;
  }

  public boolean isSetSuccess() {
    return this.success != null;
  }

  public SessionExpiredException getSee() {
    return this.see;
  }

  public LogoutResult setSee(SessionExpiredException see) {
    this.see = see;
    return this;
  }

  public boolean isSetSee() {
    return this.see != null;
  }

  public UeResult getNe() {
    return this.ne;
  }

  public LogoutResult setNe(UeResult ne) {
    this.ne = ne;
    return this;
  }

  public boolean isSetNe() {
    return this.ne != null;
  }

  public LogoutResultField fieldForId(int fieldId) {
    return LogoutResultField.findByThriftId(fieldId);
  }

  /**
   * Throws IllegalArgumentException on null and ClassCastException for a field enum of another
   * type. The trailing throw is reached only for a constant with no case here.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((LogoutResultField) field) {
    case SUCCESS:
      return isSetSuccess();
    case SEE:
      return isSetSee();
    case NE:
      return isSetNe();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LogoutResult)
      return this.deepEquals((LogoutResult)that);
    return false;
  }

  /**
   * Compares slot by slot in id order. Each equals call runs only after the isSet check proves its
   * left side non-null, so two results with all slots null are equal.
   */
  public boolean deepEquals(LogoutResult that) {
    if (that == null)
      return false;
    if (this.isSetSuccess() != that.isSetSuccess() || this.isSetSuccess() && !this.success.equals(that.success))
      return false;
    if (this.isSetSee() != that.isSetSee() || this.isSetSee() && !this.see.equals(that.see))
      return false;
    if (this.isSetNe() != that.isSetNe() || this.isSetNe() && !this.ne.equals(that.ne))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by success, then see, then ne; within each slot an unset value sorts first. For
   * example, a result with only see set sorts before one with only success set, because the first
   * check finds success unset on the left and false compares below true.
   */
  public int compareTo(Object otherObj) {
    LogoutResult other = (LogoutResult)otherObj;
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
    lastComparison = Boolean.valueOf(isSetNe()).compareTo(other.isSetNe());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNe()) {
      lastComparison = TBaseHelper.compareTo(this.ne, other.ne);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // An unexpected type for a known id is skipped, so that slot keeps its previous value.
      switch (field.id) {
        case 0: // SUCCESS
          if (field.type == TType.STRING) {
            this.success = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 1: // SEE
          if (field.type == TType.STRUCT) {
            // A fresh instance is made before reading, so no values from an earlier see object
            // carry into the new nested fields.
            this.see = new SessionExpiredException();
            this.see.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // NE
          if (field.type == TType.STRUCT) {
            this.ne = new UeResult();
            this.ne.read(iprot);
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
    // The else-if chain sends only the first non-null slot. With both success and see set, only
    // success goes out and the reader receives see as null.
    if (this.isSetSuccess()) {
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      oprot.writeString(this.success);
      oprot.writeFieldEnd();
    } else if (this.isSetSee()) {
      oprot.writeFieldBegin(SEE_FIELD_DESC);
      this.see.write(oprot);
      oprot.writeFieldEnd();
    } else if (this.isSetNe()) {
      oprot.writeFieldBegin(NE_FIELD_DESC);
      this.ne.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker is written even when every slot is null, which puts an empty struct on the
    // wire.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LogoutResult(");
    sb.append("success:").append(this.success);
    sb.append(", see:").append(this.see);
    sb.append(", ne:").append(this.ne);
    sb.append(")");
    return sb.toString();
  }

}
