/*
 * Carries a road as a list of RoadPoint structs plus an int type over Thrift. read builds a new
 * ArrayList and fills it by calling each RoadPoint's own read; write emits the list header, then
 * each point's write, then type. points counts as set when non-null, while type, being a
 * primitive, keeps a separate flag in a BitSet that setType and read turn on. The metadata
 * registered here lets the RpcStruct defaults find members by Thrift name.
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
 * A road of the illegal-parking map: its points and its kind, which picks the line style.
 */
public class Road implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("Road");
  /**
   * The ids 1 and 2 must agree with the case labels in read and with RoadField.
   */
  private static final TField POINTS_FIELD_DESC = new TField("points", TType.LIST, (short)1);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)2);

  public List<RoadPoint> points;
  /**
   * A primitive defaults to 0, so only the flag bit tells an unset type apart from a type set to
   * 0.
   */
  public int type;

  private static final int __TYPE_ISSET_ID = 0;
  /**
   * Bit 0 holds type's flag. RpcStruct.member skips BitSet members, so this vector is never
   * matched to a Thrift field, and RpcStruct.clear replaces it with a new instance's empty vector.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<RoadField, FieldMetaData> metaDataMap;
  static {
    Map<RoadField, FieldMetaData> tmpMap = new EnumMap<RoadField, FieldMetaData>(RoadField.class);
    // Declares points as a list whose elements are RoadPoint structs.
    tmpMap.put(RoadField.POINTS, new FieldMetaData("points", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RoadPoint.class))));
    tmpMap.put(RoadField.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Road.class, metaDataMap);
  }

  public Road() {
  }

  public List<RoadPoint> getPoints() {
    return this.points;
  }

  /**
   * Stores the given list reference as is, without copying, so later changes the caller makes to
   * that list show up here.
   */
  public Road setPoints(List<RoadPoint> points) {
    this.points = points;
    return this;
  }

  public boolean isSetPoints() {
    return this.points != null;
  }

  public int getType() {
    return this.type;
  }

  /**
   * Sets the flag along with the value; RpcStruct.setFieldValue reaches this setter by name when
   * it is given a non-null value for type.
   */
  public Road setType(int type) {
    this.type = type;
    __isset_bit_vector.set(__TYPE_ISSET_ID, true);
    return this;
  }

  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public RoadField fieldForId(int fieldId) {
    return RoadField.findByThriftId(fieldId);
  }

  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((RoadField) field) {
    case POINTS:
      return isSetPoints();
    case TYPE:
      return isSetType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Road)
      return this.deepEquals((Road)that);
    return false;
  }

  /**
   * points are compared with List.equals, element by element in order; type is compared by value
   * alone, so an unset type equals a type set to 0.
   */
  public boolean deepEquals(Road that) {
    if (that == null)
      return false;
    if (this.isSetPoints() != that.isSetPoints() || this.isSetPoints() && !this.points.equals(that.points))
      return false;
    if (this.type != that.type)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Unset sorts before set for each field, checked in the order points, then type; for example, a
   * Road whose type is unset sorts before one with setType(0) even though their values match.
   */
  public int compareTo(Object otherObj) {
    Road other = (Road)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetPoints()).compareTo(other.isSetPoints());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoints()) {
      lastComparison = TBaseHelper.compareTo(this.points, other.points);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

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
        case 1: // POINTS
          if (field.type == TType.LIST) {
            {
              // The list is sized from the count on the wire, and each element is a new RoadPoint
              // that reads itself from the same protocol.
              TList _list0 = iprot.readListBegin();
              // Replaces any earlier list instead of appending to it.
              this.points = new ArrayList<RoadPoint>(_list0.size);
              for (int _i0 = 0; _i0 < _list0.size; ++_i0) {
                RoadPoint _elem0;
                _elem0 = new RoadPoint();
                _elem0.read(iprot);
                this.points.add(_elem0);
              }
              iprot.readListEnd();
            }
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // TYPE
          if (field.type == TType.I32) {
            this.type = iprot.readI32();
            // The flag is set only when type arrives as I32; a mismatched wire type is skipped and
            // leaves both value and flag as they were.
            __isset_bit_vector.set(__TYPE_ISSET_ID, true);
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
    // A null list is left out, and a reader then keeps points null.
    if (this.points != null) {
      oprot.writeFieldBegin(POINTS_FIELD_DESC);
      // The header gives the element type and count; each element must be non-null, since its own
      // write is called.
      oprot.writeListBegin(new TList(TType.STRUCT, this.points.size()));
      for (RoadPoint _iter0 : this.points) {
        _iter0.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // type is always written, set or not, so a new Road() written and read back comes out with
    // type 0 and isSetType true.
    oprot.writeFieldBegin(TYPE_FIELD_DESC);
    oprot.writeI32(this.type);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints the list through its own toString and type as a number.
    StringBuilder sb = new StringBuilder("Road(");
    sb.append("points:").append(this.points);
    sb.append(", type:").append(this.type);
    sb.append(")");
    return sb.toString();
  }

}
