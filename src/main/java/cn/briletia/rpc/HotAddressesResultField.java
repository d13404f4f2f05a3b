/*
 * Maps the four wire field ids of QueryHotAddressesResult, 0 to 3, to enum constants carrying the
 * short id and the name. The result struct resolves ids through findByThriftId and passes these
 * constants to isSet.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The ids 0 to 3 must match the descriptor ids in QueryHotAddressesResult and the case labels in
 * its read.
 */
public enum HotAddressesResultField
		implements TFieldIdEnum
{
	SUCCESS((short)0, "success"), 
	SEE((short)1, "see"), 
	UE((short)2, "ue"), 
	AE((short)3, "ae");

	/**
	 * Filled by the static block below with each constant under its fieldName, such as "ue" to UE.
	 */
	private static final Map byName = new HashMap();
	private final short thriftId;
	private final String fieldName;

	/**
	 * Id 0 is a valid case here, unlike the argument enums; any id outside 0 to 3, such as 4 or
	 * -1, returns null.
	 */
	public static HotAddressesResultField findByThriftId(int fieldId) {
		switch (fieldId) {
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

	private HotAddressesResultField(short thriftId, String fieldName)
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
		Iterator localIterator = EnumSet.allOf(HotAddressesResultField.class).iterator();
		while (localIterator.hasNext()) {
			HotAddressesResultField field = (HotAddressesResultField)localIterator.next();
			byName.put(field.getFieldName(), field);
		}
	}
}
