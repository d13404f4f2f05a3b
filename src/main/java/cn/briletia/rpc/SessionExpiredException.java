/*
 * Carries a session-expired error across a Thrift protocol as a struct with no fields. read
 * consumes and skips any fields that arrive until the stop marker. write emits only the struct
 * frame and the stop marker, so nothing crosses the wire beyond the struct itself. SessionField2,
 * which has no constants, supplies the field lookup and the empty METADATA_MAP.
 */
package cn.briletia.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class SessionExpiredException extends Exception
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("SessionExpiredException");

  public static final Map METADATA_MAP = Collections.unmodifiableMap(new EnumMap(SessionField2.class));

  static {
    // registers the (empty) field metadata of this struct
    FieldMetaData.addStructMetaDataMap(SessionExpiredException.class, METADATA_MAP);
  }

  public SessionField2 fieldForId(int fieldId) {
    return SessionField2.fromCode(fieldId);
  }


  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    while (true) {
      TField field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // With no cases, every incoming field is skipped, whatever its id.
      switch (field.id) {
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
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder("SessionExpiredException(");
    builder.append(")");
    return builder.toString();
  }

  public void validate() {
  }

  /**
   * SessionField2 has no constants, so the only value of that type that can reach this method is
   * null, which throws IllegalArgumentException.
   */
  public boolean isSet(SessionField2 field) {
    if (field == null)
    {
      throw new IllegalArgumentException();
    }

    switch (field) {
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSet((SessionField2)field);
  }

  public boolean equals(Object other) {
    if ((other == null) || (!(other instanceof SessionExpiredException))) {
      return false;
    }
    return isEqualTo((SessionExpiredException)other);
  }

  /**
   * With no fields, any non-null SessionExpiredException equals any other, and hashCode returning
   * 0 agrees with that.
   */
  public boolean isEqualTo(SessionExpiredException other) {
    if (other == null) {
      return false;
    }

    return true;
  }

  public int compareTo(Object other) {
    return compareWith((SessionExpiredException)other);
  }

  public int compareWith(SessionExpiredException other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    return 0;
  }

  public int hashCode() {
    return 0;
  }
}
