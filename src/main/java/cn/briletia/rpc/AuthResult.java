/*
 * Holds the three values of an authentication reply and moves them to and from a Thrift protocol
 * stream. read fills the public fields from a TProtocol field by field, and write emits them in id
 * order using the static TField descriptors for each field's wire name, type and id. The string
 * field counts as present when it is non-null, while the int and the boolean each own a bit in a
 * shared BitSet that their setters and read turn on. equals, compareTo and isSet all work from
 * these presence rules.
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
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * What login and new_user return: the session the client goes on with, the user's id, and whether the
 * anonymous session's data may be merged into the account.
 */
public class AuthResult implements RpcStruct, Serializable, Cloneable {
  /**
   * Ids 1, 2 and 3 must match the case labels in read and the ids in AuthResultField, or a reader
   * skips the field as unknown.
   */
  private static final TStruct STRUCT_DESC = new TStruct("AuthResult");
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", TType.STRING, (short)1);
  private static final TField USER_ID_FIELD_DESC = new TField("user_id", TType.I32, (short)2);
  private static final TField MERGEABLE_FIELD_DESC = new TField("mergeable", TType.BOOL, (short)3);

  public String sessionId;
  public int userId;
  public boolean mergeable;

  /**
   * Bit positions in __isset_bit_vector for the two primitive fields, which cannot signal absence
   * by null; sessionId needs no bit.
   */
  private static final int __USERID_ISSET_ID = 0;
  private static final int __MERGEABLE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<AuthResultField, FieldMetaData> metaDataMap;
  static {
    Map<AuthResultField, FieldMetaData> tmpMap = new EnumMap<AuthResultField, FieldMetaData>(AuthResultField.class);
    tmpMap.put(AuthResultField.SESSION_ID, new FieldMetaData("session_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(AuthResultField.USER_ID, new FieldMetaData("user_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(AuthResultField.MERGEABLE, new FieldMetaData("mergeable", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(AuthResult.class, metaDataMap);
  }

  public AuthResult() {
  }

  public String getSessionId() {
    return this.sessionId;
  }

  /**
   * Passing null makes the field absent again, since isSetSessionId tests for null.
   */
  public AuthResult setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  public boolean isSetSessionId() {
    return this.sessionId != null;
  }

  public int getUserId() {
    return this.userId;
  }

  /**
   * Marks the field present, so isSetUserId and compareTo treat it as set even when the value is
   * 0.
   */
  public AuthResult setUserId(int userId) {
    this.userId = userId;
    __isset_bit_vector.set(__USERID_ISSET_ID, true);
    return this;
  }

  public boolean isSetUserId() {
    return __isset_bit_vector.get(__USERID_ISSET_ID);
  }

  public boolean isMergeable() {
    return this.mergeable;
  }

  public AuthResult setMergeable(boolean mergeable) {
    this.mergeable = mergeable;
    __isset_bit_vector.set(__MERGEABLE_ISSET_ID, true);
    return this;
  }

  public boolean isSetMergeable() {
    return __isset_bit_vector.get(__MERGEABLE_ISSET_ID);
  }

  public AuthResultField fieldForId(int fieldId) {
    return AuthResultField.findByThriftId(fieldId);
  }

  /**
   * Dispatches on the field enum; null throws IllegalArgumentException, and a TFieldIdEnum of
   * another enum type fails the cast with ClassCastException.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((AuthResultField) field) {
    case SESSION_ID:
      return isSetSessionId();
    case USER_ID:
      return isSetUserId();
    case MERGEABLE:
      return isSetMergeable();
    }
    // Not reached for any of the three constants; Java needs a statement here because it does not
    // treat the switch as covering every path.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AuthResult)
      return this.deepEquals((AuthResult)that);
    return false;
  }

  public boolean deepEquals(AuthResult that) {
    if (that == null)
      return false;
    // sessionId is equal when both are null or both hold equal strings; userId and mergeable below
    // compare values only, not presence bits, so an unset 0 equals a set 0.
    if (this.isSetSessionId() != that.isSetSessionId() || this.isSetSessionId() && !this.sessionId.equals(that.sessionId))
      return false;
    if (this.userId != that.userId)
      return false;
    if (this.mergeable != that.mergeable)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals whatever the field values.
    return 0;
  }

  public int compareTo(Object otherObj) {
    // The cast runs before the class check, so a non-AuthResult argument throws
    // ClassCastException; the class-name comparison only orders subclasses.
    AuthResult other = (AuthResult)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Each field compares presence first, with unset ordered before set because Boolean false
    // sorts below true. For example, a null sessionId against "abc" gives -1 here. Values are
    // compared only when both are set, and the first difference decides.
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserId()).compareTo(other.isSetUserId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserId()) {
      lastComparison = TBaseHelper.compareTo(this.userId, other.userId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMergeable()).compareTo(other.isSetMergeable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMergeable()) {
      lastComparison = TBaseHelper.compareTo(this.mergeable, other.mergeable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reads fields until the STOP marker, in whatever order they arrive. A field with a mismatched
   * wire type, or with an unknown id, is skipped so the stream stays aligned. Absent fields keep
   * the values and presence bits this instance already had.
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
        case 1: // SESSION_ID
          if (field.type == TType.STRING) {
            this.sessionId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // USER_ID
          if (field.type == TType.I32) {
            this.userId = iprot.readI32();
            __isset_bit_vector.set(__USERID_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // MERGEABLE
          if (field.type == TType.BOOL) {
            this.mergeable = iprot.readBool();
            __isset_bit_vector.set(__MERGEABLE_ISSET_ID, true);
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

  /**
   * userId and mergeable are written on every call, even when never set, so read on the receiving
   * side marks them present; sessionId is left out when null. writeFieldStop ends the field list
   * that read's loop waits for.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(USER_ID_FIELD_DESC);
    oprot.writeI32(this.userId);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(MERGEABLE_FIELD_DESC);
    oprot.writeBool(this.mergeable);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AuthResult(");
    sb.append("session_id:").append(this.sessionId);
    sb.append(", user_id:").append(this.userId);
    sb.append(", mergeable:").append(this.mergeable);
    sb.append(")");
    return sb.toString();
  }

}
