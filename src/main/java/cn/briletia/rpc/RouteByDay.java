package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Route record holding a Segment list and three numbers. Segments count as set when non-null.
 * time, distance and total_time use bits 0, 1 and 2 of issetBitfield.
 */
public class RouteByDay implements a.a.c.b_2, Serializable, Cloneable {

	private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k(
			"RouteByDay");
	private static final a.a.c.b.c SEGMENTS_DESC = new a.a.c.b.c("segments",
			(byte) 15, (short) 1);
	private static final a.a.c.b.c TIME_DESC = new a.a.c.b.c("time",
			(byte) 10, (short) 2);
	private static final a.a.c.b.c DISTANCE_DESC = new a.a.c.b.c("distance",
			(byte) 4, (short) 3);
	private static final a.a.c.b.c TOTAL_TIME_DESC = new a.a.c.b.c(
			"total_time", (byte) 4, (short) 4);

	public List<Segment> segments;
	public long time;
	public double distance;
	public double totalTime;

	public static final Map<RouteByDayField, a.a.c.a.b_2> FIELD_METADATA;

	private BitSet issetBitfield = new BitSet(3);

	static {
		Map<RouteByDayField, a.a.c.a.b_2> tmpMap = new EnumMap<RouteByDayField, a.a.c.a.b_2>(
				cn.briletia.rpc.RouteByDayField.class);
		tmpMap.put(cn.briletia.rpc.RouteByDayField.SEGMENTS,
				new a.a.c.a.b_2("segments", (byte) 3,
						new a.a.c.a.d(
								(byte) 15,
								new a.a.c.a.f((byte) 12,
										Segment.class))));
		tmpMap.put(cn.briletia.rpc.RouteByDayField.TIME, new a.a.c.a.b_2(
				"time", (byte) 3, new a.a.c.a.c(
						(byte) 10)));
		tmpMap.put(cn.briletia.rpc.RouteByDayField.DISTANCE, new a.a.c.a.b_2(
				"distance", (byte) 3, new a.a.c.a.c(
						(byte) 4)));
		tmpMap.put(cn.briletia.rpc.RouteByDayField.TOTAL_TIME, new a.a.c.a.b_2(
				"total_time", (byte) 3, new a.a.c.a.c(
						(byte) 4)));
		FIELD_METADATA = Collections.unmodifiableMap(tmpMap);
		a.a.c.a.b_2.a(RouteByDay.class,
				FIELD_METADATA);
	}

	/**
	 * Returns 0 for both a null list and an empty one.
	 */
	public int segmentsSize() {
		return this.segments == null ? 0 : this.segments.size();
	}

	public RouteByDay setTime(long time) {
		this.time = time;
		setTimeSet(true);
		return this;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show here and in what is
	 * written. Passing null marks segments unset.
	 */
	public RouteByDay setSegments(List<Segment> segments) {
		this.segments = segments;
		return this;
	}

	public RouteByDayField fieldForId(int fieldId) {
		return RouteByDayField.findByThriftId(fieldId);
	}

	@Override
	public void a(a.a.c.b.g iprot) throws a.a.c.e {
		a.a.c.b.c schemeField;
		iprot.i();
		while (true) {
			// The loop ends at type code 0. A mismatched type code or an unknown id goes to
			// a.a.c.b.i.a. Fields absent from input keep their previous values and flags.
			schemeField = iprot.k();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 1:
				if (schemeField.b == 15) {
					// Any existing list is replaced, not appended to. The count read ahead sizes
					// the ArrayList, and a negative count makes that constructor throw
					// IllegalArgumentException.
					a.a.c.b.d list = iprot.o();
					this.segments = new ArrayList<Segment>(
							list.b);
					for (int i = 0; i < list.b; i++) {
						Segment segment = new Segment();
						segment.a(iprot);
						this.segments.add(segment);
					}
					iprot.p();
				} else {
					a.a.c.b.i.a(iprot,
							schemeField.b);
				}
				break;
			case 2:
				if (schemeField.b == 10) {
					this.time = iprot.w();
					setTimeSet(true);
				} else {
					a.a.c.b.i.a(iprot,
							schemeField.b);
				}
				break;
			case 3:
				if (schemeField.b == 4) {
					this.distance = iprot.x();
					setDistanceSet(true);
				} else {
					a.a.c.b.i.a(iprot,
							schemeField.b);
				}
				break;
			case 4:
				if (schemeField.b == 4) {
					this.totalTime = iprot.x();
					setTotalTimeSet(true);
				} else {
					a.a.c.b.i.a(iprot,
							schemeField.b);
				}
				break;
			default:
				a.a.c.b.i.a(iprot, schemeField.b);
			}
			iprot.l();
		}
		iprot.j();
		validate();
	}

	public void setTimeSet(boolean value) {
		this.issetBitfield.set(0, value);
	}

	@Override
	public boolean a(a.a.c.f field) {
		return isSetField((RouteByDayField) field);
	}

	/**
	 * Segments count only when non-null and are compared with List.equals, element by element in
	 * order. The three numbers are compared whatever their set flags, with doubles using ==.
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
	 * Throws IllegalArgumentException on null. IllegalStateException is thrown only for a constant
	 * with no case here.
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
	 * Order is class name, then segments, time, distance, total_time. For each field unset sorts
	 * before set, and values are compared only when both are set. Example: time unset here but set
	 * in other gives -1 before distance is examined.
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
			lastComparison = c_2.a(this.segments, other.segments);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTime()).compareTo(
				other.isSetTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTime()) {
			lastComparison = c_2.a(this.time, other.time);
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
			lastComparison = c_2.a(this.distance, other.distance);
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
			lastComparison = c_2.a(this.totalTime, other.totalTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public a.a.c.f b(int fieldId) {
		return fieldForId(fieldId);
	}

	public List<Segment> getSegments() {
		return this.segments;
	}

	@Override
	public void b(a.a.c.b.g oprot) {
		validate();

		oprot.a(STRUCT_DESC);
		// Segments are left out entirely when null. The list header uses element code 12, the same
		// code the metadata gives Segment. The three numbers are always written, set or not.
		if (this.segments != null) {
			oprot.a(SEGMENTS_DESC);
			oprot.a(new a.a.c.b.d(
					(byte) 12, this.segments.size()));
			for (Segment segment : this.segments) {
				segment.b(oprot);
			}
			oprot.e();
			oprot.c();
		}
		oprot.a(TIME_DESC);
		oprot.a(this.time);
		oprot.c();
		oprot.a(DISTANCE_DESC);
		oprot.a(this.distance);
		oprot.c();
		oprot.a(TOTAL_TIME_DESC);
		oprot.a(this.totalTime);
		oprot.c();
		oprot.d();
		oprot.b();
	}

	public void setDistanceSet(boolean value) {
		this.issetBitfield.set(1, value);
	}

	public void setTotalTimeSet(boolean value) {
		this.issetBitfield.set(2, value);
	}

	public boolean isSetSegments() {
		return this.segments != null;
	}

	@Override
	public int compareTo(Object other) {
		return compareWith((RouteByDay) other);
	}

	public long getTime() {
		return this.time;
	}

	public boolean isSetTime() {
		return this.issetBitfield.get(0);
	}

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
		// A constant hash always agrees with equals, but puts every instance in one bucket.
		return 0;
	}

	public boolean isSetTotalTime() {
		return this.issetBitfield.get(2);
	}

	/**
	 * Empty, so nothing is checked after reading or before writing, and a record missing any field
	 * passes.
	 */
	public void validate() {
	}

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
