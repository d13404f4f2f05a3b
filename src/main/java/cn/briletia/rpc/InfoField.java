/*
 * Maps each client attribute (app, device, location and so on) to a Thrift field id and wire name,
 * so protocol code can go from a numeric id via fromCode, or from a constant via getThriftFieldId
 * and getFieldName. Ids run 1 to 14 with no gaps.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum InfoField implements TFieldIdEnum {
	APP_NAME((short)1, "app_name"),
	VERSION((short)2, "version"),
	PLATFORM((short)3, "platform"),
	CHANNEL((short)4, "channel"),
	IMEI((short)5, "imei"),
	IMSI((short)6, "imsi"),
	MAC_ADDRESS((short)7, "mac_address"),
	LATITUDE((short)8, "latitude"),
	LONGITUDE((short)9, "longitude"),
	DEVICE_TOKEN((short)10, "device_token"),
	CITY((short)11, "city"),
	SYSTEM_VERSION((short)12, "system_version"),
	PHONE_BRAND((short)13, "phone_brand"),
	PHONE_MODEL((short)14, "phone_model");

	private final short code;
	private final String keyName;

	/**
	 * Filled once by the static block with one entry per constant, keyed by wire name, e.g. "imei"
	 * to IMEI.
	 */
	private static final Map KEY_MAP = new HashMap();

	static {
		for (InfoField infoField : EnumSet.allOf(InfoField.class)) {
			KEY_MAP.put(infoField.getFieldName(), infoField);
		}
	}

	InfoField(short code, String keyName) {
		this.code = code;
		this.keyName = keyName;
	}

	/**
	 * Any id outside 1 to 14, including 0 or a negative, yields null, so callers must check the
	 * result.
	 */
	public static InfoField fromCode(int code) {
		switch(code) {
		case 1:
			return APP_NAME;
		case 2:
			return VERSION;
		case 3:
			return PLATFORM;
		case 4: 
			return CHANNEL;
		case 5:
			return IMEI;
		case 6:
			return IMSI;
		case 7:
			return MAC_ADDRESS;
		case 8:
			return LATITUDE;
		case 9:
			return LONGITUDE;
		case 10:
			return DEVICE_TOKEN;
		case 11:
			return CITY;
		case 12:
			return SYSTEM_VERSION;
		case 13:
			return PHONE_BRAND;
		case 14:
			return PHONE_MODEL;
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
