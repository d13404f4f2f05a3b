/*
 * Enumerates the four RouteByDay wire fields with their Thrift ids 1 to 4 and wire names, as
 * TFieldIdEnum requires. findByThriftId decodes an incoming id, and the static block indexes the
 * constants by name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum RouteByDayField implements TFieldIdEnum {
	SEGMENTS((short) 1, "segments"), TIME((short) 2, "time"), DISTANCE((short) 3, "distance"), TOTAL_TIME(
			(short) 4, "total_time");
	/**
	 * Keyed by wire name, e.g. "total_time" → TOTAL_TIME. The static block at the end fills it
	 * once, after all constants exist.
	 */
	private static final Map<String, RouteByDayField> BY_NAME = new HashMap<String, RouteByDayField>();
	private final short thriftId;

	private final String fieldName;

	RouteByDayField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	/**
	 * Unknown ids return null, and RouteByDay.fieldForId returns that null unchanged.
	 */
	public static RouteByDayField findByThriftId(int fieldId) {
		switch (fieldId) {
		case 1:
			return SEGMENTS;
		case 2:
			return TIME;
		case 3:
			return DISTANCE;
		case 4:
			return TOTAL_TIME;
		default:
			return null;
		}
	}

	public short getThriftFieldId() {
		return thriftId;
	}

	public String getFieldName() {
		return this.fieldName;
	}

	static {
		Iterator<RouteByDayField> iterator = EnumSet.allOf(RouteByDayField.class).iterator();
		while (iterator.hasNext()) {
			RouteByDayField field = iterator.next();
			BY_NAME.put(field.getFieldName(), field);
		}
	}
}
