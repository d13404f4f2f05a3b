/*
 * Holds the arguments of the hot-addresses query, a session id string and a city id int, and moves
 * them to and from a Thrift TProtocol. read consumes fields by id until the stop field. write
 * emits the fields in id order and ends them with a stop field. Bit 0 of a BitSet records whether
 * cityId was given, through setCityId or read, while sessionId counts as set when it is non-null.
 * isSet and compareTo build on these checks, and a static block publishes per-field metadata keyed
 * by HotAddressesArgsField.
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

public class QueryHotAddressesArgs implements RpcStruct, Serializable, Cloneable {
	private final static TStruct STRUCT_DESC = new TStruct("query_hot_illegal_parking_addresses_args");
	/**
	 * Field 1 is a string (11) and field 2 an i32 (8); read checks these same codes before it
	 * calls readString and readI32.
	 */
	private final static TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
	private final static TField CITY_ID_FIELD_DESC = new TField("city_id", (byte)8, (short)2);

	public static final Map metaDataMap;

	/**
	 * An int cannot be null, so bit 0 records whether cityId came from setCityId or read.
	 */
	private BitSet isSetBitfield;
	public String sessionId;
	public int cityId;

	/**
	 * A fresh instance has sessionId null, cityId 0 and bit 0 clear, so isSetCityId stays false
	 * until setCityId or read supplies a value.
	 */
	public QueryHotAddressesArgs() {
		this.isSetBitfield = new BitSet(1);
	}

	/**
	 * Assigning cityId directly, instead of through this setter or read, does not set bit 0.
	 */
	public QueryHotAddressesArgs setCityId(int cityId) {
		this.cityId = cityId;
		setCityIdIsSet(true);
		return this;
	}

	public boolean isSetCityId() {
		return this.isSetBitfield.get(0);
	}

	public void setCityIdIsSet(boolean value) {
		this.isSetBitfield.set(0, value);
	}

	/**
	 * Passing null makes isSetSessionId false, and write then leaves field 1 out.
	 */
	public QueryHotAddressesArgs setSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	public boolean isSetSessionId() {
		return this.sessionId != null;
	}

	/**
	 * Reads fields until one has type code 0. A field with an unknown id, or with a type code
	 * other than the one in its descriptor, is skipped through TProtocolUtil.skip and leaves the current value as
	 * it was. When an id repeats, the last value read is kept.
	 */
	@Override
	public void read(TProtocol iprot)
			throws TException {
		// Fields absent from the stream keep the values this instance already held; read clears
		// nothing first.
		iprot.readStructBegin();
		while (true) {
			TField field = iprot.readFieldBegin();
			// Type code 0 is the stop field that ends the struct; only then is validate run and
			// the method left.
			if (field.type == 0) {
				iprot.readStructEnd();
				validate();
				return;
			}
			switch (field.id) {
			case 1:
				if (field.type == 11) {
					this.sessionId = iprot.readString();
				}
				else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 8) {
					// Bit 0 is set only when the type code matched, so a skipped field 2 leaves
					// isSetCityId as it was.
					this.cityId = iprot.readI32();
					setCityIdIsSet(true);
				}
				else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
				break;
			}
			// Called after every field, whether it was read or skipped, so the protocol is in step
			// for the next readFieldBegin.
			iprot.readFieldEnd();
		}
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		// validate has an empty body, so no field combination is rejected before writing.
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (this.sessionId != null) {
			oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
			oprot.writeString(this.sessionId);
			oprot.writeFieldEnd();
		}
		// cityId is written on every call even with bit 0 clear; a fresh instance sends city_id as
		// 0.
		oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
		oprot.writeI32(this.cityId);
		oprot.writeFieldEnd();
		// The stop field is what ends the reader's loop on the other side.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString() {
		// A fresh instance prints query_hot_illegal_parking_addresses_args(session_id:null,
		// city_id:0); cityId is printed whether or not bit 0 is set.
		StringBuilder sb = new StringBuilder("query_hot_illegal_parking_addresses_args(");

		sb.append("session_id:");
		if (this.sessionId == null)
			sb.append("null");
		else {
				sb.append(this.sessionId);
		}
		sb.append(", ");
		sb.append("city_id:");
		sb.append(this.cityId);
		sb.append(")");
		return sb.toString();
	}

	public void validate()
	{
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		// The cast throws ClassCastException when given a field enum of another type.
		return isSetField((HotAddressesArgsField)field);
	}

	public HotAddressesArgsField fieldForId(int fieldId)
	{
		return HotAddressesArgsField.findByThriftId(fieldId);
	}

	@Override
	public boolean equals(Object that)
	{
		if ((that == null) || (!(that instanceof QueryHotAddressesArgs))) {
			return false;
		}
		return deepEquals((QueryHotAddressesArgs) that);
	}

	public boolean deepEquals(QueryHotAddressesArgs that) {
		if (that == null) {
			return false;
		}

		// Two null session ids count as equal, one null against a non-null is unequal, and
		// otherwise String.equals decides.
		boolean this_present_sessionId = isSetSessionId();
		boolean that_present_sessionId = that.isSetSessionId();
		if (((this_present_sessionId) || (that_present_sessionId)) && (
				(!this_present_sessionId) || (!that_present_sessionId) || (!this.sessionId.equals(that.sessionId)))) {
			return false;
		}

		// Both presence flags are fixed at true, so only the int values are compared and bit 0
		// plays no part; a fresh instance equals one built with setCityId(0).
		boolean this_present_cityId = true;
		boolean that_present_cityId = true;
		if ((this_present_cityId) || (that_present_cityId)) {
			if ((!this_present_cityId) || (!that_present_cityId)) {
				return false;
			}

			if (this.cityId != that.cityId) {
				return false;
			}

		}

		return true;
	}

	public boolean isSetField(HotAddressesArgsField field)
	{
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SESSION_ID:
			return isSetSessionId();
		case CITY_ID:
			return isSetCityId();
		}
		// With every constant covered above, this is reached only if a constant is added to
		// HotAddressesArgsField without a case here.
		throw new IllegalStateException();
	}

	@Override
	public int hashCode()
	{
		// Every instance returns 0, so equal objects always share a hash code.
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((QueryHotAddressesArgs)other);
	}

	public int compareToTyped(QueryHotAddressesArgs other) {
		// other must be non-null because getClass is called on it; instances of different classes
		// order by class name.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = 0;
		QueryHotAddressesArgs typedOther = (QueryHotAddressesArgs)other;

		// Presence is compared before value, and Boolean orders false before true; an instance
		// without sessionId against one with it gives -1.
		lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(Boolean.valueOf(typedOther.isSetSessionId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSessionId()) {
			lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCityId()).compareTo(Boolean.valueOf(typedOther.isSetCityId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		// cityId values are compared only when both have bit 0 set; two instances with the bit
		// clear tie here whatever values they hold.
		if (isSetCityId()) {
			lastComparison = TBaseHelper.compareTo(this.cityId, typedOther.cityId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}


	/**
	 * Field names and type codes here must match the descriptors above and the type checks in
	 * read.
	 */
	static
	{
		Map tmpMap = new EnumMap(HotAddressesArgsField.class);

		tmpMap.put(HotAddressesArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(HotAddressesArgsField.CITY_ID, new FieldMetaData("city_id", (byte)3, new FieldValueMetaData((byte)8)));

		// The read-only map is registered under this class so it can be looked up by class through
		// FieldMetaData.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(QueryHotAddressesArgs.class, metaDataMap);
	}
}
