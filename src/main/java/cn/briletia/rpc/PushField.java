/*
 * Field identifiers for the PushInfo struct: each constant pairs a Thrift field id with its wire
 * name, and PushInfo.fieldForId resolves ids through fromCode.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 消息推送的字段 
 **/
public enum PushField implements TFieldIdEnum {
	PUSH_ID((short)1, "push_id"),
	PUSH_MESSAGE((short)2, "push_message"),
	LANDING_URL((short)3, "landing_url");

	private final short code;
	private final String keyName;

	/**
	 * Keyed by wire name, one entry per constant, built in the static block below.
	 */
	private static final Map BY_KEY = new HashMap();

	static {
		for (PushField field : EnumSet.allOf(PushField.class)) {
			BY_KEY.put(field.getFieldName(), field);
		}
	}

	PushField(short code, String keyName) {
		this.code = code;
		this.keyName = keyName;
	}

	public static PushField fromCode(int code) {
		switch(code) {
		case 1:
			return PUSH_ID;
		case 2:
			return PUSH_MESSAGE;
		case 3:
			return LANDING_URL;
		// Ids other than 1 to 3 give null.
		default:
			return null;
		}
	}

	public short getThriftFieldId() {
		return code;
	}

	public String getFieldName() {
		return keyName;
	}
}
