/*
 * Numbers and names the three fields of ModeRoute: start, end and mode, with ids 1, 2 and 3.
 * findByThriftId switches on the id and returns null outside that range. findByName uses a map
 * filled from every constant at class load and returns null for an unknown name. getThriftFieldId
 * and getFieldName expose the values held by each constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names of ModeRoute.
 */
public enum ModeRouteField implements TFieldIdEnum {
  START((short)1, "start"),
  END((short)2, "end"),
  MODE((short)3, "mode");

  private static final Map<String, ModeRouteField> byName = new HashMap<String, ModeRouteField>();

  static {
    for (ModeRouteField field : EnumSet.allOf(ModeRouteField.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  public static ModeRouteField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // START
        return START;
      case 2: // END
        return END;
      case 3: // MODE
        return MODE;
      default:
        return null;
    }
  }

  public static ModeRouteField findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ModeRouteField(short thriftId, String fieldName) {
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
