package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Point with two coordinates. Each coordinate has its own set flag in issetBitfield, apart from
 * its value, so a 0.0 read from input can be told from one never assigned.
 */
public class RoadPoint implements a.a.c.b_2, Serializable, Cloneable {

	public static final Map<PointField, a.a.c.a.b_2> FIELD_METADATA;

	private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k(
			"RoadPoint");
	private static final a.a.c.b.c LATITUDE_FIELD_DESC = new a.a.c.b.c(
			"latitude", (byte) 4, (short) 1);
	private static final a.a.c.b.c LONGITUDE_FIELD_DESC = new a.a.c.b.c(
			"longitude", (byte) 4, (short) 2);

	public double latitude;
	public double longitude;

	/**
	 * Bit 0 is latitude and bit 1 is longitude. Assigning the public fields directly leaves these
	 * bits unchanged.
	 */
	private BitSet issetBitfield = new BitSet(2);

	static {
		// Built once at class load and wrapped read-only, then passed with this class to
		// a.a.c.a.b_2.a.
		Map<PointField, a.a.c.a.b_2> tmpMap = new EnumMap<PointField, a.a.c.a.b_2>(
				cn.briletia.rpc.PointField.class);
		tmpMap.put(cn.briletia.rpc.PointField.LATITUDE, new a.a.c.a.b_2(
				"latitude", (byte) 3,
				new a.a.c.a.c((byte) 4)));
		tmpMap.put(cn.briletia.rpc.PointField.LONGITUDE, new a.a.c.a.b_2(
				"longitude", (byte) 3, new a.a.c.a.c(
						(byte) 4)));
		FIELD_METADATA = Collections.unmodifiableMap(tmpMap);
		a.a.c.a.b_2.a(RoadPoint.class,
				FIELD_METADATA);
	}

	public double getLatitude() {
		return latitude;
	}

	public PointField fieldForId(int fieldId) {
		return PointField.findByThriftId(fieldId);
	}

	@Override
	public void a(a.a.c.b.g iprot) throws a.a.c.e {
		a.a.c.b.c schemeField;
		iprot.i();
		while (true) {
			// The loop ends at the entry whose type code is 0. An unknown id, or a type code other
			// than the 4 in the descriptors, goes to a.a.c.b.i.a and is not stored. A coordinate
			// absent from input keeps its previous value and flag.
			schemeField = iprot.k();
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 1:
				if (schemeField.b == 4) {
					latitude = iprot.x();
					setLatitudeSet(true);
				} else {
					a.a.c.b.i.a(iprot,
							schemeField.b);
				}
				break;
			case 2:
				if (schemeField.b == 4) {
					longitude = iprot.x();
					setLongitudeSet(true);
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

	public void setLatitudeSet(boolean value) {
		this.issetBitfield.set(0, value);
	}

	@Override
	public boolean a(a.a.c.f field) {
		return isSetField((PointField) field);
	}

	/**
	 * Compares values only, using == and ignoring set flags, so NaN never equals itself and 0.0
	 * equals -0.0. compareWith does consult the flags, so the two can differ for points whose
	 * flags differ.
	 */
	public boolean isEqualTo(RoadPoint that) {
		if (that == null) {
			return false;
		}
		boolean this_present_latitude = true;
		boolean that_present_latitude = true;
		if ((this_present_latitude || that_present_latitude)
				&& !(this_present_latitude && that_present_latitude && this.latitude == that.latitude)) {
			return false;
		}
		boolean this_present_longitude = true;
		boolean that_present_longitude = true;
		if ((this_present_longitude || that_present_longitude)
				&& !(this_present_longitude && that_present_longitude && this.longitude == that.longitude)) {
			return false;
		}
		return true;
	}

	/**
	 * Throws IllegalArgumentException on null. The IllegalStateException is reached only by a
	 * constant that has no case here.
	 */
	public boolean isSetField(PointField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case LATITUDE:
			return isSetLatitude();
		case LONGITUDE:
			return isSetLongitude();
		}
		throw new IllegalStateException();
	}

	/**
	 * Orders by class name, then latitude, then longitude. For each coordinate an unset one sorts
	 * before a set one, since false < true. A null argument throws NullPointerException.
	 */
	public int compareWith(RoadPoint other) {
		int lastComparison = 0;
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(
				other.isSetLatitude());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLatitude()) {
			lastComparison = c_2.a(this.latitude, other.latitude);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(
				other.isSetLongitude());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLongitude()) {
			lastComparison = c_2.a(this.longitude, other.longitude);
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

	@Override
	public void b(a.a.c.b.g oprot) {
		// Both coordinates are written whatever their flags, so an unset one goes out as its
		// current value, 0.0 if never assigned.
		validate();

		oprot.a(STRUCT_DESC);
		oprot.a(LATITUDE_FIELD_DESC);
		oprot.a(this.latitude);
		oprot.c();
		oprot.a(LONGITUDE_FIELD_DESC);
		oprot.a(this.longitude);
		oprot.c();
		oprot.d();
		oprot.b();
	}

	@Override
	public String toString() {
		return "RoadPoint(latitude:" + this.latitude + ", longitude:"
				+ this.longitude + ")";
	}

	public void validate() {
	}

	public void setLongitudeSet(boolean value) {
		this.issetBitfield.set(1, value);
	}

	public boolean isSetLatitude() {
		return this.issetBitfield.get(0);
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public int compareTo(Object other) {
		return compareWith((RoadPoint) other);
	}

	public boolean isSetLongitude() {
		return this.issetBitfield.get(1);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof RoadPoint) {
			return isEqualTo((RoadPoint) that);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A constant hash always agrees with equals, but every instance lands in the same hash
		// bucket.
		return 0;
	}

}
