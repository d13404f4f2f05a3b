/*
 * Holds one push result (numeric id, message text, landing URL) and moves it through Thrift: read
 * parses fields from a TProtocol until the stop marker, and write emits them in id order. The int
 * push_id has a presence bit in a BitSet because a primitive cannot be null, while the two strings
 * count as present when non-null. Field metadata built in the static block is registered with
 * Thrift's FieldMetaData.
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

/**
 * 
 * 推送消息返回的字段 
 **/
public class PushInfo implements RpcStruct, Serializable, Cloneable {
	private static final TStruct STRUCT_DESC = new TStruct("PushInfo");
	/**
	 * Field headers used by write: name, Thrift type (8 is I32, 11 is STRING) and field id, which
	 * must match the ids and types read expects.
	 */
	private static final TField PUSH_ID_FIELD_DESC = new TField("push_id", (byte)8, (short)1);
	private static final TField PUSH_MESSAGE_FIELD_DESC = new TField("push_message", (byte)11, (short)2);
	private static final TField LANDING_URL_FIELD_DESC = new TField("landing_url", (byte)11, (short)3);
	public int pushId;
	public String pushMessage;
	public String landingUrl;
	// presence flag for the primitive push_id field
	private BitSet setFields = new BitSet(1);
	/**
	 * Unmodifiable PushField-to-FieldMetaData map, assigned once in the static block at the end of
	 * the class.
	 */
	public static final Map metaDataMap;

