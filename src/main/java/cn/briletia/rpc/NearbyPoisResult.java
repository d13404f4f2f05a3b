package cn.briletia.rpc;

import a.a.c.b.c;
import a.a.c.b.d;
import a.a.c.b.g;
import a.a.c.b.i;
import a.a.c.b.k;
import a.a.c.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds a list of NearbyPoi as success, or one of three other fields. Each field counts as set
 * when non-null.
 */
public class NearbyPoisResult
implements a.a.c.b_2, Serializable, Cloneable {

	/**
	 * Keyed by QueryResultCode. The same constants drive isSetField and b(int).
	 */
	public static final Map metaDataMap;
	
	static {
		Map localMap = new EnumMap(
				QueryResultCode.class);
		localMap.put(
				QueryResultCode.SUCCESS,
				new a.a.c.a.b_2("success", (byte) 3,
						new a.a.c.a.d((byte) 15,
								new a.a.c.a.f((byte) 12,
										NearbyPoi.class))));
		localMap.put(QueryResultCode.SEE,
				new a.a.c.a.b_2("see", (byte) 3,
						new a.a.c.a.c((byte) 12)));
		localMap.put(QueryResultCode.UE,
				new a.a.c.a.b_2("ue", (byte) 3,
						new a.a.c.a.c((byte) 12)));
		localMap.put(QueryResultCode.AE,
				new a.a.c.a.b_2("ae", (byte) 3,
						new a.a.c.a.c((byte) 12)));
		metaDataMap = Collections
				.unmodifiableMap(localMap);
		a.a.c.a.b_2.a(
				NearbyPoisResult.class,
				metaDataMap);
	}

	public QueryResultCode findByThriftId(int i) {
		return QueryResultCode
				.findByValue(i);
	}

	private static final k STRUCT_DESC = new k(
			"query_nearby_pois_result");
	/**
	 * success is a list, so its type code differs from the other three. a(g) checks this same code
	 * before reading it.
	 */
	private static final c SUCCESS_FIELD_DESC = new c(
			"success", (byte) 15, (short) 0);
	private static final c SEE_FIELD_DESC = new c(
			"see", (byte) 12, (short) 1);
	private static final c UE_FIELD_DESC = new c(
			"ue", (byte) 12, (short) 2);
	private static final c AE_FIELD_DESC = new c(
			"ae", (byte) 12, (short) 3);
	public List success;
	public ServerException see;
	public UserException ue;
	public DismissReminderListener ae;

	public NearbyPoisResult() {
	}

	/**
	 * Headers are read until one has type byte 0. Unknown ids and mismatched type codes go to i.a,
	 * and a repeated id replaces the earlier value.
	 */
	@Override
	public void a(g paramg)
			throws a.a.c.e {
		paramg.i();
		while (true) {
			c localc = paramg.k();
			if (localc.b == 0) {
				break;
			}
			switch (localc.c)
			{
			default:
				i
						.a(paramg,
								localc.b);
				break;
			case 0:
				if (localc.b == 15) {
					d locald = paramg
							.o();
					// The list is presized to the announced count. A count of 0 gives an empty
					// list that still counts as set. A negative count makes the ArrayList
					// constructor throw IllegalArgumentException.
					this.success = new ArrayList(
							locald.b);
					for (int i = 0; i < locald.b; i++) {
						NearbyPoi localOO = new NearbyPoi();
						localOO
								.a(paramg);
						this.success
								.add(localOO);
					}
					// Called once after all elements, not once per element.
					paramg.p();
				} else {
					i
							.a(paramg,
									localc.b);
				}
				break;
			case 1:
				if (localc.b == 12) {
					this.see = new ServerException();
					this.see
							.a(paramg);
				} else {
					i
							.a(paramg,
									localc.b);
				}
				break;
			case 2:
				if (localc.b == 12) {
					this.ue = new UserException();
					this.ue
							.a(paramg);
				} else {
					i
							.a(paramg,
									localc.b);
				}
				break;
			case 3:
				if (localc.b == 12) {
					this.ae = new DismissReminderListener();
					this.ae
							.a(paramg);
				} else {
					i
							.a(paramg,
									localc.b);
				}
				break;
			}
			paramg.l();
		}
		paramg.j();
		validate();
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	@Override
	public boolean a(
			a.a.c.f paramf) {
		return isSetField((QueryResultCode) paramf);
	}

	/**
	 * success uses List.equals, which is order-sensitive, so the same NearbyPoi items in another
	 * order are unequal. Two unset fields match.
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
					.a(paramNearbyPoisResult.see)) {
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
					.a(paramNearbyPoisResult.ue)) {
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
					.a(paramNearbyPoisResult.ae)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A null argument throws IllegalArgumentException.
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
	 * Fields are compared in id order, and the first difference decides. An unset field sorts
	 * before a set one, since false orders below true. Different runtime classes order by class
	 * name.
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
			i = c_2.a(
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
			i = c_2.a(this.see,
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
			i = c_2.a(this.ue,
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
			i = c_2.a(this.ae,
					paramNearbyPoisResult.ae);
			if (i != 0) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public a.a.c.f b(int paramInt) {
		return findByThriftId(paramInt);
	}

	/**
	 * Only the first non-null of success, see, ue, ae is written, and if all are null only the
	 * struct begin and end calls are made. Every list element must be a NearbyPoi. Any other type
	 * throws ClassCastException, and a null element throws NullPointerException.
	 */
	@Override
	public void b(g paramg) {
		paramg.a(STRUCT_DESC);
		if (isSetSuccess()) {
			paramg
					.a(SUCCESS_FIELD_DESC);
			// The element count is taken before iterating, so the list must not change while it is
			// being written.
			paramg.a(new d(
					(byte) 12,
					this.success.size()));
			Iterator localIterator = this.success
					.iterator();
			while (localIterator.hasNext()) {
				NearbyPoi localOO = (NearbyPoi) localIterator
						.next();
				localOO.b(paramg);
			}
			paramg.e();
			paramg.c();
		} else if (isSetSee()) {
			paramg.a(SEE_FIELD_DESC);
			this.see.b(paramg);
			paramg.c();
		} else if (isSetUe()) {
			paramg.a(UE_FIELD_DESC);
			this.ue.b(paramg);
			paramg.c();
		} else if (isSetAe()) {
			paramg.a(AE_FIELD_DESC);
			this.ae.b(paramg);
			paramg.c();
		}
		paramg.d();
		paramg.b();
	}

	public boolean isSetSee() {
		return this.see != null;
	}

	public boolean isSetUe() {
		return this.ue != null;
	}

	/**
	 * The argument must be a NearbyPoisResult, or a ClassCastException is thrown.
	 */
	public int compareTo(Object paramObject) {
		return compareToTyped((NearbyPoisResult) paramObject);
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
		if ((paramObject instanceof NearbyPoisResult)) {
			return deepEquals((NearbyPoisResult) paramObject);
		}
		return false;
	}

	public int hashCode() {
		return 0;
	}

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
