/*
 * Enumerates the two fields of AddFeedbackResult and pairs each wire id with its name for Thrift's
 * field id interface. findByThriftId turns an id read off the wire into a constant, and BY_NAME
 * indexes the constants by name once, when the enum class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum AddFeedbackResultField
  implements TFieldIdEnum
{
  SEE((short)1, "see"),
  AE((short)2, "ae");

  /**
   * Filled once by the static block below, with SEE stored under see and AE under ae.
   */
  private static final Map BY_NAME = new HashMap();
  private final String fieldName;
  private final short thriftId;

  static
  {
    // An enum's static block runs after all its constants exist, so getFieldName already returns
    // their names here.
    Iterator localIterator = EnumSet.allOf(AddFeedbackResultField.class).iterator();
    while (localIterator.hasNext())
    {
      AddFeedbackResultField localAddFeedbackResultField = (AddFeedbackResultField)localIterator.next();
      BY_NAME.put(localAddFeedbackResultField.getFieldName(), localAddFeedbackResultField);
    }
  }

  /**
   * thriftId is the id that findByThriftId maps back to this constant; fieldName is its BY_NAME
   * key.
   */
  private AddFeedbackResultField(short paramShort, String paramString)
  {
    this.thriftId = paramShort;
    this.fieldName = paramString;
  }

  /**
   * Case 2 falls out of the switch and returns AE; any other id, e.g. 0 or 3, hits default and
   * returns null, which fieldForId passes on.
   */
  public static AddFeedbackResultField findByThriftId(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return null;
    case 1:
      return SEE;
    case 2:
    }
    return AE;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.fieldName;
  }
}
