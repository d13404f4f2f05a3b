/*
 * Enumerates the three fields of QueryCheckPointResult, ids 0 to 2, for Thrift's TFieldIdEnum
 * interface. findByThriftId maps an id back to a constant, and the static block indexes every
 * constant by name in BY_NAME.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum QueryCheckPointResultField
  implements TFieldIdEnum
{
  SUCCESS((short)0, "success"), 
  SEE((short)1, "see"), 
  AE((short)2, "ae");

  /**
   * Keyed by the same wire names used in QueryCheckPointResult's descriptors, and filled by the
   * static block once the constants exist.
   */
  private static final Map<String, QueryCheckPointResultField> BY_NAME = new HashMap();

  private final short thriftId;

  private final String fieldName;

  private QueryCheckPointResultField(short thriftId, String fieldName)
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
   * QueryCheckPointResult.fieldForId returns as is.
   */
  public static QueryCheckPointResultField findByThriftId(int thriftId) {
    switch (thriftId) {
    case 0:
      return SUCCESS;
    case 1:
      return SEE;
    case 2:
      return AE;
    }
    return null;
  }

  static
  {
    Iterator iterator = EnumSet.allOf(
      QueryCheckPointResultField.class).iterator();
    while (iterator.hasNext()) {
      // Iterates in declaration order; a repeated name would replace the earlier entry.
      QueryCheckPointResultField field = (QueryCheckPointResultField)iterator.next();
      BY_NAME.put(field.getFieldName(), field);
    }
  }
}
