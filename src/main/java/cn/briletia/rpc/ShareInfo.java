/*
 * Holds what was shared as a message type and a 64-bit timestamp, and moves it to and from a
 * Thrift protocol. read and write drive the wire format through the shared field descriptors.
 * messageType counts as set when non-null, while a BitSet records whether the primitive timestamp
 * was ever assigned, since a long cannot be null. deepEquals and compareTo build on the same set
 * checks, and the static block registers the field types with Thrift's metadata registry when the
 * class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * What was shared (add_success_share): the kind of content and its time or id.
 */
public class ShareInfo implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("ShareInfo");
  /**
   * Ids 1 and 2 here must match ShareInfoField and the case labels in read, or values land in the
   * wrong field.
   */
  private static final TField MESSAGE_TYPE_FIELD_DESC = new TField("message_type", TType.I32, (short)1);
  private static final TField TIMESTAMP_FIELD_DESC = new TField("timestamp", TType.I64, (short)2);

  public MessageType messageType;
  public long timestamp;

  /**
   * Bit position of timestamp in __isset_bit_vector; timestamp is the only primitive field, so one
   * bit is enough.
   */
  private static final int __TIMESTAMP_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<ShareInfoField, FieldMetaData> metaDataMap;
  static {
    Map<ShareInfoField, FieldMetaData> tmpMap = new EnumMap<ShareInfoField, FieldMetaData>(ShareInfoField.class);
    tmpMap.put(ShareInfoField.MESSAGE_TYPE, new FieldMetaData("message_type", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, MessageType.class)));
    tmpMap.put(ShareInfoField.TIMESTAMP, new FieldMetaData("timestamp", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ShareInfo.class, metaDataMap);
  }

  public ShareInfo() {
  }

  /**
   * Marks timestamp as set for any value passed, including 0, so isSetTimestamp is true
   * afterwards.
   */
  public ShareInfo(MessageType messageType, long timestamp) {
    this();
    this.messageType = messageType;
    this.timestamp = timestamp;
    __isset_bit_vector.set(__TIMESTAMP_ISSET_ID, true);
  }

  public MessageType getMessageType() {
    return this.messageType;
  }

  public ShareInfo setMessageType(MessageType messageType) {
    this.messageType = messageType;
    return this;
  }

  public boolean isSetMessageType() {
    return this.messageType != null;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public ShareInfo setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    __isset_bit_vector.set(__TIMESTAMP_ISSET_ID, true);
    return this;
  }

  public boolean isSetTimestamp() {
    return __isset_bit_vector.get(__TIMESTAMP_ISSET_ID);
  }

  public ShareInfoField fieldForId(int fieldId) {
    return ShareInfoField.findByThriftId(fieldId);
  }

  /**
   * Null throws IllegalArgumentException, and a field of another enum type fails the cast with
   * ClassCastException. The trailing throw is reached only if ShareInfoField gains a constant that
   * the switch does not handle.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((ShareInfoField) field) {
    case MESSAGE_TYPE:
      return isSetMessageType();
    case TIMESTAMP:
      return isSetTimestamp();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ShareInfo)
      return this.deepEquals((ShareInfo)that);
    return false;
  }

  public boolean deepEquals(ShareInfo that) {
    if (that == null)
      return false;
    // Passes when both are null, or both are non-null and equal; a null on one side only is a
    // mismatch.
    if (this.isSetMessageType() != that.isSetMessageType() || this.isSetMessageType() && !this.messageType.equals(that.messageType))
      return false;
    // timestamp is compared by value alone, without its set flag, so an unset struct equals one
    // whose timestamp was explicitly set to 0.
    if (this.timestamp != that.timestamp)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order: first by whether each is set, with an unset field before a
   * set one because false compares below true, then by value. For example, timestamps 5 and 9,
   * both set and with equal message types, give a negative result. An argument that is not a
   * ShareInfo throws ClassCastException at the cast.
   */
  public int compareTo(Object otherObj) {
    ShareInfo other = (ShareInfo)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetMessageType()).compareTo(other.isSetMessageType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessageType()) {
      lastComparison = TBaseHelper.compareTo(this.messageType, other.messageType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimestamp()).compareTo(other.isSetTimestamp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimestamp()) {
      lastComparison = TBaseHelper.compareTo(this.timestamp, other.timestamp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reads fields until the STOP marker, in whatever order they arrive. A known id with an
   * unexpected wire type and any unknown id are passed to TProtocolUtil.skip, so the read
   * continues past them. Fields absent from the input keep their current values.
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
        case 1: // MESSAGE_TYPE
          if (field.type == TType.I32) {
            this.messageType = MessageType.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // TIMESTAMP
          if (field.type == TType.I64) {
            this.timestamp = iprot.readI64();
            __isset_bit_vector.set(__TIMESTAMP_ISSET_ID, true);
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
    // messageType is omitted when null, while timestamp below is written unconditionally, so the
    // output always carries a timestamp, 0 if never assigned.
    if (this.messageType != null) {
      oprot.writeFieldBegin(MESSAGE_TYPE_FIELD_DESC);
      oprot.writeI32(this.messageType.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(TIMESTAMP_FIELD_DESC);
    oprot.writeI64(this.timestamp);
    oprot.writeFieldEnd();
    // The stop marker ends the field list; read loops until it meets one.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ShareInfo(");
    sb.append("message_type:").append(this.messageType);
    sb.append(", timestamp:").append(this.timestamp);
    sb.append(")");
    return sb.toString();
  }

}
