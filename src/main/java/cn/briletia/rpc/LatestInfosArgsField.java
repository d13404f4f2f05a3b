/*
 * Maps the three wire field ids of QueryLatestInfosArgs to enum constants, each holding its short
 * id and name. The struct turns stream ids into these through findByThriftId and takes them in
 * isSet.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The ids 1 to 3 must match the descriptor ids in QueryLatestInfosArgs and the case labels in its
 * read.
 */
public enum LatestInfosArgsField
		implements TFieldIdEnum
{
	SESSION_ID((short)1, "session_id"), 
	CITY_ID((short)2, "city_id"), 
	CHECK_POINTS_LAST_QUERY_TIME((short)3, "check_points_last_query_time");

	/**
	 * Filled by the static block below; for example "check_points_last_query_time" maps to
	 * CHECK_POINTS_LAST_QUERY_TIME.
	 */
	private static final Map byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	/**
	 * Returns null for every id outside 1 to 3, and fieldForId hands that null straight back.
	 */
	public static LatestInfosArgsField findByThriftId(int fieldId) {
		switch (fieldId) {
		case 1:
			return SESSION_ID;
		case 2:
			return CITY_ID;
		case 3:
			return CHECK_POINTS_LAST_QUERY_TIME;
		}
		return null;
	}

	private LatestInfosArgsField(short thriftId, String fieldName)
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
		Iterator localIterator = EnumSet.allOf(LatestInfosArgsField.class).iterator();
		while (localIterator.hasNext()) {
			LatestInfosArgsField field = (LatestInfosArgsField)localIterator.next();
			byName.put(field.getFieldName(), field);
		}
	}
}
