/*
 * Holds the two arguments of add_feedback, a session id string and a Feedback struct, and moves
 * them to and from a Thrift protocol. write emits only the non-null fields followed by a stop
 * marker, and read consumes fields until that marker, skipping unknown ids and unexpected types,
 * so the two stay symmetric. A field counts as present exactly when it is non-null, and equality,
 * ordering and toString all follow that rule. When the class loads, the static block registers the
 * field metadata with Thrift's global registry.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Arguments of the add_feedback call.
 */

public class AddFeedbackArgs
  implements Serializable, Cloneable, RpcStruct
{
  /**
   * These are the descriptors write emits. The byte types are Thrift TType codes, 11 for string
   * and 12 for struct, and the shorts are the field ids that read switches on.
   */
  private static final TStruct STRUCT_DESC = new TStruct("add_feedback_args");
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);

  private static final TField FEEDBACK_FIELD_DESC = new TField("feedback", (byte)12, (short)2);
  /**
   * Unmodifiable map from each FeedbackArgField to its metadata, assigned once in the static
   * block.
   */
  public static final Map metaDataMap;
  /**
   * Public and mutable. Null means unset, which write omits and isSetSessionId reports as false.
   */
  public String sessionId;
  public Feedback feedback;


  public AddFeedbackArgs setFeedback(Feedback feedback)
  {
    this.feedback = feedback;
    return this; }

  public AddFeedbackArgs setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  /**
   * Used by fieldForId to turn a wire field id into this struct's field enum.
   */
  public FeedbackArgField findField(int id)
  {
    return FeedbackArgField.findByThriftId(id);
  }

  /**
   * Fields may come in any order, and any may be absent; an absent field keeps whatever value it
   * already held. The loop ends when field.type is 0.
   */
  @Override
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        // Field 1 is assigned only when its type byte is 11, the same value SESSION_ID_FIELD_DESC
        // declares. Any other type goes to TProtocolUtil.a, and sessionId is left as it was.
        if (field.type == 11) {
          this.sessionId = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        // A fresh Feedback is built each time field 2 arrives, so a repeated field replaces the
        // earlier value instead of merging into it.
        if (field.type == 12) {
          this.feedback = new Feedback();
          this.feedback.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      // Unknown field ids are skipped, not rejected, so a peer that sends extra fields can still
      // be read.
      default:
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate has an empty body, so a struct with both fields absent still reads without error.
    validate();
  }

  public boolean isSetSessionId() {
    return this.sessionId != null;
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    // The cast throws ClassCastException if given a field enum of any other type.
    return isSetField((FeedbackArgField)field);
  }

  public boolean equalsTo(AddFeedbackArgs that) {
    if (that == null) {
      return false;
    }

    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = that.isSetSessionId();
    // If both are absent they count as equal, and if exactly one is present they are unequal.
    // Example: a null sessionId against "a" returns false, while null against null moves on to the
    // feedback check.
    if (this_present_sessionId || that_present_sessionId) {
      if (!(this_present_sessionId && that_present_sessionId)) {
        return false;
      }
      if (!this.sessionId.equals(that.sessionId)) {
        return false;
      }
    }

    boolean this_present_feedback = isSetFeedback();
    boolean that_present_feedback = that.isSetFeedback();
    if (this_present_feedback || that_present_feedback) {
      if (!(this_present_feedback && that_present_feedback)) {
        return false;
      }
      // Feedback values are compared through Feedback.isEqualTo, not through equals.
      if (!this.feedback.isEqualTo(that.feedback)) {
        return false;
      }
    }

    return true;
  }

  public boolean isSetField(FeedbackArgField field)
  {
    // A null field is rejected with IllegalArgumentException rather than reported as unset.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case SESSION_ID:
      return isSetSessionId();
    case FEEDBACK:
      return isSetFeedback();
    }
    // Reached only for a FeedbackArgField constant that the switch does not name.
    throw new IllegalStateException();
  }

  public int compareToTyped(AddFeedbackArgs other) {
    // other is typed AddFeedbackArgs, so different classes here can only mean a subclass; such
    // pairs are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;

    // Unset sorts before set, because Boolean false is less than true. Example: this unset and
    // other set gives -1. Values are compared only once both are known to be set.
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeedback()).compareTo(Boolean.valueOf(other.isSetFeedback()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedback()) {
      lastComparison = TBaseHelper.compareTo(this.feedback, other.feedback);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public TFieldIdEnum fieldForId(int id) {
    return findField(id);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // A null field is left out of the output entirely, which the reading side sees as absent.
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    if (this.feedback != null) {
      oprot.writeFieldBegin(FEEDBACK_FIELD_DESC);
      this.feedback.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker is what ends the field loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public boolean isSetFeedback()
  {
    return this.feedback != null;
  }

  public void validate()
  {
  }

  @Override
  public int compareTo(Object other)
  {
    // Casting null succeeds, but compareToTyped then throws NullPointerException on
    // other.getClass(). An object of another type throws ClassCastException here.
    return compareToTyped((AddFeedbackArgs)other);
  }

  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof AddFeedbackArgs))) {
      return false;
    }
    return equalsTo((AddFeedbackArgs)that);
  }

  public int hashCode()
  {
    return 0;
  }

  public String toString() {
    // Unset fields print as null, for example add_feedback_args(session_id:null, feedback:null). A
    // set feedback prints through its own toString.
    StringBuilder sb = new StringBuilder("add_feedback_args(");

    sb.append("session_id:");
    if (this.sessionId == null) {
      sb.append("null");
    } else {
      sb.append(this.sessionId);
    }
    sb.append(", ");
    sb.append("feedback:");
    if (this.feedback == null) {
      sb.append("null");
    } else {
      sb.append(this.feedback);
    }
    sb.append(")");
    return sb.toString();
  }

  static
  {
    Map tmpMap = new EnumMap(FeedbackArgField.class);
    // Requirement byte 3 is Thrift's default requirement, neither required nor optional. The value
    // types repeat the TType codes of the field descriptors.
    tmpMap.put(FeedbackArgField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));

    tmpMap.put(FeedbackArgField.FEEDBACK, new FieldMetaData("feedback", (byte)3, new StructMetaData((byte)12, Feedback.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in FieldMetaData's global table, so Thrift code can find
    // the metadata by class.
    FieldMetaData.addStructMetaDataMap(AddFeedbackArgs.class, metaDataMap);
  }
}
