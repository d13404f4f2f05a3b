/*
 * Lists fourteen content kinds, each tied to a fixed integer from 1 to 14 that is what travels on
 * the wire. getValue gives that integer. findByValue turns a received integer back into the
 * constant through a switch and returns null for anything outside 1 to 14, so callers must handle
 * null for an unknown code.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

/**
 * The kind of content a share or a kept record carries.
 */
public enum MessageType implements TEnum {
  MESSAGE(1),
  MY_VIOLATIONS(2),
  HOT_CHECK_POINT_RANKLIST(3),
  HOT_CHECK_POINT_DETAIL(4),
  HOT_ILLEGAL_PARKING_ADDRESS_RANKLIST(5),
  HOT_ILLEGAL_PARKING_ADDRESS_DETAIL(6),
  NEARBY_ILLEGAL_PARKING_ADDRESS(7),
  NEARBY_ILLEGAL_PARKING_ADDRESS_DETAIL(8),
  ONROAD_TIME_LINE(9),
  ONROAD_WEEK(10),
  ONROAD_EVENT(11),
  ONROAD_SHAKE_PK(12),
  ONROAD_SHAKE_RANK(13),
  SHARE_WEICHE(14);

  /**
   * Wire code; it must stay unique and match the case for this constant in findByValue.
   */
  private final int value;

  private MessageType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static MessageType findByValue(int value) {
    switch (value) {
      case 1:
        return MESSAGE;
      case 2:
        return MY_VIOLATIONS;
      case 3:
        return HOT_CHECK_POINT_RANKLIST;
      case 4:
        return HOT_CHECK_POINT_DETAIL;
      case 5:
        return HOT_ILLEGAL_PARKING_ADDRESS_RANKLIST;
      case 6:
        return HOT_ILLEGAL_PARKING_ADDRESS_DETAIL;
      case 7:
        return NEARBY_ILLEGAL_PARKING_ADDRESS;
      case 8:
        return NEARBY_ILLEGAL_PARKING_ADDRESS_DETAIL;
      case 9:
        return ONROAD_TIME_LINE;
      case 10:
        return ONROAD_WEEK;
      case 11:
        return ONROAD_EVENT;
      case 12:
        return ONROAD_SHAKE_PK;
      case 13:
        return ONROAD_SHAKE_RANK;
      case 14:
        return SHARE_WEICHE;
      default:
        return null;
    }
  }
}
