/*
 * Holds the arguments of the latest-infos query, a session id string, a city id int and a long
 * check_points_last_query_time, and moves them to and from a Thrift TProtocol. read consumes
 * fields by id until the stop field. write emits sessionId when it is non-null and the two numbers
 * on every call, then a stop field. Bits 0 and 1 of a BitSet record whether cityId and
 * checkPointsLastQueryTime were given, through their setters or read, while sessionId counts as
 * set when non-null. isSet and compareTo build on these checks, and a static block publishes
 * metadata keyed by LatestInfosArgsField.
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

public class QueryLatestInfosArgs implements RpcStruct, Serializable, Cloneable {
	private final static TStruct STRUCT_DESC = new TStruct("query_latest_infos_args");
	private final static TField SESSION_ID_FIELD_DESC = new TField("session_id", (byte)11, (short)1);
	private final static TField CITY_ID_FIELD_DESC = new TField("city_id", (byte)8, (short)2);
	/**
	 * Field 3 is an i64 (10); read checks this code before readI64, and write uses writeI64 to
	 * match.
	 */
	private final static TField CHECK_POINTS_LAST_QUERY_TIME_FIELD_DESC = new TField("check_points_last_query_time", (byte)10, (short)3);
	public static final Map metaDataMap;
	/**
	 * Bit 0 tracks cityId and bit 1 tracks checkPointsLastQueryTime, since neither primitive can
	 * be null.
	 */
	private BitSet isSetBitfield;
	public String sessionId;
	public int cityId;
	public long checkPointsLastQueryTime;

	public QueryLatestInfosArgs()
	{
		// Both bits start clear, so a fresh instance reports neither number as set even though
		// both read as 0.
		this.isSetBitfield = new BitSet(2);
	}

	/**
	 * Sets bit 0 along with the value; assigning the public field directly leaves the bit as it
	 * was.
	 */
	public QueryLatestInfosArgs setCityId(int cityId) {
		this.cityId = cityId;
		setCityIdIsSet(true);
		return this;
	}

	public boolean isSetCityId() {
		return this.isSetBitfield.get(0);
	}

	/**
	 * Passing null makes isSetSessionId false, and write then omits field 1.
	 */
	public QueryLatestInfosArgs setSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	public boolean isSetSessionId() {
		return this.sessionId != null;
	}

	/**
	 * Sets bit 1 along with the value; a direct assignment to the field does not.
	 */
	public QueryLatestInfosArgs setCheckPointsLastQueryTime(long checkPointsLastQueryTime) {
		this.checkPointsLastQueryTime = checkPointsLastQueryTime;
		setCheckPointsLastQueryTimeIsSet(true);
		return this;
	}

	public boolean isSetCheckPointsLastQueryTime() {
		return this.isSetBitfield.get(1);
	}

	@Override
	public void read(TProtocol iprot)
			throws TException {
		// Fields absent from the stream keep this instance's earlier values and bits; nothing is
		// reset first.
		iprot.readStructBegin();
		while (true) {
			TField field = iprot.readFieldBegin();
			// Type code 0 marks the stop field; validate runs only once the struct has been fully
			// read.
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
					this.cityId = iprot.readI32();
					setCityIdIsSet(true);
				}
				else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				// A field 3 with another type code, such as an i32 (8), is skipped, and bit 1
				// keeps its previous state.
				if (field.type == 10) {
					this.checkPointsLastQueryTime = iprot.readI64();
					setCheckPointsLastQueryTimeIsSet(true);
				}
				else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
				break;
			}
			// Called after every field, whether read or skipped, to keep the protocol in step.
			iprot.readFieldEnd();
		}
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		// validate has an empty body, so nothing is rejected before writing.
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (this.sessionId != null) {
			oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
			oprot.writeString(this.sessionId);
			oprot.writeFieldEnd();
		}
		// Both numbers are written whatever their bits say; a fresh instance sends city_id 0 and
		// check_points_last_query_time 0.
		oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
		oprot.writeI32(this.cityId);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(CHECK_POINTS_LAST_QUERY_TIME_FIELD_DESC);
		oprot.writeI64(this.checkPointsLastQueryTime);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString() {
		// A fresh instance prints query_latest_infos_args(session_id:null, city_id:0,
		// check_points_last_query_time:0).
		StringBuilder sb = new StringBuilder("query_latest_infos_args(");

		sb.append("session_id:");
		if (this.sessionId == null)
			sb.append("null");
		else {
				sb.append(this.sessionId);
		}
		sb.append(", ");
		sb.append("city_id:");
		sb.append(this.cityId);
		sb.append(", ");
		sb.append("check_points_last_query_time:");
		sb.append(this.checkPointsLastQueryTime);
		sb.append(")");
		return sb.toString();
	}

	public void validate()
	{
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		// The cast throws ClassCastException for a field enum of another type.
		return isSetField((LatestInfosArgsField)field);
	}

	public LatestInfosArgsField fieldForId(int fieldId)
	{
		// Returns null for every id outside 1 to 3.
		return LatestInfosArgsField.findByThriftId(fieldId);
	}

	@Override
	public boolean equals(Object that)
	{
		if ((that == null) || (!(that instanceof QueryLatestInfosArgs))) {
			return false;
		}
		return deepEquals((QueryLatestInfosArgs) that);
	}

	public boolean deepEquals(QueryLatestInfosArgs that) {
		if (that == null) {
			return false;
		}

		// Two null session ids are equal, one null against a non-null is unequal, and otherwise
		// String.equals decides.
		boolean this_present_sessionId = isSetSessionId();
		boolean that_present_sessionId = that.isSetSessionId();
		if (((this_present_sessionId) || (that_present_sessionId)) && (
				(!this_present_sessionId) || (!that_present_sessionId) || (!this.sessionId.equals(that.sessionId)))) {
			return false;
		}

		// The presence flags are fixed at true, so only the raw values are compared and bits 0 and
		// 1 are ignored; an instance with a cleared bit equals one that holds the same value with
		// the bit set.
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

		// As with cityId, only the long values decide.
		boolean this_present_checkPointsLastQueryTime = true;
		boolean that_present_checkPointsLastQueryTime = true;
		if ((this_present_checkPointsLastQueryTime) || (that_present_checkPointsLastQueryTime)) {
			if ((!this_present_checkPointsLastQueryTime) || (!that_present_checkPointsLastQueryTime)) {
				return false;
			}

			if (this.checkPointsLastQueryTime != that.checkPointsLastQueryTime) {
				return false;
			}

		}

		return true;
	}

	public boolean isSetField(LatestInfosArgsField field)
	{
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SESSION_ID:
			return isSetSessionId();
		case CITY_ID:
			return isSetCityId();
		case CHECK_POINTS_LAST_QUERY_TIME:
			return isSetCheckPointsLastQueryTime();
		}
		// Reached only if LatestInfosArgsField gains a constant without a case above.
		throw new IllegalStateException();
	}

	@Override
	public int hashCode()
	{
		// Every instance returns 0, so equal objects always share a hash code.
		return 0;
	}

	/**
	 * Clearing the bit leaves the value as it was, and write still writes it.
	 */
	public void setCityIdIsSet(boolean value) {
		this.isSetBitfield.set(0, value);
	}

	/**
	 * Clearing bit 1 leaves checkPointsLastQueryTime unchanged and still written; only isSet and
	 * compareTo see the change.
	 */
	public void setCheckPointsLastQueryTimeIsSet(boolean value) {
		this.isSetBitfield.set(1, value);
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((QueryLatestInfosArgs)other);
	}

	public int compareToTyped(QueryLatestInfosArgs other) {
		// other must be non-null; instances of different classes order by class name.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = 0;
		QueryLatestInfosArgs typedOther = (QueryLatestInfosArgs)other;

		// Presence is compared before value, with false ordering before true, so an instance
		// without sessionId sorts first.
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
		// cityId values count only when both instances have bit 0 set.
		if (isSetCityId()) {
			lastComparison = TBaseHelper.compareTo(this.cityId, typedOther.cityId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCheckPointsLastQueryTime()).compareTo(Boolean.valueOf(typedOther.isSetCheckPointsLastQueryTime()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Compared last, and only when both have bit 1 set; times 5 and 9 give a negative result.
		if (isSetCheckPointsLastQueryTime()) {
			lastComparison = TBaseHelper.compareTo(this.checkPointsLastQueryTime, typedOther.checkPointsLastQueryTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}


	/**
	 * Type codes here must match the descriptors and the checks in read. Example:
	 * check_points_last_query_time uses 10 in all three places.
	 */
	static
	{
		Map tmpMap = new EnumMap(LatestInfosArgsField.class);

		tmpMap.put(LatestInfosArgsField.SESSION_ID, new FieldMetaData("session_id", (byte)3, new FieldValueMetaData((byte)11)));
		tmpMap.put(LatestInfosArgsField.CITY_ID, new FieldMetaData("city_id", (byte)3, new FieldValueMetaData((byte)8)));
		tmpMap.put(LatestInfosArgsField.CHECK_POINTS_LAST_QUERY_TIME, new FieldMetaData("check_points_last_query_time", (byte)3, new FieldValueMetaData((byte)10)));

		// Wrapped read-only and registered under this class so FieldMetaData can return it by
		// class.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(QueryLatestInfosArgs.class, metaDataMap);
	}
}
