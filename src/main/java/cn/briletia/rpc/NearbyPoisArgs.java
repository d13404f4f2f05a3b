package cn.briletia.rpc;

import a.a.c.b.c;
import a.a.c.b.g;
import a.a.c.b.i;
import a.a.c.b.k;
import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Request arguments. sessionId and poiType count as set when non-null. The two doubles cannot be
 * null, so their set state lives in __isset_bit_vector.
 */
public class NearbyPoisArgs
implements a.a.c.b_2, Serializable, Cloneable {

	/**
	 * Keyed by every NearbyPoisArgsField constant in declaration order, then made read-only before
	 * registration.
	 */
	public static final Map metaDataMap;
	
	static {
		Map localMap = new EnumMap(
				NearbyPoisArgsField.class);
		localMap.put(
				NearbyPoisArgsField.SESSION_ID,
				new a.a.c.a.b_2("session_id",
						(byte) 3,
						new a.a.c.a.c((byte) 11)));
		localMap.put(
				NearbyPoisArgsField.LATITUDE,
				new a.a.c.a.b_2("latitude",
						(byte) 3,
						new a.a.c.a.c((byte) 4)));
		localMap.put(
				NearbyPoisArgsField.LONGITUDE,
				new a.a.c.a.b_2("longitude",
						(byte) 3,
						new a.a.c.a.c((byte) 4)));
		localMap.put(
				NearbyPoisArgsField.POI_TYPE,
				new a.a.c.a.b_2("poi_type",
						(byte) 3,
						new a.a.c.a.a_2(
								(byte) 16,
								GeoPoint.class)));
		metaDataMap = Collections
				.unmodifiableMap(localMap);
		a.a.c.a.b_2.a(
				NearbyPoisArgs.class,
				metaDataMap);
	}

	public NearbyPoisArgsField findByThriftId(int i) {
		return NearbyPoisArgsField
				.findByThriftId(i);
	}

	/**
	 * Field ids here start at 1, not 0.
	 */
	private static final k STRUCT_DESC = new k(
			"query_nearby_pois_args");
	private static final c SESSION_ID_FIELD_DESC = new c(
			"session_id", (byte) 11, (short) 1);
	private static final c LATITUDE_FIELD_DESC = new c(
			"latitude", (byte) 4, (short) 2);
	private static final c LONGITUDE_FIELD_DESC = new c(
			"longitude", (byte) 4, (short) 3);
	private static final c POI_TYPE_FIELD_DESC = new c(
			"poi_type", (byte) 8, (short) 4);
	public String sessionId;
	public double latitude;
	public double longitude;
	public GeoPoint poiType;
	// bit 0: latitude set, bit 1: longitude set
	private BitSet __isset_bit_vector = new BitSet(
			2);

	public NearbyPoisArgs() {
	}

	/**
	 * Headers are read until one has type byte 0. Unknown ids and mismatched type codes go to i.a
	 * and leave the field untouched. Reading a double also sets its bit, so a value read as 0.0
	 * still counts as set.
	 */
	@Override
	public void a(g paramg)
			throws a.a.c.e {
		paramg.i();
		while (true) {
			c localc = paramg.k();
			if (localc.b == 0) {
				break;
			}
			switch (localc.c)
			{
			default:
				i
						.a(paramg,
								localc.b);
				break;
			case 1:
				if (localc.b == 11) {
					this.sessionId = paramg
							.y();
				} else {
					i
							.a(paramg,
									localc.b);
				}
				break;
			case 2:
				if (localc.b == 4) {
					this.latitude = paramg
							.x();
					setLatitudeSet(true);
				} else {
					i
							.a(paramg,
									localc.b);
				}
				break;
			case 3:
				if (localc.b == 4) {
					this.longitude = paramg
							.x();
					setLongitudeSet(true);
				} else {
					i
							.a(paramg,
									localc.b);
				}
				break;
			case 4:
				if (localc.b == 8) {
					// The wire value is an integer code turned into a GeoPoint by fromCode. b(g)
					// writes getCode(), so the two must map to each other for a value to survive a
					// round trip.
					this.poiType = GeoPoint.fromCode(paramg.v());
				} else {
					i
							.a(paramg,
									localc.b);
				}
				break;
			}
			paramg.l();
		}
		paramg.j();
		validate();
	}

	public void setLatitudeSet(
			boolean paramBoolean) {
		this.__isset_bit_vector.set(0,
				paramBoolean);
	}

	public boolean isSetSessionId() {
		return this.sessionId != null;
	}

	@Override
	public boolean a(
			a.a.c.f paramf) {
		return isSetField((NearbyPoisArgsField) paramf);
	}

	public boolean deepEquals(
			NearbyPoisArgs paramNearbyPoisArgs) {
		if (paramNearbyPoisArgs == null) {
			return false;
		}
		boolean bool1 = isSetSessionId(), bool2 = paramNearbyPoisArgs.isSetSessionId();
		if ((bool1) || (bool2)) {
			if ((!bool1) || (!bool2)
					|| (!this.sessionId
							.equals(paramNearbyPoisArgs.sessionId))) {
				return false;
			}
		}
		// The set bits are ignored here, so an unset latitude (default 0.0) equals one set to 0.0.
		// Because != is used, NaN never equals NaN, while 0.0 equals -0.0.
		if (this.latitude != paramNearbyPoisArgs.latitude) {
			return false;
		}
		if (this.longitude != paramNearbyPoisArgs.longitude) {
			return false;
		}
		boolean bool3 = isSetPoiType();
		boolean bool4 = paramNearbyPoisArgs
				.isSetPoiType();
		if ((bool3) || (bool4)) {
			if ((!bool3) || (!bool4)) {
				return false;
			}
			if (!this.poiType
					.equals(paramNearbyPoisArgs.poiType)) {
				return false;
			}
		}
		return true;
	}

	public boolean isSetField(
			NearbyPoisArgsField paramNearbyPoisArgsField) {
		if (paramNearbyPoisArgsField == null) {
			throw new IllegalArgumentException();
		}
		switch (paramNearbyPoisArgsField) {
		case SESSION_ID:
			return isSetSessionId();
		case LATITUDE:
			return isLatitudeSet();
		case LONGITUDE:
			return isLongitudeSet();
		case POI_TYPE:
			return isSetPoiType();
		}
		throw new IllegalStateException();
	}

	/**
	 * Unlike deepEquals, this checks the set bits first. An unset latitude therefore orders before
	 * one set to 0.0, even though deepEquals calls them equal.
	 */
	public int compareToTyped(
			NearbyPoisArgs paramNearbyPoisArgs) {
		if (!getClass().equals(
				paramNearbyPoisArgs.getClass())) {
			return getClass().getName()
					.compareTo(
							paramNearbyPoisArgs
									.getClass()
									.getName());
		}
		int i = 0;
		i = Boolean
				.valueOf(isSetSessionId())
				.compareTo(
						Boolean.valueOf(paramNearbyPoisArgs
								.isSetSessionId()));
		if (i != 0) {
			return i;
		}
		if (isSetSessionId()) {
			i = c_2
					.a(this.sessionId,
							paramNearbyPoisArgs.sessionId);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean
				.valueOf(isLatitudeSet())
				.compareTo(
						Boolean.valueOf(paramNearbyPoisArgs
								.isLatitudeSet()));
		if (i != 0) {
			return i;
		}
		if (isLatitudeSet()) {
			i = c_2
					.a(this.latitude,
							paramNearbyPoisArgs.latitude);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean
				.valueOf(isLongitudeSet())
				.compareTo(
						Boolean.valueOf(paramNearbyPoisArgs
								.isLongitudeSet()));
		if (i != 0) {
			return i;
		}
		if (isLongitudeSet()) {
			i = c_2
					.a(this.longitude,
							paramNearbyPoisArgs.longitude);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean
				.valueOf(isSetPoiType())
				.compareTo(
						Boolean.valueOf(paramNearbyPoisArgs
								.isSetPoiType()));
		if (i != 0) {
			return i;
		}
		if (isSetPoiType()) {
			i = c_2
					.a(this.poiType,
							paramNearbyPoisArgs.poiType);
			if (i != 0) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public a.a.c.f b(int paramInt) {
		return findByThriftId(paramInt);
	}

	/**
	 * Returns this for chaining and marks bit 0.
	 */
	public NearbyPoisArgs setLatitude(double paramDouble) {
		this.latitude = paramDouble;
		setLatitudeSet(true);
		return this;
	}

	/**
	 * Does not touch __isset_bit_vector. Passing null makes the field unset again.
	 */
	public NearbyPoisArgs setPoiType(GeoPoint paramOP) {
		this.poiType = paramOP;
		return this;
	}

	public NearbyPoisArgs setSessionId(String paramString) {
		this.sessionId = paramString;
		return this;
	}

	/**
	 * Latitude and longitude are always written, even when their bits are clear, so an unset value
	 * goes out as 0.0. sessionId and poiType are left out when null.
	 */
	@Override
	public void b(g paramg) {
		validate();

		paramg.a(STRUCT_DESC);
		if (this.sessionId != null) {
			paramg
					.a(SESSION_ID_FIELD_DESC);
			paramg
					.a(this.sessionId);
			paramg.c();
		}
		paramg.a(LATITUDE_FIELD_DESC);
		paramg.a(this.latitude);
		paramg.c();
		paramg
				.a(LONGITUDE_FIELD_DESC);
		paramg.a(this.longitude);
		paramg.c();
		if (this.poiType != null) {
			paramg
					.a(POI_TYPE_FIELD_DESC);
			paramg.a(this.poiType.getCode());
			paramg.c();
		}
		paramg.d();
		paramg.b();
	}

	public void setLongitudeSet(
			boolean paramBoolean) {
		this.__isset_bit_vector.set(1,
				paramBoolean);
	}

	public boolean isLatitudeSet() {
		return this.__isset_bit_vector
				.get(0);
	}

	public NearbyPoisArgs setLongitude(double paramDouble) {
		this.longitude = paramDouble;
		setLongitudeSet(true);
		return this;
	}

	public boolean isLongitudeSet() {
		return this.__isset_bit_vector
				.get(1);
	}

	/**
	 * The argument must be a NearbyPoisArgs, or a ClassCastException is thrown. A null argument
	 * throws NullPointerException.
	 */
	public int compareTo(Object paramObject) {
		return compareToTyped((NearbyPoisArgs) paramObject);
	}

	public boolean isSetPoiType() {
		return this.poiType != null;
	}

	public void validate() {
	}

	public boolean equals(Object paramObject) {
		if (paramObject == null) {
			return false;
		}
		if ((paramObject instanceof NearbyPoisArgs)) {
			return deepEquals((NearbyPoisArgs) paramObject);
		}
		return false;
	}

	public int hashCode() {
		return 0;
	}

	public String toString() {
		StringBuilder localStringBuilder = new StringBuilder(
				"query_nearby_pois_args(");
		localStringBuilder
				.append("session_id:");
		if (this.sessionId == null) {
			localStringBuilder
					.append("null");
		} else {
			localStringBuilder
					.append(this.sessionId);
		}
		localStringBuilder.append(", ");
		localStringBuilder
				.append("latitude:");
		localStringBuilder
				.append(this.latitude);
		localStringBuilder.append(", ");
		localStringBuilder
				.append("longitude:");
		localStringBuilder
				.append(this.longitude);
		localStringBuilder.append(", ");
		localStringBuilder
				.append("poi_type:");
		if (this.poiType == null) {
			localStringBuilder
					.append("null");
		} else {
			localStringBuilder
					.append(this.poiType);
		}
		localStringBuilder.append(")");
		return localStringBuilder.toString();
	}
}
