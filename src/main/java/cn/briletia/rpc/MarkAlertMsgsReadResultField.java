/*
 * Names the two result fields, SEE with Thrift id 1 and AE with id 3. findByThriftId maps ids from
 * the wire to these constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MarkAlertMsgsReadResultField implements TFieldIdEnum {
		SEE((short) 1, "see"), AE((short) 3, "ae");

		private final short thriftId;
		private final String fieldName;
		/**
		 * Holds each wire name mapped to its constant, filled by the static block at class
		 * initialization.
		 */
		private static final Map byName = new HashMap();

		/**
		 * Id 3 returns AE, while id 2, like any id other than 1 or 3, returns null.
		 */
		public static MarkAlertMsgsReadResultField findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return SEE;
			case 3:
				return AE;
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
			for (MarkAlertMsgsReadResultField field : EnumSet
					.allOf(MarkAlertMsgsReadResultField.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		private MarkAlertMsgsReadResultField(short thriftId, String fieldName) {
			this.thriftId = thriftId;
			this.fieldName = fieldName;
		}
	}
