/*
 * Maps the four fields of the query_routes result to and from their wire ids and names: success is
 * id 0, and see, ue and ae are ids 1 to 3. findByThriftId uses a switch, and findByName uses a map
 * filled from every constant when the class loads. Either returns null for an unknown key, which
 * fieldForId hands straight back to its caller.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of QueryRoutesResult.
 */
public enum QueryRoutesResultField implements TFieldIdEnum {
  SUCCESS((short)0, "success"),
  SEE((short)1, "see"),
  UE((short)2, "ue"),
  AE((short)3, "ae");

  private static final Map<String, QueryRoutesResultField> byName = new HashMap<String, QueryRoutesResultField>();

  static {
    for (QueryRoutesResultField field : EnumSet.allOf(QueryRoutesResultField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static QueryRoutesResultField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      case 1: // SEE
        return SEE;
      case 2: // UE
        return UE;
      case 3: // AE
        return AE;
      default:
        return null;
    }
  }

  public static QueryRoutesResultField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  QueryRoutesResultField(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  public short getThriftFieldId() {
    return _thriftId;
  }

  public String getFieldName() {
    return _fieldName;
  }
}
