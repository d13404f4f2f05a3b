/*
 * Represents query_brand_types_args, a Thrift struct with no fields. read skips every field it
 * meets until STOP, and write emits only the struct start, the STOP marker and the struct end. Any
 * two instances are equal and compare as 0. METADATA_MAP is an empty unmodifiable map, registered
 * with Thrift's FieldMetaData when the class loads.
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

public class QueryBrandTypesArgs
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("query_brand_types_args");
  /**
   * The map is empty because QueryBrandTypesArgsField declares no constants.
   */
  public static final Map<QueryBrandTypesArgsField, FieldMetaData> METADATA_MAP = Collections.unmodifiableMap(new EnumMap(QueryBrandTypesArgsField.class));

  public QueryBrandTypesArgsField findField(int fieldId)
  {
    return QueryBrandTypesArgsField.findByValue(fieldId);
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
        break;
      // The switch has only an empty default, so control always reaches the skip below, and every
      // field is discarded whatever its id or type.
      switch (field.id)
      {
      default:
      }
      TProtocolUtil.skip(protocol, field.type);
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    validate();
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSetField((QueryBrandTypesArgsField)field);
  }

  /**
   * With no fields to compare, every non-null instance is equal to every other.
   */
  public boolean deepEquals(QueryBrandTypesArgs other)
  {
    if (other == null)
      return false;
    return true;
  }

  /**
   * QueryBrandTypesArgsField has no constants, so the only value that can arrive here is null,
   * which throws IllegalArgumentException.
   */
  public boolean isSetField(QueryBrandTypesArgsField field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    field.ordinal();
    throw new IllegalStateException();
  }

  /**
   * Two instances of the same class always compare as 0, since there are no fields to order them.
   */
  public int compareToTyped(QueryBrandTypesArgs other)
  {
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    return 0;
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId)
  {
    return findField(fieldId);
  }

  public void validate()
  {
  }

  @Override
  public void write(TProtocol protocol) throws TException
  {
    validate();
    protocol.writeStructBegin(STRUCT_DESC);
    // The struct body consists only of the STOP marker, which read consumes as the end of the
    // struct.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public int compareTo(Object other)
  {
    return compareToTyped((QueryBrandTypesArgs)other);
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && (other instanceof QueryBrandTypesArgs))
      return deepEquals((QueryBrandTypesArgs)other);
    return false;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("query_brand_types_args(");
    builder.append(")");
    return builder.toString();
  }

  static
  {
    FieldMetaData.addStructMetaDataMap(QueryBrandTypesArgs.class, METADATA_MAP);
  }
}
