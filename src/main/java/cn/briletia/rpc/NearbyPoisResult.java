/*
 * Holds the reply of a Thrift call in four optional slots and moves it to and from a TProtocol: a
 * success list of NearbyPoi structs and three other structs. read fills slots by id and builds the
 * list one element at a time. write sends only the first non-null slot, in the order success, see,
 * ue, ae. Field identity comes from QueryResultCode, which keys the metadata map and is used by
 * isSet, isSetField and fieldForId. Equality, ordering and toString walk the slots in that same
 * order.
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

public class NearbyPoisResult
implements RpcStruct, Serializable, Cloneable {

	/**
	 * Keyed by QueryResultCode. The same constants drive isSetField and fieldForId.
	 */
	public static final Map metaDataMap;
	
	static {
		Map localMap = new EnumMap(
				QueryResultCode.class);
		// success is described as a list, type 15, whose elements are NearbyPoi structs of type
		// 12. The other three slots record only type 12 and no class.
		localMap.put(
				QueryResultCode.SUCCESS,
				new FieldMetaData("success", (byte) 3,
						new ListMetaData((byte) 15,
								new StructMetaData((byte) 12,
										NearbyPoi.class))));
		localMap.put(QueryResultCode.SEE,
				new FieldMetaData("see", (byte) 3,
						new FieldValueMetaData((byte) 12)));
		localMap.put(QueryResultCode.UE,
				new FieldMetaData("ue", (byte) 3,
						new FieldValueMetaData((byte) 12)));
		localMap.put(QueryResultCode.AE,
				new FieldMetaData("ae", (byte) 3,
						new FieldValueMetaData((byte) 12)));
		metaDataMap = Collections
				.unmodifiableMap(localMap);
		FieldMetaData.addStructMetaDataMap(
				NearbyPoisResult.class,
				metaDataMap);
	}

	/**
	 * Id lookup goes through QueryResultCode.findByValue, so the mapping from ids 0 to 3 to
	 * constants is held in that type, not in this class.
	 */
	public QueryResultCode findByThriftId(int i) {
		return QueryResultCode
				.findByValue(i);
	}

	private static final TStruct STRUCT_DESC = new TStruct(
			"query_nearby_pois_result");
	/**
	 * success is a list, so its type code differs from the other three. read checks this same code
	 * before reading it.
	 */
	private static final TField SUCCESS_FIELD_DESC = new TField(
			"success", (byte) 15, (short) 0);
	private static final TField SEE_FIELD_DESC = new TField(
			"see", (byte) 12, (short) 1);
	private static final TField UE_FIELD_DESC = new TField(
			"ue", (byte) 12, (short) 2);
	private static final TField AE_FIELD_DESC = new TField(
			"ae", (byte) 12, (short) 3);
	/**
	 * A raw List. write casts each element to NearbyPoi, so an element of another type throws
	 * ClassCastException partway through writing.
	 */
	public List success;
	public SessionExpiredException see;
	public UeResult ue;
	public ViolationException ae;

	public NearbyPoisResult() {
	}

	/**
	 * Headers are read until one has type byte 0. Unknown ids and mismatched type codes go to TProtocolUtil.skip,
	 * and a repeated id replaces the earlier value.
	 */
	@Override
	public void read(TProtocol paramg)
			throws TException {
		paramg.readStructBegin();
		while (true) {
			TField localc = paramg.readFieldBegin();
			if (localc.type == 0) {
				break;
			}
			switch (localc.id)
			{
			default:
				TProtocolUtil
						.skip(paramg,
								localc.type);
				break;
			case 0:
				// Id 0 is accepted only with a list header. Each element is read as a NearbyPoi
				// struct whatever element type the header carries. locald.size sets both the
				// ArrayList capacity and the loop count, so a negative size throws
				// IllegalArgumentException from ArrayList.
				if (localc.type == 15) {
					TList locald = paramg
							.readListBegin();
					this.success = new ArrayList(
							locald.size);
					for (int i = 0; i < locald.size; i++) {
						NearbyPoi localOO = new NearbyPoi();
						localOO
								.read(paramg);
						this.success
								.add(localOO);
					}
					// readListEnd closes the list before readFieldEnd closes the field, the
					// reverse of the order write opens them in.
					paramg.readListEnd();
				} else {
					TProtocolUtil
							.skip(paramg,
									localc.type);
				}
				break;
			case 1:
				if (localc.type == 12) {
					this.see = new SessionExpiredException();
					this.see
							.read(paramg);
				} else {
					TProtocolUtil
							.skip(paramg,
									localc.type);
				}
				break;
			case 2:
				if (localc.type == 12) {
					this.ue = new UeResult();
					this.ue
							.read(paramg);
				} else {
					TProtocolUtil
							.skip(paramg,
									localc.type);
				}
				break;
			case 3:
				if (localc.type == 12) {
					this.ae = new ViolationException();
					this.ae
							.read(paramg);
				} else {
					TProtocolUtil
							.skip(paramg,
									localc.type);
				}
				break;
			}
			paramg.readFieldEnd();
		}
		paramg.readStructEnd();
		validate();
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * The cast accepts only QueryResultCode. Any other TFieldIdEnum throws ClassCastException.
	 */
	@Override
	public boolean isSet(
			TFieldIdEnum paramf) {
		return isSetField((QueryResultCode) paramf);
	}

	/**
	 * success uses List.equals, which compares the sizes and then the elements pairwise, in order,
	 * through each NearbyPoi's equals. An empty list differs from a null one, since null means
	 * unset.
	 */
	public boolean deepEquals(
			NearbyPoisResult paramNearbyPoisResult) {
		if (paramNearbyPoisResult == null) {
			return false;
		}
		boolean bool1 = isSetSuccess();
		boolean bool2 = paramNearbyPoisResult
				.isSetSuccess();
		if ((bool1) || (bool2)) {
			if ((!bool1) || (!bool2)) {
				return false;
			}
			if (!this.success
					.equals(paramNearbyPoisResult.success)) {
				return false;
			}
		}
		boolean bool3 = isSetSee();
		boolean bool4 = paramNearbyPoisResult
				.isSetSee();
		if ((bool3) || (bool4)) {
			if ((!bool3) || (!bool4)) {
				return false;
			}
			if (!this.see
					.isEqualTo(paramNearbyPoisResult.see)) {
				return false;
			}
		}
		boolean bool5 = isSetUe();
		boolean bool6 = paramNearbyPoisResult
				.isSetUe();
		if ((bool5) || (bool6)) {
			if ((!bool5) || (!bool6)) {
				return false;
			}
			if (!this.ue
					.deepEquals(paramNearbyPoisResult.ue)) {
				return false;
			}
		}
		boolean bool7 = isSetAe();
		boolean bool8 = paramNearbyPoisResult
				.isSetAe();
		if ((bool7) || (bool8)) {
			if ((!bool7) || (!bool8)) {
				return false;
			}
			if (!this.ae
					.equalsStruct(paramNearbyPoisResult.ae)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Null throws IllegalArgumentException. The trailing IllegalStateException can be reached only
	 * if QueryResultCode has a constant with no case here.
	 */
	public boolean isSetField(
			QueryResultCode paramQueryResultCode) {
		if (paramQueryResultCode == null) {
			throw new IllegalArgumentException();
		}
		switch (paramQueryResultCode) {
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
	 * If the classes differ, their names decide. Otherwise, slot by slot, unset sorts before set,
	 * and two set slots, the lists included, go to TBaseHelper.compareTo.
	 */
	public int compareToTyped(
			NearbyPoisResult paramNearbyPoisResult) {
		if (!getClass().equals(
				paramNearbyPoisResult.getClass())) {
			return getClass().getName()
					.compareTo(
							paramNearbyPoisResult
									.getClass()
									.getName());
		}
		int i = 0;
		i = Boolean
				.valueOf(isSetSuccess())
				.compareTo(
						Boolean.valueOf(paramNearbyPoisResult
								.isSetSuccess()));
		if (i != 0) {
			return i;
		}
		if (isSetSuccess()) {
			i = TBaseHelper.compareTo(
					this.success,
					paramNearbyPoisResult.success);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean
				.valueOf(isSetSee())
				.compareTo(
						Boolean.valueOf(paramNearbyPoisResult
								.isSetSee()));
		if (i != 0) {
			return i;
		}
		if (isSetSee()) {
			i = TBaseHelper.compareTo(this.see,
					paramNearbyPoisResult.see);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean
				.valueOf(isSetUe())
				.compareTo(
						Boolean.valueOf(paramNearbyPoisResult
								.isSetUe()));
		if (i != 0) {
			return i;
		}
		if (isSetUe()) {
			i = TBaseHelper.compareTo(this.ue,
					paramNearbyPoisResult.ue);
			if (i != 0) {
				return i;
			}
		}
		i = Boolean
				.valueOf(isSetAe())
				.compareTo(
						Boolean.valueOf(paramNearbyPoisResult
								.isSetAe()));
		if (i != 0) {
			return i;
		}
		if (isSetAe()) {
			i = TBaseHelper.compareTo(this.ae,
					paramNearbyPoisResult.ae);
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
	 * Only the first non-null slot is sent. An empty success list is still non-null, so it goes
	 * out as a zero-length list, and any set error slot is not written. A null element throws
	 * NullPointerException after the list header has already been written.
	 */
	@Override
	public void write(TProtocol paramg) throws TException {
		paramg.writeStructBegin(STRUCT_DESC);
		if (isSetSuccess()) {
			paramg
					.writeFieldBegin(SUCCESS_FIELD_DESC);
			// The header count is taken from success.size() before the loop. If the list changed
			// during writing, that count and the elements sent would no longer match.
			paramg.writeListBegin(new TList(
					(byte) 12,
					this.success.size()));
			Iterator localIterator = this.success
					.iterator();
			while (localIterator.hasNext()) {
				NearbyPoi localOO = (NearbyPoi) localIterator
						.next();
				localOO.write(paramg);
			}
			paramg.writeListEnd();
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

	public int compareTo(Object paramObject) {
		return compareToTyped((NearbyPoisResult) paramObject);
	}

	public boolean isSetAe() {
		return this.ae != null;
	}

	/**
	 * Checks nothing, so read accepts any mix of slots, none at all included.
	 */
	public void validate() {
	}

	public boolean equals(Object paramObject) {
		if (paramObject == null) {
			return false;
		}
		if ((paramObject instanceof NearbyPoisResult)) {
			return deepEquals((NearbyPoisResult) paramObject);
		}
		return false;
	}

	/**
	 * A constant keeps equal instances at equal hash codes, and every instance shares that one
	 * value.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * Prints the success list through the list's own toString, and "null" for any unset slot.
	 */
	public String toString() {
		StringBuilder localStringBuilder = new StringBuilder(
				"query_nearby_pois_result(");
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
