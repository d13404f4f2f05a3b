/*
 * Carries four values as a Thrift struct: a session id string, an int violation id and two double
 * coordinates. The string counts as set when non-null, while the three primitives track presence
 * in a three-bit BitSet that read and the fluent setters turn on. write always emits the three
 * primitives whatever their flags, and the string only when it is non-null, then the stop marker;
 * read matches fields by id and type. deepEquals compares the primitive values directly, while
 * compareWith looks at the presence flags before the values.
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

public class AddUserViolationAddressArgs
  implements RpcStruct, Serializable, Cloneable
{
  /**
   * Read-only metadata for all four fields: session_id as string (11), violation_id as i32 (8),
   * latitude and longitude as double (4), each with the default requirement code 3.
   */
  public static final Map metaDataMap;
  private static final TStruct STRUCT_DESC = new TStruct("add_user_violation_address_args");
  /**
   * Headers used by write; each type and id pair matches a check in read, e.g. id 2 with type 8
   * for violationId.
   */
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
  private static final TField VIOLATION_ID_FIELD_DESC = new TField("violation_id", (byte)8, (short)2);
  private static final TField LATITUDE_FIELD_DESC = new TField("latitude", (byte)4, (short)3);
  private static final TField LONGITUDE_FIELD_DESC = new TField("longitude", (byte)4, (short)4);
  // set flags: bit 0 violationId, bit 1 latitude, bit 2 longitude
  private BitSet __isset_bit_vector = new BitSet(3);
  /**
   * Stays 0.0 until set, so the value alone can't tell an unset latitude from a real 0.0; only its
   * flag can.
   */
  public double latitude;
  public double longitude;
  /**
   * Set means non-null; unlike the other three fields it has no bit in the BitSet.
   */
  public String sessionId;
  /**
   * Defaults to 0; whether it was ever set is tracked only by its bit, not by the value.
   */
  public int violationId;

  static
  {
    EnumMap localEnumMap = new EnumMap(AddUserViolationAddressArgsField.class);
    localEnumMap.put(AddUserViolationAddressArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
    localEnumMap.put(AddUserViolationAddressArgsField.VIOLATION_ID, new FieldMetaData("violation_id", (byte)3, new FieldValueMetaData((byte)8)));
    localEnumMap.put(AddUserViolationAddressArgsField.LATITUDE, new FieldMetaData("latitude", (byte)3, new FieldValueMetaData((byte)4)));
    localEnumMap.put(AddUserViolationAddressArgsField.LONGITUDE, new FieldMetaData("longitude", (byte)3, new FieldValueMetaData((byte)4)));
    metaDataMap = Collections.unmodifiableMap(localEnumMap);
    FieldMetaData.addStructMetaDataMap(AddUserViolationAddressArgs.class, metaDataMap);
  }

  public AddUserViolationAddressArgsField fieldForId(int paramInt)
  {
    return AddUserViolationAddressArgsField.findByThriftId(paramInt);
  }

  @Override
  public void read(TProtocol paramg)
    throws TException
  {
    // Each header is handled by id and type: a matching pair reads the value and, for the
    // primitives, turns its flag on, while mismatched types and unknown ids are skipped. Fields
    // absent from the input keep their current value and flag.
    paramg.readStructBegin();
    while (true)
    {
      TField localc = paramg.readFieldBegin();
      if (localc.type == 0)
      {
        paramg.readStructEnd();
        validate();
        return;
      }
      switch (localc.id)
      {
      case 1:
        // Type 11 is Thrift's string type; the string needs no flag because a non-null value
        // already marks it set.
        if (localc.type == 11)
          this.sessionId = paramg.readString();
        else
          TProtocolUtil.skip(paramg, localc.type);
        break;
      case 2:
        if (localc.type == 8)
        {
          this.violationId = paramg.readI32();
          // Without this the value would be stored while isSetViolationId still reported false, so
          // compareWith would treat the field as unset.
          setViolationIdIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(paramg, localc.type);
        }
        break;
      case 3:
        if (localc.type == 4)
        {
          this.latitude = paramg.readDouble();
          setLatitudeIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(paramg, localc.type);
        }
        break;
      case 4:
        if (localc.type == 4)
        {
          this.longitude = paramg.readDouble();
          setLongitudeIsSet(true);
        }
        else
        {
          TProtocolUtil.skip(paramg, localc.type);
        }
        break;
      default:
        TProtocolUtil.skip(paramg, localc.type);
        break;
      }
      // Runs after every header, skipped ones included, to keep the protocol in step.
      paramg.readFieldEnd();
    }
  }

  @Override
  public boolean isSet(TFieldIdEnum paramf)
  {
    // Throws ClassCastException for a field enum that belongs to another struct.
    return isSet((AddUserViolationAddressArgsField)paramf);
  }

  /**
   * sessionId matches when both are null or the strings are equal; the three primitives are
   * compared by value whatever their flags. Doubles use ==, so a NaN coordinate never matches and
   * 0.0 matches -0.0.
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
    // Rejects null before the switch, which would otherwise throw NullPointerException.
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
   * Orders by class name, then in id order compares each field's presence, with unset before set,
   * and then its value. A value is compared only when both flags are set: two objects with
   * violationId 5 and 7 but neither flag set tie on that field.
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
      i = TBaseHelper.compareTo(this.sessionId, paramAddUserViolationAddressArgs.sessionId);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetViolationId()).compareTo(Boolean.valueOf(paramAddUserViolationAddressArgs.isSetViolationId()));
    if (i != 0)
      return i;
    if (isSetViolationId())
    {
      i = TBaseHelper.compareTo(this.violationId, paramAddUserViolationAddressArgs.violationId);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(paramAddUserViolationAddressArgs.isSetLatitude()));
    if (i != 0)
      return i;
    if (isSetLatitude())
    {
      i = TBaseHelper.compareTo(this.latitude, paramAddUserViolationAddressArgs.latitude);
      if (i != 0)
        return i;
    }
    i = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(paramAddUserViolationAddressArgs.isSetLongitude()));
    if (i != 0)
      return i;
    if (isSetLongitude())
    {
      i = TBaseHelper.compareTo(this.longitude, paramAddUserViolationAddressArgs.longitude);
      if (i != 0)
        return i;
    }
    return 0;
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
   * Clearing the flag leaves latitude as it was, and write still sends the stored value.
   */
  public void setLatitudeIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector.set(1, paramBoolean);
  }

  /**
   * Stores the value, sets bit 1 and returns this for chaining, e.g. new
   * AddUserViolationAddressArgs().setLatitude(1.5).setLongitude(2.5) sets bits 1 and 2.
   */
  public AddUserViolationAddressArgs setLatitude(double paramDouble)
  {
    this.latitude = paramDouble;
    setLatitudeIsSet(true);
    return this;
  }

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
   * Passing null makes isSetSessionId false and keeps the field out of write's output.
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

  /**
   * Empty, so neither read nor write rejects missing fields.
   */
  public void validate()
  {
  }

  @Override
  public void write(TProtocol paramg) throws TException
  {
    validate();
    paramg.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null)
    {
      paramg.writeFieldBegin(SESSION_ID_FIELD_DESC);
      paramg.writeString(this.sessionId);
      paramg.writeFieldEnd();
    }
    // Written whatever the flags, so an unset violationId goes out as 0 and comes back from read
    // with its flag on.
    paramg.writeFieldBegin(VIOLATION_ID_FIELD_DESC);
    paramg.writeI32(this.violationId);
    paramg.writeFieldEnd();
    paramg.writeFieldBegin(LATITUDE_FIELD_DESC);
    paramg.writeDouble(this.latitude);
    paramg.writeFieldEnd();
    paramg.writeFieldBegin(LONGITUDE_FIELD_DESC);
    paramg.writeDouble(this.longitude);
    paramg.writeFieldEnd();
    paramg.writeFieldStop();
    paramg.writeStructEnd();
  }

  @Override
  public int compareTo(Object paramObject)
  {
    // Throws ClassCastException for any object that is not an AddUserViolationAddressArgs.
    return compareWith((AddUserViolationAddressArgs)paramObject);
  }

  @Override
  public boolean equals(Object paramObject)
  {
    // Null and other types are unequal; same-type objects go through deepEquals.
    return paramObject != null && paramObject instanceof AddUserViolationAddressArgs ? deepEquals((AddUserViolationAddressArgs)paramObject) : false;
  }

  @Override
  public int hashCode()
  {
    // Every instance hashes to 0, so objects that equals treats as equal always share a hash.
    return 0;
  }

  @Override
  public String toString()
  {
    // Primitives print their stored value even when unset, e.g. a fresh object gives
    // add_user_violation_address_args(session_id:null, violation_id:0, latitude:0.0,
    // longitude:0.0).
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
