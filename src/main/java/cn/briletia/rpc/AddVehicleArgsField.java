/*
 * Lists the two fields of the add-vehicle arguments, pairs each Thrift field id with its wire
 * name, and resolves ids back to constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum AddVehicleArgsField implements TFieldIdEnum {
    SESSION_ID((short) 1, "session_id"),
    VEHICLE((short) 2, "vehicle");
    
    /**
     * Maps each field name to its constant; filled once from EnumSet.allOf when the enum
     * initialises.
     */
    private static final Map byName;
    private final String fieldName;
    private final short thriftId;

    static {
        byName = new HashMap();
        Iterator it = EnumSet.allOf(AddVehicleArgsField.class).iterator();
        while (it.hasNext()) {
            AddVehicleArgsField addVehicleArgsField = (AddVehicleArgsField) it.next();
            byName.put(addVehicleArgsField.getFieldName(), addVehicleArgsField);
        }
    }

    private AddVehicleArgsField(short s, String str) {
        this.thriftId = s;
        this.fieldName = str;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Ids 1 and 2 map to SESSION_ID and VEHICLE; any other int, including 0 or a negative value,
     * returns null.
     */
    public static AddVehicleArgsField findByThriftId(int i) {
        AddVehicleArgsField addVehicleArgsField = null;
        switch (i) {
            case 1:
                addVehicleArgsField = SESSION_ID;
                break;
            case 2:
                addVehicleArgsField = VEHICLE;
                break;
        }
        return addVehicleArgsField;
    }
}
