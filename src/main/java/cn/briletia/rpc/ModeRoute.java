/*
 * Holds one timed leg of a trip, with start and end as 64-bit numbers and a TravelMode, and reads
 * and writes it on a Thrift protocol. The two long fields cannot be null, so a BitSet records
 * whether each was assigned through the full constructor, a setter or read. mode counts as set
 * when non-null. write always sends start and end, even when they were never assigned, and sends
 * mode as its integer value only when present. Field descriptions are registered with
 * FieldMetaData when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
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
 * A stretch of a trip travelled in one mode, from start to end (ms): recorded on the phone, stored in the
 * route table and uploaded with upload_user_data.
 */
public class ModeRoute implements RpcStruct, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("ModeRoute");
  /**
   * Ids 1 to 3 and these types must agree with the cases in read; mode travels as I32.
   */
  private static final TField START_FIELD_DESC = new TField("start", TType.I64, (short)1);
  private static final TField END_FIELD_DESC = new TField("end", TType.I64, (short)2);
  private static final TField MODE_FIELD_DESC = new TField("mode", TType.I32, (short)3);

  public long start;
  public long end;
  /**
   * Null means unset; on the wire the value sent is mode.getValue().
   */
  public TravelMode mode;

  /**
   * Bit positions in __isset_bit_vector for the two primitive fields, because a long cannot show
   * absence by being null.
   */
  private static final int __START_ISSET_ID = 0;
  private static final int __END_ISSET_ID = 1;
  /**
   * Starts with both bits clear, so a no-argument instance reports start and end as unset while
   * they hold 0.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<ModeRouteField, FieldMetaData> metaDataMap;
  static {
    Map<ModeRouteField, FieldMetaData> tmpMap = new EnumMap<ModeRouteField, FieldMetaData>(ModeRouteField.class);
    tmpMap.put(ModeRouteField.START, new FieldMetaData("start", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(ModeRouteField.END, new FieldMetaData("end", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap.put(ModeRouteField.MODE, new FieldMetaData("mode", TFieldRequirementType.DEFAULT, new EnumMetaData(TType.ENUM, TravelMode.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ModeRoute.class, metaDataMap);
  }

  public ModeRoute() {
  }

  /**
   * Marks start and end as set. mode stays unset if null is passed for it.
   */
  public ModeRoute(long start, long end, TravelMode mode) {
    this();
    this.start = start;
    __isset_bit_vector.set(__START_ISSET_ID, true);
    this.end = end;
    __isset_bit_vector.set(__END_ISSET_ID, true);
    this.mode = mode;
  }

  public long getStart() {
    return this.start;
  }

  public ModeRoute setStart(long start) {
    this.start = start;
    __isset_bit_vector.set(__START_ISSET_ID, true);
    return this;
  }

  public boolean isSetStart() {
    return __isset_bit_vector.get(__START_ISSET_ID);
  }

  public long getEnd() {
    return this.end;
  }

  public ModeRoute setEnd(long end) {
    this.end = end;
    __isset_bit_vector.set(__END_ISSET_ID, true);
    return this;
  }

  public boolean isSetEnd() {
    return __isset_bit_vector.get(__END_ISSET_ID);
  }

  public TravelMode getMode() {
    return this.mode;
  }

  /**
   * Unlike setStart and setEnd, this touches no bit. Passing null makes mode unset again.
   */
  public ModeRoute setMode(TravelMode mode) {
    this.mode = mode;
    return this;
  }

  public boolean isSetMode() {
    return this.mode != null;
  }

  public ModeRouteField fieldForId(int fieldId) {
    return ModeRouteField.findByThriftId(fieldId);
  }

  public boolean isSet(TFieldIdEnum field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch ((ModeRouteField) field) {
    case START:
      return isSetStart();
    case END:
      return isSetEnd();
    case MODE:
      return isSetMode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ModeRoute)
      return this.deepEquals((ModeRoute)that);
    return false;
  }

  /**
   * start and end are compared by value alone and the isset bits are ignored, so an unset start
   * equals an explicitly set 0.
   */
  public boolean deepEquals(ModeRoute that) {
    if (that == null)
      return false;
    if (this.start != that.start)
      return false;
    if (this.end != that.end)
      return false;
    if (this.isSetMode() != that.isSetMode() || this.isSetMode() && !this.mode.equals(that.mode))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares start, then end, then mode, each first by whether it is set and then by value. For
   * routes whose starts are 100 and 200, both pass the set check and the start comparison gives a
   * negative result for the first route.
   */
  public int compareTo(Object otherObj) {
    ModeRoute other = (ModeRoute)otherObj;
    int lastComparison = 0;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    lastComparison = Boolean.valueOf(isSetStart()).compareTo(other.isSetStart());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStart()) {
      lastComparison = TBaseHelper.compareTo(this.start, other.start);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEnd()).compareTo(other.isSetEnd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEnd()) {
      lastComparison = TBaseHelper.compareTo(this.end, other.end);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMode()).compareTo(other.isSetMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMode()) {
      lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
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
      // A known id with the wrong type is skipped, and its bit stays as it was.
      switch (field.id) {
        case 1: // START
          if (field.type == TType.I64) {
            this.start = iprot.readI64();
            __isset_bit_vector.set(__START_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // END
          if (field.type == TType.I64) {
            this.end = iprot.readI64();
            __isset_bit_vector.set(__END_ISSET_ID, true);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // MODE
          if (field.type == TType.I32) {
            // The received integer is turned into a constant through TravelMode.forCode, and
            // whatever that returns is stored as mode.
            this.mode = TravelMode.forCode(iprot.readI32());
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
    // start and end are written unconditionally, so a route built with the no-argument constructor
    // sends 0 for both, and the reader then marks them set.
    oprot.writeFieldBegin(START_FIELD_DESC);
    oprot.writeI64(this.start);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(END_FIELD_DESC);
    oprot.writeI64(this.end);
    oprot.writeFieldEnd();
    if (this.mode != null) {
      oprot.writeFieldBegin(MODE_FIELD_DESC);
      oprot.writeI32(this.mode.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ModeRoute(");
    sb.append("start:").append(this.start);
    sb.append(", end:").append(this.end);
    sb.append(", mode:").append(this.mode);
    sb.append(")");
    return sb.toString();
  }

}
