/*
 * Carries the four arguments of a Thrift call and moves them to and from a TProtocol: a session id
 * string, latitude and longitude doubles, and a RoadFacility value. sessionId and poiType count as
 * set when non-null. The two doubles keep their set state in a two-bit BitSet, which read and the
 * setters turn on. write always sends both doubles, so after a round trip both bits are on. Field
 * ids come from NearbyPoisArgsField, and metadata is registered with FieldMetaData when the class
 * loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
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

public class NearbyPoisArgs
implements RpcStruct, Serializable, Cloneable {

	public static final Map metaDataMap;
	
	static {
		Map localMap = new EnumMap(
				NearbyPoisArgsField.class);
		localMap.put(
				NearbyPoisArgsField.SESSION_ID,
				new FieldMetaData("session_id",
						(byte) 3,
						new FieldValueMetaData((byte) 11)));
		localMap.put(
				NearbyPoisArgsField.LATITUDE,
				new FieldMetaData("latitude",
						(byte) 3,
						new FieldValueMetaData((byte) 4)));
		localMap.put(
				NearbyPoisArgsField.LONGITUDE,
				new FieldMetaData("longitude",
						(byte) 3,
						new FieldValueMetaData((byte) 4)));
		// The metadata records poiType as enum type 16, while read and write carry it on the wire
		// as an I32 with type code 8.
		localMap.put(
				NearbyPoisArgsField.POI_TYPE,
				new FieldMetaData("poi_type",
						(byte) 3,
						new EnumMetaData(
								(byte) 16,
								RoadFacility.class)));
		metaDataMap = Collections
				.unmodifiableMap(localMap);
		FieldMetaData.addStructMetaDataMap(
				NearbyPoisArgs.class,
				metaDataMap);
	}

	/**
	 * Ids outside 1 to 4, 0 included, yield null.
	 */
	public NearbyPoisArgsField findByThriftId(int i) {
		return NearbyPoisArgsField
				.findByThriftId(i);
	}

	private static final TStruct STRUCT_DESC = new TStruct(
			"query_nearby_pois_args");
	private static final TField SESSION_ID_FIELD_DESC = new TField(
			"session_id", (byte) 11, (short) 1);
	private static final TField LATITUDE_FIELD_DESC = new TField(
			"latitude", (byte) 4, (short) 2);
	private static final TField LONGITUDE_FIELD_DESC = new TField(
			"longitude", (byte) 4, (short) 3);
	private static final TField POI_TYPE_FIELD_DESC = new TField(
			"poi_type", (byte) 8, (short) 4);
	public String sessionId;
	/**
	 * A double cannot be null, so only the bit vector tells a value that was read or set from the
	 * default 0.0.
	 */
	public double latitude;
	public double longitude;
	public RoadFacility poiType;
	// bit 0: latitude set, bit 1: longitude set
	private BitSet __isset_bit_vector = new BitSet(
			2);

	public NearbyPoisArgs() {
	}

	/**
	 * Headers are read until one has type byte 0. Unknown ids and mismatched type codes go to TProtocolUtil.skip
	 * and leave the field untouched. Reading a double also sets its bit, so a value read as 0.0
	 * still counts as set.
	 */
	@Override
	public void read(TProtocol paramg)
			throws TException {
		paramg.readStructBegin();
		while (true) {
			TField localc = paramg.readFieldBegin();
			if (localc.type == 0) {
				break;
			}
			switch (localc.id)
			{
			default:
				TProtocolUtil
						.skip(paramg,
								localc.type);
				break;
			case 1:
				if (localc.type == 11) {
					this.sessionId = paramg
							.readString();
				} else {
					TProtocolUtil
							.skip(paramg,
									localc.type);
				}
				break;
			case 2:
				if (localc.type == 4) {
					this.latitude = paramg
							.readDouble();
					setLatitudeSet(true);
				} else {
					TProtocolUtil
							.skip(paramg,
									localc.type);
				}
				break;
			case 3:
				if (localc.type == 4) {
					this.longitude = paramg
							.readDouble();
					setLongitudeSet(true);
				} else {
					TProtocolUtil
							.skip(paramg,
									localc.type);
				}
				break;
			case 4:
				// poiType takes whatever RoadFacility.findByValue returns for the I32. If that is
				// null, isSetPoiType then reports the field as unset.
				if (localc.type == 8) {
					// The wire value is an integer code turned into a GeoPoint by fromCode. write
					// writes getCode(), so the two must map to each other for a value to survive a
					// round trip.
					this.poiType = RoadFacility.findByValue(paramg.readI32());
				} else {
					TProtocolUtil
							.skip(paramg,
									localc.type);
				}
				break;
			}
			paramg.readFieldEnd();
		}
		paramg.readStructEnd();
		validate();
	}

	/**
	 * Bit 0 records only whether latitude was set. Clearing it leaves the double's value in place.
	 */
	public void setLatitudeSet(
			boolean paramBoolean) {
		this.__isset_bit_vector.set(0,
				paramBoolean);
	}

	public boolean isSetSessionId() {
		return this.sessionId != null;
	}

	@Override
	public boolean isSet(
			TFieldIdEnum paramf) {
		return isSetField((NearbyPoisArgsField) paramf);
	}

	/**
	 * sessionId and poiType match when both are null or both are equal. The doubles are compared
	 * by value with != and their set bits are ignored, so an unset 0.0 equals a set 0.0 and -0.0
	 * equals 0.0. NaN never equals NaN, so an object holding NaN is not equal even to itself.
	 */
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

	/**
	 * Null throws IllegalArgumentException. The trailing IllegalStateException can be reached only
	 * if NearbyPoisArgsField gains a constant with no case here.
	 */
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
	 * If the classes differ, their names decide. Otherwise the fields are compared in id order,
	 * with unset before set and then by value. For the doubles the set bits are compared first:
	 * latitude set here and unset on the other gives 1 before either value is examined.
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
			i = TBaseHelper
					.compareTo(this.sessionId,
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
			i = TBaseHelper
					.compareTo(this.latitude,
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
			i = TBaseHelper
					.compareTo(this.longitude,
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
			i = TBaseHelper
					.compareTo(this.poiType,
							paramNearbyPoisArgs.poiType);
			if (i != 0) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public TFieldIdEnum fieldForId(int paramInt) {
		return findByThriftId(paramInt);
	}

	/**
	 * Turns on bit 0, so even 0.0 counts as set afterwards. Returns this so calls can be chained.
	 */
	public NearbyPoisArgs setLatitude(double paramDouble) {
		this.latitude = paramDouble;
		setLatitudeSet(true);
		return this;
	}

	/**
	 * Passing null clears the field, because its set state is the null check. Returns this.
	 */
	public NearbyPoisArgs setPoiType(RoadFacility paramOP) {
		this.poiType = paramOP;
		return this;
	}

	public NearbyPoisArgs setSessionId(String paramString) {
		this.sessionId = paramString;
		return this;
	}

	/**
	 * sessionId and poiType are written only when non-null, but both doubles are always written,
	 * an unset one as 0.0. Example: a fresh object sends latitude 0.0 and longitude 0.0, and the
	 * receiver's read turns both bits on.
	 */
	@Override
	public void write(TProtocol paramg) throws TException {
		validate();

		paramg.writeStructBegin(STRUCT_DESC);
		if (this.sessionId != null) {
			paramg
					.writeFieldBegin(SESSION_ID_FIELD_DESC);
			paramg
					.writeString(this.sessionId);
			paramg.writeFieldEnd();
		}
		paramg.writeFieldBegin(LATITUDE_FIELD_DESC);
		paramg.writeDouble(this.latitude);
		paramg.writeFieldEnd();
		paramg
				.writeFieldBegin(LONGITUDE_FIELD_DESC);
		paramg.writeDouble(this.longitude);
		paramg.writeFieldEnd();
		if (this.poiType != null) {
			paramg
					.writeFieldBegin(POI_TYPE_FIELD_DESC);
			// getValue supplies the I32 that read later hands to RoadFacility.findByValue.
			paramg.writeI32(this.poiType.getValue());
			paramg.writeFieldEnd();
		}
		paramg.writeFieldStop();
		paramg.writeStructEnd();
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
	 * The cast makes any argument of another type throw ClassCastException.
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

	/**
	 * A constant keeps equal instances at equal hash codes, and every instance shares that one
	 * value.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * The doubles print their value whether or not their bit is set, so an unset one shows 0.0.
	 */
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
