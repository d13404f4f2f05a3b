/*
 * Gives the four fields of IllegalParkingInfoResult, with Thrift ids 0 to 3, a constant each that
 * carries its id and wire name. findByThriftId maps an id back to its constant with a switch. A
 * static block fills BY_NAME from field name to constant when the enum loads.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum IllegalParkingInfoField
implements TFieldIdEnum {

	SUCCESS((short) 0, "success"),
	SEE((short) 1, "see"),
	UE((short) 2, "ue"), AE((short) 3, "ae");

	private static final Map BY_NAME;
	private final String fieldName;
	private final short thriftId;

	static {
		BY_NAME = new HashMap();
		Iterator localIterator = EnumSet
				.allOf(IllegalParkingInfoField.class)
				.iterator();

		while (localIterator.hasNext()) {
			IllegalParkingInfoField localIllegalParkingInfoField = (IllegalParkingInfoField) localIterator
					.next();
			BY_NAME.put(
					localIllegalParkingInfoField.getFieldName(),
					localIllegalParkingInfoField);
		}
	}

	/**
	 * Returns null for any id outside 0 to 3, such as 4 or -1. IllegalParkingInfoResult.fieldForId
	 * passes that null on unchanged.
	 */
	public static IllegalParkingInfoField findByThriftId(int i) {
		switch (i) {
		case 0:
			return SUCCESS;
		case 1:
			return SEE;
		case 2:
			return UE;
		case 3:
			return AE;
		}
		return null;
	}

	private IllegalParkingInfoField(
			short s, String fieldName) {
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
