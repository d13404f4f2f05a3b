/*
 * Lists the four argument fields of NearbyPoisArgs with Thrift ids 1 to 4 and their wire names.
 * findByThriftId maps an id back to its constant with a switch, and a static block fills BY_NAME
 * from name to constant when the enum loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum NearbyPoisArgsField
implements TFieldIdEnum {

	SESSION_ID((short) 1, "session_id"),

	LATITUDE((short) 2, "latitude"),

	LONGITUDE((short) 3, "longitude"),

	POI_TYPE((short) 4, "poi_type");

	private static final Map BY_NAME;
	private final short thriftId;
	private final String fieldName;

	static {
		BY_NAME = new HashMap();
		Iterator localIterator = EnumSet
				.allOf(NearbyPoisArgsField.class)
				.iterator();

		while (localIterator.hasNext()) {
			NearbyPoisArgsField localNearbyPoisArgsField = (NearbyPoisArgsField) localIterator
					.next();
			BY_NAME.put(
					localNearbyPoisArgsField.getFieldName(),
					localNearbyPoisArgsField);
		}
	}

	/**
	 * Id 0 and anything above 4 return null, and NearbyPoisArgs.fieldForId passes that null on.
	 */
	public static NearbyPoisArgsField findByThriftId(int i) {
		switch (i) {
		case 1:
			return SESSION_ID;
		case 2:
			return LATITUDE;
		case 3:
			return LONGITUDE;
		case 4:
			return POI_TYPE;
		}
		return null;
	}

	private NearbyPoisArgsField(
			short s,
			String fieldName) {
		this.thriftId = s;
		this.fieldName = fieldName;
	}

	public short getThriftFieldId() {
		return thriftId;
	}

	public String getFieldName() {
		return this.fieldName;
	}
}
