/*
 * Enumerates the four argument fields of the nearby illegal-parking query with their Thrift ids 1
 * to 4 and wire names such as session_id and city_id. findByThriftId maps an id read from the
 * stream to a constant, and a name index is filled once when the class initializes.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum QueryNearbyIllegalParkingInfoArgsField
  implements TFieldIdEnum
{
  SESSION_ID((short)1, "session_id"),
  LATITUDE((short)2, "latitude"),
  LONGITUDE((short)3, "longitude"),
  CITY_ID((short)4, "city_id");
  
  private static final Map<String, QueryNearbyIllegalParkingInfoArgsField> BY_NAME;
  private final String name;
  private final short thriftId;
  
  static
  {
    // The index is keyed by wire name, so city_id maps to CITY_ID.
    BY_NAME = new HashMap<String, QueryNearbyIllegalParkingInfoArgsField>();
    for (QueryNearbyIllegalParkingInfoArgsField field : EnumSet.allOf(QueryNearbyIllegalParkingInfoArgsField.class))
    {
      BY_NAME.put(field.getFieldName(), field);
    }
  }
  
  private QueryNearbyIllegalParkingInfoArgsField(short thriftId, String name)
  {
    this.thriftId = thriftId;
    this.name = name;
  }
  
  /**
   * Ids outside 1 to 4, including 0, return null.
   */
  public static QueryNearbyIllegalParkingInfoArgsField findByThriftId(int fieldId)
  {
    QueryNearbyIllegalParkingInfoArgsField field;
    switch (fieldId)
    {
    case 1: 
      field = SESSION_ID;
      break;
    case 2: 
      field = LATITUDE;
      break;
    case 3: 
      field = LONGITUDE;
      break;
    case 4: 
      field = CITY_ID;
      break;
    default: 
      field = null;
      break;
    }
    return field;
  }
  
  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.name;
  }
}
