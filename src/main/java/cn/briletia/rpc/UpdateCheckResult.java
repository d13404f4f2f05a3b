/*
 * Carries the answer to an update check and converts it to and from a Thrift protocol. It holds a
 * flag for whether an update exists, plus three optional strings for the version, download URL and
 * change log. The strings count as set when non-null, while the boolean flag cannot be null, so a
 * one-bit BitSet tracks whether setHasUpdate or read assigned it. deepEquals and compareTo walk
 * the fields in id order 1 to 4, and the metadata map declares each field's wire type at class
 * load.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * check_update's answer: whether a newer version exists, its name, where to get it and what changed.
 */
public class UpdateCheckResult implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("UpdateCheckResult");
  /**
   * Descriptors used by write. Their ids and types must match the case labels and type checks in
   * read and the constants of UpdateCheckResultField.
   */
  private static final TField HAS_UPDATE_FIELD_DESC = new TField("has_update", TType.BOOL, (short)1);
  private static final TField VERSION_FIELD_DESC = new TField("version", TType.STRING, (short)2);
  private static final TField DOWNLOAD_URL_FIELD_DESC = new TField("download_url", TType.STRING, (short)3);
  private static final TField CHANGE_LOG_FIELD_DESC = new TField("change_log", TType.STRING, (short)4);

  public boolean hasUpdate;
  public String version;
  public String downloadUrl;
  public String changeLog;

  private static final int __HASUPDATE_ISSET_ID = 0;
  /**
   * One bit per primitive field; only hasUpdate is primitive, so only bit 0 is used.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<UpdateCheckResultField, FieldMetaData> metaDataMap;
  static {
    Map<UpdateCheckResultField, FieldMetaData> tmpMap = new EnumMap<UpdateCheckResultField, FieldMetaData>(UpdateCheckResultField.class);
    tmpMap.put(UpdateCheckResultField.HAS_UPDATE, new FieldMetaData("has_update", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(UpdateCheckResultField.VERSION, new FieldMetaData("version", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(UpdateCheckResultField.DOWNLOAD_URL, new FieldMetaData("download_url", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(UpdateCheckResultField.CHANGE_LOG, new FieldMetaData("change_log", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UpdateCheckResult.class, metaDataMap);
  }

  public UpdateCheckResult() {
  }

  /**
   * Returns the raw flag, which is false when never set; isSetHasUpdate tells an unset false from
   * an assigned one.
   */
  public boolean hasUpdate() {
    return this.hasUpdate;
  }

  /**
   * Also records the field as set, which compareTo consults but write and deepEquals do not.
   */
  public UpdateCheckResult setHasUpdate(boolean hasUpdate) {
    this.hasUpdate = hasUpdate;
    __isset_bit_vector.set(__HASUPDATE_ISSET_ID, true);
    return this;
  }

  /**
   * Set by setHasUpdate, or by read when field 1 arrives as BOOL; nothing in this class clears it.
   */
  public boolean isSetHasUpdate() {
    return __isset_bit_vector.get(__HASUPDATE_ISSET_ID);
  }

  public String getVersion() {
    return this.version;
  }

  /**
   * Passing null unsets the field: isSetVersion turns false and write leaves the field out.
   */
  public UpdateCheckResult setVersion(String version) {
    this.version = version;
    return this;
  }

  public boolean isSetVersion() {
    return this.version != null;
  }

  public String getDownloadUrl() {
    return this.downloadUrl;
  }

  public UpdateCheckResult setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
    return this;
  }

  public boolean isSetDownloadUrl() {
    return this.downloadUrl != null;
  }

  public String getChangeLog() {
    return this.changeLog;
  }

  public UpdateCheckResult setChangeLog(String changeLog) {
    this.changeLog = changeLog;
    return this;
  }

  public boolean isSetChangeLog() {
    return this.changeLog != null;
  }

  public UpdateCheckResultField fieldForId(int fieldId) {
    return UpdateCheckResultField.findByThriftId(fieldId);
  }

  /**
   * Null throws IllegalArgumentException. The final throw is reached only if a constant is added
   * to UpdateCheckResultField without a matching case here.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((UpdateCheckResultField) field) {
    case HAS_UPDATE:
      return isSetHasUpdate();
    case VERSION:
      return isSetVersion();
    case DOWNLOAD_URL:
      return isSetDownloadUrl();
    case CHANGE_LOG:
      return isSetChangeLog();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof UpdateCheckResult)
      return this.deepEquals((UpdateCheckResult)that);
    return false;
  }

  public boolean deepEquals(UpdateCheckResult that) {
    if (that == null)
      return false;
    // The flag is compared by value only, so an unset struct equals one with hasUpdate explicitly
    // set to false.
    if (this.hasUpdate != that.hasUpdate)
      return false;
    // The strings match when both are null or both are equal by String.equals; one null and one
    // not is a mismatch.
    if (this.isSetVersion() != that.isSetVersion() || this.isSetVersion() && !this.version.equals(that.version))
      return false;
    if (this.isSetDownloadUrl() != that.isSetDownloadUrl() || this.isSetDownloadUrl() && !this.downloadUrl.equals(that.downloadUrl))
      return false;
    if (this.isSetChangeLog() != that.isSetChangeLog() || this.isSetChangeLog() && !this.changeLog.equals(that.changeLog))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares in field order and stops at the first difference. For each field an unset value sorts
   * before a set one, and set values then compare through TBaseHelper, with false before true and
   * strings in String.compareTo order. For example, when the earlier fields tie, version "1.2"
   * against "1.10", both set, gives a positive result, because '2' exceeds '1' at the third
   * character.
   */
  public int compareTo(Object otherObj) {
    UpdateCheckResult other = (UpdateCheckResult)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetHasUpdate()).compareTo(other.isSetHasUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasUpdate()) {
      lastComparison = TBaseHelper.compareTo(this.hasUpdate, other.hasUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersion()) {
      lastComparison = TBaseHelper.compareTo(this.version, other.version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDownloadUrl()).compareTo(other.isSetDownloadUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDownloadUrl()) {
      lastComparison = TBaseHelper.compareTo(this.downloadUrl, other.downloadUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChangeLog()).compareTo(other.isSetChangeLog());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChangeLog()) {
      lastComparison = TBaseHelper.compareTo(this.changeLog, other.changeLog);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reads until STOP, taking fields in any order. A known id with the wrong wire type and any
   * unknown id are skipped rather than failing the read. Fields missing from the input keep their
   * previous values.
   */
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
        case 1: // HAS_UPDATE
          if (field.type == TType.BOOL) {
            this.hasUpdate = iprot.readBool();
            __isset_bit_vector.set(__HASUPDATE_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // VERSION
          if (field.type == TType.STRING) {
            this.version = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // DOWNLOAD_URL
          if (field.type == TType.STRING) {
            this.downloadUrl = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // CHANGE_LOG
          if (field.type == TType.STRING) {
            this.changeLog = iprot.readString();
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
    // has_update is always written, false if never set, while the three strings below are written
    // only when non-null.
    oprot.writeFieldBegin(HAS_UPDATE_FIELD_DESC);
    oprot.writeBool(this.hasUpdate);
    oprot.writeFieldEnd();
    if (this.version != null) {
      oprot.writeFieldBegin(VERSION_FIELD_DESC);
      oprot.writeString(this.version);
      oprot.writeFieldEnd();
    }
    if (this.downloadUrl != null) {
      oprot.writeFieldBegin(DOWNLOAD_URL_FIELD_DESC);
      oprot.writeString(this.downloadUrl);
      oprot.writeFieldEnd();
    }
    if (this.changeLog != null) {
      oprot.writeFieldBegin(CHANGE_LOG_FIELD_DESC);
      oprot.writeString(this.changeLog);
      oprot.writeFieldEnd();
    }
    // Terminates the field list so that the loop in read ends.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("UpdateCheckResult(");
    sb.append("has_update:").append(this.hasUpdate);
    sb.append(", version:").append(this.version);
    sb.append(", download_url:").append(this.downloadUrl);
    sb.append(", change_log:").append(this.changeLog);
    sb.append(")");
    return sb.toString();
  }

}
