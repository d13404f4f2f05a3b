/*
 * Holds the Thrift arguments for a request that carries a session id string and an int vehicle id.
 * The setters return this for chaining, and setVehicleId also sets bit 0 of issetBitfield. read
 * fills sessionId from string field 1 and vehicleId from i32 field 2, marking that bit, and skips
 * any other id or type. write emits sessionId only when non-null but always emits vehicleId.
 * sessionId counts as present when non-null, and vehicleId when the bit is set. The static block
 * registers the field metadata with FieldMetaData.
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

public class MarkAllViolationsReadArgs implements RpcStruct, Serializable,
		Cloneable {
	private static final TStruct STRUCT_DESC = new TStruct(
			"mark_all_violations_read_args");

	private static final TField SESSION_ID_FIELD_DESC = new TField(
			"session_id", (byte) 11, (short) 1);

	/**
	 * Type code 8 marks an i32, sent under field id 2.
	 */
	private static final TField VEHICLE_ID_FIELD_DESC = new TField(
			"vehicle_id", (byte) 8, (short) 2);

	public String sessionId;

	public static final Map metaDataMap;

	public int vehicleId;

	/**
	 * Bit 0 records whether vehicleId has been set, since a primitive int cannot be null.
	 */
	private BitSet issetBitfield = new BitSet(1);

	/**
	 * Updates the value and the presence bit together, so isSetVehicleId returns true afterwards
	 * even for 0.
	 */
	public MarkAllViolationsReadArgs setVehicleId(int vehicleId) {
		this.vehicleId = vehicleId;
		setVehicleIdIsSet(true);
		return this;
	}

	/**
	 * Null makes sessionId absent, and write then leaves it off the wire.
	 */
	public MarkAllViolationsReadArgs setSessionId(
			String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();

		while (true) {
			TField field = iprot.readFieldBegin();
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
			case 1:
				if (field.type == 11) {
					this.sessionId = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 8) {
					this.vehicleId = iprot.readI32();
					// The bit is marked only when the value arrives with type code 8, so a
					// mistyped field leaves both the value and the bit unchanged.
					setVehicleIdIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			// Runs after every field, skipped ones included, before the loop reads the next field
			// header.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		validate();
	}

	/**
	 * Clearing the bit leaves vehicleId's value in place, and write still writes it.
	 */
	public void setVehicleIdIsSet(boolean value) {
		this.issetBitfield.set(0, value);
	}

	/**
	 * A null argument throws IllegalArgumentException, and a constant outside the two cases
	 * reaches IllegalStateException.
	 */
	public boolean isSet(MarkAllViolationsReadArgsField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SESSION_ID:
			return isSetSessionId();
		case VEHICLE_ID:
			return isSetVehicleId();
		}
		throw new IllegalStateException();
	}

	public boolean isSetSessionId() {
		return this.sessionId != null;
	}
	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSet((MarkAllViolationsReadArgsField) field);
	}

	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof MarkAllViolationsReadArgs) {
			return equalsTo((MarkAllViolationsReadArgs)that);
		}
		return false;
	}

	/**
	 * sessionId matches only when both are null, or both are non-null and equal. vehicleId is
	 * compared by value alone, ignoring the set bit. So an instance built with setVehicleId(0)
	 * equals a fresh one, yet compareToTyped returns 1 for that pair.
	 */
	public boolean equalsTo(MarkAllViolationsReadArgs that) {
		if (that == null) {
			return false;
		}
		boolean this_present_sessionId = isSetSessionId();
		boolean that_present_sessionId = that.isSetSessionId();
		if ((this_present_sessionId || that_present_sessionId)
				&& (!this_present_sessionId || !that_present_sessionId || !this.sessionId
						.equals(that.sessionId))) {
			return false;
		}
		if ((this.vehicleId != that.vehicleId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// All instances hash to 0, which stays consistent with equals.
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((MarkAllViolationsReadArgs) other);
	}

	/**
	 * sessionId is ordered first, then vehicleId. Each field compares presence before value, so a
	 * set field sorts after an unset one. vehicleId values are compared only when both bits are
	 * set.
	 */
	public int compareToTyped(MarkAllViolationsReadArgs other) {
		int lastComparison = 0;

		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(
				Boolean.valueOf(other.isSetSessionId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSessionId() && (lastComparison = TBaseHelper.compareTo(sessionId, other.sessionId)) != 0) {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetVehicleId()).compareTo(
				Boolean.valueOf(other.isSetVehicleId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetVehicleId() && (lastComparison = TBaseHelper.compareTo(vehicleId, other.vehicleId)) != 0) {
			return lastComparison;
		}
		return 0;
	}


	// The vehicle id is always written, whether set or not.
	@Override
	public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (this.sessionId != null) {
			oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
			oprot.writeString(this.sessionId);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(VEHICLE_ID_FIELD_DESC);
		oprot.writeI32(this.vehicleId);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public boolean isSetVehicleId() {
		return this.issetBitfield.get(0);
	}

	/**
	 * Returns null for any id other than 1 or 2.
	 */
	public MarkAllViolationsReadArgsField fieldForId(int fieldId) {
		return MarkAllViolationsReadArgsField.findByThriftId(fieldId);
	}

	public void validate() {
	}

	/**
	 * vehicle_id always prints, so a fresh instance shows 0 even though its bit is clear.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("mark_all_violations_read_args(");

		sb.append("session_id:");
		if (this.sessionId == null) {
			sb.append("null");
		} else {
			sb.append(this.sessionId);
		}

		sb.append(", ");

		sb.append("vehicle_id:");
		sb.append(this.vehicleId);
		sb.append(")");
		return sb.toString();
	}

	static {
		// Per-field metadata, made unmodifiable before being passed to FieldMetaData.addStructMetaDataMap.
		Map temp = new EnumMap(MarkAllViolationsReadArgsField.class);
		// Metadata uses type code 11 for session_id and 8 for vehicle_id, both with the default
		// requirement type 3, matching read and write.
		temp
				.put(
						MarkAllViolationsReadArgsField.SESSION_ID,
						new FieldMetaData(
								"session_id",
								(byte) 3,
								new FieldValueMetaData(
										(byte) 11)));
		temp.put(MarkAllViolationsReadArgsField.VEHICLE_ID,
				new FieldMetaData("vehicle_id", (byte) 3,
						new FieldValueMetaData((byte) 8)));

		metaDataMap = Collections.unmodifiableMap(temp);
		FieldMetaData.addStructMetaDataMap(
				MarkAllViolationsReadArgs.class, metaDataMap);
	}

}
