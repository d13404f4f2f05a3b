/*
 * Exception type with no fields that can also travel over a Thrift protocol as an empty struct.
 * write emits only the struct frame and a stop marker, and read skips every field it meets, so any
 * content a peer sends is discarded. With no fields, any two instances are deepEquals, and the
 * metadata map registered at class load is empty.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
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
 * Thrown when a call needs a logged-in user and the session has none (fields ue/ne of the results):
 * the client logs in again and retries. No fields, like SessionExpiredException.
 */
public class UeResult extends Exception implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("UeResult");


  public static final Map<UeResultField, FieldMetaData> metaDataMap;
  static {
    Map<UeResultField, FieldMetaData> tmpMap = new EnumMap<UeResultField, FieldMetaData>(UeResultField.class);
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UeResult.class, metaDataMap);
  }

  public UeResult() {
  }

  public UeResultField fieldForId(int fieldId) {
    return UeResultField.findByThriftId(fieldId);
  }

  /**
   * UeResultField has no constants, so any non-null argument fails the cast with
   * ClassCastException; null gives IllegalArgumentException.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((UeResultField) field) {
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof UeResult)
      return this.deepEquals((UeResult)that);
    return false;
  }

  public boolean deepEquals(UeResult that) {
    if (that == null)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(Object otherObj) {
    UeResult other = (UeResult)otherObj;
    int lastComparison = 0;

    // Instances of different classes, such as a subclass, order by class name; two instances of
    // the same class always compare as 0.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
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
      // Every field id lands in default and is skipped, and readFieldEnd is still called for each
      // one so the protocol stays in step.
      switch (field.id) {
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("UeResult(");
    sb.append(")");
    return sb.toString();
  }

}
