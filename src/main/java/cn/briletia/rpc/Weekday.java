/*
 * Names the seven fields of TailNumLimit, each with a field id from 1 to 7 and the lowercase name
 * used in its descriptors and metadata. forValue turns an id back into a constant and returns null
 * outside 1 to 7, which is how TailNumLimit resolves ids. The static block fills BY_VALUE once,
 * after all the constants exist.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum Weekday implements TFieldIdEnum {
    MONDAY((short) 1, "monday"),
    TUESDAY((short) 2, "tuesday"),
    WEDNESDAY((short) 3, "wednesday"),
    THURSDAY((short) 4, "thursday"),
    FRIDAY((short) 5, "friday"),
    SATURDAY((short) 6, "saturday"),
    SUNDAY((short) 7, "sunday");

    private final short value;
    private final String label;

    // Keyed by field name
    private static final Map BY_VALUE = new HashMap();
    static {
        // This block runs after the constants are constructed, so each getFieldName already
        // returns its label when it is used as a key.
        final Iterator iterator = EnumSet.allOf(Weekday.class).iterator();
        while (iterator.hasNext()) {
            final Weekday ele = (Weekday) iterator.next();
            BY_VALUE.put(ele.getFieldName(), ele);
        }
    }
    private Weekday(final short value, final String label) {
        this.value = value;
        this.label = label;
    }

    public static Weekday forValue(int fieldId) {
        switch (fieldId) {
            case 1:
                return MONDAY;
            case 2:
                return TUESDAY;
            case 3:
                return WEDNESDAY;
            case 4:
                return THURSDAY;
            case 5:
                return FRIDAY;
            case 6:
                return SATURDAY;
            case 7:
                return SUNDAY;
            default:
                return null;
        }
    }

    public short getThriftFieldId() {
        return value;
    }

    public String getFieldName() {
        return this.label;
    }
}
