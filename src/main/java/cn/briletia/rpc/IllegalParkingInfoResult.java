/*
 * Holds the reply of a Thrift call in four optional slots and moves it to and from a TProtocol: a
 * success IllegalParkingInfo struct and three other structs. read fills whichever slots arrive,
 * matched by id. write sends only the first non-null slot, in the order success, see, ue, ae.
 * Equality, ordering and toString walk the slots in that same order. Field ids come from
 * IllegalParkingInfoField, and the static block registers this class's field metadata with
 * FieldMetaData when the class loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result with four optional fields. A field counts as set when its reference is non-null. Writing
 * emits only one of them; see write.
 */
public class IllegalParkingInfoResult
implements RpcStruct, Serializable, Cloneable {

	/**
	 * Keyed by every IllegalParkingInfoField constant, and EnumMap iterates in enum declaration
	 * order. The map is filled completely before it is made read-only and passed to FieldMetaData.a.
	 */
	public static final Map metaDataMap;
	
	static {
		// Only success records its struct class, IllegalParkingInfo. The other three record just
		// the type code 12 and no class.
		Map localMap = new EnumMap(
				IllegalParkingInfoField.class);
		localMap.put(
				IllegalParkingInfoField.SUCCESS,
				new FieldMetaData("success", (byte) 3,
						new StructMetaData((byte) 12,
								IllegalParkingInfo.class)));
		localMap.put(IllegalParkingInfoField.SEE,
				new FieldMetaData("see", (byte) 3,
						new FieldValueMetaData((byte) 12)));
		localMap.put(IllegalParkingInfoField.UE,
				new FieldMetaData("ue", (byte) 3,
						new FieldValueMetaData((byte) 12)));
		localMap.put(IllegalParkingInfoField.AE,
				new FieldMetaData("ae", (byte) 3,
						new FieldValueMetaData((byte) 12)));
		metaDataMap = Collections
				.unmodifiableMap(localMap);
		// Registration is keyed by this class, so it has to run after metaDataMap is assigned, or
		// a null map would be stored.
		FieldMetaData.addStructMetaDataMap(
				IllegalParkingInfoResult.class,
				metaDataMap);
	}

	/**
	 * Delegates to the enum's switch, so ids outside 0 to 3 yield null.
	 */
	public IllegalParkingInfoField findByThriftId(int i) {
		return IllegalParkingInfoField
				.findByThriftId(i);
	}

	/**
	 * Ids 0 to 3 in these descriptors must match the cases in read and
	 * IllegalParkingInfoField.findByThriftId.
	 */
	private static final TStruct STRUCT_DESC = new TStruct(
			"query_nearby_illegal_parking_info_result");
	private static final TField SUCCESS_FIELD_DESC = new TField(
			"success", (byte) 12, (short) 0);
	private static final TField SEE_FIELD_DESC = new TField(
			"see", (byte) 12, (short) 1);
	private static final TField UE_FIELD_DESC = new TField(
			"ue", (byte) 12, (short) 2);
	private static final TField AE_FIELD_DESC = new TField(
			"ae", (byte) 12, (short) 3);
	/**
	 * A null reference means the slot is unset. read replaces a slot with a fresh object for each
	 * matching field it meets.
	 */
	public IllegalParkingInfo success;
	public SessionExpiredException see;
	public UeResult ue;
	public ViolationException ae;

	public IllegalParkingInfoResult() {
	}

	/**
	 * Reads headers until one has type byte 0. A field is stored only when its id is known and its
	 * type code is 12. Anything else goes to TProtocolUtil.skip and leaves the field as it was. A repeated id
	 * replaces the earlier value.
	 */
	@Override
	public void read(TProtocol paramg)
			throws TException {
		paramg.readStructBegin();
		while (true) {
			// Each pass consumes one field header. Type 0 is the stop marker that write emits
			// through writeFieldStop, and it is the only way out of the loop.
			TField localc = paramg.readFieldBegin();
			if (localc.type == 0) {
				break;
			}
			switch (localc.id)
			{
			default:
				TProtocolUtil.skip(paramg,
						localc.type);
				break;
			case 0:
				// Checking the type keeps an id 0 field of another type from being parsed as a
				// struct. Its bytes are skipped instead, and success stays as it was.
				if (localc.type == 12) {
					this.success = new IllegalParkingInfo();
					this.success
							.read(paramg);
				} else {
					TProtocolUtil.skip(paramg,
							localc.type);
				}
				break;
			case 1:
				if (localc.type == 12) {
					this.see = new SessionExpiredException();
					this.see
							.read(paramg);
				} else {
					TProtocolUtil.skip(paramg,
							localc.type);
				}
				break;
			case 2:
				if (localc.type == 12) {
					this.ue = new UeResult();
					this.ue
							.read(paramg);
				} else {
					TProtocolUtil.skip(paramg,
							localc.type);
				}
				break;
			case 3:
				if (localc.type == 12) {
					this.ae = new ViolationException();
					this.ae
							.read(paramg);
				} else {
					TProtocolUtil.skip(paramg,
							localc.type);
				}
				break;
			}
			// readFieldEnd runs after every field, skipped ones included, which keeps the protocol
			// in step with the field headers.
			paramg.readFieldEnd();
		}
		paramg.readStructEnd();
		// validate checks nothing, so a struct with no slots set, or with several set, is accepted
		// as read.
		validate();
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * The cast accepts only IllegalParkingInfoField constants. Any other TFieldIdEnum throws
	 * ClassCastException.
	 */
	@Override
	public boolean isSet(
			TFieldIdEnum paramf) {
		return isSetField((IllegalParkingInfoField) paramf);
	}

	/**
	 * Returns false at the first slot that differs. A slot matches when both sides are null, or
	 * when both are set and that field's own comparison holds. Example: this.success set and the
	 * other's null gives bool1 true and bool2 false, so false is returned before see is looked at.
	 */
	public boolean deepEquals(
			IllegalParkingInfoResult paramIllegalParkingInfoResult) {
		if (paramIllegalParkingInfoResult == null) {
			return false;
		}
		boolean bool1 = isSetSuccess();
		boolean bool2 = paramIllegalParkingInfoResult
				.isSetSuccess();
		if ((bool1) || (bool2)) {
			if ((!bool1) || (!bool2)) {
				return false;
			}
			if (!this.success
					.deepEquals(paramIllegalParkingInfoResult.success)) {
				return false;
			}
		}
		boolean bool3 = isSetSee();
		boolean bool4 = paramIllegalParkingInfoResult
				.isSetSee();
		if ((bool3) || (bool4)) {
			if ((!bool3) || (!bool4)) {
				return false;
			}
			if (!this.see
					.isEqualTo(paramIllegalParkingInfoResult.see)) {
				return false;
			}
		}
		boolean bool5 = isSetUe();
		boolean bool6 = paramIllegalParkingInfoResult
				.isSetUe();
		if ((bool5) || (bool6)) {
			if ((!bool5) || (!bool6)) {
				return false;
			}
			if (!this.ue
					.deepEquals(paramIllegalParkingInfoResult.ue)) {
				return false;
			}
		}
		boolean bool7 = isSetAe();
		boolean bool8 = paramIllegalParkingInfoResult
				.isSetAe();
		if ((bool7) || (bool8)) {
			if ((!bool7) || (!bool8)) {
				return false;
			}
			if (!this.ae
					.equalsStruct(paramIllegalParkingInfoResult.ae)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Null throws IllegalArgumentException. The trailing IllegalStateException can be reached only
	 * if IllegalParkingInfoField gains a constant with no case here.
	 */
	public boolean isSetField(
			IllegalParkingInfoField paramIllegalParkingInfoField) {
		if (paramIllegalParkingInfoField == null) {
			throw new IllegalArgumentException();
		}
		switch (paramIllegalParkingInfoField) {
		case SUCCESS:
			return isSetSuccess();
		case SEE:
			return isSetSee();
		case UE:
			return isSetUe();
		case AE:
			return isSetAe();
		}
		throw new IllegalStateException();
	}

	/**
	 * If the runtime classes differ, their names decide the order. Otherwise each slot is compared
	 * in turn, and an unset slot sorts before a set one because Boolean false compares below true.
	 * Example: this.success null and the other's set gives -1. Two set slots go to
	 * TBaseHelper.compareTo. A null argument throws NullPointerException at getClass.
	 */
	public int compareToTyped(
			IllegalParkingInfoResult paramIllegalParkingInfoResult) {
		if (!getClass().equals(
				paramIllegalParkingInfoResult
						.getClass())) {
			return getClass().getName()
					.compareTo(
							paramIllegalParkingInfoResult
									.getClass()
									.getName());
		}
		int i = 0;
		i = Boolean
				.valueOf(isSetSuccess())
				.compareTo(
						Boolean.valueOf(paramIllegalParkingInfoResult
								.isSetSuccess()));
		if (i != 0) {
			return i;
		}
		if (isSetSuccess()) {
			i = TBaseHelper.compareTo(
					this.success,
					paramIllegalParkingInfoResult.success);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean
				.valueOf(isSetSee())
				.compareTo(
						Boolean.valueOf(paramIllegalParkingInfoResult
								.isSetSee()));
		if (i != 0) {
			return i;
		}
		if (isSetSee()) {
			i = TBaseHelper.compareTo(this.see,
					paramIllegalParkingInfoResult.see);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean
				.valueOf(isSetUe())
				.compareTo(
						Boolean.valueOf(paramIllegalParkingInfoResult
								.isSetUe()));
		if (i != 0) {
			return i;
		}
		if (isSetUe()) {
			i = TBaseHelper.compareTo(this.ue,
					paramIllegalParkingInfoResult.ue);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean
				.valueOf(isSetAe())
				.compareTo(
						Boolean.valueOf(paramIllegalParkingInfoResult
								.isSetAe()));
		if (i != 0) {
			return i;
		}
		if (isSetAe()) {
			i = TBaseHelper.compareTo(this.ae,
					paramIllegalParkingInfoResult.ae);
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
	 * Writes at most one field. Example: with success and ae both set, only success is sent, so
	 * the reader ends with ae null. With all four null, only the stop marker is written.
	 */
	@Override
	public void write(TProtocol paramg) throws TException {
		paramg.writeStructBegin(STRUCT_DESC);
		if (isSetSuccess()) {
			paramg
					.writeFieldBegin(SUCCESS_FIELD_DESC);
			this.success.write(paramg);
			paramg.writeFieldEnd();
		} else if (isSetSee()) {
			paramg.writeFieldBegin(SEE_FIELD_DESC);
			this.see.write(paramg);
			paramg.writeFieldEnd();
		} else if (isSetUe()) {
			paramg.writeFieldBegin(UE_FIELD_DESC);
			this.ue.write(paramg);
			paramg.writeFieldEnd();
		} else if (isSetAe()) {
			paramg.writeFieldBegin(AE_FIELD_DESC);
			this.ae.write(paramg);
			paramg.writeFieldEnd();
		}
		paramg.writeFieldStop();
		paramg.writeStructEnd();
	}

	public boolean isSetSee() {
		return this.see != null;
	}

	public boolean isSetUe() {
		return this.ue != null;
	}

	/**
	 * The cast makes any argument of another type throw ClassCastException.
	 */
	public int compareTo(Object paramObject) {
		return compareToTyped((IllegalParkingInfoResult) paramObject);
	}

	public boolean isSetAe() {
		return this.ae != null;
	}

	public void validate() {
	}

	public boolean equals(Object paramObject) {
		if (paramObject == null) {
			return false;
		}
		if ((paramObject instanceof IllegalParkingInfoResult)) {
			return deepEquals((IllegalParkingInfoResult) paramObject);
		}
		return false;
	}

	/**
	 * A constant keeps equal instances at equal hash codes, as equals requires, but it also gives
	 * every instance the same hash.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * Prints all four slots by their own toString, and "null" for unset ones, even though write
	 * would send only one of them.
	 */
	public String toString() {
		StringBuilder localStringBuilder = new StringBuilder(
				"query_nearby_illegal_parking_info_result(");
		localStringBuilder
				.append("success:");
		if (this.success == null) {
			localStringBuilder
					.append("null");
		} else {
			localStringBuilder
					.append(this.success);
		}
		localStringBuilder.append(", ");
		localStringBuilder
				.append("see:");
		if (this.see == null) {
			localStringBuilder
					.append("null");
		} else {
			localStringBuilder
					.append(this.see);
		}
		localStringBuilder.append(", ");
		localStringBuilder
				.append("ue:");
		if (this.ue == null) {
			localStringBuilder
					.append("null");
		} else {
			localStringBuilder
					.append(this.ue);
		}
		localStringBuilder.append(", ");
		localStringBuilder
				.append("ae:");
		if (this.ae == null) {
			localStringBuilder
					.append("null");
		} else {
			localStringBuilder
					.append(this.ae);
		}
		localStringBuilder.append(")");
		return localStringBuilder.toString();
	}
}
