/*
 * Carries an error message as an exception that is also a Thrift struct, so it can be thrown
 * locally and also serialized through a TProtocol. Its one field, msg, has id 1 and counts as set
 * when non-null, and read, write, isEqualTo, compareValues and toString all rely on that null
 * check. msg is separate from the message inherited from Exception, which the no-argument
 * constructor leaves null. InvalidParamField supplies the id lookup used by findField, fieldForId
 * and isSet.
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

public class InvalidParamException extends Exception implements RpcStruct, Serializable, Cloneable {

  /**
   * Assigned in the static block below, which also registers it with FieldMetaData under
   * InvalidParamException.class; the EnumMap holds one entry, for MSG.
   */
  public static final Map<InvalidParamField, FieldMetaData> metaDataMap;
  private static final TStruct STRUCT_DESC = new TStruct("InvalidParamException");
  // Field type 11 is a string.
  private static final TField MSG_FIELD_DESC = new TField("msg", (byte) 11, (short) 1);
  static {
    Map<InvalidParamField, FieldMetaData> tmpMetaDataMap = new EnumMap<InvalidParamField, FieldMetaData>(InvalidParamField.class);
    tmpMetaDataMap.put(InvalidParamField.MSG, new FieldMetaData("msg", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    FieldMetaData.addStructMetaDataMap(InvalidParamException.class, metaDataMap);
  }

  /**
   * Null means unset: write omits the field, and isEqualTo treats two null messages as equal.
   */
  public String msg;

  public InvalidParamException() {
  }

  public InvalidParamField findField(int fieldId) {
    return InvalidParamField.findByThriftId(fieldId);
  }

  // Reads this struct from the protocol; type 0 marks the end of the struct.
  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    // msg is not cleared beforehand, so input without id 1 leaves the previous message in place;
    // every other id, and an id 1 whose type is not 11, is skipped.
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == 11) {
            this.msg = iprot.readString();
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
    validate();
  }

  public boolean isSetMsg() {
    return this.msg != null;
  }

  /**
   * Null throws IllegalArgumentException; the IllegalStateException after the switch cannot be
   * reached while MSG is the only constant.
   */
  public boolean isSet(InvalidParamField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case MSG:
        return isSetMsg();
    }
    throw new IllegalStateException();
  }

  // Tells whether the given field has been assigned.
  @Override
  public boolean isSet(TFieldIdEnum field) {
    // A constant from another field enum fails this cast with ClassCastException.
    return isSet((InvalidParamField)field);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof InvalidParamException)
      return isEqualTo((InvalidParamException)that);
    return false;
  }

  public boolean isEqualTo(InvalidParamException that) {
    if (that == null)
      return false;

    boolean this_present_msg = true && this.isSetMsg();
    boolean that_present_msg = true && that.isSetMsg();
    // Equal when both messages are null or both are non-null with equal text; one null and one set
    // gives false.
    if (this_present_msg || that_present_msg) {
      if (!(this_present_msg && that_present_msg))
        return false;
      if (!(this.msg.equals(that.msg)))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * An unset msg sorts before a set one, so null against "x" gives a negative result; when both
   * are set, the strings decide through TBaseHelper.compareTo.
   */
  public int compareValues(InvalidParamException other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsg()) {
      lastComparison = TBaseHelper.compareTo(this.msg, other.msg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Looks up the field id enum for a thrift field id.
  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return InvalidParamField.findByThriftId(fieldId);
  }

  @Override
  public String toString() {
    // Prints, for example, InvalidParamException(msg:bad id), or msg:null when unset; the
    // inherited Exception message is not used.
    StringBuilder sb = new StringBuilder("InvalidParamException(");

    sb.append("msg:");
    if (this.msg == null) {
      sb.append("null");
    } else {
      sb.append(this.msg);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  // Writes this struct to the protocol.
  @Override
  public void write(TProtocol oprot) throws TException {
    // With msg null, only the struct markers and the stop field are written.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.msg != null) {
      oprot.writeFieldBegin(MSG_FIELD_DESC);
      oprot.writeString(this.msg);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public int compareTo(Object other) {
    // The cast throws ClassCastException for any argument of another type.
    return compareValues((InvalidParamException) other);
  }
}
