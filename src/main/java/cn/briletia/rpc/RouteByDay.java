/*
 * Carries a list of Segment structs plus a 64-bit time and two doubles, distance and total_time,
 * as a Thrift struct. read rebuilds the fields from a protocol, handing each list element to
 * Segment.read. write emits the fields in id order and leaves out the list when it is null.
 * Segments counts as present when its reference is non-null. Time, distance and total time each
 * have a bit in a three-bit flag set that read and the set…Set methods change. Ordering checks
 * presence and then value field by field, while equality checks segment presence and content but
 * only the raw values of the other three.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class RouteByDay implements RpcStruct, Serializable, Cloneable {

	private static final TStruct STRUCT_DESC = new TStruct(
			"RouteByDay");
	/**
	 * Type codes: 15 is Thrift's LIST, 10 is I64 and 4 is DOUBLE. Ids 1 to 4 match RouteByDayField
	 * and the checks in read.
	 */
	private static final TField SEGMENTS_DESC = new TField("segments",
			(byte) 15, (short) 1);
	private static final TField TIME_DESC = new TField("time",
			(byte) 10, (short) 2);
	private static final TField DISTANCE_DESC = new TField("distance",
			(byte) 4, (short) 3);
	private static final TField TOTAL_TIME_DESC = new TField(
			"total_time", (byte) 4, (short) 4);

	/**
	 * Null means absent: isSetSegments tests this reference, write omits the field, and
	 * segmentsSize reports 0.
	 */
	public List<Segment> segments;
	public long time;
	public double distance;
	public double totalTime;

	/**
	 * Read-only metadata per field, built in the static block. Segments is described as a list
	 * (15) of structs (12) of Segment.
	 */
	public static final Map<RouteByDayField, FieldMetaData> FIELD_METADATA;

	/**
	 * Bit 0 is time, bit 1 is distance and bit 2 is total time; segments has no bit.
	 */
	private BitSet issetBitfield = new BitSet(3);

	static {
		Map<RouteByDayField, FieldMetaData> tmpMap = new EnumMap<RouteByDayField, FieldMetaData>(
				cn.briletia.rpc.RouteByDayField.class);
		tmpMap.put(cn.briletia.rpc.RouteByDayField.SEGMENTS,
				new FieldMetaData("segments", (byte) 3,
						new ListMetaData(
								(byte) 15,
								new StructMetaData((byte) 12,
										Segment.class))));
		tmpMap.put(cn.briletia.rpc.RouteByDayField.TIME, new FieldMetaData(
				"time", (byte) 3, new FieldValueMetaData(
						(byte) 10)));
		tmpMap.put(cn.briletia.rpc.RouteByDayField.DISTANCE, new FieldMetaData(
				"distance", (byte) 3, new FieldValueMetaData(
						(byte) 4)));
		tmpMap.put(cn.briletia.rpc.RouteByDayField.TOTAL_TIME, new FieldMetaData(
				"total_time", (byte) 3, new FieldValueMetaData(
						(byte) 4)));
		FIELD_METADATA = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(RouteByDay.class,
				FIELD_METADATA);
	}

	public int segmentsSize() {
		return this.segments == null ? 0 : this.segments.size();
	}

	/**
	 * Returns this so calls chain, e.g. new RouteByDay().setTime(t).setSegments(list). Unlike
	 * assigning the field directly, it also raises the time flag.
	 */
	public RouteByDay setTime(long time) {
		this.time = time;
		setTimeSet(true);
		return this;
	}

	/**
	 * Stores the caller's list object itself, so later changes to that list show in this struct.
	 * Passing null makes segments absent.
	 */
	public RouteByDay setSegments(List<Segment> segments) {
		this.segments = segments;
		return this;
	}

	public RouteByDayField fieldForId(int fieldId) {
		return RouteByDayField.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		TField schemeField;
		iprot.readStructBegin();
		while (true) {
			// The loop ends at type code 0. A mismatched type code or an unknown id goes to
			// TProtocolUtil.a. Fields absent from input keep their previous values and flags.
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 15) {
					TList list = iprot.readListBegin();
					// Replaces any earlier list wholesale, pre-sized to the count in the list
					// header. A negative count makes the ArrayList constructor throw
					// IllegalArgumentException.
					this.segments = new ArrayList<Segment>(
							list.size);
					for (int i = 0; i < list.size; i++) {
						// Each element gets a fresh Segment whose read consumes that element from
						// the same protocol, so elements are decoded strictly in order.
						Segment segment = new Segment();
						segment.read(iprot);
						this.segments.add(segment);
					}
					iprot.readListEnd();
				} else {
					TProtocolUtil.skip(iprot,
							schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 10) {
					// readI64 matches type code 10, which write uses for time.
					this.time = iprot.readI64();
					setTimeSet(true);
				} else {
					TProtocolUtil.skip(iprot,
							schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 4) {
					this.distance = iprot.readDouble();
					setDistanceSet(true);
				} else {
					TProtocolUtil.skip(iprot,
							schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 4) {
					this.totalTime = iprot.readDouble();
					setTotalTimeSet(true);
				} else {
					TProtocolUtil.skip(iprot,
							schemeField.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		validate();
	}

	public void setTimeSet(boolean value) {
		this.issetBitfield.set(0, value);
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSetField((RouteByDayField) field);
	}

	/**
	 * Segments counts as present when non-null and is then compared with List.equals, so two nulls
	 * are equal and null versus an empty list is not. The other three fields have constant
	 * presence, so only their values decide, using ==, under which NaN never equals itself.
	 */
	public boolean isEqualTo(RouteByDay that) {
		if (that == null) {
			return false;
		}
		boolean this_present_segments = true && isSetSegments();
		boolean that_present_segments = true && that.isSetSegments();
		if ((this_present_segments || that_present_segments)
				&& !(this_present_segments && that_present_segments && this.segments
						.equals(that.segments))) {
			return false;
		}
		boolean this_present_time = true;
		boolean that_present_time = true;
		if ((this_present_time || that_present_time)
				&& !(this_present_time && that_present_time && this.time == that.time)) {
			return false;
		}
		boolean this_present_distance = true;
		boolean that_present_distance = true;
		if ((this_present_distance || that_present_distance)
				&& !(this_present_distance && that_present_distance && this.distance == that.distance)) {
			return false;
		}
		boolean this_present_total_time = true;
		boolean that_present_total_time = true;
		if ((this_present_total_time || that_present_total_time)
				&& !(this_present_total_time && that_present_total_time && this.totalTime == that.totalTime)) {
			return false;
		}
		return true;
	}

	/**
	 * Null throws IllegalArgumentException. The final IllegalStateException is reached only for a
	 * constant missing from the switch.
	 */
	public boolean isSetField(RouteByDayField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SEGMENTS:
			return isSetSegments();
		case TIME:
			return isSetTime();
		case DISTANCE:
			return isSetDistance();
		case TOTAL_TIME:
			return isSetTotalTime();
		}
		throw new IllegalStateException();
	}

	/**
	 * Compares segments, time, distance and total time in that order. Each field is compared first
	 * by presence, with absent sorting before present because Boolean false is below true, and
	 * then by value when both are present; the first non-zero result wins. Example: equal segments
	 * and times 5 versus 9 give a negative result before distance is looked at. A null other
	 * throws NullPointerException at getClass.
	 */
	public int compareWith(RouteByDay other) {
		int lastComparison = 0;
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		lastComparison = Boolean.valueOf(isSetSegments()).compareTo(
				other.isSetSegments());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSegments()) {
			lastComparison = TBaseHelper.compareTo(this.segments, other.segments);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTime()).compareTo(
				other.isSetTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// When both time flags are false the stored longs are skipped, so two unset times tie even
		// if their values differ.
		if (isSetTime()) {
			lastComparison = TBaseHelper.compareTo(this.time, other.time);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDistance()).compareTo(
				other.isSetDistance());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDistance()) {
			lastComparison = TBaseHelper.compareTo(this.distance, other.distance);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTotalTime()).compareTo(
				other.isSetTotalTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTotalTime()) {
			lastComparison = TBaseHelper.compareTo(this.totalTime, other.totalTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}


	public List<Segment> getSegments() {
		return this.segments;
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		// A null list writes no field at all, so a reader keeps whatever segments value it already
		// had. The element type 12 in the list header is Thrift's STRUCT.
		if (this.segments != null) {
			oprot.writeFieldBegin(SEGMENTS_DESC);
			oprot.writeListBegin(new TList(
					(byte) 12, this.segments.size()));
			for (Segment segment : this.segments) {
				segment.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		// Time, distance and total time are written whether or not their flags are set.
		oprot.writeFieldBegin(TIME_DESC);
		oprot.writeI64(this.time);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(DISTANCE_DESC);
		oprot.writeDouble(this.distance);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(TOTAL_TIME_DESC);
		oprot.writeDouble(this.totalTime);
		oprot.writeFieldEnd();
		// The stop entry ends the field loop in read.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public void setDistanceSet(boolean value) {
		this.issetBitfield.set(1, value);
	}

	public void setTotalTimeSet(boolean value) {
		this.issetBitfield.set(2, value);
	}

	/**
	 * Presence comes from the reference, not the bit set, so both setSegments and direct
	 * assignment change it.
	 */
	public boolean isSetSegments() {
		return this.segments != null;
	}

	@Override
	public int compareTo(Object other) {
		// Casts the argument, so anything that is not a RouteByDay throws ClassCastException.
		return compareWith((RouteByDay) other);
	}

	public long getTime() {
		return this.time;
	}

	public boolean isSetTime() {
		return this.issetBitfield.get(0);
	}

	/**
	 * Only RouteByDay instances, subclasses included, reach isEqualTo; anything else, null
	 * included, is unequal.
	 */
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof RouteByDay) {
			return isEqualTo((RouteByDay) that);
		}
		return false;
	}

	public double getDistance() {
		return this.distance;
	}

	public boolean isSetDistance() {
		return this.issetBitfield.get(1);
	}

	public double getTotalTime() {
		return this.totalTime;
	}

	@Override
	public int hashCode() {
		// Returns a constant, so instances that equals accepts always share a hash.
		return 0;
	}

	public boolean isSetTotalTime() {
		return this.issetBitfield.get(2);
	}

	public void validate() {
	}

	/**
	 * Prints the list through List.toString, so each Segment's own toString appears, and labels
	 * the last field with its wire name total_time.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("RouteByDay(");
		sb.append("segments:");
		if (this.segments == null) {
			sb.append("null");
		} else {
			sb.append(this.segments);
		}
		sb.append(", ");
		sb.append("time:");
		sb.append(this.time);
		sb.append(", ");
		sb.append("distance:");
		sb.append(this.distance);
		sb.append(", ");
		sb.append("total_time:");
		sb.append(this.totalTime);
		sb.append(")");
		return sb.toString();
	}

}
