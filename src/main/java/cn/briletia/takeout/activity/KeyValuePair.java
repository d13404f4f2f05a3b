/*
 * Serializable pair of strings with only getters. toString puts the value first, then two spaces,
 * then the key; value "A" and key "1" give "A  1".
 */
package cn.briletia.takeout.activity;

import java.io.Serializable;

public class KeyValuePair implements Serializable {
	private String key;
	private String value;

	public KeyValuePair(String key, String value) {
		super();
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value + "  " + key;
	}
}
