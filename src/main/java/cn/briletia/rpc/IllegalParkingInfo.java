/*
 * Carries a list of IllegalParkingAddress structs, a list of Road structs and an int count, moving
 * them across a Thrift protocol under ids 1, 2 and 3. The lists count as set when non-null. The
 * int cannot be null, so a BitSet bit records whether it was assigned; setNewAddressCount and read
 * are the only code here that sets that bit. read builds each list element by element through the
 * element's own read, and write mirrors this with each element's write. ParkingInfoField provides
 * the id lookup used by fieldForId and isSet.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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
 * query_nearby_illegal_parking_info's answer: the ticketed parking spots and roads near a point, and how
 * many spots are new.
 */
public class IllegalParkingInfo implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("IllegalParkingInfo");
  /**
   * These ids must agree with the case labels in read and with the ParkingInfoField constants.
   */
  private static final TField ADDRESSES_FIELD_DESC = new TField("addresses", TType.LIST, (short)1);
  private static final TField ROADS_FIELD_DESC = new TField("roads", TType.LIST, (short)2);
  private static final TField NEW_ADDRESS_COUNT_FIELD_DESC = new TField("new_address_count", TType.I32, (short)3);

  public List<IllegalParkingAddress> addresses;
  public List<Road> roads;
  public int newAddressCount;

  /**
   * Index of the presence bit for newAddressCount in __isset_bit_vector. One bit suffices since
   * this is the only primitive field.
   */
  private static final int __NEWADDRESSCOUNT_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);

  /**
   * Describes each list as a list of structs with its element class, plus the i32 count. The map
   * is made read-only and registered with FieldMetaData under this class when it loads.
   */
  public static final Map<ParkingInfoField, FieldMetaData> metaDataMap;
  static {
    Map<ParkingInfoField, FieldMetaData> tmpMap = new EnumMap<ParkingInfoField, FieldMetaData>(ParkingInfoField.class);
    tmpMap.put(ParkingInfoField.ADDRESSES, new FieldMetaData("addresses", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, IllegalParkingAddress.class))));
    tmpMap.put(ParkingInfoField.ROADS, new FieldMetaData("roads", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Road.class))));
    tmpMap.put(ParkingInfoField.NEW_ADDRESS_COUNT, new FieldMetaData("new_address_count", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(IllegalParkingInfo.class, metaDataMap);
  }

  public IllegalParkingInfo() {
  }

  public List<IllegalParkingAddress> getAddresses() {
    return this.addresses;
  }

  public IllegalParkingInfo setAddresses(List<IllegalParkingAddress> addresses) {
    this.addresses = addresses;
    return this;
  }

  public boolean isSetAddresses() {
    return this.addresses != null;
  }

  public List<Road> getRoads() {
    return this.roads;
  }

  public IllegalParkingInfo setRoads(List<Road> roads) {
    this.roads = roads;
    return this;
  }

  public boolean isSetRoads() {
    return this.roads != null;
  }

  public int getNewAddressCount() {
    return this.newAddressCount;
  }

  /**
   * Assigning zero still sets the presence bit, so isSetNewAddressCount then returns true even
   * though the value matches the default.
   */
  public IllegalParkingInfo setNewAddressCount(int newAddressCount) {
    this.newAddressCount = newAddressCount;
    __isset_bit_vector.set(__NEWADDRESSCOUNT_ISSET_ID, true);
    return this;
  }

  public boolean isSetNewAddressCount() {
    return __isset_bit_vector.get(__NEWADDRESSCOUNT_ISSET_ID);
  }

  public ParkingInfoField fieldForId(int fieldId) {
    return ParkingInfoField.findByThriftId(fieldId);
  }

  /**
   * A null argument throws IllegalArgumentException, and a constant of another enum fails the cast
   * with ClassCastException.
   */
  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((ParkingInfoField) field) {
    case ADDRESSES:
      return isSetAddresses();
    case ROADS:
      return isSetRoads();
    case NEW_ADDRESS_COUNT:
      return isSetNewAddressCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof IllegalParkingInfo)
      return this.deepEquals((IllegalParkingInfo)that);
    return false;
  }

  /**
   * The lists compare through List.equals, which calls each element's equals in order. The count
   * compares by value alone, ignoring its presence bit, so an instance never given a count equals
   * one explicitly set to 0.
   */
  public boolean deepEquals(IllegalParkingInfo that) {
    if (that == null)
      return false;
    if (this.isSetAddresses() != that.isSetAddresses() || this.isSetAddresses() && !this.addresses.equals(that.addresses))
      return false;
    if (this.isSetRoads() != that.isSetRoads() || this.isSetRoads() && !this.roads.equals(that.roads))
      return false;
    if (this.newAddressCount != that.newAddressCount)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Order runs addresses, then roads, then the count. For each, unset sorts before set, and values
   * go through TBaseHelper.compareTo only when both sides are set. Example: equal lists with
   * counts 3 and 5, both set, give a negative result.
   */
  public int compareTo(Object otherObj) {
    IllegalParkingInfo other = (IllegalParkingInfo)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetAddresses()).compareTo(other.isSetAddresses());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddresses()) {
      lastComparison = TBaseHelper.compareTo(this.addresses, other.addresses);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoads()).compareTo(other.isSetRoads());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoads()) {
      lastComparison = TBaseHelper.compareTo(this.roads, other.roads);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNewAddressCount()).compareTo(other.isSetNewAddressCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNewAddressCount()) {
      lastComparison = TBaseHelper.compareTo(this.newAddressCount, other.newAddressCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Loops until STOP, skipping unknown ids and mismatched types. Fields missing from the input,
   * including the count's presence bit, keep their earlier state.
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
        case 1: // ADDRESSES
          if (field.type == TType.LIST) {
            {
              // The list header gives the element count up front, which sizes the ArrayList and
              // bounds the loop. A header of size 0 yields an empty but non-null list, so
              // isSetAddresses becomes true.
              TList _list0 = iprot.readListBegin();
              this.addresses = new ArrayList<IllegalParkingAddress>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                IllegalParkingAddress _elem0;
                _elem0 = new IllegalParkingAddress();
                _elem0.read(iprot);
                this.addresses.add(_elem0);
              }
              iprot.readListEnd();
            }
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // ROADS
          if (field.type == TType.LIST) {
            {
              // Same pattern for roads. The name _list0 can be reused because each case body sits
              // in its own block.
              TList _list0 = iprot.readListBegin();
              this.roads = new ArrayList<Road>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                Road _elem0;
                _elem0 = new Road();
                _elem0.read(iprot);
                this.roads.add(_elem0);
              }
              iprot.readListEnd();
            }
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // NEW_ADDRESS_COUNT
          if (field.type == TType.I32) {
            this.newAddressCount = iprot.readI32();
            // The bit is set only when an i32 arrives under id 3.
            __isset_bit_vector.set(__NEWADDRESSCOUNT_ISSET_ID, true);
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
    // A null list is left out entirely, while an empty list is written with size 0, so a reader
    // can tell the two apart.
    if (this.addresses != null) {
      oprot.writeFieldBegin(ADDRESSES_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.addresses.size()));
      for (IllegalParkingAddress _iter0 : this.addresses) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.roads != null) {
      oprot.writeFieldBegin(ROADS_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.roads.size()));
      for (Road _iter0 : this.roads) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // The count is written whether or not its presence bit is set, so the receiver always gets a
    // value (0 for a fresh instance), and its read then marks the count as set.
    oprot.writeFieldBegin(NEW_ADDRESS_COUNT_FIELD_DESC);
    oprot.writeI32(this.newAddressCount);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Lists print through their own toString, which calls each element's. The count prints even when
   * unset.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("IllegalParkingInfo(");
    sb.append("addresses:").append(this.addresses);
    sb.append(", roads:").append(this.roads);
    sb.append(", new_address_count:").append(this.newAddressCount);
    sb.append(")");
    return sb.toString();
  }

}
