package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The only field is msg, present when non-null. It is separate from the Throwable message: the
 * no-argument constructor leaves getMessage() null, and msg does not change it.
 */
public class InvalidParamException extends Exception implements a.a.c.b_2, Serializable, Cloneable {

  public static final Map<InvalidParamField, a.a.c.a.b_2> metaDataMap;
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("InvalidParamException");
  // Field type 11 is a string.
  private static final a.a.c.b.c MSG_FIELD_DESC = new a.a.c.b.c("msg", (byte) 11, (short) 1);
  static {
    Map<InvalidParamField, a.a.c.a.b_2> tmpMetaDataMap = new EnumMap<InvalidParamField, a.a.c.a.b_2>(InvalidParamField.class);
    tmpMetaDataMap.put(InvalidParamField.MSG, new a.a.c.a.b_2("msg", (byte) 3, 
        new a.a.c.a.c((byte) 11)));
    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);
    a.a.c.a.b_2.a(InvalidParamException.class, metaDataMap);
  }

  public String msg;

  public InvalidParamException() {
  }

  public InvalidParamField findField(int fieldId) {
    return InvalidParamField.findByThriftId(fieldId);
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
          // With a type other than 11, msg keeps its previous value.
          if (field.b == 11) {
            this.msg = iprot.y();
          } else {
            a.a.c.b.i.a(iprot, field.b);
          }
          break;
        // Being the last case, this needs no break.
        default:
          a.a.c.b.i.a(iprot, field.b);
      }
      iprot.l();
    }
    iprot.j();
    validate();
  }

  public boolean isSetMsg() {
    return this.msg != null;
  }

  public boolean isSet(InvalidParamField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case MSG:
        return isSetMsg();
    }
    throw new IllegalStateException();
  }

  // Tells whether the given field has been assigned.
  @Override
  public boolean a(a.a.c.f field) {
    return isSet((InvalidParamField)field);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof InvalidParamException)
      return isEqualTo((InvalidParamException)that);
    return false;
  }

  public boolean isEqualTo(InvalidParamException that) {
    if (that == null)
      return false;

    boolean this_present_msg = true && this.isSetMsg();
    boolean that_present_msg = true && that.isSetMsg();
    if (this_present_msg || that_present_msg) {
      if (!(this_present_msg && that_present_msg))
        return false;
      if (!(this.msg.equals(that.msg)))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with isEqualTo. Two distinct exceptions with equal msg, or
    // both without msg, are equal.
    return 0;
  }

  public int compareValues(InvalidParamException other) {
    int lastComparison = 0;

    // Objects of different classes are ordered by class name alone.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // An exception without msg sorts before one with it.
    lastComparison = Boolean.valueOf(isSetMsg()).compareTo(other.isSetMsg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsg()) {
      lastComparison = c_2.a(this.msg, other.msg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Looks up the field id enum for a thrift field id.
  @Override
  public a.a.c.f b(int fieldId) {
    return InvalidParamField.findByThriftId(fieldId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("InvalidParamException(");

    sb.append("msg:");
    if (this.msg == null) {
      sb.append("null");
    } else {
      sb.append(this.msg);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  // Writes this struct to the protocol.
  @Override
  public void b(a.a.c.b.g oprot) {
    validate();

    oprot.a(STRUCT_DESC);
    // A null msg is not written, so reading the result back leaves msg null.
    if (this.msg != null) {
      oprot.a(MSG_FIELD_DESC);
      oprot.a(this.msg);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public int compareTo(Object other) {
    return compareValues((InvalidParamException) other);
  }
}
