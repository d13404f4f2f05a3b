/*
 * Holds a point with latitude, longitude, an optional accuracy, a time and an optional speed as a
 * Thrift struct that can be read from and written to any TProtocol. A BitSet of five flags records
 * which fields have been assigned. Setters, the three-argument constructor and read raise those
 * flags, and write, toString, isEqualTo and compareWith check them to decide whether accuracy and
 * speed take part. Field ids and wire types here must match GpsPointField and the static metadata
 * map, because read dispatches on the numeric id and type found in the stream.
 */
package cn.briletia.rpc;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class GpsPoint implements RpcStruct, Serializable, Cloneable {

   
    /**
     * Struct name passed to writeStructBegin; it is "GPSPoint", not the class name.
     */
    private static final TStruct STRUCT_DESC = new TStruct( "GPSPoint" );

   
    /**
     * Each descriptor pairs a field name with its Thrift wire type and id. Type 4 is a double and
     * type 10 (time) is a 64-bit integer, and the ids 1 to 5 are the values read switches on.
     */
    private static final TField LATITUDE_FIELD_DESC = new TField( "latitude" , (byte) 4 , (short) 1 );
  
    private static final TField LONGITUDE_FIELD_DESC = new TField( "longitude" , (byte) 4 , (short) 2 );
   
    private static final TField ACCURACY_FIELD_DESC = new TField( "accuracy" , (byte) 4 , (short) 3 );
    
    private static final TField TIME_FIELD_DESC = new TField( "time" , (byte) 10 , (short) 4 );

    
    private static final TField SPEED_FIELD_DESC = new TField( "speed" , (byte) 4 , (short) 5 );
    
    /**
     * The fields are public, but assigning one directly leaves its flag unchanged. For example,
     * accuracy = 3.0 without setAccuracy still keeps accuracy out of write and toString.
     */
    public double latitude;
    
    public double longitude;
   
    public double accuracy;
   
    public long time;
    
    /**
     * Starts at 0.0 with its flag clear, so write and toString omit it until setSpeed or read
     * assigns it.
     */
    public double speed = 0.00D;
   
    /**
     * Per-field metadata keyed by GpsPointField. The requirement byte is 3 (default) for latitude,
     * longitude and time and 2 (optional) for accuracy and speed, which matches the fields write
     * emits unconditionally.
     */
    public static final Map FIELD_METADATA;
   
    static {
        Map map = new EnumMap( GpsPointField.class );
        map.put( GpsPointField.LATITUDE , new FieldMetaData( "latitude" , (byte) 3 , new FieldValueMetaData( (byte) 4 ) ) );
        map.put( GpsPointField.LONGITUDE , new FieldMetaData( "longitude" , (byte) 3 , new FieldValueMetaData( (byte) 4 ) ) );
        map.put( GpsPointField.ACCURACY , new FieldMetaData( "accuracy" , (byte) 2 , new FieldValueMetaData( (byte) 4 ) ) );
        map.put( GpsPointField.TIME , new FieldMetaData( "time" , (byte) 3 , new FieldValueMetaData( (byte) 10 ) ) );
        map.put( GpsPointField.SPEED , new FieldMetaData( "speed" , (byte) 2 , new FieldValueMetaData( (byte) 4 ) ) );
        FIELD_METADATA = Collections.unmodifiableMap( map );
        // The map is made unmodifiable first and then registered, so Thrift's class-based
        // FieldMetaData lookup finds these entries.
        FieldMetaData.addStructMetaDataMap( GpsPoint.class , FIELD_METADATA );
    }

    
    public GpsPoint() {
    }


    /**
     * Sets the three fields that write always emits and raises their flags, leaving accuracy and
     * speed unset. setFlags is declared at the end of the class, but Java runs field initialisers
     * before constructor bodies, so it already exists here.
     */
    public GpsPoint( double latitude , double longitude , long time ) {
        this();
        this.latitude = latitude;
        setLatitudeSetFlag( true );
        this.longitude = longitude;
        setLongitudeSetFlag( true );
        this.time = time;
        setTimeSetFlag( true );
    }

    public double getLatitude() {
        return this.latitude;
    }


    public GpsPoint setLatitude( double latitude ) {
        this.latitude = latitude;
        setLatitudeSetFlag( true );
        return this;
    }

   
    public GpsPoint setTime( long time ) {
        this.time = time;
        setTimeSetFlag( true );
        return this;
    }

   
    public GpsPointField fieldForId( int fieldId ) {
        return GpsPointField.fromId( fieldId );
    }

    /**
     * Reads fields until the stop marker, then calls validate. A field is stored only when both
     * its id and its wire type match. A known id with another type, or any unknown id, is passed
     * over with TProtocolUtil.skip, so foreign fields are dropped instead of failing. Fields
     * absent from the stream keep their current values and flags.
     */
    @Override
    public void read( TProtocol iprot ) throws TException {
        iprot.readStructBegin();
        while ( true ) {
            TField field = iprot.readFieldBegin();
            // a field of type 0 marks the end of the struct
            if ( field.type == 0 ) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch ( field.id ) {
                case 1:
                    if ( field.type == 4 ) {
                        this.latitude = iprot.readDouble();
                        setLatitudeSetFlag( true );
                        break;
                    }
                    TProtocolUtil.skip( iprot , field.type );
                    break;
                case 2:
                    if ( field.type == 4 ) {
                        this.longitude = iprot.readDouble();
                        setLongitudeSetFlag( true );
                        break;
                    }
                    TProtocolUtil.skip( iprot , field.type );
                    break;
                case 3:
                    if ( field.type == 4 ) {
                        this.accuracy = iprot.readDouble();
                        setAccuracySetFlag( true );
                        break;
                    }
                    TProtocolUtil.skip( iprot , field.type );
                    break;
                case 4:
                    if ( field.type == 10 ) {
                        this.time = iprot.readI64();
                        setTimeSetFlag( true );
                        break;
                    }
                    TProtocolUtil.skip( iprot , field.type );
                    break;
                case 5:
                    if ( field.type == 4 ) {
                        this.speed = iprot.readDouble();
                        setSpeedSetFlag( true );
                        break;
                    }
                    TProtocolUtil.skip( iprot , field.type );
                    break;
                default:
                    // unknown field: skip it
                    TProtocolUtil.skip( iprot , field.type );
                    break;
            }
            // Runs after every field, whether stored or skipped, to pair with readFieldBegin.
            iprot.readFieldEnd();
        }
    }

    public void setLatitudeSetFlag( boolean value ) {
        // Flag indices are 0 latitude, 1 longitude, 2 accuracy, 3 time and 4 speed. Every setter,
        // isXSet and set-flag method must use the same index.
        this.setFlags.set( 0 , value );
    }

    /**
     * Casts to GpsPointField, so any other TFieldIdEnum implementation throws ClassCastException.
     */
    @Override
    public boolean isSet( TFieldIdEnum field ) {
        return isSet( (GpsPointField) field );
    }

    /**
     * Latitude, longitude and time are compared by value regardless of their flags, while accuracy
     * and speed must match in both flag and value. For example, two points with identical values
     * but accuracy set on only one are unequal. Because the comparison uses !=, a NaN coordinate
     * never equals itself and 0.0 equals -0.0.
     */
    public boolean isEqualTo( GpsPoint other ) {
        if ( other == null )
            return false;

        if ( this.latitude != other.latitude )
            return false;

        if ( this.longitude != other.longitude )
            return false;

        boolean is_accuracy_set = isAccuracySet();
        boolean is_accuracy_other_set = other.isAccuracySet();
        // Fails when exactly one side has accuracy set, or when both do and the values differ. It
        // passes when neither side has it set.
        if ( ( is_accuracy_set || is_accuracy_other_set ) && ( ! is_accuracy_set || ! is_accuracy_other_set || this.accuracy != other.accuracy ) ) {
            return false;
        }    

        if ( this.time != other.time )
            return false;

        boolean is_speed_set = isSpeedSet();
        boolean is_speed_other_set = other.isSpeedSet();
        if ( ( is_speed_set || is_speed_other_set ) && ( ! is_speed_set || ! is_speed_other_set || this.speed != other.speed ) ) {
            return false;
        }    

        return true;
    }

    /**
     * A null field throws IllegalArgumentException. The default branch is reached only if
     * GpsPointField gains a constant without a case here.
     */
    public boolean isSet( GpsPointField field ) {
        if ( field == null ) {
            throw new IllegalArgumentException();
        }

        switch ( field ) {
            case LATITUDE: {
                return isLatitudeSet();
            }
            case LONGITUDE: {
                return isLongitudeSet();
            }
            case ACCURACY: {
                return isAccuracySet();
            }
            case TIME: {
                return isTimeSet();
            }
            case SPEED: {
                return isSpeedSet();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Compares field by field in id order. For each field, unset sorts before set, because Boolean
     * false is less than true, and values are compared only when both are set. Example: if this
     * point has latitude unset and the other has it set, the result is -1 without looking at the
     * values. A null argument throws NullPointerException at getClass.
     */
    public int compareWith( GpsPoint other ) {
        int lastComparison = 0;
        // Objects of different runtime classes, such as a subclass, are ordered by class name
        // instead.
        if ( !getClass().equals( other.getClass() ) ) {
            return getClass().getName().compareTo( other.getClass().getName() );
        }
        lastComparison = Boolean.valueOf( isLatitudeSet() ).compareTo( other.isLatitudeSet() );
        if ( lastComparison != 0 )
            return lastComparison;
        if ( isLatitudeSet() ) {
            lastComparison = TBaseHelper.compareTo( this.latitude , other.latitude );
            if ( lastComparison != 0 )
                return lastComparison;
        }
        lastComparison = Boolean.valueOf( isLongitudeSet() ).compareTo( other.isLongitudeSet() );
        if ( lastComparison != 0 )
            return lastComparison;
        if ( isLongitudeSet() ) {
            lastComparison = TBaseHelper.compareTo( this.longitude , other.longitude );
            if ( lastComparison != 0 )
                return lastComparison;
        }
        lastComparison = Boolean.valueOf( isAccuracySet() ).compareTo( other.isAccuracySet() );
        if ( lastComparison != 0 )
            return lastComparison;
        if ( isAccuracySet() ) {
            lastComparison = TBaseHelper.compareTo( this.accuracy , other.accuracy );
            if ( lastComparison != 0 )
                return lastComparison;
        }
        lastComparison = Boolean.valueOf( isTimeSet() ).compareTo( other.isTimeSet() );
        if ( lastComparison != 0 )
            return lastComparison;
        if ( isTimeSet() ) {
            lastComparison = TBaseHelper.compareTo( this.time , other.time );
            if ( lastComparison != 0 )
                return lastComparison;
        }
        lastComparison = Boolean.valueOf( isSpeedSet() ).compareTo( other.isSpeedSet() );
        if ( lastComparison != 0 )
            return lastComparison;
        if ( isSpeedSet() ) {
            lastComparison = TBaseHelper.compareTo( this.speed , other.speed );
            if ( lastComparison != 0 )
                return lastComparison;
        }
        return 0;
    }



    public GpsPoint setLongitude( double longitude ) {
        this.longitude = longitude;
        setLongitudeSetFlag( true );
        return this;
    }

    /**
     * Calls validate, then always writes latitude, longitude and time. Accuracy and speed are
     * written only when their flags are set. The stop field written at the end is what ends read's
     * loop.
     */
    @Override
    public void write( TProtocol iprot ) throws TException {
        validate();
        iprot.writeStructBegin( STRUCT_DESC );
        iprot.writeFieldBegin( LATITUDE_FIELD_DESC );
        iprot.writeDouble( this.latitude );
        iprot.writeFieldEnd();
        iprot.writeFieldBegin( LONGITUDE_FIELD_DESC );
        iprot.writeDouble( this.longitude );
        iprot.writeFieldEnd();
        if ( isAccuracySet() ) {
            iprot.writeFieldBegin( ACCURACY_FIELD_DESC );
            iprot.writeDouble( this.accuracy );
            iprot.writeFieldEnd();
        }
        iprot.writeFieldBegin( TIME_FIELD_DESC );
        iprot.writeI64( this.time );
        iprot.writeFieldEnd();
        if ( isSpeedSet() ) {
            iprot.writeFieldBegin( SPEED_FIELD_DESC );
            iprot.writeDouble( this.speed );
            iprot.writeFieldEnd();
        }
        iprot.writeFieldStop();
        iprot.writeStructEnd();
    }

    public void setLongitudeSetFlag( boolean value ) {
        this.setFlags.set( 1 , value );
    }

    public boolean isLatitudeSet() {
        return this.setFlags.get( 0 );
    }

    public double getLongitude() {
        return this.longitude;
    }


    public GpsPoint setAccuracy( double accuracy ) {
        this.accuracy = accuracy;
        setAccuracySetFlag( true );
        return this;
    }

    public void setAccuracySetFlag( boolean value ) {
        this.setFlags.set( 2 , value );
    }

    /**
     * Casts the argument, so anything that is not a GpsPoint throws ClassCastException before
     * compareWith runs.
     */
    @Override
    public int compareTo( Object otherObj ) {
        return compareWith( (GpsPoint) otherObj );
    }


    public GpsPoint setSpeed( double speed ) {
        this.speed = speed;
        setSpeedSetFlag( true );
        return this;
    }

    public void setTimeSetFlag( boolean value ) {
        this.setFlags.set( 3 , value );
    }

    public boolean isLongitudeSet() {
        return this.setFlags.get( 1 );
    }

    public double getAccuracy() {
        return this.accuracy;
    }

    public void setSpeedSetFlag( boolean value ) {
        this.setFlags.set( 4 , value );
    }

    /**
     * Accepts subclasses, which isEqualTo then compares on the same fields.
     */
    @Override
    public boolean equals( Object other ) {
        if ( other == null || ! ( other instanceof GpsPoint ) )
            return false;

        return isEqualTo( (GpsPoint) other );
    }

    public boolean isAccuracySet() {
        return this.setFlags.get( 2 );
    }

    public long getTime() {
        return this.time;
    }

    public boolean isTimeSet() {
        return this.setFlags.get( 3 );
    }

    /**
     * Returns 0 for every instance, which stays consistent with equals because equal points always
     * share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public double getSpeed() {
        return this.speed;
    }

    public boolean isSpeedSet() {
        return this.setFlags.get( 4 );
    }

    /**
     * Empty, so the validate calls in read and write check nothing.
     */
    public void validate() {
    }

    /**
     * Follows the same presence rules as write. For latitude 1.5, longitude 2.5, time 3 and no
     * optional fields, the result is GPSPoint(latitude:1.5, longitude:2.5, time:3).
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder( "GPSPoint(" );
        ret.append( "latitude:" );
        ret.append( this.latitude );
        ret.append( ", " );
        ret.append( "longitude:" );
        ret.append( this.longitude );
        if ( isAccuracySet() ) {
            ret.append( ", " );
            ret.append( "accuracy:" );
            ret.append( this.accuracy );
        }    
        ret.append( ", " );
        ret.append( "time:" );
        ret.append( this.time );
        if ( isSpeedSet() ) {
            ret.append( ", " );
            ret.append( "speed:" );
            ret.append( this.speed );
        }    
        ret.append( ")" );

        return ret.toString();
    }

    
    /**
     * Sized for the five fields. BitSet reports false for each index until it is set.
     */
    private BitSet setFlags = new BitSet( 5 );

}
