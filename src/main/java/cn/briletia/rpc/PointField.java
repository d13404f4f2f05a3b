/*
 * Maps the two RoadPoint coordinate wire ids, 1 and 2, to enum constants that carry each field's
 * wire name, as Thrift's TFieldIdEnum expects. findByThriftId decodes an id, and the static block
 * fills a map keyed by name.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum PointField implements TFieldIdEnum {
	LATITUDE((short) 1, "latitude"), LONGITUDE((short) 2, "longitude");
	/**
	 * Keyed by wire name, e.g. "latitude" → LATITUDE. The static block at the end fills it once,
	 * after the constants exist.
	 */
	private static final Map<String, PointField> BY_ID = new HashMap<String, PointField>();
	private final short thriftId;

	private final String fieldName;

	PointField(short thriftId, String fieldName) {
		this.thriftId = thriftId;
		this.fieldName = fieldName;
	}

	/**
	 * Ids other than 1 and 2 return null, which RoadPoint.fieldForId passes on unchanged.
	 */
	public static PointField findByThriftId(int fieldId) {
		switch (fieldId) {
		case 1:
			return LATITUDE;
		case 2:
			return LONGITUDE;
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
		Iterator<PointField> iterator = EnumSet.allOf(PointField.class).iterator();
		while (iterator.hasNext()) {
			PointField field = iterator.next();
			BY_ID.put(field.getFieldName(), field);
		}
	}
}
