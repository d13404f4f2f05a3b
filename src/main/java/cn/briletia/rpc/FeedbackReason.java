/*
 * Lists the reasons a user can give, each with the integer that travels on the wire. getValue
 * returns that integer, and findByValue maps it back through a switch, returning null for values
 * outside 1 to 9, such as 0. Each value is one above ordinal(), but findByValue does not rely on
 * that.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

/**
 * What the user says is wrong with a day of the on-the-road diary.
 */
public enum FeedbackReason implements TEnum {
  NO_DATA_ALWAYS(1),
  NO_DATA_OCCASIONALLY(2),
  ERROR_DATA_DISTANCE(3),
  ERROR_DATA_AVERAGE_SPEED(4),
  ERROR_DATA_MAX_SPEED(5),
  ERROR_DATA_START_END_TIME(6),
  ERROR_DATA_START_END_LOCATION(7),
  ERROR_STATUS_MOTION(8),
  ERROR_STATUS_STAY(9);

  private final int value;

  private FeedbackReason(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static FeedbackReason findByValue(int value) {
    switch (value) {
      case 1:
        return NO_DATA_ALWAYS;
      case 2:
        return NO_DATA_OCCASIONALLY;
      case 3:
        return ERROR_DATA_DISTANCE;
      case 4:
        return ERROR_DATA_AVERAGE_SPEED;
      case 5:
        return ERROR_DATA_MAX_SPEED;
      case 6:
        return ERROR_DATA_START_END_TIME;
      case 7:
        return ERROR_DATA_START_END_LOCATION;
      case 8:
        return ERROR_STATUS_MOTION;
      case 9:
        return ERROR_STATUS_STAY;
      default:
        return null;
    }
  }
}
