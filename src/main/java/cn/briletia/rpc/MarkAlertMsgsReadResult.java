/*
 * Holds a Thrift result struct that carries up to two exception structs: see at field id 1 and ae
 * at field id 3. read decodes each one that arrives with type code 12 by creating a fresh instance
 * and calling its own read. write sends at most one of them, preferring see. Presence means
 * non-null, which drives isSet, equalsTo and compareToTyped; nested equality is left to each
 * exception's isEqualTo or equalsStruct. The static block registers struct-typed metadata with
 * FieldMetaData.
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class MarkAlertMsgsReadResult implements RpcStruct, Serializable,
		Cloneable {
	private static final TStruct STRUCT_DESC = new TStruct(
			"mark_alertmsgs_read_result");

	/**
	 * Type code 12 marks a nested struct. The ids are 1 and 3, and no field uses id 2.
	 */
	private static final TField SEE_FIELD_DESC = new TField("see",
			(byte) 12, (short) 1);

	private static final TField AE_FIELD_DESC = new TField("ae",
			(byte) 12, (short) 3);

	public static final Map metaDataMap;


	/**
	 * Stays null when no session-expired error is carried.
	 */
	public SessionExpiredException see;

	public ViolationException ae;

	public MarkAlertMsgsReadResultField fieldForId(int fieldId) {
		return MarkAlertMsgsReadResultField.findByThriftId(fieldId);
	}

	/**
	 * Field ids here are 1 and 3. Id 2, like any other unknown id, goes to TProtocolUtil.skip. Reading can fill
	 * both see and ae, even though write writes at most one of them.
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
				if (field.type == 12) {
					// A new instance is created each time the field arrives, so a repeated field
					// replaces the earlier object instead of merging into it.
					this.see = new SessionExpiredException();
					this.see.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 12) {
					this.ae = new ViolationException();
					this.ae.read(iprot);
				} else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		validate();
	}

	public boolean isSetSee() {
		return this.see != null;
	}

	/**
	 * A null argument throws IllegalArgumentException, and a constant outside SEE and AE reaches
	 * IllegalStateException.
	 */
	public boolean isSet(MarkAlertMsgsReadResultField field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SEE:
			return isSetSee();
		case AE:
			return isSetAe();
		}
		throw new IllegalStateException();
	}

	public boolean isSetAe() {
		return this.ae != null;
	}
	
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof MarkAlertMsgsReadResult) {
			return equalsTo((MarkAlertMsgsReadResult)that);
		}
		return false;
	}
	
	/**
	 * Each exception matches only when both sides are null, or both are non-null and equal. The
	 * nested check goes to see.isEqualTo and ae.equalsStruct, respectively.
	 */
	public boolean equalsTo(MarkAlertMsgsReadResult that) {
		if (that == null) {
			return false;
		}
		boolean this_present_see = isSetSee();
		boolean that_present_see = that.isSetSee();
		if ((this_present_see || that_present_see)
				&& (!this_present_see || !that_present_see || !this.see
						.isEqualTo(that.see))) {
			return false;
		}
		boolean this_present_ae = isSetAe();
		boolean that_present_ae = that.isSetAe();
		if ((this_present_ae || that_present_ae)
				&& (!this_present_ae || !that_present_ae || !this.ae
						.equalsStruct(that.ae))) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		return isSet((MarkAlertMsgsReadResultField) field);
	}

	@Override
	public int hashCode() {
		// Returns 0 for every instance, so equal objects always hash alike.
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((MarkAlertMsgsReadResult) other);
	}

	/**
	 * see is compared before ae. For each, presence comes first, so a set field sorts after an
	 * unset one (Boolean.TRUE.compareTo(FALSE) is 1). Only when both sides are set does
	 * TBaseHelper compare the nested values.
	 */
	public int compareToTyped(MarkAlertMsgsReadResult other) {
		int lastComparison = 0;

		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		lastComparison = Boolean.valueOf(isSetSee()).compareTo(
				Boolean.valueOf(other.isSetSee()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSee() && (lastComparison = TBaseHelper.compareTo(see, other.see)) != 0) {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetAe()).compareTo(
				Boolean.valueOf(other.isSetAe()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAe() && (lastComparison = TBaseHelper.compareTo(ae, other.ae)) != 0) {
			return lastComparison;
		}
		return 0;
	}


	// Only one of the two exceptions is written, the first one that is set.
	@Override
	public void write(TProtocol oprot) throws TException {
		// When neither exception is set, only the stop field is written, which produces an empty
		// result struct.
		oprot.writeStructBegin(STRUCT_DESC);
		if (isSetSee()) {
			oprot.writeFieldBegin(SEE_FIELD_DESC);
			this.see.write(oprot);
			oprot.writeFieldEnd();
		} else if (isSetAe()) {
			oprot.writeFieldBegin(AE_FIELD_DESC);
			this.ae.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public void validate() {
	}

	/**
	 * Each exception is appended through its own toString, and null prints as "null".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("mark_alertmsgs_read_result(");

		sb.append("see:");
		if (this.see == null) {
			sb.append("null");
		} else {
			sb.append(this.see);
		}

		sb.append(", ");

		sb.append("ae:");
		if (this.ae == null) {
			sb.append("null");
		} else {
			sb.append(this.ae);
		}

		sb.append(")");
		return sb.toString();
	}

	static {
		Map temp = new EnumMap(MarkAlertMsgsReadResultField.class);
		// Both entries use type code 12 for a nested struct and the default requirement type 3.
		temp.put(MarkAlertMsgsReadResultField.SEE, new FieldMetaData("see",
				(byte) 3, new FieldValueMetaData(
						(byte) 12)));
		temp.put(MarkAlertMsgsReadResultField.AE, new FieldMetaData("ae",
				(byte) 3, new FieldValueMetaData(
						(byte) 12)));

		metaDataMap = Collections.unmodifiableMap(temp);
		FieldMetaData.addStructMetaDataMap(
				MarkAlertMsgsReadResult.class, metaDataMap);
	}
}
