/*
 * Enumerates two fields, session_id with id 1 and feedback with id 2, for Thrift's field id
 * interface. findByThriftId maps a wire id to a constant, and BY_NAME indexes the constants by
 * name once, when the enum class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum FeedbackArgField
  implements TFieldIdEnum
{
  SESSION_ID((short)1, "session_id"),
  FEEDBACK((short)2, "feedback");

  /**
   * Filled once by the static block below, with SESSION_ID stored under session_id and FEEDBACK
   * under feedback.
   */
  private static final Map BY_NAME = new HashMap();
  private final String fieldName;
  private final short thriftId;

  static
  {
    // Enum static blocks run after every constant exists, so getFieldName is already valid here.
    Iterator localIterator = EnumSet.allOf(FeedbackArgField.class).iterator();
    while (localIterator.hasNext())
    {
      FeedbackArgField localFeedbackArgField = (FeedbackArgField)localIterator.next();
      BY_NAME.put(localFeedbackArgField.getFieldName(), localFeedbackArgField);
    }
  }

  /**
   * thriftId is the id that findByThriftId maps back to this constant; fieldName is its BY_NAME
   * key.
   */
  private FeedbackArgField(short paramShort, String paramString)
  {
    this.thriftId = paramShort;
    this.fieldName = paramString;
  }

  /**
   * Case 2 falls out of the switch to return FEEDBACK; any other id, e.g. 0 or 3, returns null.
   */
  public static FeedbackArgField findByThriftId(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return null;
    case 1:
      return SESSION_ID;
    case 2:
    }
    return FEEDBACK;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.fieldName;
  }
}
