/*
 * Enumerates the three fields of AddUserViolationAddressResult and pairs wire ids 1 to 3 with
 * their names for Thrift's field id interface. findByThriftId maps an id read off the wire to a
 * constant, and BY_NAME indexes the constants by name once, when the enum class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum AddUserViolationAddressResultField
  implements TFieldIdEnum
{
  SEE((short)1, "see"),
  UE((short)2, "ue"),
  AE((short)3, "ae");

  /**
   * Filled once by the static block below, with each constant stored under its field name.
   */
  private static final Map BY_NAME = new HashMap();
  private final String fieldName;
  private final short thriftId;

  static
  {
    // Runs after all constants are constructed, so each getFieldName call returns a real name.
    Iterator localIterator = EnumSet.allOf(AddUserViolationAddressResultField.class).iterator();
    while (localIterator.hasNext())
    {
      AddUserViolationAddressResultField localAddUserViolationAddressResultField = (AddUserViolationAddressResultField)localIterator.next();
      BY_NAME.put(localAddUserViolationAddressResultField.getFieldName(), localAddUserViolationAddressResultField);
    }
  }

  /**
   * thriftId is the id findByThriftId maps back to this constant; fieldName is the BY_NAME key.
   */
  private AddUserViolationAddressResultField(short paramShort, String paramString)
  {
    this.thriftId = paramShort;
    this.fieldName = paramString;
  }

  /**
   * Case 3 falls out of the switch to return AE; ids other than 1, 2 and 3 return null, which
   * fieldForId passes on.
   */
  public static AddUserViolationAddressResultField findByThriftId(int paramInt)
  {
    switch (paramInt)
    {
    default:
      return null;
    case 1:
      return SEE;
    case 2:
      return UE;
    case 3:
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
