package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Arguments of the query_nearby_illegal_parking_info call. Field ids start at 1.
 */
public class QueryNearbyIllegalParkingInfoArgs
  implements a.a.c.b_2, Serializable, Cloneable
{
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("query_nearby_illegal_parking_info_args");
  private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte)11, (short)1);
  private static final a.a.c.b.c LATITUDE_FIELD_DESC = new a.a.c.b.c("latitude", (byte)4, (short)2);
  private static final a.a.c.b.c LONGITUDE_FIELD_DESC = new a.a.c.b.c("longitude", (byte)4, (short)3);
  private static final a.a.c.b.c CITY_ID_FIELD_DESC = new a.a.c.b.c("city_id", (byte)8, (short)4);
  public static final Map<QueryNearbyIllegalParkingInfoArgsField, a.a.c.a.b_2> metaDataMap;
  /**
   * The session id has no isset bit: null means unset.
   */
  public String sessionId;
  public double latitude;
  public double longitude;
  // bits 0, 1 and 2 record whether latitude, longitude and cityId were set
  private BitSet issetBitfield = new BitSet(3);
  /**
   * cityId starts at 0, but isSetCityId stays false until setCityId or a read sets bit 2. A 0 here
   * therefore does not mean a city id was given.
   */
  public int cityId = 0;
  
  static
  {
    Map fieldMap = new EnumMap(QueryNearbyIllegalParkingInfoArgsField.class);
    fieldMap.put(QueryNearbyIllegalParkingInfoArgsField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte)3, new a.a.c.a.c((byte)11)));
    fieldMap.put(QueryNearbyIllegalParkingInfoArgsField.LATITUDE, new a.a.c.a.b_2("latitude", (byte)3, new a.a.c.a.c((byte)4)));
    fieldMap.put(QueryNearbyIllegalParkingInfoArgsField.LONGITUDE, new a.a.c.a.b_2("longitude", (byte)3, new a.a.c.a.c((byte)4)));
    fieldMap.put(QueryNearbyIllegalParkingInfoArgsField.CITY_ID, new a.a.c.a.b_2("city_id", (byte)3, new a.a.c.a.c((byte)8)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    a.a.c.a.b_2.a(QueryNearbyIllegalParkingInfoArgs.class, metaDataMap);
  }
  
  /**
   * Setters return this so calls chain, as in
   * setSessionId(s).setLatitude(39.9).setLongitude(116.4).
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
   * Passing null marks the session id unset.
   */
  public QueryNearbyIllegalParkingInfoArgs setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
    return this;
  }
  
  @Override
  public void a(a.a.c.b.g protocol)
    throws a.a.c.e
  {
    protocol.i();
    for (;;)
    {
      a.a.c.b.c field = protocol.k();
      // a field of type 0 marks the end of the struct
      if (field.b == 0)
      {
        protocol.j();
        validate();
        return;
      }
      // fields with an unknown id or an unexpected type are skipped
      switch (field.c)
      {
      case 1:
        if (field.b == 11)
        {
          this.sessionId = protocol.y();
          break;
        }
        a.a.c.b.i.a(protocol, field.b);
        break;
      case 2:
        if (field.b == 4)
        {
          this.latitude = protocol.x();
          // The bit is set together with the value, so isSetLatitude reports that the stream
          // carried it.
          setLatitudeIsSet(true);
          break;
        }
        a.a.c.b.i.a(protocol, field.b);
        break;
      case 3:
        if (field.b == 4)
        {
          this.longitude = protocol.x();
          setLongitudeIsSet(true);
          break;
        }
        a.a.c.b.i.a(protocol, field.b);
        break;
      case 4:
        if (field.b == 8)
        {
          this.cityId = protocol.v();
          setCityIdIsSet(true);
          break;
        }
        a.a.c.b.i.a(protocol, field.b);
        break;
      default: 
        a.a.c.b.i.a(protocol, field.b);
        break;
      }
      protocol.l();
    }
  }
  
  public void setLatitudeIsSet(boolean isSet)
  {
    this.issetBitfield.set(0, isSet);
  }
  
  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }
  
  @Override
  public boolean a(a.a.c.f field)
  {
    return isSet((QueryNearbyIllegalParkingInfoArgsField)field);
  }
  
  public boolean equalsTo(QueryNearbyIllegalParkingInfoArgs other)
  {
    boolean equal = false;
    if (other != null)
    {
      boolean thisHasSessionId = isSetSessionId();
      boolean otherHasSessionId = other.isSetSessionId();
      // Doubles are compared with ==, so 0.0 equals -0.0 and a NaN coordinate never equals itself.
      // Isset bits are not compared, so an unset latitude equals one explicitly set to 0.0.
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
   * Same ordering rule as the result struct. Values are compared only when both sides have the
   * field set, and unset sorts first.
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
          result = c_2.a(this.sessionId, other.sessionId);
          if (result != 0) {
            return result;
          }
        }
        result = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(other.isSetLatitude()));
        if (result == 0)
        {
          if (isSetLatitude())
          {
            result = c_2.a(this.latitude, other.latitude);
            if (result != 0) {
              return result;
            }
          }
          result = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(other.isSetLongitude()));
          if (result == 0)
          {
            if (isSetLongitude())
            {
              result = c_2.a(this.longitude, other.longitude);
              if (result != 0) {
                return result;
              }
            }
            result = Boolean.valueOf(isSetCityId()).compareTo(Boolean.valueOf(other.isSetCityId()));
            if (result == 0)
            {
              if (isSetCityId())
              {
                result = c_2.a(this.cityId, other.cityId);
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
  public a.a.c.f b(int fieldId)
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
  public void b(a.a.c.b.g protocol)
  {
    validate();
    protocol.a(STRUCT_DESC);
    if (this.sessionId != null)
    {
      protocol.a(SESSION_ID_FIELD_DESC);
      protocol.a(this.sessionId);
      protocol.c();
    }
    // Latitude, longitude and city id are always written, even when unset, so an unset one goes
    // out as 0.0 or 0. Only a null sessionId is left out.
    protocol.a(LATITUDE_FIELD_DESC);
    protocol.a(this.latitude);
    protocol.c();
    protocol.a(LONGITUDE_FIELD_DESC);
    protocol.a(this.longitude);
    protocol.c();
    protocol.a(CITY_ID_FIELD_DESC);
    protocol.a(this.cityId);
    protocol.c();
    protocol.d();
    protocol.b();
  }
  
  public void setLongitudeIsSet(boolean isSet)
  {
    // Bit indexes must match the isSet getters: 0 latitude, 1 longitude, 2 city id.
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
    // Primitive fields print their current value whether or not they were set.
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
