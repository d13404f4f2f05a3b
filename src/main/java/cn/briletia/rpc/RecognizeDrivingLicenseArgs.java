/*
 * Holds the arguments of recognize_driving_license, a session id string and a photo as a list of
 * boxed bytes, and serializes them through a Thrift protocol. write emits each field only when it
 * is non-null, and read restores the fields present while skipping unknown ids and mismatched
 * types. Presence of both fields is a non-null test, which isSet and compareTo use. The photo
 * travels as a Thrift list with one BYTE element per byte.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Arguments of recognize_driving_license: the session and the photo's bytes.
 */
public class RecognizeDrivingLicenseArgs implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("recognize_driving_license_args");
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", TType.STRING, (short)1);
  /**
   * Declared as a LIST on the wire. The BYTE element type is given in the list header that write
   * produces.
   */
  private static final TField PHOTO_FIELD_DESC = new TField("photo", TType.LIST, (short)2);

  public String sessionId;
  /**
   * Each element is a boxed Byte that write unboxes, so a null element throws NullPointerException
   * during write.
   */
  public List<Byte> photo;

  public static final Map<RecognizeDrivingLicenseArgsField, FieldMetaData> metaDataMap;
  static {
    Map<RecognizeDrivingLicenseArgsField, FieldMetaData> tmpMap = new EnumMap<RecognizeDrivingLicenseArgsField, FieldMetaData>(RecognizeDrivingLicenseArgsField.class);
    tmpMap.put(RecognizeDrivingLicenseArgsField.SESSION_ID, new FieldMetaData("session_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(RecognizeDrivingLicenseArgsField.PHOTO, new FieldMetaData("photo", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.BYTE))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RecognizeDrivingLicenseArgs.class, metaDataMap);
  }

  public RecognizeDrivingLicenseArgs() {
  }

  public RecognizeDrivingLicenseArgs setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  public boolean isSetSessionId() {
    return this.sessionId != null;
  }

  public RecognizeDrivingLicenseArgs setPhoto(List<Byte> photo) {
    this.photo = photo;
    return this;
  }

  public boolean isSetPhoto() {
    return this.photo != null;
  }

  public RecognizeDrivingLicenseArgsField fieldForId(int fieldId) {
    return RecognizeDrivingLicenseArgsField.findByThriftId(fieldId);
  }

  /**
   * A null field throws IllegalArgumentException, and each of the two constants maps to its
   * non-null test.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((RecognizeDrivingLicenseArgsField) field) {
    case SESSION_ID:
      return isSetSessionId();
    case PHOTO:
      return isSetPhoto();
    }
    throw new IllegalStateException();
  }

  /**
   * Compares class names first when the classes differ, then session id, then photo. For each
   * field, presence is checked before value, and an unset field sorts first. Photo lists are
   * compared through TBaseHelper. Example: an unset session id against a set one returns a
   * negative value, and the photos are not examined.
   */
  public int compareTo(Object otherObj) {
    RecognizeDrivingLicenseArgs other = (RecognizeDrivingLicenseArgs)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(other.isSetSessionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, other.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPhoto()).compareTo(other.isSetPhoto());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhoto()) {
      lastComparison = TBaseHelper.compareTo(this.photo, other.photo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // SESSION_ID
          if (field.type == TType.STRING) {
            this.sessionId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // PHOTO
          if (field.type == TType.LIST) {
            {
              // The header gives the byte count. The list is pre-sized to it, and exactly that
              // many single bytes are read before readListEnd. A zero-length photo yields an empty
              // non-null list, so isSetPhoto is true.
              TList _list0 = iprot.readListBegin();
              this.photo = new ArrayList<Byte>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                this.photo.add(iprot.readByte());
              }
              iprot.readListEnd();
            }
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null) {
      oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
      oprot.writeString(this.sessionId);
      oprot.writeFieldEnd();
    }
    // Written only when non-null. The header declares type BYTE and the current size, which must
    // equal the number of writeByte calls that follow.
    if (this.photo != null) {
      oprot.writeFieldBegin(PHOTO_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.BYTE, this.photo.size()));
      for (byte _iter0 : this.photo) {
        oprot.writeByte(_iter0);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // The STOP marker ends the field sequence, and read's loop exits on it.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
