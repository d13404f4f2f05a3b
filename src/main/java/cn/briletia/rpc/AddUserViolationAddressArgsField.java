/*
 * Enumerates the four fields of AddUserViolationAddressArgs and pairs wire ids 1 to 4 with their
 * names for Thrift's field id interface. findByThriftId maps an id read off the wire to a
 * constant, and BY_NAME indexes the constants by name once, when the enum class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum AddUserViolationAddressArgsField
  implements TFieldIdEnum
{
  SESSION_ID((short)1, "session_id"),
  VIOLATION_ID((short)2, "violation_id"),
  LATITUDE((short)3, "latitude"),
  LONGITUDE((short)4, "longitude");

  /**
   * Filled once by the static block below, one entry per constant keyed by its field name.
   */
  private static final Map BY_NAME = new HashMap();
  private final String fieldName;
  private final short thriftId;

  static
  {
    // Enum static blocks run after every constant is constructed, so getFieldName is already valid
    // here.
    Iterator localIterator = EnumSet.allOf(AddUserViolationAddressArgsField.class).iterator();
    while (localIterator.hasNext())
    {
      AddUserViolationAddressArgsField localAddUserViolationAddressArgsField = (AddUserViolationAddressArgsField)localIterator.next();
      BY_NAME.put(localAddUserViolationAddressArgsField.getFieldName(), localAddUserViolationAddressArgsField);
    }
  }

  /**
   * thriftId is the id findByThriftId maps back to this constant; fieldName is the BY_NAME key.
   */
  private AddUserViolationAddressArgsField(short paramShort, String paramString)
  {
    this.thriftId = paramShort;
    this.fieldName = paramString;
  }

  /**
   * Case 4 falls out of the switch to return LONGITUDE; ids outside 1 to 4 return null.
   */
  public static AddUserViolationAddressArgsField findByThriftId(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return null;
    case 1:
      return SESSION_ID;
    case 2:
      return VIOLATION_ID;
    case 3:
      return LATITUDE;
    case 4:
    }
    return LONGITUDE;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.fieldName;
  }
}
