/*
 * Names the three slots see, ue and ae with wire ids 1 to 3. DeleteSegmentResult uses it for
 * fieldForId, isSet and its metadata map.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public enum SeeUeAeField implements TFieldIdEnum {
    SEE((short) 1, "see"),
    UE((short) 2, "ue"),
    AE((short) 3, "ae");

    /**
     * Keyed by wire name, for example "ue" maps to UE, and filled once when the enum class
     * initialises.
     */
    private static final Map<String, SeeUeAeField> BY_ID;
    private final String name;
    private final short thriftId;

    static {
        BY_ID = new HashMap();
        Iterator iterator = EnumSet.allOf(SeeUeAeField.class).iterator();
        while (iterator.hasNext()) {
            SeeUeAeField field = (SeeUeAeField) iterator.next();
            BY_ID.put(field.getFieldName(), field);
        }
    }

    /**
     * Id 0 has no constant here, so it returns null, as does any value above 3 or below 0.
     */
    public static SeeUeAeField findByValue(int thriftId) {
        switch (thriftId) {
            case 1:
                return SEE;
            case 2:
                return UE;
            case 3:
                return AE;
            default:
                return null;
        }
    }

    private SeeUeAeField(short thriftId, String name) {
        this.thriftId = thriftId;
        this.name = name;
    }

    public short getThriftFieldId() {
        return thriftId;
    }

    public String getFieldName() {
        return this.name;
    }
}
