/*
 * Names the two argument fields with their Thrift ids (1 and 2) and wire names. findByThriftId
 * turns a numeric id into a constant and returns null for any other id.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MarkAlertMsgsReadArgsField implements TFieldIdEnum {
		SESSION_ID((short) 1, "session_id"), IDS((short) 2, "ids");

		private final short thriftId;
		private final String fieldName;
		/**
		 * Maps each wire name to its constant. It is filled once by the static block when the enum
		 * class initializes.
		 */
		private static final Map byName = new HashMap();

		/**
		 * For example, 2 gives IDS, while 3 or 0 gives null.
		 */
		public static MarkAlertMsgsReadArgsField findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return SESSION_ID;
			case 2:
				return IDS;
			}
			return null;
		}

		public short getThriftFieldId() {
				return thriftId;
		}

		public String getFieldName() {
			return this.fieldName;
		}

		static {
			for (MarkAlertMsgsReadArgsField field : EnumSet
					.allOf(MarkAlertMsgsReadArgsField.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		private MarkAlertMsgsReadArgsField(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}
	}
