/*
 * Carries one city area record (two int ids, a name, and a latitude and longitude) and serialises
 * it over a Thrift protocol. read and write walk fields 1 to 5 using the static TField
 * descriptors, and the CityField2 enum keys the metadata map and field lookups. The name counts as
 * present when it is non-null, while each of the four primitive fields owns a bit in a shared
 * BitSet set by its setter and by read. equals, compareTo and isSet all rest on those presence
 * rules.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * An area (district) of a city, with its centre.
 */
public class CityArea implements RpcStruct, Serializable, Cloneable {
  /**
   * Ids 1 to 5 must match the case labels in read and the ids CityField2.findByThriftId returns;
   * on a mismatch the reader skips the field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CityArea");
  private static final TField ID_FIELD_DESC = new TField("id", TType.I32, (short)1);
  private static final TField CITY_ID_FIELD_DESC = new TField("city_id", TType.I32, (short)2);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)3);
  private static final TField LATITUDE_FIELD_DESC = new TField("latitude", TType.DOUBLE, (short)4);
  private static final TField LONGITUDE_FIELD_DESC = new TField("longitude", TType.DOUBLE, (short)5);

  public int id;
  public int cityId;
  public String name;
  public double latitude;
  public double longitude;

  /**
   * Bit positions for the four primitive fields; name needs none because null marks it absent.
   */
  private static final int __ID_ISSET_ID = 0;
  private static final int __CITYID_ISSET_ID = 1;
  private static final int __LATITUDE_ISSET_ID = 2;
  private static final int __LONGITUDE_ISSET_ID = 3;
  /**
   * One bit per primitive field, indexed by the constants above.
   */
  private BitSet __isset_bit_vector = new BitSet(4);

