/*
 * Names the two argument fields, SESSION_ID with Thrift id 1 and VEHICLE_ID with id 2, together
 * with their wire names. findByThriftId maps numeric ids back to these constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MarkAllViolationsReadArgsField implements TFieldIdEnum {
		SESSION_ID((short) 1, "session_id"), VEHICLE_ID((short) 2, "vehicle_id");

		private final short thriftId;
		private final String fieldName;
		/**
		 * Maps each wire name to its constant. It is filled once by the static block when the enum
		 * class initializes.
		 */
		private static final Map byName = new HashMap();

		/**
		 * For example, 2 gives VEHICLE_ID, while any id other than 1 or 2 gives null.
		 */
		public static MarkAllViolationsReadArgsField findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return SESSION_ID;
			case 2:
				return VEHICLE_ID;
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
			for (MarkAllViolationsReadArgsField field : EnumSet
					.allOf(MarkAllViolationsReadArgsField.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		private MarkAllViolationsReadArgsField(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}
	}
