/*
 * Describes one point of interest near the user. It holds an integer id, a RoadFacility type, a
 * name, an address, a latitude and a longitude, plus two string lists of extra field names and
 * values. read pulls each field from a Thrift protocol by id and type and skips anything
 * unexpected; write sends the fields back in id order. The three primitive fields (id, latitude
 * and longitude) track assignment in a BitSet, while the object fields count as set when non-null.
 * equals, compareTo and isSet all build on those set checks, and the field description map is
 * registered with FieldMetaData when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A point of a road facility (camera, petrol, park, payment, station) near the user, with its extra
 * information as name/value lists.
 */
public class NearbyPoi implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("NearbyPoi");
  /**
   * Ids 1 to 8 here must match the cases in read. poi_type goes out as I32 and both lists as LIST
   * of STRING.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.I32, (short)1);
  private static final TField POI_TYPE_FIELD_DESC = new TField("poi_type", TType.I32, (short)2);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)3);
  private static final TField ADDRESS_FIELD_DESC = new TField("address", TType.STRING, (short)4);
  private static final TField LATITUDE_FIELD_DESC = new TField("latitude", TType.DOUBLE, (short)5);
  private static final TField LONGITUDE_FIELD_DESC = new TField("longitude", TType.DOUBLE, (short)6);
  private static final TField FIELD_NAMES_FIELD_DESC = new TField("field_names", TType.LIST, (short)7);
  private static final TField FIELD_VALUES_FIELD_DESC = new TField("field_values", TType.LIST, (short)8);

  public int id;
  /**
   * Null means unset; on the wire the value sent is poiType.getValue().
   */
  public RoadFacility poiType;
  public String name;
  public String address;
  public double latitude;
  public double longitude;
  /**
   * Two independent lists. read and write handle each one on its own, and their lengths are never
   * compared.
   */
  public List<String> fieldNames;
  public List<String> fieldValues;

  /**
   * Bit positions for the three primitive fields, which cannot be null and so need explicit set
   * flags.
   */
  private static final int __ID_ISSET_ID = 0;
  private static final int __LATITUDE_ISSET_ID = 1;
  private static final int __LONGITUDE_ISSET_ID = 2;
  /**
   * All bits start clear, so a fresh instance reports id, latitude and longitude as unset even
   * though they hold 0 and 0.0.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  public static final Map<PoiField, FieldMetaData> metaDataMap;
  static {
    Map<PoiField, FieldMetaData> tmpMap = new EnumMap<PoiField, FieldMetaData>(PoiField.class);
    tmpMap.put(PoiField.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    tmpMap.put(PoiField.POI_TYPE, new FieldMetaData("poi_type", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, RoadFacility.class)));
    tmpMap.put(PoiField.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(PoiField.ADDRESS, new FieldMetaData("address", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(PoiField.LATITUDE, new FieldMetaData("latitude", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(PoiField.LONGITUDE, new FieldMetaData("longitude", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(PoiField.FIELD_NAMES, new FieldMetaData("field_names", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    tmpMap.put(PoiField.FIELD_VALUES, new FieldMetaData("field_values", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(NearbyPoi.class, metaDataMap);
  }

  public NearbyPoi() {
  }

  public int getId() {
    return this.id;
  }

  public NearbyPoi setId(int id) {
    this.id = id;
    __isset_bit_vector.set(__ID_ISSET_ID, true);
    return this;
  }

  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  /**
   * Returns poiType; the matching setter and check are setPoiType and isSetPoiType.
   */
  public RoadFacility getType() {
    return this.poiType;
  }

  public NearbyPoi setPoiType(RoadFacility poiType) {
    this.poiType = poiType;
    return this;
  }

  public boolean isSetPoiType() {
    return this.poiType != null;
  }

  public String getName() {
    return this.name;
  }

  public NearbyPoi setName(String name) {
    this.name = name;
    return this;
  }

  public boolean isSetName() {
    return this.name != null;
  }

  public String getAddress() {
    return this.address;
  }

  public NearbyPoi setAddress(String address) {
    this.address = address;
    return this;
  }

  public boolean isSetAddress() {
    return this.address != null;
  }

  public double getLatitude() {
    return this.latitude;
  }

  public NearbyPoi setLatitude(double latitude) {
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

  public NearbyPoi setLongitude(double longitude) {
    this.longitude = longitude;
    __isset_bit_vector.set(__LONGITUDE_ISSET_ID, true);
    return this;
  }

  public boolean isSetLongitude() {
    return __isset_bit_vector.get(__LONGITUDE_ISSET_ID);
  }

  public List<String> getFieldNames() {
    return this.fieldNames;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up in this object and in
   * what write sends.
   */
  public NearbyPoi setFieldNames(List<String> fieldNames) {
    this.fieldNames = fieldNames;
    return this;
  }

  public boolean isSetFieldNames() {
    return this.fieldNames != null;
  }

  public List<String> getFieldValues() {
    return this.fieldValues;
  }

  public NearbyPoi setFieldValues(List<String> fieldValues) {
    this.fieldValues = fieldValues;
    return this;
  }

  public boolean isSetFieldValues() {
    return this.fieldValues != null;
  }

  public PoiField fieldForId(int fieldId) {
    return PoiField.findByFieldId(fieldId);
  }

  /**
   * Throws IllegalArgumentException for null and ClassCastException for a field enum other than
   * PoiField. The trailing throw is reached only for a PoiField constant with no case here.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((PoiField) field) {
    case ID:
      return isSetId();
    case POI_TYPE:
      return isSetPoiType();
    case NAME:
      return isSetName();
    case ADDRESS:
      return isSetAddress();
    case LATITUDE:
      return isSetLatitude();
    case LONGITUDE:
      return isSetLongitude();
    case FIELD_NAMES:
      return isSetFieldNames();
    case FIELD_VALUES:
      return isSetFieldValues();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof NearbyPoi)
      return this.deepEquals((NearbyPoi)that);
    return false;
  }

  /**
   * id, latitude and longitude are compared by value regardless of their set bits, so an unset
   * latitude equals a set 0.0. The doubles use !=, under which NaN never equals itself and 0.0
   * equals -0.0. Lists are compared with List.equals, element by element in order.
   */
  public boolean deepEquals(NearbyPoi that) {
    if (that == null)
      return false;
    if (this.id != that.id)
      return false;
    if (this.isSetPoiType() != that.isSetPoiType() || this.isSetPoiType() && !this.poiType.equals(that.poiType))
      return false;
    if (this.isSetName() != that.isSetName() || this.isSetName() && !this.name.equals(that.name))
      return false;
    if (this.isSetAddress() != that.isSetAddress() || this.isSetAddress() && !this.address.equals(that.address))
      return false;
    if (this.latitude != that.latitude)
      return false;
    if (this.longitude != that.longitude)
      return false;
    if (this.isSetFieldNames() != that.isSetFieldNames() || this.isSetFieldNames() && !this.fieldNames.equals(that.fieldNames))
      return false;
    if (this.isSetFieldValues() != that.isSetFieldValues() || this.isSetFieldValues() && !this.fieldValues.equals(that.fieldValues))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Walks the eight fields in id order. At each field an unset value sorts before a set one, and
   * the values are compared only when both are set. For example, two points with id 5 and the same
   * poi type move on to name, where a null name sorts before "Gate".
   */
  public int compareTo(Object otherObj) {
    NearbyPoi other = (NearbyPoi)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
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
    lastComparison = Boolean.valueOf(isSetPoiType()).compareTo(other.isSetPoiType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiType()) {
      lastComparison = TBaseHelper.compareTo(this.poiType, other.poiType);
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
    lastComparison = Boolean.valueOf(isSetAddress()).compareTo(other.isSetAddress());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddress()) {
      lastComparison = TBaseHelper.compareTo(this.address, other.address);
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
    lastComparison = Boolean.valueOf(isSetFieldNames()).compareTo(other.isSetFieldNames());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFieldNames()) {
      lastComparison = TBaseHelper.compareTo(this.fieldNames, other.fieldNames);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFieldValues()).compareTo(other.isSetFieldValues());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFieldValues()) {
      lastComparison = TBaseHelper.compareTo(this.fieldValues, other.fieldValues);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    // Reads until STOP. Fields may arrive in any order, and an id repeated later overwrites the
    // earlier value.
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
        case 2: // POI_TYPE
          if (field.type == TType.I32) {
            // The received integer becomes poiType through RoadFacility.findByValue, and its
            // return value is stored as is.
            this.poiType = RoadFacility.findByValue(iprot.readI32());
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
        case 4: // ADDRESS
          if (field.type == TType.STRING) {
            this.address = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // LATITUDE
          if (field.type == TType.DOUBLE) {
            this.latitude = iprot.readDouble();
            __isset_bit_vector.set(__LATITUDE_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // LONGITUDE
          if (field.type == TType.DOUBLE) {
            this.longitude = iprot.readDouble();
            __isset_bit_vector.set(__LONGITUDE_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // FIELD_NAMES
          if (field.type == TType.LIST) {
            {
              // A new ArrayList sized from the list header replaces any earlier list, and each
              // element is read as a string in wire order. An empty list on the wire yields an
              // empty, non-null list, so isSetFieldNames is then true.
              TList _list0 = iprot.readListBegin();
              this.fieldNames = new ArrayList<String>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                String _elem0;
                _elem0 = iprot.readString();
                this.fieldNames.add(_elem0);
              }
              iprot.readListEnd();
            }
          } else {
            // A field 7 of another type is skipped whole, leaving fieldNames unchanged.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 8: // FIELD_VALUES
          if (field.type == TType.LIST) {
            {
              // Works like field 7: a fresh list sized from the header is filled in order, and an
              // empty wire list still leaves fieldValues set.
              TList _list0 = iprot.readListBegin();
              this.fieldValues = new ArrayList<String>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                String _elem0;
                _elem0 = iprot.readString();
                this.fieldValues.add(_elem0);
              }
              iprot.readListEnd();
            }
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

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    // id is always written, so an unset id goes out as 0 and the reader then marks it set.
    oprot.writeFieldBegin(ID_FIELD_DESC);
    oprot.writeI32(this.id);
    oprot.writeFieldEnd();
    if (this.poiType != null) {
      oprot.writeFieldBegin(POI_TYPE_FIELD_DESC);
      oprot.writeI32(this.poiType.getValue());
      oprot.writeFieldEnd();
    }
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_FIELD_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.address != null) {
      oprot.writeFieldBegin(ADDRESS_FIELD_DESC);
      oprot.writeString(this.address);
      oprot.writeFieldEnd();
    }
    // latitude and longitude are also always sent, as 0.0 when never assigned.
    oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
    oprot.writeDouble(this.latitude);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
    oprot.writeDouble(this.longitude);
    oprot.writeFieldEnd();
    if (this.fieldNames != null) {
      oprot.writeFieldBegin(FIELD_NAMES_FIELD_DESC);
      // The header carries the element type and the current size, and the loop then writes each
      // string. The list must therefore not change between the size call and the loop.
      oprot.writeListBegin(new TList(TType.STRING, this.fieldNames.size()));
      for (String _iter0 : this.fieldNames) {
        oprot.writeString(_iter0);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.fieldValues != null) {
      oprot.writeFieldBegin(FIELD_VALUES_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRING, this.fieldValues.size()));
      for (String _iter0 : this.fieldValues) {
        oprot.writeString(_iter0);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // The stop marker ends the loop in read on the receiving side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints every field, showing unset ones as null or 0, under the same names used on the wire.
    StringBuilder sb = new StringBuilder("NearbyPoi(");
    sb.append("id:").append(this.id);
    sb.append(", poi_type:").append(this.poiType);
    sb.append(", name:").append(this.name);
    sb.append(", address:").append(this.address);
    sb.append(", latitude:").append(this.latitude);
    sb.append(", longitude:").append(this.longitude);
    sb.append(", field_names:").append(this.fieldNames);
    sb.append(", field_values:").append(this.fieldValues);
    sb.append(")");
    return sb.toString();
  }

}