  public static final Map<CityField2, FieldMetaData> metaDataMap;
  static {
    // Built once at class load, made read-only and registered under CityArea.class so Thrift
    // metadata lookups by class find these five entries.
    Map<CityField2, FieldMetaData> tmpMap = new EnumMap<CityField2, FieldMetaData>(CityField2.class);
    tmpMap.put(CityField2.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(CityField2.CITY_ID, new FieldMetaData("city_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(CityField2.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(CityField2.LATITUDE, new FieldMetaData("latitude", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(CityField2.LONGITUDE, new FieldMetaData("longitude", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.DOUBLE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CityArea.class, metaDataMap);
  }

  public CityArea() {
  }

  public int getId() {
    return this.id;
  }

  public CityArea setId(int id) {
    this.id = id;
    __isset_bit_vector.set(__ID_ISSET_ID, true);
    return this;
  }

  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public int getCityId() {
    return this.cityId;
  }

  public CityArea setCityId(int cityId) {
    this.cityId = cityId;
    __isset_bit_vector.set(__CITYID_ISSET_ID, true);
    return this;
  }

  public boolean isSetCityId() {
    return __isset_bit_vector.get(__CITYID_ISSET_ID);
  }

  public String getName() {
    return this.name;
  }

  public CityArea setName(String name) {
    this.name = name;
    return this;
  }

  public boolean isSetName() {
    return this.name != null;
  }

  public double getLatitude() {
    return this.latitude;
  }

  /**
   * Sets the presence bit even for 0.0, so a latitude of exactly zero still counts as set.
   */
  public CityArea setLatitude(double latitude) {
    this.latitude = latitude;
    __isset_bit_vector.set(__LATITUDE_ISSET_ID, true);
    return this;
  }

  public boolean isSetLatitude() {
    return __isset_bit_vector.get(__LATITUDE_ISSET_ID);
  }

  public double getLongitude() {
    return this.longitude;
  }

  public CityArea setLongitude(double longitude) {
    this.longitude = longitude;
    __isset_bit_vector.set(__LONGITUDE_ISSET_ID, true);
    return this;
  }

  public boolean isSetLongitude() {
    return __isset_bit_vector.get(__LONGITUDE_ISSET_ID);
  }

  public CityField2 fieldForId(int fieldId) {
    return CityField2.findByThriftId(fieldId);
  }

  /**
   * Null throws IllegalArgumentException, and a TFieldIdEnum from another enum fails the cast with
   * ClassCastException.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((CityField2) field) {
    case ID:
      return isSetId();
    case CITY_ID:
      return isSetCityId();
    case NAME:
      return isSetName();
    case LATITUDE:
      return isSetLatitude();
    case LONGITUDE:
      return isSetLongitude();
    }
    // Not reached for any of the five constants; Java needs a statement after a switch it does not
    // treat as exhaustive.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CityArea)
      return this.deepEquals((CityArea)that);
    return false;
  }

  /**
   * Only name is compared by presence and then by value; the four primitives are compared by value
   * alone, so an unset id of 0 equals a set id of 0.
   */
  public boolean deepEquals(CityArea that) {
    if (that == null)
      return false;
    if (this.id != that.id)
      return false;
    if (this.cityId != that.cityId)
      return false;
    if (this.isSetName() != that.isSetName() || this.isSetName() && !this.name.equals(that.name))
      return false;
    // Doubles are compared with !=, so two NaN latitudes count as unequal and 0.0 counts as equal
    // to -0.0.
    if (this.latitude != that.latitude)
      return false;
    if (this.longitude != that.longitude)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals whatever the field values.
    return 0;
  }

  public int compareTo(Object otherObj) {
    // The cast happens first, so a non-CityArea argument throws ClassCastException; the class-name
    // branch only orders subclasses against each other.
    CityArea other = (CityArea)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Fields are compared in id order, each first by presence (unset sorts before set, since false
    // sorts below true) and then by value when both are set. For example, id 3 against id 7
    // returns a negative number, and the later fields are never examined.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCityId()).compareTo(other.isSetCityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCityId()) {
      lastComparison = TBaseHelper.compareTo(this.cityId, other.cityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(other.isSetLatitude());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLatitude()) {
      lastComparison = TBaseHelper.compareTo(this.latitude, other.latitude);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(other.isSetLongitude());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLongitude()) {
      lastComparison = TBaseHelper.compareTo(this.longitude, other.longitude);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Consumes fields until STOP, in any order. A known id with the wrong wire type, or an unknown
   * id, is skipped with TProtocolUtil.skip so the stream position stays correct. Absent fields
   * keep this instance's earlier values and bits, so reusing an instance carries old data forward.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1: // ID
          if (field.type == TType.I32) {
            this.id = iprot.readI32();
            __isset_bit_vector.set(__ID_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // CITY_ID
          if (field.type == TType.I32) {
            this.cityId = iprot.readI32();
            __isset_bit_vector.set(__CITYID_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // NAME
          if (field.type == TType.STRING) {
            this.name = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // LATITUDE
          if (field.type == TType.DOUBLE) {
            this.latitude = iprot.readDouble();
            __isset_bit_vector.set(__LATITUDE_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // LONGITUDE
          if (field.type == TType.DOUBLE) {
            this.longitude = iprot.readDouble();
            __isset_bit_vector.set(__LONGITUDE_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  /**
   * id, cityId, latitude and longitude are written every time, whether set or not, so read on the
   * receiving end marks all four present; only name is left out when null. The STOP marker closes
   * the list that read loops on.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(ID_FIELD_DESC);
    oprot.writeI32(this.id);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
    oprot.writeI32(this.cityId);
    oprot.writeFieldEnd();
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_FIELD_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
    oprot.writeDouble(this.latitude);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
    oprot.writeDouble(this.longitude);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Unset primitives print as 0 or 0.0, and a missing name prints as null.
    StringBuilder sb = new StringBuilder("CityArea(");
    sb.append("id:").append(this.id);
    sb.append(", city_id:").append(this.cityId);
    sb.append(", name:").append(this.name);
    sb.append(", latitude:").append(this.latitude);
    sb.append(", longitude:").append(this.longitude);
    sb.append(")");
    return sb.toString();
  }

}
