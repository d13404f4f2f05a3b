/*
 * Holds two optional strings, a result URL and share content, and moves them over a Thrift
 * protocol as fields 1 and 2 of type 11 (string). Presence of each field is simply being non-null.
 * read assigns a field only when its type matches, and write emits only non-null fields. isSet,
 * isEqualTo and compareWith use the same presence test. ShakeResultField provides the id lookup
 * and the keys of METADATA_MAP.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ShakeResult
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("ShakeResult");

  private static final TField RESULT_URL_FIELD_DESC = new TField("result_url", (byte)11, (short)1);

  private static final TField SHARE_CONTENT_FIELD_DESC = new TField("share_content", (byte)11, (short)2);

  /**
   * Built by assign in this initialiser, which comes before the static block that registers it.
   */
  public static final Map METADATA_MAP = assign(new EnumMap(ShakeResultField.class));
  public String resultUrl;
  public String shareContent;

  static {
    // registers the field metadata of this struct
    FieldMetaData.addStructMetaDataMap(ShakeResult.class, METADATA_MAP);
  }

  public ShakeResultField fieldForId(int fieldId)
  {
    return ShakeResultField.fromCode(fieldId);
  }

  public String getResultUrl() {
    return this.resultUrl;
  }

  public String getShareContent() {
    return this.shareContent;
  }

  public boolean isResultUrlSet() {
    return this.resultUrl != null;
  }

  public boolean isShareContentSet() { return this.shareContent != null; }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    // Fields are read by id in whatever order they arrive, until the type-0 stop marker; a wrong
    // type or an unknown id is skipped, which leaves that field's earlier value in place.
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 11)
          this.resultUrl = protocol.readString();
        else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          this.shareContent = protocol.readString();
        }
        else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        TProtocolUtil.skip(protocol, field.type);
      }

      protocol.readFieldEnd();
    }

    protocol.readStructEnd();
    validate();
  }

  @Override
  public void write(TProtocol protocol) throws TException {
    validate();
    protocol.writeStructBegin(STRUCT_DESC);
    // A null string is left out rather than written empty, so after a round trip it reads back as
    // null again.
    if (this.resultUrl != null) {
      protocol.writeFieldBegin(RESULT_URL_FIELD_DESC);
      protocol.writeString(this.resultUrl);
      protocol.writeFieldEnd();
    }
    if (this.shareContent != null) {
      protocol.writeFieldBegin(SHARE_CONTENT_FIELD_DESC);
      protocol.writeString(this.shareContent);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("ShakeResult(");
    builder.append("result_url:");
    // Null prints as the text null, so a null field and the string "null" look alike here.
    if (this.resultUrl == null)
      builder.append("null");
    else
      builder.append(this.resultUrl);
    builder.append(", ");
    builder.append("share_content:");
    if (this.shareContent == null)
      builder.append("null");
    else
      builder.append(this.shareContent);
    builder.append(")");
    return builder.toString();
  }

  public void validate() {
  }

  /**
   * Both entries use requirement type 3, Thrift's default requirement, and value type 11; the map
   * is wrapped read-only because it is shared and registered.
   */
  private static Map assign(Map metadata) {
    metadata.put(ShakeResultField.RESULT_URL, new FieldMetaData("result_url", (byte)3, new FieldValueMetaData((byte)11)));
    metadata.put(ShakeResultField.SHARE_CONTENT, new FieldMetaData("share_content", (byte)3, new FieldValueMetaData((byte)11)));
    return Collections.unmodifiableMap(metadata);
  }

  public int hashCode()
  {
    // All instances hash to 0, which agrees with isEqualTo for any pair.
    return 0;
  }

  public boolean isSet(ShakeResultField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RESULT_URL:
      return isResultUrlSet();
    case SHARE_CONTENT:
      return isShareContentSet();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSet((ShakeResultField)field);
  }

  public boolean equals(Object other) {
    if ((other == null) || (!(other instanceof ShakeResult))) {
      return false;
    }
    return isEqualTo((ShakeResult)other);
  }

  /**
   * Each field must be present in both objects or in neither, and String.equals is called only
   * when both have it, so no null ever reaches it. For example, null and "" differ, because one is
   * present and the other is not.
   */
  public boolean isEqualTo(ShakeResult other) {
    if (other == null) {
      return false;
    }

    boolean thisPresent = isResultUrlSet();
    boolean thatPresent = other.isResultUrlSet();
    if ((thisPresent || thatPresent) && (
      !thisPresent || !thatPresent || (!this.resultUrl.equals(other.resultUrl)))) {
      return false;
    }

    thisPresent = isShareContentSet();
    thatPresent = other.isShareContentSet();
    if ((thisPresent || thatPresent) && (
      !thisPresent || !thatPresent || (!this.shareContent.equals(other.shareContent)))) {
      return false;
    }

    return true;
  }

  public int compareTo(Object other) {
    return compareWith((ShakeResult)other);
  }
  /**
   * For each field, presence is compared first, with absent sorting before present, and then the
   * values with TBaseHelper.compareTo. For example, resultUrl "a" against "b" gives a negative
   * result, and shareContent is never looked at.
   */
  public int compareWith(ShakeResult other) {
    int result;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    result = Boolean.valueOf(isResultUrlSet()).compareTo(Boolean.valueOf(other.isResultUrlSet()));
    if (result != 0) {
      return result;
    }
    if (isResultUrlSet()) {
      result = TBaseHelper.compareTo(this.resultUrl, other.resultUrl);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isShareContentSet()).compareTo(Boolean.valueOf(other.isShareContentSet()));
    if (result != 0) {
      return result;
    }
    if (isShareContentSet()) {
      result = TBaseHelper.compareTo(this.shareContent, other.shareContent);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }
}