	public PushField fieldForId(int fieldId) {
		return PushField.fromCode(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();
		while (true) {
			TField field = iprot.readFieldBegin();
			// Type 0 is Thrift's STOP marker, which ends the struct's field list.
			if (field.type == 0) {
				break;
			}

			// Fields may arrive in any order; a known id is read only when its wire type matches,
			// otherwise the value is skipped so the stream stays aligned for the next field.
			switch (field.id) {
			case 1: // PUSH_ID
				if (field.type == 8) {
					pushId = iprot.readI32();
					// Records presence, because 0 is also the default value of an unset int.
					setPushIdIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;

			case 2: // PUSH_MESSAGE
				if (field.type == 11) {
					pushMessage = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;

			case 3: // LANDING_URL
				if (field.type == 11) {
					landingUrl = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;

			// Unknown ids are skipped rather than rejected, so extra fields do not fail the read.
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// validate is empty, so read accepts a struct with any field missing.
		validate();
	}

	public void setPushIdIsSet(boolean value) {
		this.setFields.set(0, value);
	}

	public boolean isPushIdSet() {
		return this.setFields.get(0);
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isFieldSet((PushField) field);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof PushInfo)
			return this.isEqualTo((PushInfo)that);
		return false;
	}

	/**
	 * Returns false at the first differing field. push_id is compared as always present, ignoring
	 * its bit; each string must be null on both sides or equal.
	 */
	public boolean isEqualTo(PushInfo that) {
		if (that == null)
			return false;

		boolean this_present_pushId = true;
		boolean that_present_pushId = true;
		if (this_present_pushId || that_present_pushId) {
			if (!(this_present_pushId && that_present_pushId))
				return false;
			if (this.pushId != that.pushId)
				return false;
		}

		boolean this_present_pushMessage = true && this.isPushMessageSet();
		boolean that_present_pushMessage = true && that.isPushMessageSet();
		if (this_present_pushMessage || that_present_pushMessage) {
			if (!(this_present_pushMessage && that_present_pushMessage))
				return false;
			if (!this.pushMessage.equals(that.pushMessage))
				return false;
		}

		boolean this_present_landingUrl = true && this.isLandingUrlSet();
		boolean that_present_landingUrl = true && that.isLandingUrlSet();
		if (this_present_landingUrl || that_present_landingUrl) {
			if (!(this_present_landingUrl && that_present_landingUrl))
				return false;
			if (!this.landingUrl.equals(that.landingUrl))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// A constant stays consistent with equals: equal objects always share the same hash.
		return 0;
	}

	/**
	 * Null is rejected with IllegalArgumentException; the default branch is not reached by any of
	 * the three constants.
	 */
	public boolean isFieldSet(PushField fieldId) {
		if (fieldId == null) {
			throw new IllegalArgumentException();
		}

		switch (fieldId) {
		case PUSH_ID:
			return isPushIdSet();
		case PUSH_MESSAGE:
			return isPushMessageSet();
		case LANDING_URL:
			return isLandingUrlSet();
		default:
			throw new IllegalStateException();
		}
	}

	@Override
	public int compareTo(Object obj) {
		return compareFields((PushInfo) obj);
	}

	/**
	 * Orders by class name first, then per field in id order: an unset field sorts before a set
	 * one (false before true), and values are compared only when both are set. E.g. with equal
	 * ids, a struct lacking push_message sorts before one that has it.
	 */
	public int compareFields(PushInfo other) {
		int lastComparison = 0;

		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		lastComparison = Boolean.valueOf(isPushIdSet()).compareTo(Boolean.valueOf(other.isPushIdSet()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isPushIdSet()) {        
			lastComparison = TBaseHelper.compareTo(pushId, other.pushId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isPushMessageSet()).compareTo(Boolean.valueOf(other.isPushMessageSet()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isPushMessageSet()) {        
			lastComparison = TBaseHelper.compareTo(pushMessage, other.pushMessage);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isLandingUrlSet()).compareTo(Boolean.valueOf(other.isLandingUrlSet()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isLandingUrlSet()) {        
			lastComparison = TBaseHelper.compareTo(landingUrl, other.landingUrl);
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
		// push_id is written even when its bit is clear, so an unset id goes out as 0.
		oprot.writeFieldBegin(PUSH_ID_FIELD_DESC);
		oprot.writeI32(this.pushId);
		oprot.writeFieldEnd();
		// Null strings are left out entirely, and read then leaves them null.
		if (this.pushMessage != null) {
			oprot.writeFieldBegin(PUSH_MESSAGE_FIELD_DESC);
			oprot.writeString(this.pushMessage);
			oprot.writeFieldEnd();
		}
		if (this.landingUrl != null) {
			oprot.writeFieldBegin(LANDING_URL_FIELD_DESC);
			oprot.writeString(this.landingUrl);
			oprot.writeFieldEnd();
		}
		// The stop marker lets read's loop end, so it must follow the last field.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public boolean isPushMessageSet() {
		return this.pushMessage != null;
	}

	public boolean isLandingUrlSet() {
		return this.landingUrl != null;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("PushInfo");
		sb.append("(");
		sb.append("push_id:");
		sb.append(this.pushId);
		sb.append(", ");
		sb.append("push_message:");
		if (this.pushMessage == null) {
			sb.append("null");
		} else {
			sb.append(this.pushMessage);
		}
		sb.append(", ");
		sb.append("landing_url:");
		if (this.landingUrl == null) {
			sb.append("null");
		} else {
			sb.append(this.landingUrl);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() {}

	static {
		// Requirement type 3 is Thrift's DEFAULT requirement; value types 8 and 11 match the wire
		// types used in read and write.
		Map tmpMap = new EnumMap(PushField.class);
		tmpMap.put(PushField.PUSH_ID, new FieldMetaData("push_id", (byte)3,
				new FieldValueMetaData((byte)8)));
		tmpMap.put(PushField.PUSH_MESSAGE, new FieldMetaData("push_message", (byte)3,
				new FieldValueMetaData((byte)11)));
		tmpMap.put(PushField.LANDING_URL, new FieldMetaData("landing_url", (byte)3,
				new FieldValueMetaData((byte)11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map with Thrift so the metadata can be looked up by class.
		FieldMetaData.addStructMetaDataMap(PushInfo.class, metaDataMap);
	}
}
