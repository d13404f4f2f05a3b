/*
 * Client operating systems as Thrift enum values 1 to 4; fromCode and getValue convert between
 * wire integers and constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TEnum;

/**
 * 
 * 客户端操作系统。
 * 值为非0正整数。
 **/
public enum Platform implements TEnum {
	IPHONE(1),
	ANDROID(2),
	WEBAPP(3),
	WEIXIN(4);

	private final int code;

	Platform(int code) {
		this.code = code;
	}

	public static Platform fromCode(int code) {
		switch(code) {
		case 1:
			return IPHONE;
		case 2:
			return ANDROID;
		case 3:
			return WEBAPP;
		case 4:
			return WEIXIN;
		// Unknown codes, including 0, return null.
		default:
			return null;
		}
	}

	public int getValue() {
		return code;
	}
}
