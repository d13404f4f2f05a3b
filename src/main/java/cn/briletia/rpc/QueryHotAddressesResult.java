/*
 * Carries the result of the hot-addresses query: a list of IllegalParkingAddress values in success
 * and three struct-typed fields, see, ue and ae. read fills whichever fields arrive and hands each
 * nested struct or list element to that type's own read. write emits at most one field, the first
 * non-null in the order success, see, ue, ae. Presence of each field is a plain non-null check,
 * and equals, compareTo and isSet all build on it. A static block publishes field metadata keyed
 * by HotAddressesResultField.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class QueryHotAddressesResult implements RpcStruct, Serializable, Cloneable {
	private final static TStruct STRUCT_DESC = new TStruct("query_hot_illegal_parking_addresses_result");
	/**
	 * success is a list (15) and the other three are structs (12); read checks these codes before
	 * it reads each field.
	 */
	private final static TField SUCCESS_FIELD_DESC = new TField("success", (byte)15, (short)0);
	private final static TField SEE_FIELD_DESC = new TField("see", (byte)12, (short)1);
	private final static TField UE_FIELD_DESC = new TField("ue", (byte)12, (short)2);
	private final static TField AE_FIELD_DESC = new TField("ae", (byte)12, (short)3);

	public static final Map metaDataMap;
	/**
	 * A raw List; read fills it with IllegalParkingAddress elements, and write casts each element
	 * back to that type, so an element of any other type throws ClassCastException there.
	 */
	public List success;
	public SessionExpiredException see;
	public UeResult ue;
	public ViolationException ae;

	/**
	 * All four fields start null, so a fresh instance has nothing set and write emits only the
	 * stop field.
	 */
	public QueryHotAddressesResult()
	{
	}

	/**
	 * An empty list is non-null and so still counts as set.
	 */
	public boolean isSetSuccess() {
		return this.success != null;
	}

	public boolean isSetSee() {
		return this.see != null;
	}

	public boolean isSetUe() {
		return this.ue != null;
	}

	public boolean isSetAe() {
		return this.ae != null;
	}

	@Override
	public void read(TProtocol iprot)
			throws TException {
		// read never clears a field, so fields absent from the stream keep earlier values and
		// several of the four can be non-null at once.
		iprot.readStructBegin();
		while (true) {
			TField field = iprot.readFieldBegin();
			if (field.type == 0) {
				iprot.readStructEnd();
				validate();
				return;
			}
			switch (field.id) {
			case 0:
				if (field.type == 15) {
					// The list header supplies the element count; a count of 0 yields an empty,
					// non-null list, which counts as set.
					TList list = iprot.readListBegin();
					// A repeated field 0 replaces the earlier list instead of appending to it, and
					// likewise a repeated struct field gets a new object.
					this.success = new ArrayList(list.size);
					// Each element is read in full through its own read before the next one
					// starts.
					for (int index = 0; index < list.size; index++) {
						IllegalParkingAddress element = new IllegalParkingAddress();
						element.read(iprot);

						this.success.add(element);
					}
					iprot.readListEnd();
				}
				else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 1:
				if (field.type == 12) {
					// The nested struct reads itself up to its own stop field, leaving the
					// protocol at this struct's next field.
					this.see = new SessionExpiredException();
					this.see.read(iprot);
				}
				else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 12) {
					this.ue = new UeResult();
					this.ue.read(iprot);
				}
				else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 12) {
					this.ae = new ViolationException();
					this.ae.read(iprot);
				}
				else {
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Unknown ids, such as a field 4, are skipped in full by TProtocolUtil.skip,
				// nested content included.
				TProtocolUtil.skip(iprot, field.type);
				break;
			}

			// Runs after every field, read or skipped, before the loop asks for the next field
			// header.
			iprot.readFieldEnd();
		}
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		oprot.writeStructBegin(STRUCT_DESC);
		// The else-if chain writes at most one field; for example, with success and see both
		// non-null, only success is sent and see is left out of the output.
		if (isSetSuccess()) {
			oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
			// The header declares struct elements (12) and the list's current size; an empty list
			// writes a header of size 0 and no elements.
			oprot.writeListBegin(new TList((byte)12, this.success.size()));
			Iterator iterator = this.success.iterator();
			while (iterator.hasNext()) {
				IllegalParkingAddress address = (IllegalParkingAddress)iterator.next();
				address.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		} else if (isSetSee()) {
			oprot.writeFieldBegin(SEE_FIELD_DESC);
			this.see.write(oprot);
			oprot.writeFieldEnd();
		} else if (isSetUe()) {
			oprot.writeFieldBegin(UE_FIELD_DESC);
			this.ue.write(oprot);
			oprot.writeFieldEnd();
		} else if (isSetAe()) {
			oprot.writeFieldBegin(AE_FIELD_DESC);
			this.ae.write(oprot);
			oprot.writeFieldEnd();
		}
		// The stop field is written even when no field was, which gives an empty struct.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString() {
		// A fresh instance prints query_hot_illegal_parking_addresses_result(success:null,
		// see:null, ue:null, ae:null); a list prints through its own toString.
		StringBuilder sb = new StringBuilder("query_hot_illegal_parking_addresses_result(");

		sb.append("success:");
		if (this.success == null)
			sb.append("null");
		else {
				sb.append(this.success);
		}
		sb.append(", ");
		sb.append("see:");
		if (this.see == null)
			sb.append("null");
		else {
				sb.append(this.see);
		}
		sb.append(", ");
		sb.append("ue:");
		if (this.ue == null)
			sb.append("null");
		else {
				sb.append(this.ue);
		}
		sb.append(", ");
		sb.append("ae:");
		if (this.ae == null)
			sb.append("null");
		else {
				sb.append(this.ae);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate()
	{
	}

	@Override
	public boolean isSet(TFieldIdEnum field) {
		// The cast throws ClassCastException for a field enum of any other type.
		return isSetField((HotAddressesResultField)field);
	}

	public HotAddressesResultField fieldForId(int fieldId)
	{
		// Returns null for every id outside 0 to 3.
		return HotAddressesResultField.findByThriftId(fieldId);
	}

	@Override
	public boolean equals(Object that)
	{
		if ((that == null) || (!(that instanceof QueryHotAddressesResult))) {
			return false;
		}
		return deepEquals((QueryHotAddressesResult) that);
	}

	public boolean deepEquals(QueryHotAddressesResult that) {
		if (that == null) {
			return false;
		}

		// Each field is equal when both sides are null and unequal when only one is; otherwise the
		// nested type's own comparison decides, and the first mismatch returns false.
		boolean this_present_success = isSetSuccess();
		boolean that_present_success = that.isSetSuccess();
		if (((this_present_success) || (that_present_success)) && (
				(!this_present_success) || (!that_present_success) || (!this.success.equals(that.success)))) {
			return false;
		}

		boolean this_present_see = isSetSee();
		boolean that_present_see = that.isSetSee();
		if (((this_present_see) || (that_present_see)) && (
				(!this_present_see) || (!that_present_see) || (!this.see.isEqualTo(that.see)))) {
			return false;
		}

		boolean this_present_ue = isSetUe();
		boolean that_present_ue = that.isSetUe();
		if (((this_present_ue) || (that_present_ue)) && (
				(!this_present_ue) || (!that_present_ue) || (!this.ue.deepEquals(that.ue)))) {
			return false;
		}

		boolean this_present_ae = isSetAe();
		boolean that_present_ae = that.isSetAe();
		if (((this_present_ae) || (that_present_ae)) && (
				(!this_present_ae) || (!that_present_ae) || (!this.ae.equalsStruct(that.ae)))) {
			return false;
		}

		return true;
	}

	public boolean isSetField(HotAddressesResultField field)
	{
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SUCCESS:
			return isSetSuccess();
		case SEE:
			return isSetSee();
		case UE:
			return isSetUe();
		case AE:
			return isSetAe();
		}
		// Every constant has a case above, so this is reached only if HotAddressesResultField
		// gains a constant without one here.
		throw new IllegalStateException();
	}

	@Override
	public int hashCode()
	{
		// Returns 0 for every instance, so equal objects always share a hash code.
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((QueryHotAddressesResult)other);
	}

	public int compareToTyped(QueryHotAddressesResult other) {
		// other must be non-null, because getClass is called on it.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = 0;
		QueryHotAddressesResult typedOther = (QueryHotAddressesResult)other;

		// Fields are compared in id order with presence first; false sorts before true, so a
		// result without success orders before one with it.
		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(typedOther.isSetSuccess()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			// TBaseHelper.compareTo on two lists compares their sizes first and then the elements
			// pairwise.
			lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSee()).compareTo(Boolean.valueOf(typedOther.isSetSee()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSee()) {
			lastComparison = TBaseHelper.compareTo(this.see, typedOther.see);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUe()).compareTo(Boolean.valueOf(typedOther.isSetUe()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUe()) {
			lastComparison = TBaseHelper.compareTo(this.ue, typedOther.ue);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAe()).compareTo(Boolean.valueOf(typedOther.isSetAe()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Reached only when both sides have ae, since unequal presence has already returned.
		if (isSetAe()) {
			lastComparison = TBaseHelper.compareTo(this.ae, typedOther.ae);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}


	/**
	 * success is described as a list (15) of IllegalParkingAddress structs (12), matching the
	 * write.
	 */
	static
	{
		// An EnumMap keeps the entries in the declaration order of HotAddressesResultField.
		Map tmpMap = new EnumMap(HotAddressesResultField.class);

		tmpMap.put(HotAddressesResultField.SUCCESS, new FieldMetaData("success", (byte)3,
				new ListMetaData((byte)15, new StructMetaData((byte)12, IllegalParkingAddress.class))));
		tmpMap.put(HotAddressesResultField.SEE, new FieldMetaData("see", (byte)3, new FieldValueMetaData((byte)12)));
		tmpMap.put(HotAddressesResultField.UE, new FieldMetaData("ue", (byte)3, new FieldValueMetaData((byte)12)));
		tmpMap.put(HotAddressesResultField.AE, new FieldMetaData("ae", (byte)3, new FieldValueMetaData((byte)12)));

		// Wrapped read-only and registered under this class so FieldMetaData can return it by
		// class.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(QueryHotAddressesResult.class, metaDataMap);
	}
}
