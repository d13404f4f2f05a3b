/*
 * Holds the three arguments of a check-point query (a session id string, an int city id and a long
 * last-query time) and moves them to and from a Thrift protocol. read() loops over incoming fields
 * by id and type, fills the public fields and marks the two numbers in a bit set, while write()
 * emits them in id order. Presence of the session id is its null-ness, while presence of the
 * numbers lives in isSetBitVector, which the setters, isSet and compareToTyped all share. The
 * static block registers per-field metadata keyed by QueryCheckPointsArgsField, the enum that maps
 * wire ids to these fields.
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
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class QueryCheckPointsArgs implements RpcStruct, Serializable, Cloneable {
    private static final TStruct STRUCT_DESC =
            new TStruct("query_check_points_args");

    /**
     * Wire descriptors used by write(): each pairs a field name with a type byte and the id that
     * read() switches on (1, 2, 3), and each type byte corresponds to the TType check read() makes
     * for that id.
     */
    private static final TField SESSION_ID_FIELD_DESC = new TField(
            "session_id", (byte)11, (short)1);
    private static final TField CITY_ID_FIELD_DESC = new TField(
            "city_id", (byte)8, (short)2);
    private static final TField LAST_QUERY_TIME_FIELD_DESC = new TField(
            "last_query_time", (byte)10, (short)3);

    /**
     * Read-only per-field metadata, filled once in the static block below and registered with
     * FieldMetaData under this class.
     */
    public static final Map<QueryCheckPointsArgsField, FieldMetaData> metaDataMap;

    /**
     * Public fields may be assigned directly; for sessionId that alone makes it set, but the two
     * numbers also need their setter calls below.
     */
    public String sessionId;
    public int cityId;
    public long lastQueryTime;

    /**
     * Bit 0 records that cityId was set and bit 1 that lastQueryTime was; a fresh instance has
     * both clear even though both numbers already hold 0.
     */
    private BitSet isSetBitVector = new BitSet(2);

    /**
     * Returns null for any id other than 1, 2 or 3, just as findByThriftId does.
     */
    public QueryCheckPointsArgsField fieldForIdTyped(int fieldId) {
        return QueryCheckPointsArgsField.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Fields may arrive in any order and unknown ones are skipped, so the loop runs until the
        // STOP marker rather than for a fixed count.
        iprot.readStructBegin();
        while (true) {
            TField schemeField;
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            // A field is accepted only when both its id and its type match; a known id with the
            // wrong type is skipped whole, leaving the old value and bit unchanged, and fields
            // absent from the stream also keep whatever this instance held before.
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == TType.STRING) {
                        this.sessionId = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == TType.I32) {
                        this.cityId = iprot.readI32();
                        // Marks bit 0 so isSetCityId reports the value as received, even when that
                        // value is 0.
                        setCityIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == TType.I64) {
                        this.lastQueryTime = iprot.readI64();
                        setLastQueryTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    // Unknown ids are consumed with skip so the stream stays aligned for the next
                    // field header.
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // sessionId is left out when null, while the two numbers are written whether or not their
        // bits are set; for example, a new instance with only sessionId "abc" assigned sends field
        // 1, field 2 as 0 and field 3 as 0, and a receiver reading it ends with both bits set.
        if (this.sessionId != null) {
            oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
            oprot.writeString(this.sessionId);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(CITY_ID_FIELD_DESC);
        oprot.writeI32(this.cityId);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LAST_QUERY_TIME_FIELD_DESC);
        oprot.writeI64(this.lastQueryTime);
        oprot.writeFieldEnd();
        // The STOP marker is what ends the loop in read().
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    // Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
    public boolean isSet(QueryCheckPointsArgsField field) {
        // A null field is rejected with IllegalArgumentException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SESSION_ID:
                return isSetSessionId();
            case CITY_ID:
                return isSetCityId();
            case LAST_QUERY_TIME:
                return isSetLastQueryTime();
        }
        // Every enum constant returns above, so this throw is reached only if a constant is added
        // to QueryCheckPointsArgsField without a case here.
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast throws ClassCastException when given another struct's field enum.
        return isSet((QueryCheckPointsArgsField) field);
    }

    /**
     * Code that assigns cityId directly must also call this with true, or isSetCityId and
     * compareToTyped still treat the value as unset.
     */
    public void setCityIdIsSet(boolean value) {
        this.isSetBitVector.set(0 ,value);
    }

    public boolean isSetCityId() {
        return this.isSetBitVector.get(0);
    }

    public void setLastQueryTimeIsSet(boolean value) {
        this.isSetBitVector.set(1 ,value);
    }

    public boolean isSetLastQueryTime() {
        return this.isSetBitVector.get(1);
    }

    public boolean isSetSessionId() {
        return this.sessionId != null;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;

        if (that instanceof QueryCheckPointsArgs)
            return this.deepEquals((QueryCheckPointsArgs)that);
        return false;
    }

    /**
     * Compares sessionId by presence and then by equals, but compares cityId and lastQueryTime by
     * raw value alone, because their presence flags are fixed to true rather than read from the
     * bit set.
     */
    public boolean deepEquals(QueryCheckPointsArgs that) {
        if (that == null )
            return false;

        boolean this_present_sessionId = true && this.isSetSessionId();
        boolean that_present_sessionId = true && that.isSetSessionId();
        if (this_present_sessionId || that_present_sessionId) {
            if (!(this_present_sessionId && that_present_sessionId))
                return false;
            if (!this.sessionId.equals(that.sessionId))
                return false;
        }

        boolean this_present_cityId = true;
        boolean that_present_cityId = true;
        if (this_present_cityId || that_present_cityId) {
            if (!(this_present_cityId && that_present_cityId))
                return false;
            if (this.cityId != that.cityId)
                return false;
        }

        boolean this_present_lastQueryTime = true;
        boolean that_present_lastQueryTime = true;
        if (this_present_lastQueryTime || that_present_lastQueryTime) {
            if (!(this_present_lastQueryTime && that_present_lastQueryTime))
                return false;
            if (this.lastQueryTime != that.lastQueryTime)
                return false;
        }

        return true;
    }

    @Override
    public int compareTo(Object other) {
        return compareToTyped((QueryCheckPointsArgs) other);
    }

    /**
     * Orders by class name first, then field by field in id order: an unset value sorts before a
     * set one, and values are compared only when both are set. For example, if this has sessionId
     * null and o has "a", Boolean.FALSE.compareTo(true) gives -1 and this sorts first. The
     * argument must be non-null, as o.getClass() is called on it.
     */
    public int compareToTyped(QueryCheckPointsArgs o) {
        int lastComparison = 0;

        if (!getClass().equals(o.getClass())) {
            return getClass().getName().compareTo(o.getClass().getName());
        }

        // compare sessionId
        lastComparison = Boolean.valueOf(isSetSessionId()).compareTo(o.isSetSessionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionId()) {
            lastComparison = TBaseHelper.compareTo(this.sessionId, o.sessionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // compare cityId
        lastComparison = Boolean.valueOf(isSetCityId()).compareTo(o.isSetCityId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Only this side's bit is tested here, since the step above already returned unless both
        // bits match.
        if (isSetCityId()) {
            lastComparison = TBaseHelper.compareTo(this.cityId, o.cityId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // compare lastQueryTime
        lastComparison = Boolean.valueOf(isSetLastQueryTime()).compareTo(o.isSetLastQueryTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLastQueryTime()) {
            lastComparison = TBaseHelper.compareTo(this.lastQueryTime, o.lastQueryTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

	/**
	 * Has no checks; read() and write() both call it, so any rule placed here runs on every
	 * decoded and every sent struct.
	 */
	public void validate() {
	}

    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return fieldForIdTyped(fieldId);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals whatever the field
        // values.
        return 0;
    }

    static {
        // Runs once at class initialisation; the EnumMap keeps entries in enum order, and the
        // unmodifiable view stops later changes through metaDataMap.
        Map<QueryCheckPointsArgsField, FieldMetaData> tmpMap = new EnumMap<QueryCheckPointsArgsField, FieldMetaData>(QueryCheckPointsArgsField.class);
        tmpMap.put(QueryCheckPointsArgsField.SESSION_ID, new FieldMetaData("session_id",(byte) 3, new FieldValueMetaData((byte) 11)));
        tmpMap.put(QueryCheckPointsArgsField.CITY_ID, new FieldMetaData("city_id",(byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(QueryCheckPointsArgsField.LAST_QUERY_TIME, new FieldMetaData("last_query_time",(byte) 3, new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration lets Thrift's metadata lookup by class find this map.
        FieldMetaData.addStructMetaDataMap(QueryCheckPointsArgs.class, metaDataMap);
    }

    @Override
    public String toString() {
        // Prints every field regardless of its set flag, with sessionId unquoted, e.g.
        // query_check_points_args(session_id:abc, city_id:5, last_query_time:0).
        StringBuilder sb = new StringBuilder("query_check_points_args(");
        boolean first = true;

        sb.append("session_id:");
        if (this.sessionId == null) {
            sb.append("null");
        } else {
            sb.append(this.sessionId);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("city_id:");
        sb.append(this.cityId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("last_query_time:");
        sb.append(this.lastQueryTime);
        first = false;
        sb.append(")");
        return sb.toString();
    }

}
