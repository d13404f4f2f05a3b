package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Arguments of the add_feedback call.
 */

public class AddFeedbackArgs
  implements Serializable, Cloneable, a.a.c.b_2
{
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("add_feedback_args");
  private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte)11, (short)1);

  private static final a.a.c.b.c FEEDBACK_FIELD_DESC = new a.a.c.b.c("feedback", (byte)12, (short)2);
  public static final Map metaDataMap;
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

  public FeedbackArgField findField(int id)
  {
    return FeedbackArgField.findByThriftId(id);
  }

  /**
   * Fields may come in any order, and any may be absent; an absent field keeps whatever value it
   * already held. The loop ends when field.b is 0.
   */
  @Override
  public void a(a.a.c.b.g iprot) throws a.a.c.e {
    iprot.i();
    while (true) {
      a.a.c.b.c field = iprot.k();
      if (field.b == 0) {
        break;
      }
      switch (field.c) {
      case 1:
        // Field 1 is assigned only when its type byte is 11, the same value SESSION_ID_FIELD_DESC
        // declares. Any other type goes to a.a.c.b.i.a, and sessionId is left as it was.
        if (field.b == 11) {
          this.sessionId = iprot.y();
        } else {
          a.a.c.b.i.a(iprot, field.b);
        }
        break;
      case 2:
        if (field.b == 12) {
          // A new Feedback is created for every field 2 read, so earlier contents are never merged
          // into it.
          this.feedback = new Feedback();
          this.feedback.a(iprot);
        } else {
          a.a.c.b.i.a(iprot, field.b);
        }
        break;
      default:
        a.a.c.b.i.a(iprot, field.b);
      }
      iprot.l();
    }
    iprot.j();

    // validate is empty, so any mix of present and absent fields is accepted.
    validate();
  }

  public boolean isSetSessionId() {
    return this.sessionId != null;
  }

  @Override
  public boolean a(a.a.c.f field)
  {
    return isSetField((FeedbackArgField)field);
  }

  public boolean equalsTo(AddFeedbackArgs that) {
    if (that == null) {
      return false;
    }

    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = that.isSetSessionId();
    // Absent on both sides counts as equal; present on only one side does not.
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
      if (!this.feedback.isEqualTo(that.feedback)) {
        return false;
      }
    }

    return true;
  }

  public boolean isSetField(FeedbackArgField field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case SESSION_ID:
      return isSetSessionId();
    case FEEDBACK:
      return isSetFeedback();
    }
    // Reached for any FeedbackArgField constant other than SESSION_ID and FEEDBACK.
    throw new IllegalStateException();
  }

  /**
   * An unset field sorts before a set one because false compares below true. For example, a null
   * sessionId against "x" gives a negative result. A null other throws NullPointerException.
   */
  public int compareToTyped(AddFeedbackArgs other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = c_2.a(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFeedback()).compareTo(Boolean.valueOf(other.isSetFeedback()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFeedback()) {
      lastComparison = c_2.a(this.feedback, other.feedback);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public a.a.c.f b(int id) {
    return findField(id);
  }

  @Override
  public void b(a.a.c.b.g oprot) {
    validate();

    oprot.a(STRUCT_DESC);
    // Null fields are left out of the output entirely and are not written as empty values.
    if (this.sessionId != null) {
      oprot.a(SESSION_ID_FIELD_DESC);
      oprot.a(this.sessionId);
      oprot.c();
    }
    if (this.feedback != null) {
      oprot.a(FEEDBACK_FIELD_DESC);
      this.feedback.b(oprot);
      oprot.c();
    }
    oprot.d();
    oprot.b();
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
    // An argument that is not an AddFeedbackArgs throws ClassCastException.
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
    tmpMap.put(FeedbackArgField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte)3, new a.a.c.a.c((byte)11)));

    tmpMap.put(FeedbackArgField.FEEDBACK, new a.a.c.a.b_2("feedback", (byte)3, new a.a.c.a.f((byte)12, Feedback.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    a.a.c.a.b_2.a(AddFeedbackArgs.class, metaDataMap);
  }
}
