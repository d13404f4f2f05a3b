package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Presence rules: url counts as set when non-null, while width and height count as set by their
 * bits in setFields, since an int has no unset value. Writing, equality and ordering all follow
 * these flags, not the stored values.
 */
public class ImageInfo implements a.a.c.b_2, Serializable, Cloneable {
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("Img");

  // Field type 11 is a string, 8 a 32-bit integer.
  private static final a.a.c.b.c URL_FIELD_DESC = new a.a.c.b.c("url", (byte) 11, (short) 1);

  private static final a.a.c.b.c WIDTH_FIELD_DESC = new a.a.c.b.c("width", (byte) 8, (short) 2);

  private static final a.a.c.b.c HEIGHT_FIELD_DESC = new a.a.c.b.c("height", (byte) 8, (short) 3);


  public String url;
  public int width;
  public int height;

  // Bit 0 marks width as set, bit 1 marks height as set.
  private BitSet setFields = new BitSet(2);
  /**
   * Holds one entry per ImageInfoField and is unmodifiable once the static block finishes.
   */
  public static final Map<ImageInfoField, a.a.c.a.b_2> metaDataMap;
  static {
    Map<ImageInfoField, a.a.c.a.b_2> tmpMetaDataMap = new EnumMap<ImageInfoField, a.a.c.a.b_2>(ImageInfoField.class);
    tmpMetaDataMap.put(ImageInfoField.URL, new a.a.c.a.b_2("url", (byte) 3, 
        new a.a.c.a.c((byte) 11)));
    tmpMetaDataMap.put(ImageInfoField.WIDTH, new a.a.c.a.b_2("width", (byte)2, 
        new a.a.c.a.c((byte) 8)));
    tmpMetaDataMap.put(ImageInfoField.HEIGHT, new a.a.c.a.b_2("height", (byte)2, 
        new a.a.c.a.c((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
  }

  static {
    a.a.c.a.b_2.a(ImageInfo.class, metaDataMap);
  }

  public ImageInfo() {
  }

  /**
   * Only the setters and reading mark width or height as set. Assigning the public field directly
   * leaves the bit clear, so the value is neither written nor compared.
   */
  public ImageInfo setWidth(int width) {
    this.width = width;
    setWidthSet(true);
    return this;
  }

  public ImageInfo setUrl(String url) {
    this.url = url;
    return this;
  }
  
  public String getUrl() {
    return this.url;
  }

  // Reads this struct from the protocol; type 0 marks the end of the struct.
  @Override
  public void a(a.a.c.b.g iprot) throws a.a.c.e {
    a.a.c.b.c field;
    iprot.i();
    while (true) {
      field = iprot.k();
      if (field.b == 0) { 
        break;
      }
      switch (field.c) {
        case 1:
          // A known id with an unexpected type goes to a.a.c.b.i.a instead, and url keeps its
          // previous value.
          if (field.b == 11) {
            this.url = iprot.y();
          } else { 
            a.a.c.b.i.a(iprot, field.b);
          }
          break;
        case 2:
          if (field.b == 8) {
            this.width = iprot.v();
            // Marking width as set here makes a value that was read get written again.
            setWidthSet(true);
          } else { 
            a.a.c.b.i.a(iprot, field.b);
          }
          break;
        case 3:
          if (field.b == 8) {
            this.height = iprot.v();
            setHeightSet(true);
          } else { 
            a.a.c.b.i.a(iprot, field.b);
          }
          break;
        // Ids other than 1 to 3 take the same path as a type mismatch, and no field of this object
        // changes.
        default:
          a.a.c.b.i.a(iprot, field.b);
          break;
      }
      iprot.l();
    }
    iprot.j();
    validate();
  }

  // Writes this struct to the protocol.
  @Override
  public void b(a.a.c.b.g oprot) {
    validate();

    oprot.a(STRUCT_DESC);
    // Only present fields are written. A width of 0 that was never set is omitted, while
    // setWidth(0) writes it.
    if (this.url != null) {
      oprot.a(URL_FIELD_DESC);
      oprot.a(this.url);
      oprot.c();
    }
    if (isSetWidth()) {
      oprot.a(WIDTH_FIELD_DESC);
      oprot.a(this.width);
      oprot.c();
    }
    if (isSetHeight()) {
      oprot.a(HEIGHT_FIELD_DESC);
      oprot.a(this.height);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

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
  public a.a.c.f b(int fieldId) {
    return findField(fieldId);
  }

  // Tells whether the given field has been assigned.
  @Override
  public boolean a(a.a.c.f field) {
    return isSet((ImageInfoField)field);
  }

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
    // Reached only if ImageInfoField gains a constant that this switch lacks.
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

    // Equal means the same fields are present with equal values. Stored ints of unset fields are
    // ignored, so width 5 and width 7, both unset, compare equal.
    boolean this_present_url = true && this.isSetUrl();
    boolean that_present_url = true && that.isSetUrl();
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
    // A constant hash stays consistent with isEqualTo, which ignores unset values. The cost is
    // that every instance lands in the same hash bucket.
    return 0;
  }

  public int compareValues(ImageInfo other) {
    int lastComparison = 0;

    // Objects of different classes are ordered by class name alone.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Boolean false orders before true, so an object without url sorts before one with it. Values
    // are compared only when both sides have the field.
    lastComparison = Boolean.valueOf(isSetUrl()).compareTo(other.isSetUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUrl()) {
      lastComparison = c_2.a(this.url, other.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWidth()).compareTo(other.isSetWidth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWidth()) {
      lastComparison = c_2.a(this.width, other.width);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHeight()).compareTo(other.isSetHeight());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHeight()) {
      lastComparison = c_2.a(this.height, other.height);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    // url is always printed, as "null" when absent, but width and height only when set. For
    // example, height 3 alone gives "Img(url:null, height:3)".
    StringBuilder sb = new StringBuilder("Img(");
    boolean first = true;

    sb.append("url:");
    if (this.url == null) {
      sb.append("null");
    } else {
      sb.append(this.url);
    }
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
