/*
 * Holds the single sid string passed to the logout call and moves it to and from a Thrift protocol
 * stream. read fills sid from a field with id 1 and type STRING and skips everything else. write
 * sends sid only when it is non-null, then a stop marker. When the class loads, the static block
 * registers the field description with FieldMetaData. Equality, ordering and isSet all treat a
 * null sid as unset.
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
 * Arguments of logout.
 */
public class LogoutArgs implements RpcStruct, Serializable, Cloneable {
  /**
   * Descriptors used by write. Field id 1 and type STRING must match the case that read expects,
   * or the other side skips the value.
   */
  private static final TStruct STRUCT_DESC = new TStruct("logout_args");
  private static final TField SID_FIELD_DESC = new TField("sid", TType.STRING, (short)1);

  /**
   * Null means unset; no separate flag is kept for this field.
   */
  public String sid;

  /**
   * Keyed by LogoutArgsField and wrapped as unmodifiable, so callers cannot change the description
   * that was registered.
   */
  public static final Map<LogoutArgsField, FieldMetaData> metaDataMap;
  static {
    Map<LogoutArgsField, FieldMetaData> tmpMap = new EnumMap<LogoutArgsField, FieldMetaData>(LogoutArgsField.class);
    tmpMap.put(LogoutArgsField.SID, new FieldMetaData("sid", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LogoutArgs.class, metaDataMap);
  }

  public LogoutArgs() {
  }

  public String getSid() {
    return this.sid;
  }

  public LogoutArgs setSid(String sid) {
    this.sid = sid;
    return this;
  }

  public boolean isSetSid() {
    return this.sid != null;
  }

  /**
   * Returns null for any id other than 1, because findByThriftId has no other case.
   */
  public LogoutArgsField fieldForId(int fieldId) {
    return LogoutArgsField.findByThriftId(fieldId);
  }

  /**
   * Throws IllegalArgumentException on null and ClassCastException for a TFieldIdEnum that is not
   * a LogoutArgsField. The final throw is reached only if the enum gains a constant with no case
   * here.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((LogoutArgsField) field) {
    case SID:
      return isSetSid();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LogoutArgs)
      return this.deepEquals((LogoutArgs)that);
    return false;
  }

  /**
   * Two instances match when both sids are null or both are equal strings. sid.equals runs only
   * after isSetSid has confirmed that sid is non-null.
   */
  public boolean deepEquals(LogoutArgs that) {
    if (that == null)
      return false;
    if (this.isSetSid() != that.isSetSid() || this.isSetSid() && !this.sid.equals(that.sid))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * The cast throws ClassCastException for an argument that is not a LogoutArgs. An unset sid
   * sorts before a set one because false compares below true, so (null) comes before ("abc").
   */
  public int compareTo(Object otherObj) {
    LogoutArgs other = (LogoutArgs)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetSid()).compareTo(other.isSetSid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSid()) {
      lastComparison = TBaseHelper.compareTo(this.sid, other.sid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    // Loops until a STOP field arrives. Unknown ids, and a sid sent with the wrong type, are
    // skipped and leave sid as it was.
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // SID
          if (field.type == TType.STRING) {
            this.sid = iprot.readString();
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
    // Leaving out a null sid means the reader sees no field 1 and keeps its sid null.
    if (this.sid != null) {
      oprot.writeFieldBegin(SID_FIELD_DESC);
      oprot.writeString(this.sid);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LogoutArgs(");
    sb.append("sid:").append(this.sid);
    sb.append(")");
    return sb.toString();
  }

}
