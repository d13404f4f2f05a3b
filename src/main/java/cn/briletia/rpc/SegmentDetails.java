/*
 * Holds one segment's figures, a nested Segment plus five doubles, and moves them over a Thrift
 * protocol. read walks the incoming fields by id until the stop marker; it fills each field and
 * sets a bit in setFields for each double it accepts. write emits the fields back in id order. The
 * isXxxSet methods, isSet and compareWith all decide presence the same way: seg by being non-null,
 * each double by its bit. SegmentField supplies the id-to-constant mapping used by fieldForId and
 * the keys of METADATA_MAP.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class SegmentDetails
  implements RpcStruct, Serializable, Cloneable
{
  private static final TStruct STRUCT_DESC = new TStruct("SegmentDetails");

  /**
   * These descriptors give write the wire names, the Thrift type codes (12 for a struct, 4 for a
   * double) and the field ids; the ids must match the case labels in read and the codes in
   * SegmentField.
   */
  private static final TField SEG_FIELD_DESC = new TField("seg", (byte)12, (short)1);

  private static final TField AVG_SPEED_RANK_FIELD_DESC = new TField("avg_speed_rank", (byte)4, (short)2);

  private static final TField OIL_WEAR_FIELD_DESC = new TField("oil_wear", (byte)4, (short)3);

  private static final TField OIL_WEAR_RANK_FIELD_DESC = new TField("oil_wear_rank", (byte)4, (short)4);

  private static final TField MAX_SPEED_FIELD_DESC = new TField("max_speed", (byte)4, (short)5);

  private static final TField MAX_SPEED_RANK_FIELD_DESC = new TField("max_speed_rank", (byte)4, (short)6);

  /**
   * Built once during class initialisation by assign; it is declared above the static block, so it
   * is already non-null when that block registers it.
   */
  public static final Map METADATA_MAP = assign(new EnumMap(SegmentField.class));
  /**
   * Presence of seg is its nullness, not a bit, so it needs no slot in setFields.
   */
  public Segment seg;
  /**
   * The five doubles default to 0.0; only the matching bit in setFields tells a received 0.0 from
   * one never set.
   */
  public double avgSpeedRank;
  public double oilWear;
  public double oilWearRank;
  public double maxSpeed;
  public double maxSpeedRank;
  // one bit per primitive field, telling whether it has been set
  private BitSet setFields = new BitSet(5);

  static {
    // registers the field metadata of this struct
    FieldMetaData.addStructMetaDataMap(SegmentDetails.class, METADATA_MAP);
  }

  /**
   * Returns null for any id outside 1 to 6, since SegmentField.fromCode does.
   */
  public SegmentField fieldForId(int fieldId) {
    return SegmentField.fromCode(fieldId);
  }

  public boolean isSegSet()
  {
    return this.seg != null;
  }

  public boolean isAvgSpeedRankSet() {
    // Bits 0 to 4 follow field ids 2 to 6 in order, so bit n belongs to field id n + 2.
    return this.setFields.get(0);
  }

  /**
   * Only toggles the flag and leaves avgSpeedRank as it is; clearing the bit makes compareWith
   * skip the value, but write still sends it.
   */
  public void setAvgSpeedRankSet(boolean value) {
    this.setFields.set(0, value);
  }

  public boolean isOilWearSet() {
    return this.setFields.get(1);
  }

  public void setOilWearSet(boolean value) {
    this.setFields.set(1, value);
  }

  public boolean isOilWearRankSet() {
    return this.setFields.get(2);
  }

  public void setOilWearRankSet(boolean value) {
    this.setFields.set(2, value);
  }

  public boolean isMaxSpeedSet() {
    return this.setFields.get(3);
  }

  public void setMaxSpeedSet(boolean value) {
    this.setFields.set(3, value);
  }

  public boolean isMaxSpeedRankSet() {
    return this.setFields.get(4);
  }

  public void setMaxSpeedRankSet(boolean value) {
    this.setFields.set(4, value);
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    // Fields may arrive in any order and any may be absent; the loop reads field headers until one
    // has type 0, the stop marker that write ends with.
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      if (field.type == 0)
      {
        break;
      }
      // A known id with an unexpected type is skipped rather than failing, so that field keeps its
      // previous value and its bit is not set.
      switch (field.id)
      {
      case 1:
        if (field.type == 12) {
          // A fresh Segment is built each time, so if field 1 appears twice only the last one is
          // kept.
          this.seg = new Segment();
          this.seg.read(protocol);
        }
        else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 4) {
          this.avgSpeedRank = protocol.readDouble();
          // The bit is set only after readDouble returns, so a protocol error during the read
          // leaves the field flagged unset.
          setAvgSpeedRankSet(true);
        }
        else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 4) {
          this.oilWear = protocol.readDouble();
          setOilWearSet(true);
        }
        else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 4) {
          this.oilWearRank = protocol.readDouble();
          setOilWearRankSet(true);
        }
        else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 5:
        if (field.type == 4) {
          this.maxSpeed = protocol.readDouble();
          setMaxSpeedSet(true);
        }
        else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 6:
        if (field.type == 4) {
          this.maxSpeedRank = protocol.readDouble();
          setMaxSpeedRankSet(true);
        }
        else {
          TProtocolUtil.skip(protocol, field.type);
        }
        break;
      // Unknown ids, such as 7, are skipped, so input that carries extra fields still reads.
      default:
        TProtocolUtil.skip(protocol, field.type);
      }

      protocol.readFieldEnd();
    }

    protocol.readStructEnd();
    // validate has an empty body, so no field is required after reading.
    validate();
  }

  @Override
  public void write(TProtocol protocol) throws TException {
    validate();
    protocol.writeStructBegin(STRUCT_DESC);
    // seg is written only when non-null, but the five doubles follow unconditionally, whatever
    // their bits say; a reader of this output therefore sees all five as set, with 0.0 for values
    // never assigned.
    if (this.seg != null) {
      protocol.writeFieldBegin(SEG_FIELD_DESC);
      this.seg.write(protocol);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldBegin(AVG_SPEED_RANK_FIELD_DESC);
    protocol.writeDouble(this.avgSpeedRank);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(OIL_WEAR_FIELD_DESC);
    protocol.writeDouble(this.oilWear);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(OIL_WEAR_RANK_FIELD_DESC);
    protocol.writeDouble(this.oilWearRank);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(MAX_SPEED_FIELD_DESC);
    protocol.writeDouble(this.maxSpeed);
    protocol.writeFieldEnd();
    protocol.writeFieldBegin(MAX_SPEED_RANK_FIELD_DESC);
    protocol.writeDouble(this.maxSpeedRank);
    protocol.writeFieldEnd();
    // The stop marker is what ends the field loop in read.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Prints all six fields in id order under their wire names; a double never assigned prints as
   * 0.0.
   */
  public String toString() {
    StringBuilder builder = new StringBuilder("SegmentDetails(");
    builder.append("seg:");
    if (this.seg == null) {
      builder.append("null");
    }
    else {
      builder.append(this.seg);
    }
    builder.append(", ");
    builder.append("avg_speed_rank:");
    builder.append(this.avgSpeedRank);
    builder.append(", ");
    builder.append("oil_wear:");
    builder.append(this.oilWear);
    builder.append(", ");
    builder.append("oil_wear_rank:");
    builder.append(this.oilWearRank);
    builder.append(", ");
    builder.append("max_speed:");
    builder.append(this.maxSpeed);
    builder.append(", ");
    builder.append("max_speed_rank:");
    builder.append(this.maxSpeedRank);
    builder.append(")");
    return builder.toString();
  }

  public void validate() {
  }

  /**
   * Fills the EnumMap passed in from the METADATA_MAP initialiser with each field's wire name,
   * requirement type 3 (Thrift's default requirement) and value type, then wraps it read-only
   * because the map is shared and registered.
   */
  private static Map assign(Map metadata) {
    metadata.put(SegmentField.SEG, new FieldMetaData("seg", (byte)3, new StructMetaData((byte)12, Segment.class)));
    metadata.put(SegmentField.AVG_SPEED_RANK, new FieldMetaData("avg_speed_rank", (byte)3, new FieldValueMetaData((byte)4)));
    metadata.put(SegmentField.OIL_WEAR, new FieldMetaData("oil_wear", (byte)3, new FieldValueMetaData((byte)4)));
    metadata.put(SegmentField.OIL_WEAR_RANK, new FieldMetaData("oil_wear_rank", (byte)3, new FieldValueMetaData((byte)4)));
    metadata.put(SegmentField.MAX_SPEED, new FieldMetaData("max_speed", (byte)3, new FieldValueMetaData((byte)4)));
    metadata.put(SegmentField.MAX_SPEED_RANK, new FieldMetaData("max_speed_rank", (byte)3, new FieldValueMetaData((byte)4)));
    return Collections.unmodifiableMap(metadata);
  }

  public int hashCode() {
    // Every instance hashes to 0, which agrees with equals for any pair.
    return 0;
  }

  public boolean isSet(SegmentField field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Each constant maps to its own presence check; the IllegalStateException after the switch is
    // reached only if SegmentField has a constant not listed here.
    switch (field) {
    case AVG_SPEED_RANK:
      return isAvgSpeedRankSet();
    case MAX_SPEED:
      return isMaxSpeedSet();
    case MAX_SPEED_RANK:
      return isMaxSpeedRankSet();
    case OIL_WEAR:
      return isOilWearSet();
    case OIL_WEAR_RANK:
      return isOilWearRankSet();
    case SEG:
      return isSegSet();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(TFieldIdEnum field)
  {
    // A TFieldIdEnum of another enum type fails this cast with a ClassCastException.
    return isSet((SegmentField)field);
  }

  public boolean equals(Object other) {
    if ((other == null) || (!(other instanceof SegmentDetails))) {
      return false;
    }
    return isEqualTo((SegmentDetails)other);
  }

  /**
   * Both sides must agree on whether seg is present before equalsSegment is called, which keeps
   * that call away from a null seg. The doubles are then compared by value with no regard to their
   * set bits, so a received 0.0 equals an unset field. Because != is used, a NaN in either object
   * makes the two unequal.
   */
  public boolean isEqualTo(SegmentDetails other) {
    if (other == null) {
      return false;
    }

    boolean thisPresent = isSegSet();
    boolean thatPresent = other.isSegSet();
    if ((thisPresent || thatPresent) && (
      !thisPresent || !thatPresent || (!this.seg.equalsSegment(other.seg)))) {
      return false;
    }
    if ((this.avgSpeedRank != other.avgSpeedRank) || (this.oilWear != other.oilWear) || (this.oilWearRank != other.oilWearRank) || (this.maxSpeed != other.maxSpeed) || (this.maxSpeedRank != other.maxSpeedRank))
    {
      return false;
    }

    return true;
  }

  public int compareTo(Object other) {
    return compareWith((SegmentDetails)other);
  }
  /**
   * Compares field by field in id order: first by presence, then by value only when both have the
   * field, stopping at the first difference. Boolean.FALSE sorts before TRUE, so an object lacking
   * seg compares as -1 against one that has it. An object of another class is ordered by class
   * name instead.
   */
  public int compareWith(SegmentDetails other) {
    int result;

    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    result = Boolean.valueOf(isSegSet()).compareTo(Boolean.valueOf(other.isSegSet()));
    if (result != 0) {
      return result;
    }
    if (isSegSet()) {
      result = TBaseHelper.compareTo(this.seg, other.seg);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isAvgSpeedRankSet()).compareTo(Boolean.valueOf(other.isAvgSpeedRankSet()));
    if (result != 0) {
      return result;
    }
    if (isAvgSpeedRankSet()) {
      // For doubles, 1.5 against 2.0 gives a negative value and ends the comparison here.
      result = TBaseHelper.compareTo(this.avgSpeedRank, other.avgSpeedRank);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isOilWearSet()).compareTo(Boolean.valueOf(other.isOilWearSet()));
    if (result != 0) {
      return result;
    }
    if (isOilWearSet()) {
      result = TBaseHelper.compareTo(this.oilWear, other.oilWear);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isOilWearRankSet()).compareTo(Boolean.valueOf(other.isOilWearRankSet()));
    if (result != 0) {
      return result;
    }
    if (isOilWearRankSet()) {
      result = TBaseHelper.compareTo(this.oilWearRank, other.oilWearRank);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isMaxSpeedSet()).compareTo(Boolean.valueOf(other.isMaxSpeedSet()));
    if (result != 0) {
      return result;
    }
    if (isMaxSpeedSet()) {
      result = TBaseHelper.compareTo(this.maxSpeed, other.maxSpeed);
      if (result != 0) {
        return result;
      }
    }
    result = Boolean.valueOf(isMaxSpeedRankSet()).compareTo(Boolean.valueOf(other.isMaxSpeedRankSet()));
    if (result != 0) {
      return result;
    }
    if (isMaxSpeedRankSet()) {
      result = TBaseHelper.compareTo(this.maxSpeedRank, other.maxSpeedRank);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }
}
