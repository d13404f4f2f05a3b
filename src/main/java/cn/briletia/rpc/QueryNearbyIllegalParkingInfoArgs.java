/*
 * Carries the arguments of a nearby illegal-parking query as a Thrift struct: a session id string,
 * latitude and longitude as doubles, and a city id as a 32-bit int. The string's set state is its
 * non-null-ness. The three primitives cannot be null, so they track their set state in a BitSet
 * that the fluent setters and read keep up to date. write always emits the three numbers and emits
 * the session id only when non-null. Equality compares raw values, whereas ordering consults the
 * set bits, and QueryNearbyIllegalParkingInfoArgsField maps ids for fieldForId and isSet.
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

public class QueryNearbyIllegalParkingInfoArgs
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("query_nearby_illegal_parking_info_args");
  /**
   * Wire type codes follow Thrift: 11 is string, 4 is double and 8 is i32. The ids 1 to 4 must
   * agree with read's cases and the field enum.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
  private static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte)4, (short)2);
  private static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte)4, (short)3);
  private static final TField CITY_ID_FIELD_DESC = new TField("city_id", (byte)8, (short)4);
  public static final Map<QueryNearbyIllegalParkingInfoArgsField, FieldMetaData> metaDataMap;
  public String sessionId;
  public double latitude;
  public double longitude;
  // bits 0, 1 and 2 record whether latitude, longitude and cityId were set
  private BitSet issetBitfield = new BitSet(3);
  /**
   * Starts at 0 with its set bit clear, which is the same value an unset city id is written with.
   */
  public int cityId = 0;
  
  static
  {
    Map fieldMap = new EnumMap(QueryNearbyIllegalParkingInfoArgsField.class);
    fieldMap.put(QueryNearbyIllegalParkingInfoArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
    fieldMap.put(QueryNearbyIllegalParkingInfoArgsField.LATITUDE, new FieldMetaData("latitude", (byte)3, new FieldValueMetaData((byte)4)));
    fieldMap.put(QueryNearbyIllegalParkingInfoArgsField.LONGITUDE, new FieldMetaData("longitude", (byte)3, new FieldValueMetaData((byte)4)));
    fieldMap.put(QueryNearbyIllegalParkingInfoArgsField.CITY_ID, new FieldMetaData("city_id", (byte)3, new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.addStructMetaDataMap(QueryNearbyIllegalParkingInfoArgs.class, metaDataMap);
  }
  
  /**
   * Numeric setters store the value, mark the matching set bit and return this, so calls can be
   * chained, e.g. setSessionId(s).setLatitude(31.2).setLongitude(121.5).setCityId(1).
   */
  public QueryNearbyIllegalParkingInfoArgs setLatitude(double latitude)
  {
    this.latitude = latitude;
    setLatitudeIsSet(true);
    return this;
  }
  
  public QueryNearbyIllegalParkingInfoArgs setCityId(int cityId)
  {
    this.cityId = cityId;
    setCityIdIsSet(true);
    return this;
  }
  
  /**
   * Unlike the numeric setters there is no bit to mark; passing null makes the field unset again.
   */
  public QueryNearbyIllegalParkingInfoArgs setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
    return this;
  }
  
  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    for (;;)
    {
      TField field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
      {
        protocol.readStructEnd();
        validate();
        return;
      }
      // fields with an unknown id or an unexpected type are skipped
      switch (field.id)
      {
      case 1:
        if (field.type == 11)
        {
          // The string needs no set bit, since a non-null value is itself the set marker.
          this.sessionId = protocol.readString();
          break;
        }
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 4)
        {
          this.latitude = protocol.readDouble();
          // Each numeric value read from the stream marks its bit, so a struct written with
          // defaults reads back with all three bits set.
          setLatitudeIsSet(true);
          break;
        }
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 4)
        {
          this.longitude = protocol.readDouble();
          setLongitudeIsSet(true);
          break;
        }
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 4:
        if (field.type == 8)
        {
          this.cityId = protocol.readI32();
          setCityIdIsSet(true);
          break;
        }
        TProtocolUtil.skip(protocol, field.type);
        break;
      default: 
        TProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
  }
  
  public void setLatitudeIsSet(boolean isSet)
  {
    // Passing false clears the bit without resetting the stored value, so isSetLatitude turns
    // false while latitude keeps its number.
    this.issetBitfield.set(0, isSet);
  }
  
  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }
  
  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    return isSet((QueryNearbyIllegalParkingInfoArgsField)field);
  }
  
  /**
   * Session ids must both be null or both be equal. The doubles and the int are compared by value
   * with == and the set bits are ignored, so NaN never matches and 0.0 matches -0.0.
   */
  public boolean equalsTo(QueryNearbyIllegalParkingInfoArgs other)
  {
    boolean equal = false;
    if (other != null)
    {
      boolean thisHasSessionId = isSetSessionId();
      boolean otherHasSessionId = other.isSetSessionId();
      if ((!thisHasSessionId && !otherHasSessionId || thisHasSessionId && otherHasSessionId && this.sessionId.equals(other.sessionId))
          && this.latitude == other.latitude && this.longitude == other.longitude && this.cityId == other.cityId)
      {
        equal = true;
      }
    }
    return equal;
  }
  
  public boolean isSet(QueryNearbyIllegalParkingInfoArgsField field)
  {
    // Null is rejected; the default branch is not reachable with the four present constants.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    boolean isSet;
    switch (field)
    {
    case SESSION_ID: 
      isSet = isSetSessionId();
      break;
    case LATITUDE: 
      isSet = isSetLatitude();
      break;
    case LONGITUDE: 
      isSet = isSetLongitude();
      break;
    case CITY_ID: 
      isSet = isSetCityId();
      break;
    default: 
      throw new IllegalStateException();
    }
    return isSet;
  }
  
  /**
   * For each field in id order, an unset field ranks below a set one, and set fields are compared
   * by value; the first difference decides. other must be non-null, since other.getClass() is
   * called on it.
   */
  public int compareToTyped(QueryNearbyIllegalParkingInfoArgs other)
  {
    int result;
    if (!getClass().equals(other.getClass()))
    {
      result = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      result = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(other.isSetSessionId()));
      if (result == 0)
      {
        if (isSetSessionId())
        {
          result = TBaseHelper.compareTo(this.sessionId, other.sessionId);
          if (result != 0) {
            return result;
          }
        }
        result = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(other.isSetLatitude()));
        if (result == 0)
        {
          if (isSetLatitude())
          {
            result = TBaseHelper.compareTo(this.latitude, other.latitude);
            if (result != 0) {
              return result;
            }
          }
          result = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(other.isSetLongitude()));
          if (result == 0)
          {
            if (isSetLongitude())
            {
              result = TBaseHelper.compareTo(this.longitude, other.longitude);
              if (result != 0) {
                return result;
              }
            }
            result = Boolean.valueOf(isSetCityId()).compareTo(Boolean.valueOf(other.isSetCityId()));
            if (result == 0)
            {
              if (isSetCityId())
              {
                result = TBaseHelper.compareTo(this.cityId, other.cityId);
                if (result != 0) {
                  return result;
                }
              }
              result = 0;
            }
          }
        }
      }
    }
    return result;
  }
  
  @Override
  public TFieldIdEnum fieldForId(int fieldId)
  {
    return fieldForThriftId(fieldId);
  }
  
  public QueryNearbyIllegalParkingInfoArgs setLongitude(double longitude)
  {
    this.longitude = longitude;
    setLongitudeIsSet(true);
    return this;
  }
  
  @Override
  public void write(TProtocol protocol) throws TException
  {
    // validate runs before anything is written and has an empty body, so no combination of fields
    // is rejected.
    validate();
    protocol.writeStructBegin(STRUCT_DESC);
    // Only the session id is optional on the wire. Latitude, longitude and city id are written
    // even when their set bits are clear, so an untouched object sends 0.0, 0.0 and 0.
    if (this.sessionId != null)
    {
      protocol.writeFieldBegin(SESSION_ID_FIELD_DESC);
      protocol.writeString(this.sessionId);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(LATITUDE_FIELD_DESC);
    protocol.writeDouble(this.latitude);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(LONGITUDE_FIELD_DESC);
    protocol.writeDouble(this.longitude);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(CITY_ID_FIELD_DESC);
    protocol.writeI32(this.cityId);
    protocol.writeFieldEnd();
    // The stop marker ends the field list; read detects it as field type 0.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
  
  public void setLongitudeIsSet(boolean isSet)
  {
    this.issetBitfield.set(1, isSet);
  }
  
  public boolean isSetLatitude()
  {
    return this.issetBitfield.get(0);
  }
  
  public QueryNearbyIllegalParkingInfoArgsField fieldForThriftId(int fieldId)
  {
    return QueryNearbyIllegalParkingInfoArgsField.findByThriftId(fieldId);
  }
  
  public void setCityIdIsSet(boolean isSet)
  {
    this.issetBitfield.set(2, isSet);
  }
  
  public boolean isSetLongitude()
  {
    return this.issetBitfield.get(1);
  }
  
  @Override
  public int compareTo(Object other)
  {
    // Casts first, so comparing with an object of another type throws ClassCastException.
    return compareToTyped((QueryNearbyIllegalParkingInfoArgs)other);
  }
  
  public boolean isSetCityId()
  {
    return this.issetBitfield.get(2);
  }
  
  public void validate() {}
  
  @Override
  public boolean equals(Object other)
  {
    if ((other == null) || ((other instanceof QueryNearbyIllegalParkingInfoArgs) == false)) {
      return false;
    }
    return equalsTo((QueryNearbyIllegalParkingInfoArgs)other);
  }
  
  @Override
  public int hashCode()
  {
    return 0;
  }
  
  @Override
  public String toString()
  {
    // Prints all four fields in id order. Numbers are printed even when unset, so an untouched
    // object shows latitude:0.0, longitude:0.0, city_id:0.
    StringBuilder builder = new StringBuilder("query_nearby_illegal_parking_info_args(");
    builder.append("session_id:");
    if (this.sessionId == null) {
      builder.append("null");
    } else {
      builder.append(this.sessionId);
    }
    builder.append(", ");
    builder.append("latitude:");
    builder.append(this.latitude);
    builder.append(", ");
    builder.append("longitude:");
    builder.append(this.longitude);
    builder.append(", ");
    builder.append("city_id:");
    builder.append(this.cityId);
    builder.append(")");
    return builder.toString();
  }
}
