/*
 * Holds an image's url, width and height as a Thrift struct named Img and moves it to and from a
 * TProtocol. Because width and height are primitives, a BitSet records whether each was assigned,
 * while url counts as assigned whenever it is non-null. read fills fields as they arrive and sets
 * their bits, and write emits only the assigned fields. isEqualTo, compareValues and toString use
 * the same presence checks, so an unset width of 0 differs from a set width of 0. ImageInfoField
 * maps field ids 1 to 3 to the enum constants used by isSet and the metadata map.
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
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class ImageInfo implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("Img");

  // Field type 11 is a string, 8 a 32-bit integer.
  private static final TField URL_FIELD_DESC = new TField("url", (byte) 11, (short) 1);

  /**
   * Id 2 must match case 2 in read and ImageInfoField.WIDTH; write tags the field with this
   * descriptor.
   */
  private static final TField WIDTH_FIELD_DESC = new TField("width", (byte) 8, (short) 2);

  private static final TField HEIGHT_FIELD_DESC = new TField("height", (byte) 8, (short) 3);


  /**
   * Null means unset: write omits it, isSetUrl reports false and toString prints null.
   */
  public String url;
  /**
   * Assigning this public field directly does not raise its bit in setFields, so write, isEqualTo
   * and compareValues still treat width as absent; use setWidth so the value and its presence stay
   * in step.
   */
  public int width;
  public int height;

  // Bit 0 marks width as set, bit 1 marks height as set.
  private BitSet setFields = new BitSet(2);
  /**
   * Filled once in the static block below and wrapped unmodifiable; the next static block
   * registers it with FieldMetaData, which works because Java runs static initializers in textual
   * order.
   */
  public static final Map<ImageInfoField, FieldMetaData> metaDataMap;
  static {
    Map<ImageInfoField, FieldMetaData> tmpMetaDataMap = new EnumMap<ImageInfoField, FieldMetaData>(ImageInfoField.class);
    tmpMetaDataMap.put(ImageInfoField.URL, new FieldMetaData("url", (byte) 3, 
        new FieldValueMetaData((byte) 11)));
    tmpMetaDataMap.put(ImageInfoField.WIDTH, new FieldMetaData("width", (byte)2, 
        new FieldValueMetaData((byte) 8)));
    tmpMetaDataMap.put(ImageInfoField.HEIGHT, new FieldMetaData("height", (byte)2, 
        new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
  }

  static {
    FieldMetaData.addStructMetaDataMap(ImageInfo.class, metaDataMap);
  }

  public ImageInfo() {
  }

  /**
   * Stores the value and raises bit 0 so the width counts as present; returning this allows chains
   * such as new ImageInfo().setUrl(u).setWidth(640).setHeight(480).
   */
  public ImageInfo setWidth(int width) {
    this.width = width;
    setWidthSet(true);
    return this;
  }

  /**
   * Passing null makes url count as unset again, since its presence is just url != null.
   */
  public ImageInfo setUrl(String url) {
    this.url = url;
    return this;
  }
  
  public String getUrl() {
    return this.url;
  }

  // Reads this struct from the protocol; type 0 marks the end of the struct.
  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    // Existing values are not cleared first, so fields missing from the input keep whatever this
    // object already held.
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == 0) { 
        break;
      }
      // Fields may arrive in any order, and ids other than 1 to 3 are skipped, so input carrying
      // extra fields still parses.
      switch (field.id) {
        case 1:
          // A known id with an unexpected type goes to TProtocolUtil.a instead, and url keeps its
          // previous value.
          if (field.type == 11) {
            this.url = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          // A width sent with a type other than 8 is skipped, and both the stored int and its bit
          // stay as they were.
          if (field.type == 8) {
            this.width = iprot.readI32();
            setWidthSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 8) {
            this.height = iprot.readI32();
            setHeightSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }

  // Writes this struct to the protocol.
  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Fields go out in id order 1, 2, 3 and only when present; an ImageInfo with nothing set
    // writes just the struct markers and the stop field.
    if (this.url != null) {
      oprot.writeFieldBegin(URL_FIELD_DESC);
      oprot.writeString(this.url);
      oprot.writeFieldEnd();
    }
    if (isSetWidth()) {
      oprot.writeFieldBegin(WIDTH_FIELD_DESC);
      oprot.writeI32(this.width);
      oprot.writeFieldEnd();
    }
    if (isSetHeight()) {
      oprot.writeFieldBegin(HEIGHT_FIELD_DESC);
      oprot.writeI32(this.height);
      oprot.writeFieldEnd();
    }
    // The stop field ends the loop in read, whose readFieldBegin then reports type 0.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Passing false unmarks width but keeps the stored int, so write omits the field and isEqualTo
   * ignores it.
   */
  public void setWidthSet(boolean value) {
    this.setFields.set(0, value);
  }

  public void setHeightSet(boolean value) {
    this.setFields.set(1, value);
  }

  public boolean isSetUrl() {
    return this.url != null;
  }

  public int getWidth() {
    return this.width;
  }

  public boolean isSetWidth() {
    return this.setFields.get(0);
  }

  public ImageInfo setHeight(int height) {
    this.height = height;
    setHeightSet(true);
    return this;
  }

  @Override
  public int compareTo(Object other) {
    // The cast throws ClassCastException for any argument that is not an ImageInfo.
    return compareValues((ImageInfo) other);
  }

  public int getHeight() {
    return this.height;
  }

  public boolean isSetHeight() {
    return this.setFields.get(1);
  }

  public ImageInfoField findField(int fieldId) {
    return ImageInfoField.findByThriftId(fieldId);
  }

  // Looks up the field id enum for a thrift field id.
  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return findField(fieldId);
  }

  // Tells whether the given field has been assigned.
  @Override
  public boolean isSet(TFieldIdEnum field) {
    // Passing a constant from another field enum fails the cast with ClassCastException.
    return isSet((ImageInfoField)field);
  }

  /**
   * Null is rejected with IllegalArgumentException; the trailing IllegalStateException cannot be
   * reached while the switch covers all three constants.
   */
  public boolean isSet(ImageInfoField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case URL:
        return isSetUrl();
      case WIDTH:
        return isSetWidth();
      case HEIGHT:
        return isSetHeight();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ImageInfo)
      return isEqualTo((ImageInfo)that);
    return false;
  }

  public boolean isEqualTo(ImageInfo that) {
    if (that == null)
      return false;

    boolean this_present_url = true && this.isSetUrl();
    boolean that_present_url = true && that.isSetUrl();
    // Both sides must agree on presence and, when present, on value; unset values are never
    // compared, so two objects whose width ints differ but whose width bits are both clear still
    // compare equal.
    if (this_present_url || that_present_url) {
      if (!(this_present_url && that_present_url))
        return false;
      if (!(this.url.equals(that.url)))
        return false;
    }

    boolean this_present_width = true && this.isSetWidth();
    boolean that_present_width = true && that.isSetWidth();
    if (this_present_width || that_present_width) {
      if (!(this_present_width && that_present_width))
        return false;
      if (!(this.width == that.width))
        return false;
    }

    boolean this_present_height = true && this.isSetHeight();
    boolean that_present_height = true && that.isSetHeight();
    if (this_present_height || that_present_height) {
      if (!(this_present_height && that_present_height))
        return false;
      if (!(this.height == that.height))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by url, then width, then height, and an unset field sorts before a set one because
   * Boolean false compares below true; for example, no width against width 640 gives a negative
   * result. A null argument throws NullPointerException at getClass.
   */
  public int compareValues(ImageInfo other) {
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // When presence differs, the result is decided here and the values are not examined.
    lastComparison = Boolean.valueOf(isSetUrl()).compareTo(other.isSetUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUrl()) {
      lastComparison = TBaseHelper.compareTo(this.url, other.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWidth()).compareTo(other.isSetWidth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWidth()) {
      lastComparison = TBaseHelper.compareTo(this.width, other.width);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHeight()).compareTo(other.isSetHeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHeight()) {
      lastComparison = TBaseHelper.compareTo(this.height, other.height);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    // url is always printed, while width and height appear only when set; url u, width 640 and no
    // height give Img(url:u, width:640).
    StringBuilder sb = new StringBuilder("Img(");
    boolean first = true;

    sb.append("url:");
    if (this.url == null) {
      sb.append("null");
    } else {
      sb.append(this.url);
    }
    // Clearing first right after url ensures that any later field is preceded by a comma.
    first = false;
    if (isSetWidth()) {
      if (!first) sb.append(", ");
      sb.append("width:");
      sb.append(this.width);
      first = false;
    }
    if (isSetHeight()) {
      if (!first) sb.append(", ");
      sb.append("height:");
      sb.append(this.height);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

}
