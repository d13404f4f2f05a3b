/*
 * Lists three Thrift field ids, 1 data, 2 total_count and 3 onroad_start_time, and translates an
 * id back to its constant. findByThriftId switches on the id, and the static block builds byName
 * from each constant's name string.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum ReportField implements TFieldIdEnum {
    DATA((short)1, "data"),
    /**
     * The name string keeps the underscore form given here, which differs from the Java constant
     * name.
     */
    TOTAL_COUNT((short)2, "total_count"),
    ONROAD_START_TIME((short)3, "onroad_start_time");

    private static final Map byName = new HashMap();
    private final short thriftId;
    private final String fieldName;

    /**
     * Ids outside 1 to 3 give null, so a caller must handle null before using the result.
     */
    public static ReportField findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1:
                return DATA;
            case 2:
                return TOTAL_COUNT;
            case 3:
                return ONROAD_START_TIME;
            default:
                return null;
        }
    }

    private ReportField(short thriftId, String fieldName) {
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
        EnumSet sr = EnumSet.allOf(ReportField.class);
        Iterator iterator = sr.iterator();

        while(iterator.hasNext()) {
            ReportField s = (ReportField)iterator.next();
            byName.put(s.getFieldName(), s);
        }

    }
}
