/*
 * Carries the session and phone strings of a password reset request over Thrift. read fills the
 * fields from a protocol by field id and skips unknown or mistyped ones; write emits only the
 * non-null fields, then a stop marker. A field counts as set exactly when it is non-null, and
 * isSet, deepEquals, compareTo and write all follow that rule. Id lookups go through
 * ResetPasswordField, and the generic getFieldValue, setFieldValue, deepCopy and clear come from
 * the RpcStruct defaults.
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
 * reset_password's request: the session asking and the phone whose password is reset.
 */
public class ResetPassword implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("ResetPassword");
  /**
   * The ids 1 and 2 here must match the case labels in read and the ids in ResetPasswordField, or
   * a written field is skipped when it is read back.
   */
  private static final TField SESSION_FIELD_DESC = new TField("session", TType.STRING, (short)1);
  private static final TField PHONE_FIELD_DESC = new TField("phone", TType.STRING, (short)2);

  public String session;
  public String phone;

  /**
   * Registered with FieldMetaData under this class so that RpcStruct.member can list this struct's
   * Thrift names through getStructMetaDataMap when it matches them to members.
   */
  public static final Map<ResetPasswordField, FieldMetaData> metaDataMap;
  static {
    Map<ResetPasswordField, FieldMetaData> tmpMap = new EnumMap<ResetPasswordField, FieldMetaData>(ResetPasswordField.class);
    tmpMap.put(ResetPasswordField.SESSION, new FieldMetaData("session", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(ResetPasswordField.PHONE, new FieldMetaData("phone", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ResetPassword.class, metaDataMap);
  }

  public ResetPassword() {
  }

  public String getSession() {
    return this.session;
  }

  /**
   * Returns this so setters chain; passing null unsets the field, since set-ness is only a null
   * test.
   */
  public ResetPassword setSession(String session) {
    this.session = session;
    return this;
  }

  public boolean isSetSession() {
    return this.session != null;
  }

  public String getPhone() {
    return this.phone;
  }

  public ResetPassword setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  public boolean isSetPhone() {
    return this.phone != null;
  }

  public ResetPasswordField fieldForId(int fieldId) {
    return ResetPasswordField.findByThriftId(fieldId);
  }

  /**
   * A null field throws IllegalArgumentException, and a field enum of another struct fails the
   * cast with ClassCastException.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((ResetPasswordField) field) {
    case SESSION:
      return isSetSession();
    case PHONE:
      return isSetPhone();
    }
    // Reached only if ResetPasswordField gains a constant that has no case here.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ResetPassword)
      return this.deepEquals((ResetPassword)that);
    return false;
  }

  /**
   * Two nulls in a field count as equal, null against a value as unequal, and two values are
   * compared with String.equals.
   */
  public boolean deepEquals(ResetPassword that) {
    if (that == null)
      return false;
    if (this.isSetSession() != that.isSetSession() || this.isSetSession() && !this.session.equals(that.session))
      return false;
    if (this.isSetPhone() != that.isSetPhone() || this.isSetPhone() && !this.phone.equals(that.phone))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A constant 0 stays consistent with equals for every pair of field values.
    return 0;
  }

  /**
   * The cast throws ClassCastException unless otherObj is a ResetPassword, so the class-name
   * branch only orders subclass instances. Each field then compares set-ness first, where unset
   * sorts before set because false < true, then its value; for example, session null against "a"
   * returns -1 before phone is looked at.
   */
  public int compareTo(Object otherObj) {
    ResetPassword other = (ResetPassword)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetSession()).compareTo(other.isSetSession());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSession()) {
      lastComparison = TBaseHelper.compareTo(this.session, other.session);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPhone()).compareTo(other.isSetPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhone()) {
      lastComparison = TBaseHelper.compareTo(this.phone, other.phone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Fields that are absent from the input keep whatever value this instance already held, so
   * reading into a reused instance can leave old values in place.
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
        case 1: // SESSION
          if (field.type == TType.STRING) {
            this.session = iprot.readString();
          } else {
            // A known id that arrives with the wrong wire type is skipped, leaving the field
            // unchanged.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // PHONE
          if (field.type == TType.STRING) {
            this.phone = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // Called after each field, whether it was read or skipped, to keep the protocol's position
      // in step.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // Null fields are left out entirely, and a reader then leaves them null.
    if (this.session != null) {
      oprot.writeFieldBegin(SESSION_FIELD_DESC);
      oprot.writeString(this.session);
      oprot.writeFieldEnd();
    }
    if (this.phone != null) {
      oprot.writeFieldBegin(PHONE_FIELD_DESC);
      oprot.writeString(this.phone);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the while loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ResetPassword(");
    // Unset fields print as "null".
    sb.append("session:").append(this.session);
    sb.append(", phone:").append(this.phone);
    sb.append(")");
    return sb.toString();
  }

}
