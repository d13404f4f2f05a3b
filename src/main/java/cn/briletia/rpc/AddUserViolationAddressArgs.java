package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Arguments for add_user_violation_address. sessionId counts as set when non-null. The three
 * primitives cannot be null, so their set state lives in __isset_bit_vector, and 0 or 0.0 stays a
 * valid value.
 */
public class AddUserViolationAddressArgs
  implements a.a.c.b_2, Serializable, Cloneable
{
  public static final Map metaDataMap;
  private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("add_user_violation_address_args");
  private static final a.a.c.b.c SESSION_ID_FIELD_DESC = new a.a.c.b.c("session_id", (byte)11, (short)1);
  private static final a.a.c.b.c VIOLATION_ID_FIELD_DESC = new a.a.c.b.c("violation_id", (byte)8, (short)2);
  private static final a.a.c.b.c LATITUDE_FIELD_DESC = new a.a.c.b.c("latitude", (byte)4, (short)3);
  private static final a.a.c.b.c LONGITUDE_FIELD_DESC = new a.a.c.b.c("longitude", (byte)4, (short)4);
  // set flags: bit 0 violationId, bit 1 latitude, bit 2 longitude
  private BitSet __isset_bit_vector = new BitSet(3);
  public double latitude;
  public double longitude;
  public String sessionId;
  public int violationId;

  /**
   * metaDataMap is unmodifiable after this block, so every AddUserViolationAddressArgsField
   * constant needs an entry here.
   */
  static
  {
    EnumMap localEnumMap = new EnumMap(AddUserViolationAddressArgsField.class);
    localEnumMap.put(AddUserViolationAddressArgsField.SESSION_ID, new a.a.c.a.b_2("session_id", (byte)3, new a.a.c.a.c((byte)11)));
    localEnumMap.put(AddUserViolationAddressArgsField.VIOLATION_ID, new a.a.c.a.b_2("violation_id", (byte)3, new a.a.c.a.c((byte)8)));
    localEnumMap.put(AddUserViolationAddressArgsField.LATITUDE, new a.a.c.a.b_2("latitude", (byte)3, new a.a.c.a.c((byte)4)));
    localEnumMap.put(AddUserViolationAddressArgsField.LONGITUDE, new a.a.c.a.b_2("longitude", (byte)3, new a.a.c.a.c((byte)4)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    a.a.c.a.b_2.a(AddUserViolationAddressArgs.class, metaDataMap);
  }

  public AddUserViolationAddressArgsField fieldForId(int paramInt)
  {
    return AddUserViolationAddressArgsField.findByThriftId(paramInt);
  }

  @Override
  public void a(a.a.c.b.g paramg)
    throws a.a.c.e
  {
    // The accepted type per id is 11 for session_id, 8 for violation_id, and 4 for latitude and
    // longitude, matching the FIELD_DESC constants. Fields absent from the input keep their
    // current value and flag, so reading into a reused object can mix old and new data.
    paramg.i();
    while (true)
    {
      a.a.c.b.c localc = paramg.k();
      if (localc.b == 0)
      {
        paramg.j();
        validate();
        return;
      }
      switch (localc.c)
      {
      case 1:
        if (localc.b == 11)
          this.sessionId = paramg.y();
        else
          a.a.c.b.i.a(paramg, localc.b);
        break;
      case 2:
        if (localc.b == 8)
        {
          this.violationId = paramg.v();
          // The flag has to be set together with the value. Without it, isSetViolationId and
          // compareWith treat the value just read as absent.
          setViolationIdIsSet(true);
        }
        else
        {
          a.a.c.b.i.a(paramg, localc.b);
        }
        break;
      case 3:
        if (localc.b == 4)
        {
          this.latitude = paramg.x();
          setLatitudeIsSet(true);
        }
        else
        {
          a.a.c.b.i.a(paramg, localc.b);
        }
        break;
      case 4:
        if (localc.b == 4)
        {
          this.longitude = paramg.x();
          setLongitudeIsSet(true);
        }
        else
        {
          a.a.c.b.i.a(paramg, localc.b);
        }
        break;
      default:
        a.a.c.b.i.a(paramg, localc.b);
        break;
      }
      paramg.l();
    }
  }

  @Override
  public boolean a(a.a.c.f paramf)
  {
    return isSet((AddUserViolationAddressArgsField)paramf);
  }

  /**
   * A null argument gives false. Only sessionId honours its set state. The primitives compare by
   * value whatever their flags, so this can be true where compareWith is not 0. Double == makes
   * NaN unequal to itself and 0.0 equal to -0.0.
   */
  public boolean deepEquals(AddUserViolationAddressArgs paramAddUserViolationAddressArgs)
  {
    boolean bool = false;
    if (paramAddUserViolationAddressArgs != null)
    {
      boolean bool1 = isSetSessionId();
      boolean bool2 = paramAddUserViolationAddressArgs.isSetSessionId();
      if ((((!bool1) && (!bool2)) || ((bool1) && (bool2) && (this.sessionId.equals(paramAddUserViolationAddressArgs.sessionId))))
          && (this.violationId == paramAddUserViolationAddressArgs.violationId)
          && (this.latitude == paramAddUserViolationAddressArgs.latitude)
          && (this.longitude == paramAddUserViolationAddressArgs.longitude))
        bool = true;
    }
    return bool;
  }

  public boolean isSet(AddUserViolationAddressArgsField paramAddUserViolationAddressArgsField)
  {
    if (paramAddUserViolationAddressArgsField == null)
      throw new IllegalArgumentException();
    boolean bool;
    switch (paramAddUserViolationAddressArgsField)
    {
    case SESSION_ID:
      bool = isSetSessionId();
      break;
    case VIOLATION_ID:
      bool = isSetViolationId();
      break;
    case LATITUDE:
      bool = isSetLatitude();
      break;
    case LONGITUDE:
      bool = isSetLongitude();
      break;
    default:
      throw new IllegalStateException();
    }
    return bool;
  }

  /**
   * The argument must not be null. The order is session_id, violation_id, latitude, longitude, and
   * unset sorts before set. An unset violation_id against a set one gives -1 before either value
   * is looked at.
   */
  public int compareWith(AddUserViolationAddressArgs paramAddUserViolationAddressArgs)
  {
    if (!getClass().equals(paramAddUserViolationAddressArgs.getClass()))
      return getClass().getName().compareTo(paramAddUserViolationAddressArgs.getClass().getName());
    int i = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(paramAddUserViolationAddressArgs.isSetSessionId()));
    if (i != 0)
      return i;
    if (isSetSessionId())
    {
      i = c_2.a(this.sessionId, paramAddUserViolationAddressArgs.sessionId);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetViolationId()).compareTo(Boolean.valueOf(paramAddUserViolationAddressArgs.isSetViolationId()));
    if (i != 0)
      return i;
    if (isSetViolationId())
    {
      i = c_2.a(this.violationId, paramAddUserViolationAddressArgs.violationId);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(paramAddUserViolationAddressArgs.isSetLatitude()));
    if (i != 0)
      return i;
    if (isSetLatitude())
    {
      i = c_2.a(this.latitude, paramAddUserViolationAddressArgs.latitude);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(paramAddUserViolationAddressArgs.isSetLongitude()));
    if (i != 0)
      return i;
    if (isSetLongitude())
    {
      i = c_2.a(this.longitude, paramAddUserViolationAddressArgs.longitude);
      if (i != 0)
        return i;
    }
    return 0;
  }

  @Override
  public a.a.c.f b(int paramInt)
  {
    return fieldForId(paramInt);
  }

  public boolean isSetLatitude()
  {
    return this.__isset_bit_vector.get(1);
  }

  public boolean isSetLongitude()
  {
    return this.__isset_bit_vector.get(2);
  }

  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }

  public boolean isSetViolationId()
  {
    return this.__isset_bit_vector.get(0);
  }

  /**
   * Clearing the flag leaves latitude as it is, and b still writes it.
   */
  public void setLatitudeIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector.set(1, paramBoolean);
  }

  public AddUserViolationAddressArgs setLatitude(double paramDouble)
  {
    this.latitude = paramDouble;
    setLatitudeIsSet(true);
    return this;
  }

  /**
   * Clearing the flag leaves longitude as it is, and b still writes it.
   */
  public void setLongitudeIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector.set(2, paramBoolean);
  }

  public AddUserViolationAddressArgs setLongitude(double paramDouble)
  {
    this.longitude = paramDouble;
    setLongitudeIsSet(true);
    return this;
  }

  /**
   * Passing null clears the field, since isSetSessionId tests for null.
   */
  public AddUserViolationAddressArgs setSessionId(String paramString)
  {
    this.sessionId = paramString;
    return this;
  }

  public void setViolationIdIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector.set(0, paramBoolean);
  }

  public AddUserViolationAddressArgs setViolationId(int paramInt)
  {
    this.violationId = paramInt;
    setViolationIdIsSet(true);
    return this;
  }

  public void validate()
  {
  }

  /**
   * session_id is written only when non-null. The three primitives are written every time, even
   * with their flags clear, so an unset violation_id goes out as 0.
   */
  @Override
  public void b(a.a.c.b.g paramg)
  {
    validate();
    paramg.a(STRUCT_DESC);
    if (this.sessionId != null)
    {
      paramg.a(SESSION_ID_FIELD_DESC);
      paramg.a(this.sessionId);
      paramg.c();
    }
    paramg.a(VIOLATION_ID_FIELD_DESC);
    paramg.a(this.violationId);
    paramg.c();
    paramg.a(LATITUDE_FIELD_DESC);
    paramg.a(this.latitude);
    paramg.c();
    paramg.a(LONGITUDE_FIELD_DESC);
    paramg.a(this.longitude);
    paramg.c();
    paramg.d();
    paramg.b();
  }

  @Override
  public int compareTo(Object paramObject)
  {
    return compareWith((AddUserViolationAddressArgs)paramObject);
  }

  @Override
  public boolean equals(Object paramObject)
  {
    return paramObject != null && paramObject instanceof AddUserViolationAddressArgs ? deepEquals((AddUserViolationAddressArgs)paramObject) : false;
  }

  /**
   * A constant hash keeps equal objects at equal hash codes whatever their fields.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Primitive fields print their value whether or not their flag is set.
   */
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("add_user_violation_address_args(");
    localStringBuilder.append("session_id:");
    if (this.sessionId == null)
      localStringBuilder.append("null");
    else
      localStringBuilder.append(this.sessionId);
    return localStringBuilder.append(", ").append("violation_id:").append(this.violationId).append(", ").append("latitude:").append(this.latitude)
        .append(", ").append("longitude:").append(this.longitude).append(")").toString();
  }
}
