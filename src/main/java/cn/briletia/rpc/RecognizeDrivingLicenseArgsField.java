/*
 * Maps the two argument fields of recognize_driving_license, session_id (id 1) and photo (id 2),
 * to their wire ids and names. findByThriftId returns null for any other id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

/**
 * Field ids and names of RecognizeDrivingLicenseArgs.
 */
public enum RecognizeDrivingLicenseArgsField implements TFieldIdEnum {
  SESSION_ID((short)1, "session_id"),
  PHOTO((short)2, "photo");

  public static RecognizeDrivingLicenseArgsField findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // SESSION_ID
        return SESSION_ID;
      case 2: // PHOTO
        return PHOTO;
      default:
        return null;
    }
  }

  private final short _thriftId;
  private final String _fieldName;

  RecognizeDrivingLicenseArgsField(short thriftId, String fieldName) {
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
