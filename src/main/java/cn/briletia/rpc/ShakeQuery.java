/*
 * Enum whose constants carry the int values 1 and 2 used on the wire. findByValue maps an int back
 * to its constant and returns null for any other value.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

/**
 * Which page query_shake_result returns for a day.
 */
public enum ShakeQuery implements TEnum {
  PK(1),
  COUNTRY_RANK_LIST(2);

  private final int value;

  private ShakeQuery(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static ShakeQuery findByValue(int value) {
    switch (value) {
      case 1:
        return PK;
      case 2:
        return COUNTRY_RANK_LIST;
      default:
        return null;
    }
  }
}
