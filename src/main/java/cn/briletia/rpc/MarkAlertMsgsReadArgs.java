/*
 * Holds the Thrift arguments for a request that carries a session id string and a list of int ids.
 * The setters store references and return this, so calls can be chained. read fills sessionId from
 * string field 1 and ids from list field 2, reading each element as an i32, and skips anything
 * else. write emits each field only when non-null; the list goes out as a header with element type
 * and size, followed by the elements. Both fields count as present when non-null, which drives
 * isSet, equalsTo and compareToTyped. The static block registers the field metadata with
 * FieldMetaData.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MarkAlertMsgsReadArgs implements RpcStruct, Serializable, Cloneable {
	
	/**
	 * The struct name is used by writeStructBegin. Type code 11 marks the string field and 15 the
	 * list field, with ids 1 and 2.
	 */
	private static final TStruct STRUCT_DESC = new TStruct(
			"mark_alertmsgs_read_args");

	private static final TField SESSION_ID_FIELD_DESC = new TField(
			"session_id", (byte) 11, (short) 1);

	private static final TField IDS_FIELD_DESC = new TField("ids",
			(byte) 15, (short) 2);

	public String sessionId;

	public static final Map metaDataMap;


	/**
	 * write casts every element to Integer, so an element of another type throws
	 * ClassCastException and a null element throws NullPointerException at intValue.
	 */
	public List ids;

	/**
	 * Setting null makes the field absent, so write omits it.
	 */
	public MarkAlertMsgsReadArgs setSessionId(
			String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	/**
	 * The reference itself is stored, so later changes the caller makes to the list show up in
	 * this object and in what write sends.
	 */
	public MarkAlertMsgsReadArgs setIds(List ids) {
		this.ids = ids;
		return this;
	}

	/**
	 * Returns null for any id other than 1 or 2, as MarkAlertMsgsReadArgsField.findByThriftId
	 * does.
	 */
	public MarkAlertMsgsReadArgsField fieldForId(int fieldId) {
		return MarkAlertMsgsReadArgsField.findByThriftId(fieldId);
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
				if (field.type == 15) {
					TList _list = iprot.readListBegin();
					// The list is sized from the count in the list header. Each element is boxed
					// to Integer, the type write casts back to when writing.
					this.ids = new ArrayList(_list.size);
					for (int _i = 0; _i < _list.size; _i++) {
						int _elem = iprot.readI32();
						this.ids.add(Integer.valueOf(_elem));
					}
					iprot.readListEnd();
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			// Called for every field, skipped ones included, so the reader stays aligned before
			// the next readFieldBegin.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		validate();
	}

	public boolean isSetSessionId() {
		return this.sessionId != null;
	}

	/**
	 * A null argument throws IllegalArgumentException, and a constant outside the two cases
	 * reaches IllegalStateException.
	 */
	public boolean isSet(MarkAlertMsgsReadArgsField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SESSION_ID:
			return isSetSessionId();
		case IDS:
			return isSetIds();
		}
		throw new IllegalStateException();
	}

	public boolean isSetIds() {
		return this.ids != null;
	}
	
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof MarkAlertMsgsReadArgs) {
			return equalsTo((MarkAlertMsgsReadArgs)that);
		}
		return false;
	}
	
	/**
	 * Each field matches only when both sides are null, or both are non-null and equal.
	 * List.equals compares elements in order, so [1, 2] differs from [2, 1], and an empty list
	 * differs from null.
	 */
	public boolean equalsTo(MarkAlertMsgsReadArgs that) {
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
		boolean this_present_ids = isSetIds();
		boolean that_present_ids = that.isSetIds();
		if ((this_present_ids || that_present_ids)
				&& (!this_present_ids || !that_present_ids || !this.ids
						.equals(that.ids))) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSet((MarkAlertMsgsReadArgsField) field);
	}

	@Override
	public int hashCode() {
		// All instances hash to 0, which keeps hashCode consistent with equals.
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		// A null argument passes the cast and then fails with NullPointerException at
		// other.getClass().
		return compareToTyped((MarkAlertMsgsReadArgs) other);
	}

	/**
	 * sessionId is compared before ids. For each field, presence decides first: a set field sorts
	 * after an unset one, because Boolean.TRUE.compareTo(FALSE) is 1. Values are compared through
	 * TBaseHelper only when both sides have the field.
	 */
	public int compareToTyped(MarkAlertMsgsReadArgs other) {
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
		lastComparison = Boolean.valueOf(isSetIds()).compareTo(Boolean.valueOf(other.isSetIds()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIds() && (lastComparison = TBaseHelper.compareTo(ids, other.ids)) != 0) {
			return lastComparison;
		}
		return 0;
	}


	@Override
	public void write(TProtocol oprot) throws TException {
		validate();

		oprot.writeStructBegin(STRUCT_DESC);
		if (this.sessionId != null) {
			oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
			oprot.writeString(this.sessionId);
			oprot.writeFieldEnd();
		}
		if (this.ids != null) {
			oprot.writeFieldBegin(IDS_FIELD_DESC);
			// The list header declares element type 8 (i32) and the current size. For ids [4, 7],
			// write sends a header of type 8 and size 2, then 4, then 7.
			oprot.writeListBegin(new TList(
					(byte) 8, this.ids.size()));
			Iterator _iter0 = this.ids.iterator();
			while (_iter0.hasNext()) {
				Integer _iter1 = (Integer) _iter0.next();
				oprot.writeI32(_iter1.intValue());
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public void validate() {
	}

	public String toString() {
		// Null fields print as "null". A non-null list prints through its own toString, for
		// example [4, 7].
		StringBuilder sb = new StringBuilder("mark_alertmsgs_read_args(");

		sb.append("session_id:");
		if (this.sessionId == null) {
			sb.append("null");
		} else {
			sb.append(this.sessionId);
		}

		sb.append(", ");

		sb.append("ids:");
		if (this.ids == null) {
			sb.append("null");
		} else {
			sb.append(this.ids);
		}

		sb.append(")");
		return sb.toString();
	}

	static {
		// Per-field metadata, keyed by the field enum. It is made unmodifiable before being passed
		// to FieldMetaData.addStructMetaDataMap for this class.
		Map temp = new EnumMap(MarkAlertMsgsReadArgsField.class);
		// The ids entry wraps a type-8 element in ListMetaData of type 15, mirroring the
		// list-of-i32 form that read and write use on the wire.
		temp
				.put(
						MarkAlertMsgsReadArgsField.SESSION_ID,
						new FieldMetaData(
								"session_id",
								(byte) 3,
								new FieldValueMetaData(
										(byte) 11)));
		temp.put(MarkAlertMsgsReadArgsField.IDS,
				new FieldMetaData("ids", (byte) 3, new ListMetaData(
						(byte) 15, new FieldValueMetaData(
								(byte) 8))));

		metaDataMap = Collections.unmodifiableMap(temp);
		FieldMetaData.addStructMetaDataMap(
				MarkAlertMsgsReadArgs.class, metaDataMap);
	}
}
