/*
 * Holds the single argument of the new_user call, a LoginInfo, and moves it to and from a Thrift
 * protocol. write emits the user field with id 1 only when it is non-null, then a stop marker.
 * read walks fields until it meets that stop marker, building a fresh LoginInfo for id 1 and
 * skipping anything else. The static metadata map registers the one field with Thrift's
 * FieldMetaData registry when the class loads. Equality and ordering look first at whether user is
 * set, then at its value.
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
 * Arguments of new_user.
 */
public class NewUserArgs implements RpcStruct, Serializable, Cloneable {
  /**
   * Descriptors used by write; the id 1 and STRUCT type here must match the case 1 branch in read,
   * or written data would be skipped on the way back in.
   */
  private static final TStruct STRUCT_DESC = new TStruct("new_user_args");
  private static final TField USER_FIELD_DESC = new TField("user", TType.STRUCT, (short)1);

  /**
   * Null means unset; isSetUser, deepEquals, compareTo and write all treat null that way.
   */
  public LoginInfo user;

  public static final Map<NewUserArgsField, FieldMetaData> metaDataMap;
  static {
    Map<NewUserArgsField, FieldMetaData> tmpMap = new EnumMap<NewUserArgsField, FieldMetaData>(NewUserArgsField.class);
    tmpMap.put(NewUserArgsField.USER, new FieldMetaData("user", TFieldRequirementType.DEFAULT, new StructMetaData(TType.STRUCT, LoginInfo.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(NewUserArgs.class, metaDataMap);
  }

  public NewUserArgs() {
  }

  public LoginInfo getUser() {
    return this.user;
  }

  public NewUserArgs setUser(LoginInfo user) {
    this.user = user;
    return this;
  }

  public boolean isSetUser() {
    return this.user != null;
  }

  /**
   * Returns null for any id but 1.
   */
  public NewUserArgsField fieldForId(int fieldId) {
    return NewUserArgsField.findByThriftId(fieldId);
  }

  /**
   * Throws ClassCastException when given another struct's field enum, because the switch casts
   * before it matches.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((NewUserArgsField) field) {
    case USER:
      return isSetUser();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof NewUserArgs)
      return this.deepEquals((NewUserArgs)that);
    return false;
  }

  /**
   * Two instances whose user is null are equal; otherwise both must be set and LoginInfo.equals
   * must agree.
   */
  public boolean deepEquals(NewUserArgs that) {
    if (that == null)
      return false;
    if (this.isSetUser() != that.isSetUser() || this.isSetUser() && !this.user.equals(that.user))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, which stays consistent with deepEquals whatever
    // user holds.
    return 0;
  }

  /**
   * Throws ClassCastException for an object that is not a NewUserArgs. Unset sorts before set:
   * Boolean.valueOf(false).compareTo(true) is -1, so an instance with a null user comes first.
   */
  public int compareTo(Object otherObj) {
    NewUserArgs other = (NewUserArgs)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetUser()).compareTo(other.isSetUser());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUser()) {
      lastComparison = TBaseHelper.compareTo(this.user, other.user);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Assigns user only when field 1 arrives with STRUCT type; if the stream lacks it, user keeps
   * whatever it held before the call, so reading into a used instance is not a reset.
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
        case 1: // USER
          if (field.type == TType.STRUCT) {
            this.user = new LoginInfo();
            this.user.read(iprot);
          } else {
            // A field 1 of another type is consumed and dropped so the reader stays aligned on the
            // next field header.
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
    if (this.user != null) {
      oprot.writeFieldBegin(USER_FIELD_DESC);
      this.user.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field list; read's loop relies on it to terminate.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("NewUserArgs(");
    sb.append("user:").append(this.user);
    sb.append(")");
    return sb.toString();
  }

}
