package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** The set of fields of {@link UpdateVehicleResult}, along with a convenience method for finding them. */
public enum ResultField implements TFieldIdEnum {

    /**
     * These ids must match the field ids in UpdateVehicleResult and the cases in findByThriftId.
     */
    SUCCESS((short)0, "success"),
    SEE((short)1, "see"),
    UE((short)2, "ue"),
    IIM((short)3, "iim"),
    AE((short)4, "ae");

    private static final Map<String, ResultField> BY_NAME = new HashMap<String, ResultField>();

    static {
        // Each constant is keyed by the name getFieldName() returns, filled once when the enum class
        // initializes.
        for (ResultField field : EnumSet.allOf(ResultField.class)) {
            BY_NAME.put(field.getFieldName(), field);
        }
    }

    private final short thriftId;
    private final String fieldName;

    ResultField(short thriftId, String fieldName) {
        this.thriftId = thriftId;
        this.fieldName = fieldName;
    }


    /**
     * Ids outside 0 to 4 return null rather than throwing, so callers must check the result.
     */
    public static ResultField findByThriftId(int fieldId) {
          switch(fieldId) {
            case 0: // SUCCESS
              return SUCCESS;
            case 1: // SEE
              return SEE;
            case 2: // UE
              return UE;
            case 3: // IIM
              return IIM;
            case 4: // AE
              return AE;
            default:
              return null;
          }
        }


    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return fieldName;
    }
}
