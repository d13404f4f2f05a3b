/*
 * Enum of share targets, each carrying the int value 1 to 4 used on the wire. findByValue maps an
 * int back to its constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

/**
 * Where a share went (add_success_share).
 */
public enum ShareChannel implements TEnum {
  QQ(1),
  WEIBO(2),
  WEIXIN_FRIENDS(3),
  WEIXIN_FRIEND_CIRCLE(4);

  private final int value;

  private ShareChannel(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for any value outside 1 to 4, including 0.
   */
  public static ShareChannel findByValue(int value) {
    switch (value) {
      case 1:
        return QQ;
      case 2:
        return WEIBO;
      case 3:
        return WEIXIN_FRIENDS;
      case 4:
        return WEIXIN_FRIEND_CIRCLE;
      default:
        return null;
    }
  }
}
