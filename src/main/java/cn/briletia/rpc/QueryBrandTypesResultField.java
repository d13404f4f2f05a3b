/*
 * Enumerates the two fields of QueryBrandTypesResult for Thrift's TFieldIdEnum interface, pairing
 * each wire id with its name. findByThriftId maps an id back to a constant, and the static block
 * indexes every constant by name in BY_NAME.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryBrandTypesResultField
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"), 
  AE((short)1, "ae");

  /**
   * Static initializers run in textual order after the constants, so this map exists before the
   * static block fills it.
   */
  private static final Map<String, QueryBrandTypesResultField> BY_NAME = new HashMap();

  private final short thriftId;

  private final String fieldName;

  private QueryBrandTypesResultField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.fieldName;
  }

  /**
   * Must list the same ids as the constants. An unknown id yields null, which
   * QueryBrandTypesResult.fieldForId returns as is.
   */
  public static QueryBrandTypesResultField findByThriftId(int thriftId) {
    switch (thriftId) {
    case 0:
      return SUCCESS;
    case 1:
      return AE;
    }
    return null;
  }

  static
  {
    Iterator iterator = EnumSet.allOf(
      QueryBrandTypesResultField.class).iterator();
    while (iterator.hasNext()) {
      QueryBrandTypesResultField field = (QueryBrandTypesResultField)iterator.next();
      // A repeated name would replace the earlier entry.
      BY_NAME.put(field.getFieldName(), field);
    }
  }
}
