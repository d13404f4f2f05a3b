/*
 * Maps the Thrift field ids 0 to 4 of a RecognizeDrivingLicenseResult to constants that carry each
 * id and its wire name. findByThriftId turns an id read from the wire back into its constant.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

/**
 * Field ids and names of RecognizeDrivingLicenseResult.
 */
public enum RecognizeDrivingLicenseResultField implements TFieldIdEnum {
  /**
   * Id 0 is the "success" slot; the other four ids follow it in order, 1 to 4.
   */
  SUCCESS((short)0, "success"),
  SEE((short)1, "see"),
  UE((short)2, "ue"),
  IIM((short)3, "iim"),
  AE((short)4, "ae");

  /**
   * Returns null for any id outside 0 to 4, negative ids included.
   */
  public static RecognizeDrivingLicenseResultField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      case 1: // SEE
        return SEE;
      case 2: // UE
        return UE;
      case 3: // IIM
        return IIM;
      case 4: // AE
        return AE;
      default:
        return null;
    }
  }

  private final short _thriftId;
  private final String _fieldName;

  RecognizeDrivingLicenseResultField(short thriftId, String fieldName) {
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
