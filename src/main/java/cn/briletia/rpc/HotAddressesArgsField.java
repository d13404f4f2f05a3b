/*
 * Maps the wire field ids of QueryHotAddressesArgs to enum constants, each holding its short id
 * and its name. The struct turns an id read from the stream into one of these through
 * findByThriftId, and passes them to isSet to ask whether that field has a value.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The ids 1 and 2 must match the descriptor ids in QueryHotAddressesArgs and the case labels in
 * its read.
 */
public enum HotAddressesArgsField
		implements TFieldIdEnum
{
	SESSION_ID((short)1, "session_id"), 
	CITY_ID((short)2, "city_id");

	/**
	 * Filled once by the static block below, keyed by each constant's fieldName; for example
	 * "city_id" maps to CITY_ID.
	 */
	private static final Map byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	/**
	 * Any id other than 1 or 2 returns null; for example findByThriftId(3) gives null, and
	 * fieldForId passes that null on unchanged.
	 */
	public static HotAddressesArgsField findByThriftId(int fieldId) {
		switch (fieldId) {
		case 1:
			return SESSION_ID;
		case 2:
			return CITY_ID;
		}
		return null;
	}

	private HotAddressesArgsField(short thriftId, String fieldName)
	{
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	public short getThriftFieldId() {
		return thriftId;
	}

	public String getFieldName() {
		return this.fieldName;
	}
	static {
		Iterator localIterator = EnumSet.allOf(HotAddressesArgsField.class).iterator();
		while (localIterator.hasNext()) {
			HotAddressesArgsField field = (HotAddressesArgsField)localIterator.next();
			byName.put(field.getFieldName(), field);
		}
	}
}
