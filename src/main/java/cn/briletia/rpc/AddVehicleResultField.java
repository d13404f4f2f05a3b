/*
 * Lists the six fields of the add-vehicle result, success at id 0 and five error fields at ids 1
 * to 5, and maps ids back to constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum AddVehicleResultField implements TFieldIdEnum {
    /**
     * Id 0 is the success slot, and the error slots follow at 1 to 5 in the order that read and
     * write use.
     */
    SUCCESS((short) 0, "success"),
    SEE((short) 1, "see"),
    UE((short) 2, "ue"),
    DVE((short) 3, "dve"),
    IIM((short) 4, "iim"),
    AE((short) 5, "ae");
    
    /**
     * Name-to-constant lookup built once from EnumSet.allOf when the enum initialises.
     */
    private static final Map byName;
    private final String fieldName;
    private final short thriftId;

    static {
        byName = new HashMap();
        Iterator it = EnumSet.allOf(AddVehicleResultField.class).iterator();
        while (it.hasNext()) {
            AddVehicleResultField addVehicleResultField = (AddVehicleResultField) it.next();
            byName.put(addVehicleResultField.getFieldName(), addVehicleResultField);
        }
    }

    /**
     * The id and name are fixed per constant and must agree with the descriptors in
     * AddVehicleResult.
     */
    private AddVehicleResultField(short s, String str) {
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
     * Ids outside 0 to 5 return null, and so does fieldForId in AddVehicleResult. Callers must handle
     * a null field.
     */
    public static AddVehicleResultField findByThriftId(int i) {
        AddVehicleResultField addVehicleResultField = null;
        // For example, 3 gives DVE and 6 gives null.
        switch (i) {
            case 0:
                addVehicleResultField = SUCCESS;
                break;
            case 1:
                addVehicleResultField = SEE;
                break;
            case 2:
                addVehicleResultField = UE;
                break;
            case 3:
                addVehicleResultField = DVE;
                break;
            case 4:
                addVehicleResultField = IIM;
                break;
            case 5:
                addVehicleResultField = AE;
                break;
        }
        return addVehicleResultField;
    }
}
