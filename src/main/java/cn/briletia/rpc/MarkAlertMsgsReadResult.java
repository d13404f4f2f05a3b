package cn.briletia.rpc;

import a.a.c.b.c;
import a.a.c.b.g;
import a.a.c.b.i;
import a.a.c.b.k;
import a.a.c.b_2;
import a.a.c.c_2;
import a.a.c.e;
import a.a.c.f;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Result of mark_alertmsgs_read with two exception fields, see and ae. Each is unset while it is
 * null.
 */
public class MarkAlertMsgsReadResult implements b_2, Serializable,
		Cloneable {
	private static final k STRUCT_DESC = new k(
			"mark_alertmsgs_read_result");

	private static final c SEE_FIELD_DESC = new c("see",
			(byte) 12, (short) 1);

	private static final c AE_FIELD_DESC = new c("ae",
			(byte) 12, (short) 3);

	public static final Map metaDataMap;


	public SessionExpiredException see;

	public ViolationException ae;

	public MarkAlertMsgsReadResultField fieldForId(int fieldId) {
		return MarkAlertMsgsReadResultField.findByThriftId(fieldId);
	}

	/**
	 * Field ids here are 1 and 3. Id 2, like any other unknown id, goes to i.a. Reading can fill
	 * both see and ae, even though b(g) writes at most one of them.
	 */
	@Override
	public void a(g iprot) throws e {
		iprot.i();

		while (true) {
			c field = iprot.k();
			if (field.b == 0) {
				break;
			}
			switch (field.c) {
			case 1:
				if (field.b == 12) {
					// A fresh exception object is created for each read, so a value from an
					// earlier read is replaced rather than merged.
					this.see = new SessionExpiredException();
					this.see.a(iprot);
				} else {
					i.a(iprot, field.b);
				}
				break;
			case 3:
				if (field.b == 12) {
					this.ae = new ViolationException();
					this.ae.a(iprot);
				} else {
					i.a(iprot, field.b);
				}
				break;
			default:
				i.a(iprot, field.b);
			}
			iprot.l();
		}
		iprot.j();
		validate();
	}

	public boolean isSetSee() {
		return this.see != null;
	}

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
	 * see and ae are compared through their own isEqualTo and equalsStruct methods. A null field
	 * matches only a null field.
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
	public boolean a(f field) {
		return isSet((MarkAlertMsgsReadResultField) field);
	}

	/**
	 * Every instance hashes to 0, which stays consistent with equals.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public int compareTo(Object other) {
		return compareToTyped((MarkAlertMsgsReadResult) other);
	}

	/**
	 * Unset fields sort before set ones, and see is compared before ae.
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
		if (isSetSee() && (lastComparison = c_2.a(see, other.see)) != 0) {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetAe()).compareTo(
				Boolean.valueOf(other.isSetAe()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAe() && (lastComparison = c_2.a(ae, other.ae)) != 0) {
			return lastComparison;
		}
		return 0;
	}

	@Override
	public f b(int fieldId) {
		return fieldForId(fieldId);
	}

	// Only one of the two exceptions is written, the first one that is set.
	@Override
	public void b(g oprot) {
		// With both fields null, no field is written at all.
		oprot.a(STRUCT_DESC);
		if (isSetSee()) {
			oprot.a(SEE_FIELD_DESC);
			this.see.b(oprot);
			oprot.c();
		} else if (isSetAe()) {
			oprot.a(AE_FIELD_DESC);
			this.ae.b(oprot);
			oprot.c();
		}
		oprot.d();
		oprot.b();
	}

	public void validate() {
	}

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
		// Per-field metadata; both entries carry type code 12, matching the field descriptors
		// above.
		Map temp = new EnumMap(MarkAlertMsgsReadResultField.class);
		temp.put(MarkAlertMsgsReadResultField.SEE, new a.a.c.a.b_2("see",
				(byte) 3, new a.a.c.a.c(
						(byte) 12)));
		temp.put(MarkAlertMsgsReadResultField.AE, new a.a.c.a.b_2("ae",
				(byte) 3, new a.a.c.a.c(
						(byte) 12)));

		metaDataMap = Collections.unmodifiableMap(temp);
		a.a.c.a.b_2.a(
				MarkAlertMsgsReadResult.class, metaDataMap);
	}
}
