/*
 * Holds a Thrift struct with an int id and two nullable strings, title and msg, and moves it to
 * and from a TProtocol stream. read walks fields until the stop marker and dispatches on field id
 * and type code. write always emits id, then title and msg only when non-null, and ends with a
 * stop field. Title and msg count as present when non-null, while id counts as present only when
 * bit 0 of issetBitfield is set, by read or setIdIsSet. isSet and compareToTyped use these
 * presence rules. The static block builds per-field metadata and registers it with FieldMetaData
 * under this class.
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

public class AlertMsg implements RpcStruct, Serializable, Cloneable {
	
	/**
	 * The struct name goes to writeStructBegin. Each TField below pairs a wire name with a Thrift
	 * type code (8 for i32, 11 for string) and a field id from 1 to 3, the same codes read matches
	 * against.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("AlertMsg");

	private static final TField ID_FIELD_DESC = new TField("id",
			(byte) 8, (short) 1);

	private static final TField TITLE_FIELD_DESC = new TField("title",
			(byte) 11, (short) 2);

	private static final TField MSG_FIELD_DESC = new TField(
			"msg", (byte) 11, (short) 3);
 	
	/**
	 * As a primitive int, id can never be null, so its presence is tracked separately in
	 * issetBitfield.
	 */
	public int id;

	public String title;

	public String msg;

	public static final Map metaDataMap;

	/**
	 * Only index 0 is used, and it marks whether id is set.
	 */
	private BitSet issetBitfield = new BitSet(1);

	public int getId() {
		return this.id;
	}

	/**
	 * Maps a numeric field id to its NoticeField constant by delegating to
	 * NoticeField.findByThriftId.
	 */
	public NoticeField fieldForId(int fieldId) {
		return NoticeField.findByThriftId(fieldId);
	}

	/**
	 * Reads until a field arrives with type code 0. id is marked present only when it arrives with
	 * type code 8. A mismatched type code or unknown id goes to TProtocolUtil.skip, and the earlier value is
	 * kept.
	 */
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
				if (field.type == 8) {
					this.id = iprot.readI32();
					setIdIsSet(true);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11) {
					this.title = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11) {
					this.msg = iprot.readString();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			// readFieldEnd runs after every field, skipped ones included, so the protocol stays
			// aligned for the next readFieldBegin.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// validate has an empty body, so any mix of present and absent fields is accepted after
		// reading.
		validate();
	}

	/**
	 * Clearing the bit leaves id's value in place, and write still writes it.
	 */
	public void setIdIsSet(boolean value) {
		this.issetBitfield.set(0, value);
	}

	/**
	 * A null argument throws IllegalArgumentException. A constant not handled by the three cases
	 * falls through to IllegalStateException.
	 */
	public boolean isSet(NoticeField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case ID:
			return isSetId();
		case TITLE:
			return isSetTitle();
		case MSG:
			return isSetMsg();
		}
		throw new IllegalStateException();
	}

	public boolean isSetId() {
		return this.issetBitfield.get(0);
	}

	public String getTitle() {
		return this.title;
	}

	public boolean isSetTitle() {
		return this.title != null;
	}

	public String getMsg() {
		return this.msg;
	}

	public boolean isSetMsg() {
		return this.msg != null;
	}

	/**
	 * The cast throws ClassCastException when given a constant of a different field enum.
	 */
	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSet((NoticeField) field);
	}
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof AlertMsg) {
			return equalsTo((AlertMsg)that);
		}
		return false;
	}
	/**
	 * The two id presence flags are fixed at true, so the id check reduces to comparing the two
	 * ints and ignores the set bit. Title and msg match only when both are null, or both are
	 * non-null and equal by String.equals; title null against title "" is unequal.
	 */
	public boolean equalsTo(AlertMsg that) {
		if (that == null) {
			return false;
		}
		boolean this_present_id = true;
		boolean that_present_id = true;
		if ((this_present_id || that_present_id)
				&& (!this_present_id || !that_present_id || this.id != that.id)) {
			return false;
		}
		boolean this_present_title = isSetTitle();
		boolean that_present_title = that.isSetTitle();
		if ((this_present_title || that_present_title)
				&& (!this_present_title || !that_present_title || !this.title
						.equals(that.title))) {
			return false;
		}
		boolean this_present_msg = isSetMsg();
		boolean that_present_msg = that.isSetMsg();
		if ((this_present_msg || that_present_msg)
				&& (!this_present_msg || !that_present_msg || !this.msg
						.equals(that.msg))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Every instance returns 0, so equal objects always hash alike, and all instances share
		// one hash bucket.
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		// A non-AlertMsg argument throws ClassCastException. A null argument passes the cast and
		// then throws NullPointerException at other.getClass().
		return compareToTyped((AlertMsg) other);
	}
	/**
	 * Fields are compared in the order id, title, msg. For each, presence is compared first:
	 * Boolean.TRUE.compareTo(FALSE) is 1, so an instance with id set sorts after one without it.
	 * Values are compared through TBaseHelper only when both sides have the field. Differing
	 * runtime classes, such as a subclass, are ordered by class name before any field.
	 */
	public int compareToTyped(AlertMsg other) {
		int lastComparison = 0;

		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		lastComparison = Boolean.valueOf(isSetId()).compareTo(
				Boolean.valueOf(other.isSetId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetId() && (lastComparison = TBaseHelper.compareTo(id, other.id)) != 0) {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetTitle()).compareTo(
				Boolean.valueOf(other.isSetTitle()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTitle() && (lastComparison = TBaseHelper.compareTo(title, other.title)) != 0) {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetMsg()).compareTo(
				Boolean.valueOf(other.isSetMsg()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMsg() && (lastComparison = TBaseHelper.compareTo(msg, other.msg)) != 0) {
			return lastComparison;
		}
		return 0;
	}

	
	// The id is always written, whether set or not.
	@Override
	public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		oprot.writeFieldBegin(ID_FIELD_DESC);
		oprot.writeI32(this.id);
		oprot.writeFieldEnd();
		// A null title or msg is left off the wire entirely, so a reader sees the field as absent.
		if (this.title != null) {
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (this.msg != null) {
			oprot.writeFieldBegin(MSG_FIELD_DESC);
			oprot.writeString(this.msg);
			oprot.writeFieldEnd();
		}
		// The stop field, type code 0, is what ends read's loop on the other side.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public void validate() {
	}

	/**
	 * Null strings print as "null", and id prints even when its bit is clear; a fresh instance
	 * with only msg "hi" prints AlertMsg(id:0, title:null, msg:hi).
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("AlertMsg(");

		sb.append("id:");
		sb.append(this.id);

		sb.append(", ");

		sb.append("title:");
		if (this.title == null) {
			sb.append("null");
		} else {
			sb.append(this.title);
		}

		sb.append(", ");

		sb.append("msg:");
		if (this.msg == null) {
			sb.append("null");
		} else {
			sb.append(this.msg);
		}

		sb.append(")");
		return sb.toString();
	}

	static {
		// Per-field metadata, keyed by NoticeField and made unmodifiable before being passed to
		// FieldMetaData.addStructMetaDataMap.
		Map temp = new EnumMap(
				NoticeField.class);
		// Byte 3 is Thrift's default requirement type. Each FieldValueMetaData carries the same
		// type code that read and write use for that field.
		temp.put(NoticeField.ID, new FieldMetaData("id", (byte) 3,
				new FieldValueMetaData((byte) 8)));
		temp.put(NoticeField.TITLE,
				new FieldMetaData("title", (byte) 3, new FieldValueMetaData(
						(byte) 11)));

		temp.put(NoticeField.MSG, new FieldMetaData(
				"msg", (byte) 3, new FieldValueMetaData((byte) 11)));

		metaDataMap = Collections.unmodifiableMap(temp);
		FieldMetaData.addStructMetaDataMap(AlertMsg.class, metaDataMap);
	}
}
