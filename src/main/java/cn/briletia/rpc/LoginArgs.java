/*
 * Wraps the single LoginInfo struct sent as the argument of login, moving it across a Thrift
 * protocol under field id 1. Presence means non-null. read replaces the field with a freshly read
 * LoginInfo, and write emits it only when set, then the STOP marker. LoginArgsField supplies the
 * id lookup used by fieldForId and isSet.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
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
 * Arguments of login.
 */
public class LoginArgs implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("login_args");
  /**
   * Id 1 must match the case in read and the LOGIN constant in LoginArgsField.
   */
  private static final TField LOGIN_FIELD_DESC = new TField("login", TType.STRUCT, (short)1);

  public LoginInfo login;

  public static final Map<LoginArgsField, FieldMetaData> metaDataMap;
  static {
    Map<LoginArgsField, FieldMetaData> tmpMap = new EnumMap<LoginArgsField, FieldMetaData>(LoginArgsField.class);
    // StructMetaData records LoginInfo as the nested class. The map is made read-only and
    // registered under LoginArgs at class load.
    tmpMap.put(LoginArgsField.LOGIN, new FieldMetaData("login", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, LoginInfo.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LoginArgs.class, metaDataMap);
  }

  public LoginArgs() {
  }

  public LoginInfo getLogin() {
    return this.login;
  }

  public LoginArgs setLogin(LoginInfo login) {
    this.login = login;
    return this;
  }

  public boolean isSetLogin() {
    return this.login != null;
  }

  public LoginArgsField fieldForId(int fieldId) {
    return LoginArgsField.findByThriftId(fieldId);
  }

  /**
   * Throws IllegalArgumentException for null and ClassCastException for a constant of another
   * enum. The final throw is reached only if a LoginArgsField constant lacks a case.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((LoginArgsField) field) {
    case LOGIN:
      return isSetLogin();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LoginArgs)
      return this.deepEquals((LoginArgs)that);
    return false;
  }

  /**
   * Equal when both lack a login, or both have one and LoginInfo.equals agrees. The presence check
   * keeps equals from running on null.
   */
  public boolean deepEquals(LoginArgs that) {
    if (that == null)
      return false;
    if (this.isSetLogin() != that.isSetLogin() || this.isSetLogin() && !this.login.equals(that.login))
      return false;
    return true;
  }

  /**
   * Every instance returns 0, which stays consistent with equals.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * An argument of another type fails the cast. An unset login sorts before a set one, and two set
   * logins are ordered by TBaseHelper.compareTo.
   */
  public int compareTo(Object otherObj) {
    LoginArgs other = (LoginArgs)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetLogin()).compareTo(other.isSetLogin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogin()) {
      lastComparison = TBaseHelper.compareTo(this.login, other.login);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reads until STOP. A login under any id but 1, or with a non-struct type, is skipped. If no
   * login arrives, the field keeps its earlier value.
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
        case 1: // LOGIN
          if (field.type == TType.STRUCT) {
            this.login = new LoginInfo();
            this.login.read(iprot);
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
    // With login null, only the STOP marker is written, giving an empty struct on the wire.
    if (this.login != null) {
      oprot.writeFieldBegin(LOGIN_FIELD_DESC);
      this.login.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LoginArgs(");
    sb.append("login:").append(this.login);
    sb.append(")");
    return sb.toString();
  }

}
