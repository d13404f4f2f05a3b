/*
 * Names fifteen wire fields with their ids and names and maps ids back to constants for field
 * lookup. The ids fall into three runs with gaps between them: 1 to 6, 10 to 13 and 20 to 24.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TripField implements TFieldIdEnum {
  ID((short)1, "id"),
  MODE((short)2, "mode"),
  START_TIME((short)3, "start_time"),
  END_TIME((short)4, "end_time"),
  START_POINT((short)5, "start_point"),
  END_POINT((short)6, "end_point"),
  DRIVING_SCORE((short)10, "driving_score"),
  DRIVING_RANK((short)11, "driving_rank"),
  DISTANCE((short)12, "distance"),
  AVG_SPEED((short)13, "avg_speed"),
  AVG_SPEED_RANK((short)20, "avg_speed_rank"),
  OIL_WEAR((short)21, "oil_wear"),
  OIL_WEAR_RANK((short)22, "oil_wear_rank"),
  MAX_SPEED((short)23, "max_speed"),
  MAX_SPEED_RANK((short)24, "max_speed_rank");

  /**
   * Filled by the static block below from every constant, keyed by wire name.
   */
  private static final Map byName = new HashMap();
  private final short thriftId;
  private final String fieldName;

  static { for(TripField field: EnumSet.allOf(TripField.class)) byName.put(field.getFieldName(), field); } 

  private TripField(short thriftId, String fieldName)
  {
    this.thriftId = thriftId;
    this.fieldName = fieldName;
  }

	/**
	 * Ids in the gaps, such as 7 or 15, and any other unlisted id return null, so callers must
	 * handle a missing constant.
	 */
	public static TripField fromCode(int fieldId) { switch (fieldId)
    {
    case 1:
      return ID;
    case 2:
      return MODE;
    case 3:
      return START_TIME;
    case 4:
      return END_TIME;
    case 5:
      return START_POINT;
    case 6:
      return END_POINT;
    case 10:
      return DRIVING_SCORE;
    case 11:
      return DRIVING_RANK;
    case 12:
      return DISTANCE;
    case 13:
      return AVG_SPEED;
    case 20:
      return AVG_SPEED_RANK;
    case 21:
      return OIL_WEAR;
    case 22:
      return OIL_WEAR_RANK;
    case 23:
      return MAX_SPEED;
    case 24:
      return MAX_SPEED_RANK;
    }
    return null;
  }

  public short getThriftFieldId() {
    return thriftId;
  }

  public String getFieldName()
  {
    return this.fieldName;
  }
}
