/*
 * Holds one latitude/longitude pair as a Thrift struct, with a two-bit flag set recording which
 * coordinate arrived through read or a set…Set call. read walks the protocol's fields until the
 * stop entry, storing doubles for ids 1 and 2 and skipping everything else. write emits both
 * coordinates whatever the flags say. Equality compares the raw values only, while ordering
 * compares flags first and then values. The static block registers per-field metadata keyed by
 * PointField for the class.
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

public class RoadPoint implements RpcStruct, Serializable, Cloneable {

	/**
	 * Read-only map from each PointField to its wire name, requirement code 3 and value type code
	 * 4 (double). It is assigned in the static block.
	 */
	public static final Map<PointField, FieldMetaData> FIELD_METADATA;

	private static final TStruct STRUCT_DESC = new TStruct(
			"RoadPoint");
	/**
	 * Type code 4 is Thrift's DOUBLE, and id 1 matches PointField.LATITUDE; read checks the same
	 * id and type before storing.
	 */
	private static final TField LATITUDE_FIELD_DESC = new TField(
			"latitude", (byte) 4, (short) 1);
	private static final TField LONGITUDE_FIELD_DESC = new TField(
			"longitude", (byte) 4, (short) 2);

	public double latitude;
	public double longitude;

	/**
	 * Bit 0 flags latitude and bit 1 flags longitude. Assigning the public fields directly leaves
	 * these flags untouched.
	 */
	private BitSet issetBitfield = new BitSet(2);

	static {
		// Built once at class load and wrapped read-only, then passed with this class to
		// FieldMetaData.a.
		Map<PointField, FieldMetaData> tmpMap = new EnumMap<PointField, FieldMetaData>(
				cn.briletia.rpc.PointField.class);
		tmpMap.put(cn.briletia.rpc.PointField.LATITUDE, new FieldMetaData(
				"latitude", (byte) 3,
				new FieldValueMetaData((byte) 4)));
		tmpMap.put(cn.briletia.rpc.PointField.LONGITUDE, new FieldMetaData(
				"longitude", (byte) 3, new FieldValueMetaData(
						(byte) 4)));
		FIELD_METADATA = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(RoadPoint.class,
				FIELD_METADATA);
	}

	public double getLatitude() {
		return latitude;
	}

	public PointField fieldForId(int fieldId) {
		return PointField.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		TField schemeField;
		iprot.readStructBegin();
		while (true) {
			// The loop ends at the entry whose type code is 0. An unknown id, or a type code other
			// than the 4 in the descriptors, goes to TProtocolUtil.a and is not stored. A coordinate
			// absent from input keeps its previous value and flag.
			schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 4) {
					latitude = iprot.readDouble();
					// Marks latitude as received, so isSetLatitude and compareWith treat it as
					// present.
					setLatitudeSet(true);
				} else {
					TProtocolUtil.skip(iprot,
							schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 4) {
					longitude = iprot.readDouble();
					setLongitudeSet(true);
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

	public void setLatitudeSet(boolean value) {
		this.issetBitfield.set(0, value);
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		// Throws ClassCastException for a TFieldIdEnum that is not a PointField.
		return isSetField((PointField) field);
	}

	/**
	 * Presence is fixed at true for both coordinates and the flags are not consulted, so only the
	 * values decide. Because == is used on doubles, NaN is unequal to itself and 0.0 equals -0.0.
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
	 * A null field throws IllegalArgumentException. The trailing IllegalStateException is reached
	 * only for a constant the switch does not list.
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
	 * Orders by latitude flag, latitude, longitude flag, then longitude, stopping at the first
	 * difference. An unset flag sorts first because Boolean false compares below true. Example:
	 * this with latitude unset and other with it set returns -1 before any value is read. A null
	 * other throws NullPointerException at getClass.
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
		// Values are compared only when both flags are set. Two unset latitudes tie whatever their
		// stored values.
		if (isSetLatitude()) {
			lastComparison = TBaseHelper.compareTo(this.latitude, other.latitude);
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
			lastComparison = TBaseHelper.compareTo(this.longitude, other.longitude);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}


	@Override
	public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		// Both coordinates are written unconditionally, so an unset one goes out as its current
		// value, 0.0 on a fresh instance.
		oprot.writeFieldBegin(LATITUDE_FIELD_DESC);
		oprot.writeDouble(this.latitude);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(LONGITUDE_FIELD_DESC);
		oprot.writeDouble(this.longitude);
		oprot.writeFieldEnd();
		// This stop entry, type 0, is what ends the field loop in read.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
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
		// Casts the argument, so anything that is not a RoadPoint throws ClassCastException.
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
		// Returns a constant, so any two instances that equals accepts share a hash, as Object's
		// contract requires.
		return 0;
	}

}
