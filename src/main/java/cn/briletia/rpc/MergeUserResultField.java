/*
 * Maps the three Thrift field ids of MergeUserResult to enum constants. findByValue turns a wire
 * id into a constant, and the static block builds BY_NAME, which indexes every constant by its
 * field name once the enum class initializes.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum MergeUserResultField
  implements TFieldIdEnum
{
  SEE((short)1, "see"),
  UE((short)2, "ue"),
  AE((short)3, "ae");

  private static final Map<String, MergeUserResultField> BY_NAME;
  private final short id;
  private final String name;

  static
  {
    BY_NAME = new HashMap();
    Iterator iterator = EnumSet.allOf(MergeUserResultField.class).iterator();
    while (iterator.hasNext())
    {
      MergeUserResultField field = (MergeUserResultField)iterator.next();
      BY_NAME.put(field.getFieldName(), field);
    }
  }

  private MergeUserResultField(short id, String name)
  {
    this.id = id;
    this.name = name;
  }

  /**
   * Ids 1 and 2 return directly, and id 3 leaves the switch to return AE. Any other id returns
   * null, so callers such as findField must handle null.
   */
  public static MergeUserResultField findByValue(int fieldId)
  {
    switch (fieldId)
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
    return id;
  }

  public String getFieldName()
  {
    return this.name;
  }
}
