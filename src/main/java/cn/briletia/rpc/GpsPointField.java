/*
 * Names the five GpsPoint fields with their Thrift ids and names, giving GpsPoint's metadata map,
 * isSet and fieldForId a typed key. fromId turns a numeric id read from the wire into one of these
 * constants.
 */
package cn.briletia.rpc;

import org.apache.thrift.TFieldIdEnum;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum GpsPointField implements TFieldIdEnum {

    /** 纬度 */
    LATITUDE( (short) 1 , "latitude" ),

    /** 经度 */
    LONGITUDE( (short) 2 , "longitude" ),

    /** 精度 */
    ACCURACY( (short) 3 , "accuracy" ),

    /** 时间 */
    TIME( (short) 4 , "time" ),

    /** 速度 */
    SPEED( (short) 5 , "speed" );

    private final short id;

    private final String fieldName;

    /**
     * Filled once by the static block and keyed by each constant's field name, for example "time"
     * to TIME.
     */
    private static final Map BY_ID = new HashMap();

    static {
        for ( GpsPointField field : EnumSet.allOf( GpsPointField.class ) ) {
            BY_ID.put( field.getFieldName() , field );
        }
    }

    private GpsPointField( short id , String fieldName ) {
        this.id = id;
        this.fieldName = fieldName;
    }

    /**
     * Maps ids 1 to 5 to constants with a switch. Any other id, such as 0 or 6, returns null, so
     * callers of fieldForId must handle null.
     */
    public static GpsPointField fromId( int id ) {
        switch ( id ) {
            case 1: // 纬度
                return LATITUDE;
            case 2: // 经度
                return LONGITUDE;
            case 3: // 精度
                return ACCURACY;
            case 4: // 时间
                return TIME;
            case 5: // 速度
                return SPEED;
            default:
                return null;
        }
    }


    public short getThriftFieldId() {
        return id;
    }

    public String getFieldName() {
        return fieldName;
    }
}
