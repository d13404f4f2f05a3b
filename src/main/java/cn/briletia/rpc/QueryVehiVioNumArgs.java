/*
 * Holds the two arguments of a query_vehi_vio_num call, a session_id string and an int vehicle_id,
 * and moves them to and from a Thrift protocol. Because vehicleId is a primitive that cannot be
 * null, a BitSet bit records whether it was set, and only setVehicleId, read and setIsSet change
 * that bit. write emits session_id when non-null but vehicle_id unconditionally, and the setters
 * return this so calls can be chained.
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

public class QueryVehiVioNumArgs implements RpcStruct, Serializable, Cloneable  {
  /**
   * SessionId
   */
  public String sessionId;
  /**
   * 车辆ID
   */
  public int vehicleId;
  /**
   * Bit 0 is the only bit used and stands for vehicle_id; a fresh instance starts with it clear
   * while vehicleId is 0.
   */
  private BitSet issetBitfield = new BitSet(1);


  public final static Map metaDataMap;
  static {
    Map tmpMetaDataMap = new EnumMap(QueryVehiVioNumArgsField.class);
    tmpMetaDataMap.put(QueryVehiVioNumArgsField.SESSION_ID,
        new FieldMetaData("session_id", (byte) 3, new FieldValueMetaData((byte) 11)));
    tmpMetaDataMap.put(QueryVehiVioNumArgsField.VEHICLE_ID,
        new FieldMetaData("vehicle_id", (byte) 3, new FieldValueMetaData((byte) 8)));

    metaDataMap = Collections.unmodifiableMap(tmpMetaDataMap);

    FieldMetaData.addStructMetaDataMap(QueryVehiVioNumArgs.class, metaDataMap);
  }

  public QueryVehiVioNumArgs() {
  }

  /**
   * SessionId
   */
  public QueryVehiVioNumArgs setSessionId(final String sessionId)
  {
    this.sessionId = sessionId;
    return this;
  }

  /**
   * @return If the specified field is set to a value.
   */
  public boolean isSetSessionId()
  {
    return this.sessionId != null;
  }

  /**
   * 车辆ID
   */
  public QueryVehiVioNumArgs setVehicleId(final int vehicleId)
  {
    this.vehicleId = vehicleId;
    // Marking the bit is what makes isSetVehicleId true; assigning the public vehicleId field
    // directly leaves it clear.
    setIsSet(true);
    return this;
  }

  /**
   * @return If the specified field is set to a value.
   */
  public boolean isSetVehicleId()
  {
    return this.issetBitfield.get(0);
  }
  public QueryVehiVioNumArgsField findFieldById(int fieldId) {
    return QueryVehiVioNumArgsField.findByValue(fieldId);
  }

  @Override
  public boolean isSet(TFieldIdEnum field) {
    return isSetField((QueryVehiVioNumArgsField)field);
  }

  private static final TStruct STRUCT_DESC = new TStruct("query_vehi_vio_num_args");
  private static final TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte) 11, (short)1);
  private static final TField VEHICLE_ID_FIELD_DESC = new TField("vehicle_id", (byte) 8, (short)2);


  @Override
  public void read(TProtocol iprot) throws TException {
    // Fields not present in the stream keep their earlier values, including the isset bit.
    iprot.readStructBegin();
    while (true) {
      TField _field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (_field.type == 0) { break; }
      switch (_field.id)
      {
        case 1:
          if (_field.type == 11) {
            this.sessionId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, _field.type);
          }
          break;
        case 2:
          if (_field.type == 8) {
            // The bit is set only when an i32 value is actually read; a vehicle_id of another type
            // is skipped and leaves both the value and the bit as they were.
            this.vehicleId = iprot.readI32();
            setIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, _field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, _field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.sessionId != null) {
      if (isSetSessionId()) {
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeString(this.sessionId);
        oprot.writeFieldEnd();
      }
    }
    // There is no presence check here: vehicle_id goes out even if the bit is clear, so an unset
    // id is written as 0 and comes back marked as set after a read.
    oprot.writeFieldBegin(VEHICLE_ID_FIELD_DESC);
    oprot.writeI32(this.vehicleId);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() {
  }

  /**
   * Takes no field index because bit 0 is the only tracked bit; passing false marks vehicle_id
   * unset without changing its value.
   */
  public void setIsSet(boolean setValue) {
    issetBitfield.set(0, setValue);
  }

  public boolean isSetField(QueryVehiVioNumArgsField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case SESSION_ID:
        return isSetSessionId();
      case VEHICLE_ID:
        return isSetVehicleId();
    }
    throw new IllegalStateException();
  }

  @Override
  public TFieldIdEnum fieldForId(int fieldId) {
    return findFieldById(fieldId);
  } 
  
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(Object _that) {
    if (_that == null || !(_that instanceof QueryVehiVioNumArgs)) return false;
    return deepEquals((QueryVehiVioNumArgs)_that);
  }

  @Override
  public int compareTo(Object o) {
    return compareToTyped((QueryVehiVioNumArgs)o);
  }

  public boolean deepEquals(final QueryVehiVioNumArgs that) {
    if (that == null) return false;
    boolean this_present_sessionId = isSetSessionId();
    boolean that_present_sessionId = that.isSetSessionId();
    if (this_present_sessionId || that_present_sessionId) {
      if (!(this_present_sessionId && that_present_sessionId)) return false;
      if (!this.sessionId.equals(that.sessionId)) return false;
    }
    // Both presence flags are fixed to true, so vehicleId values are compared directly and the
    // isset bit plays no part in equality; two instances with vehicleId 0, one marked set and one
    // not, are equal.
    boolean this_present_vehicleId = true;
    boolean that_present_vehicleId = true;
    if (this_present_vehicleId || that_present_vehicleId) {
      if (!(this_present_vehicleId && that_present_vehicleId)) return false;
      if (this.vehicleId != that.vehicleId) return false;
    }
    return true;
  }

  public int compareToTyped(final QueryVehiVioNumArgs that) {
    if (!this.getClass().equals(that.getClass())) {
      return this.getClass().getName().compareTo(that.getClass().getName());
    }

    int lastComparison = 0;
    QueryVehiVioNumArgs typedThat = (QueryVehiVioNumArgs)that;

    // Session ids are compared first, presence and then value, and vehicleId is examined only when
    // the session ids tie.
    lastComparison = Boolean.valueOf(this.isSetSessionId()).compareTo(Boolean.valueOf(typedThat.isSetSessionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetSessionId()) {
      lastComparison = TBaseHelper.compareTo(this.sessionId, typedThat.sessionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike deepEquals, ordering does use the isset bit: with vehicleId 0 on both sides, an
    // instance whose bit is clear sorts before one whose bit is set, returning -1.
    lastComparison = Boolean.valueOf(this.isSetVehicleId()).compareTo(Boolean.valueOf(typedThat.isSetVehicleId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (this.isSetVehicleId()) {
      lastComparison = TBaseHelper.compareTo(this.vehicleId, typedThat.vehicleId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder ret = new StringBuilder("query_vehi_vio_num_args(");

    ret.append("session_id:");
    if (this.sessionId == null) {
      ret.append("null");
    } else {
      ret.append(this.sessionId);
    }
    ret.append(", ");

    // vehicle_id is printed even when unset, showing 0 for a fresh instance.
    ret.append("vehicle_id:");
    ret.append(this.vehicleId);

    ret.append(")");

    return ret.toString();
  }
}
