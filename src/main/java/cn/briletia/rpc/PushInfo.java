package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 
 * 推送消息返回的字段 
 **/
public class PushInfo implements a.a.c.b_2, Serializable, Cloneable {
	private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("PushInfo");
	private static final a.a.c.b.c PUSH_ID_FIELD_DESC = new a.a.c.b.c("push_id", (byte)8, (short)1);
	private static final a.a.c.b.c PUSH_MESSAGE_FIELD_DESC = new a.a.c.b.c("push_message", (byte)11, (short)2);
	private static final a.a.c.b.c LANDING_URL_FIELD_DESC = new a.a.c.b.c("landing_url", (byte)11, (short)3);
	public int pushId;
	public String pushMessage;
	public String landingUrl;
	// presence flag for the primitive push_id field
	private BitSet setFields = new BitSet(1);
	public static final Map metaDataMap;

	public PushField fieldForId(int fieldId) {
		return PushField.fromCode(fieldId);
	}

	/**
	 * Reads fields until one arrives with type byte 0. A field whose type byte differs from the
	 * one expected for its id, or whose id is unknown, is skipped rather than failing. Fields
	 * missing from the input keep whatever this object already held, since nothing is reset first.
	 */
	@Override
	public void a(a.a.c.b.g iprot) throws a.a.c.e {
		iprot.i();
		while (true) {
			a.a.c.b.c field = iprot.k();
			if (field.b == 0) {
				break;
			}

			switch (field.c) {
			case 1: // PUSH_ID
				if (field.b == 8) {
					pushId = iprot.v();
					// push_id is the only field with a flag; the strings count as present when
					// non-null.
					setPushIdIsSet(true);
				} else {
					a.a.c.b.i.a(iprot, field.b);
				}
				break;

			case 2: // PUSH_MESSAGE
				if (field.b == 11) {
					pushMessage = iprot.y();
				} else {
					a.a.c.b.i.a(iprot, field.b);
				}
				break;

			case 3: // LANDING_URL
				if (field.b == 11) {
					landingUrl = iprot.y();
				} else {
					a.a.c.b.i.a(iprot, field.b);
				}
				break;

			default:
				a.a.c.b.i.a(iprot, field.b);
			}
			iprot.l();
		}
		iprot.j();

		validate();
	}

	public void setPushIdIsSet(boolean value) {
		this.setFields.set(0, value);
	}

	public boolean isPushIdSet() {
		return this.setFields.get(0);
	}

	@Override
	public boolean a(a.a.c.f field) {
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

	public boolean isEqualTo(PushInfo that) {
		if (that == null)
			return false;

		// push_id is always compared by value, whether or not its flag is set. Each string must be
		// null on both sides, or equal text on both.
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

	/**
	 * A constant 0 agrees with equals whatever the field values are.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Null throws IllegalArgumentException; a constant without a case here throws
	 * IllegalStateException.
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
	 * Compares class names first, then each field in id order. An unset field sorts before a set
	 * one, because false compares below true. Values are compared only when both are set. Example:
	 * an unset push_id against a set one gives -1.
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
			lastComparison = c_2.a(pushId, other.pushId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isPushMessageSet()).compareTo(Boolean.valueOf(other.isPushMessageSet()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isPushMessageSet()) {        
			lastComparison = c_2.a(pushMessage, other.pushMessage);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isLandingUrlSet()).compareTo(Boolean.valueOf(other.isLandingUrlSet()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isLandingUrlSet()) {        
			lastComparison = c_2.a(landingUrl, other.landingUrl);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public a.a.c.f b(int fieldId) {
		return fieldForId(fieldId);
	}

	/**
	 * push_id is always written, even if never set or read, so an unset one goes out as the int
	 * default 0. The strings are written only when non-null.
	 */
	@Override
	public void b(a.a.c.b.g oprot) {
		validate();

		oprot.a(STRUCT_DESC);
		oprot.a(PUSH_ID_FIELD_DESC);
		oprot.a(this.pushId);
		oprot.c();
		if (this.pushMessage != null) {
			oprot.a(PUSH_MESSAGE_FIELD_DESC);
			oprot.a(this.pushMessage);
			oprot.c();
		}
		if (this.landingUrl != null) {
			oprot.a(LANDING_URL_FIELD_DESC);
			oprot.a(this.landingUrl);
			oprot.c();
		}
		oprot.d();
		oprot.b();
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
		// Needs one entry per PushField constant; the map is read-only after this block.
		Map tmpMap = new EnumMap(PushField.class);
		tmpMap.put(PushField.PUSH_ID, new a.a.c.a.b_2("push_id", (byte)3,
				new a.a.c.a.c((byte)8)));
		tmpMap.put(PushField.PUSH_MESSAGE, new a.a.c.a.b_2("push_message", (byte)3,
				new a.a.c.a.c((byte)11)));
		tmpMap.put(PushField.LANDING_URL, new a.a.c.a.b_2("landing_url", (byte)3,
				new a.a.c.a.c((byte)11)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		a.a.c.a.b_2.a(PushInfo.class, metaDataMap);
	}
}
