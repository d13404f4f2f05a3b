/*
 * Holds seven optional string values, one per day from Monday to Sunday, and moves them through an
 * Apache Thrift protocol as a struct whose field ids 1 to 7 match the Weekday constants. A null
 * field means the day is unset: the isSet methods, hasLimitOn, write, sameAs and compareLimits all
 * test that null. The static block registers per-day metadata with FieldMetaData when the class
 * loads, before any instance is used. read fills the fields from a protocol and write emits the
 * set ones; both call validate, and equals, compareTo and toString walk the days in the same
 * Monday-to-Sunday order.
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
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class TailNumLimit implements RpcStruct, Serializable, Cloneable {

    /**
     * Struct name that write passes to writeStructBegin; read does not compare the incoming struct
     * name with it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("TailNumLimit");
    /**
     * Each descriptor pairs a day name with type code 11 and an id from 1 to 7; the ids equal the
     * Weekday ids and the case labels in read, so changing one means changing all three.
     */
    private static final TField MONDAY_FIELD_DESC = new TField("monday", (byte) 11, (short) 1);
    private static final TField TUESDAY_FIELD_DESC = new TField("tuesday", (byte) 11, (short) 2);
    private static final TField WEDNESDAY_FIELD_DESC = new TField("wednesday", (byte) 11, (short) 3);
    private static final TField THURSDAY_FIELD_DESC = new TField("thursday", (byte) 11, (short) 4);
    private static final TField FRIDAY_FIELD_DESC = new TField("friday", (byte) 11, (short) 5);
    private static final TField SATURDAY_FIELD_DESC = new TField("saturday", (byte) 11, (short) 6);
    private static final TField SUNDAY_FIELD_DESC = new TField("sunday", (byte) 11, (short) 7);
    /**
     * Monday's value, where null means unset and write leaves it out; the six fields for the other
     * days, declared after the static block, follow the same rule.
     */
    public String mondayLimit;

    /**
     * Maps each Weekday to its FieldMetaData; the static block below fills and publishes it once.
     */
    public static final Map WEEKLY_LIMITS;

    // Field metadata, registered with the serialization library for this class
    static {
        // An EnumMap keyed by Weekday iterates in constant order, so the published map lists
        // Monday first and Sunday last.
        Map tmpMap = new EnumMap(Weekday.class);
        // Every entry uses the same requirement byte 3 and value type 11; only the name and the
        // key differ from day to day.
        tmpMap.put(Weekday.MONDAY, new FieldMetaData("monday",
                (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(Weekday.TUESDAY, new FieldMetaData("tuesday",
                (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(Weekday.WEDNESDAY, new FieldMetaData("wednesday",
                (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(Weekday.THURSDAY, new FieldMetaData("thursday",
                (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(Weekday.FRIDAY, new FieldMetaData("friday",
                (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(Weekday.SATURDAY, new FieldMetaData("saturday",
                (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(Weekday.SUNDAY, new FieldMetaData("sunday",
                (byte) 3,
                new FieldValueMetaData((byte) 11)));
        // The map is wrapped unmodifiable before it is handed to FieldMetaData.addStructMetaDataMap,
        // so callers cannot change the published metadata.
        WEEKLY_LIMITS = Collections.unmodifiableMap(tmpMap);
        // Registration happens once, during class initialization, so metadata lookups for
        // TailNumLimit.class see all seven days as soon as the class is loaded.
        FieldMetaData.addStructMetaDataMap(TailNumLimit.class, WEEKLY_LIMITS);
    }

    public String tuesdayLimit;
    public String wednesdayLimit;
    public String thursdayLimit;
    public String fridayLimit;
    public String saturdayLimit;
    public String sundayLimit;

    /**
     * Returns the Weekday for ids 1 to 7 and null for any other id; fieldForId goes through here.
     */
    public Weekday weekdayForValue(int fieldId) {
        return Weekday.forValue(fieldId);
    }

    /**
     * Returns the raw field, null when Monday is unset; the getters for the other days behave the
     * same way.
     */
    public String getMonday() {
        return this.mondayLimit;
    }

    // Reads fields until the stop marker; unknown ids or wrong types are skipped
    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();

        while (true) {
            TField field = protocol.readFieldBegin();

            // Only field.type of 0 ends the loop. validate is empty, so any subset of days is
            // accepted, including none.
            if (field.type == 0) {
                protocol.readStructEnd();
                this.validate();
                return;
            }

            // Fields are not cleared before reading, so on a reused instance a day absent from the
            // input keeps its old value, and a day sent twice ends with the later value.
            switch (field.id) {
                case 1:
                    // A known id arriving with a type other than 11 is skipped rather than
                    // rejected, which leaves that day as it was.
                    if (field.type == 11) {
                        this.mondayLimit = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.tuesdayLimit = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.wednesdayLimit = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.thursdayLimit = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.fridayLimit = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.saturdayLimit = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.sundayLimit = protocol.readString();
                    } else {
                        TProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                // Ids outside 1 to 7 are skipped, so input carrying extra fields still reads
                // through to the stop marker.
                default:
                    TProtocolUtil.skip(protocol, field.type);
            }

            // Closes every field, whether it was read or skipped, before the next header is read.
            protocol.readFieldEnd();
        }
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // Casts to Weekday, so a field-id enum of another type throws ClassCastException; null
        // passes the cast and then throws IllegalArgumentException in hasLimitOn.
        return this.hasLimitOn((Weekday) field);
    }

    /**
     * For each day, the first clause is false only when other has the day and this does not; the
     * second clause then compares values with equals, which is false against null. Example: this
     * Monday "A" and other Monday null give a true first clause, but "A".equals(null) is false, so
     * the result is false. Reversed, (false || true) == false is false. Equality therefore needs
     * the same set days with equal values, and a null other gives false.
     */
    public boolean sameAs(TailNumLimit other) {
        return other != null &&
                (this.isSetMonday() || other.isSetMonday()) == this.isSetMonday() && (!this.isSetMonday() || this.mondayLimit.equals(other.mondayLimit)) &&
                (this.isSetTuesday() || other.isSetTuesday()) == this.isSetTuesday() && (!this.isSetTuesday() || this.tuesdayLimit.equals(other.tuesdayLimit)) &&
                (this.isSetWednesday() || other.isSetWednesday()) == this.isSetWednesday() && (!this.isSetWednesday() || this.wednesdayLimit.equals(other.wednesdayLimit)) &&
                (this.isSetThursday() || other.isSetThursday()) == this.isSetThursday() && (!this.isSetThursday() || this.thursdayLimit.equals(other.thursdayLimit)) &&
                (this.isSetFriday() || other.isSetFriday()) == this.isSetFriday() && (!this.isSetFriday() || this.fridayLimit.equals(other.fridayLimit)) &&
                (this.isSetSaturday() || other.isSetSaturday()) == this.isSetSaturday() && (!this.isSetSaturday() || this.saturdayLimit.equals(other.saturdayLimit)) &&
                (this.isSetSunday() || other.isSetSunday()) == this.isSetSunday() && (!this.isSetSunday() || this.sundayLimit.equals(other.sundayLimit));
    }

    /**
     * Maps a Weekday to its null check; null input throws IllegalArgumentException, and the seven
     * constants never reach the default branch.
     */
    public boolean hasLimitOn(Weekday day) {
        if (day == null) {
            throw new IllegalArgumentException();
        } else {
            switch (day) {
                case MONDAY:
                    return this.isSetMonday();
                case TUESDAY:
                    return this.isSetTuesday();
                case WEDNESDAY:
                    return this.isSetWednesday();
                case THURSDAY:
                    return this.isSetThursday();
                case FRIDAY:
                    return this.isSetFriday();
                case SATURDAY:
                    return this.isSetSaturday();
                case SUNDAY:
                    return this.isSetSunday();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Orders by class name when the classes differ, as with a subclass; a null other throws
     * NullPointerException at other.getClass().
     */
    public int compareLimits(TailNumLimit other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result;
            // Days are compared Monday to Sunday, and the first difference decides. Boolean
            // ordering puts an unset day before a set one, so TBaseHelper.compareTo runs only when both sides hold
            // a value. Example: Monday unset against Monday set returns a negative result before
            // Tuesday is checked.
            result = Boolean.valueOf(this.isSetMonday()).compareTo(Boolean.valueOf(other.isSetMonday()));
            if (result != 0) {
                return result;
            } else {
                if (this.isSetMonday()) {
                    // Both values are non-null here, because the Boolean comparison above has
                    // already returned whenever the set states differ.
                    result = TBaseHelper.compareTo(this.mondayLimit, other.mondayLimit);
                    if (result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(this.isSetTuesday()).compareTo(Boolean.valueOf(other.isSetTuesday()));
                if (result != 0) {
                    return result;
                } else {
                    if (this.isSetTuesday()) {
                        result = TBaseHelper.compareTo(this.tuesdayLimit, other.tuesdayLimit);
                        if (result != 0) {
                            return result;
                        }
                    }

                    result = Boolean.valueOf(this.isSetWednesday()).compareTo(Boolean.valueOf(other.isSetWednesday()));
                    if (result != 0) {
                        return result;
                    } else {
                        if (this.isSetWednesday()) {
                            result = TBaseHelper.compareTo(this.wednesdayLimit, other.wednesdayLimit);
                            if (result != 0) {
                                return result;
                            }
                        }

                        result = Boolean.valueOf(this.isSetThursday()).compareTo(Boolean.valueOf(other.isSetThursday()));
                        if (result != 0) {
                            return result;
                        } else {
                            if (this.isSetThursday()) {
                                result = TBaseHelper.compareTo(this.thursdayLimit, other.thursdayLimit);
                                if (result != 0) {
                                    return result;
                                }
                            }

                            result = Boolean.valueOf(this.isSetFriday()).compareTo(Boolean.valueOf(other.isSetFriday()));
                            if (result != 0) {
                                return result;
                            } else {
                                if (this.isSetFriday()) {
                                    result = TBaseHelper.compareTo(this.fridayLimit, other.fridayLimit);
                                    if (result != 0) {
                                        return result;
                                    }
                                }

                                result = Boolean.valueOf(this.isSetSaturday()).compareTo(Boolean.valueOf(other.isSetSaturday()));
                                if (result != 0) {
                                    return result;
                                } else {
                                    if (this.isSetSaturday()) {
                                        result = TBaseHelper.compareTo(this.saturdayLimit, other.saturdayLimit);
                                        if (result != 0) {
                                            return result;
                                        }
                                    }

                                    result = Boolean.valueOf(this.isSetSunday()).compareTo(Boolean.valueOf(other.isSetSunday()));
                                    if (result != 0) {
                                        return result;
                                    } else {
                                        if (this.isSetSunday()) {
                                            result = TBaseHelper.compareTo(this.sundayLimit, other.sundayLimit);
                                            if (result != 0) {
                                                return result;
                                            }
                                        }

                                        // Zero means all seven days match in set state and value,
                                        // the same condition sameAs checks, so compareTo agrees
                                        // with equals.
                                        return 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the protocol layer a Weekday for ids 1 to 7 and null for any other id.
     */
    @Override
    public TFieldIdEnum fieldForId(int fieldId) {
        return this.weekdayForValue(fieldId);
    }

    // Writes only the fields that are set
    @Override
    public void write(TProtocol protocol) throws TException {
        // validate runs before any output, so a check added there stops the write before a partial
        // struct is emitted.
        this.validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // Days go out in id order 1 to 7; an instance with no day set writes only the struct
        // begin, the stop marker and the struct end.
        if (this.mondayLimit != null) {
            protocol.writeFieldBegin(MONDAY_FIELD_DESC);
            protocol.writeString(this.mondayLimit);
            protocol.writeFieldEnd();
        }

        if (this.tuesdayLimit != null) {
            protocol.writeFieldBegin(TUESDAY_FIELD_DESC);
            protocol.writeString(this.tuesdayLimit);
            protocol.writeFieldEnd();
        }

        if (this.wednesdayLimit != null) {
            protocol.writeFieldBegin(WEDNESDAY_FIELD_DESC);
            protocol.writeString(this.wednesdayLimit);
            protocol.writeFieldEnd();
        }

        if (this.thursdayLimit != null) {
            protocol.writeFieldBegin(THURSDAY_FIELD_DESC);
            protocol.writeString(this.thursdayLimit);
            protocol.writeFieldEnd();
        }

        if (this.fridayLimit != null) {
            protocol.writeFieldBegin(FRIDAY_FIELD_DESC);
            protocol.writeString(this.fridayLimit);
            protocol.writeFieldEnd();
        }

        if (this.saturdayLimit != null) {
            protocol.writeFieldBegin(SATURDAY_FIELD_DESC);
            protocol.writeString(this.saturdayLimit);
            protocol.writeFieldEnd();
        }

        if (this.sundayLimit != null) {
            protocol.writeFieldBegin(SUNDAY_FIELD_DESC);
            protocol.writeString(this.sundayLimit);
            protocol.writeFieldEnd();
        }

        // read detects this stop marker as a field of type 0, which ends its loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Set means non-null: assigning null to the public field unsets the day, while an empty string
     * still counts as set.
     */
    public boolean isSetMonday() {
        return this.mondayLimit != null;
    }

    public String getTuesday() {
        return this.tuesdayLimit;
    }

    @Override
    public int compareTo(Object other) {
        // Casts without a check, so an argument of another type throws ClassCastException and null
        // reaches compareLimits.
        return this.compareLimits((TailNumLimit) other);
    }

    public boolean isSetTuesday() {
        return this.tuesdayLimit != null;
    }

    public String getWednesday() {
        return this.wednesdayLimit;
    }

    @Override
    public boolean equals(Object other) {
        // Null and objects of other types give false; a TailNumLimit goes to sameAs for the
        // per-day comparison.
        return other == null || !(other instanceof TailNumLimit) ? false : this.sameAs((TailNumLimit) other);
    }

    public boolean isSetWednesday() {
        return this.wednesdayLimit != null;
    }

    public String getThursday() {
        return this.thursdayLimit;
    }

    @Override
    public int hashCode() {
        // Returns 0 for every instance, which keeps it consistent with equals whatever the day
        // values are.
        return 0;
    }

    public boolean isSetThursday() {
        return this.thursdayLimit != null;
    }

    public String getFriday() {
        return this.fridayLimit;
    }

    public boolean isSetFriday() {
        return this.fridayLimit != null;
    }

    public String getSaturday() {
        return this.saturdayLimit;
    }

    public boolean isSetSaturday() {
        return this.saturdayLimit != null;
    }

    public String getSunday() {
        return this.sundayLimit;
    }

    public boolean isSetSunday() {
        return this.sundayLimit != null;
    }

    /**
     * read calls this after the stop marker and write calls it before writeStructBegin, so a rule
     * added here covers both directions.
     */
    public void validate() {
    }

    @Override
    public String toString() {
        // Lists all seven days in id order and prints null for unset ones. Example: with only
        // Monday set to "A", the result is TailNumLimit(monday:A, tuesday:null, ..., sunday:null).
        StringBuilder builder = new StringBuilder("TailNumLimit(");
        builder.append("monday:");
        if (this.mondayLimit == null) {
            builder.append("null");
        } else {
            builder.append(this.mondayLimit);
        }

        builder.append(", ");
        builder.append("tuesday:");
        if (this.tuesdayLimit == null) {
            builder.append("null");
        } else {
            builder.append(this.tuesdayLimit);
        }

        builder.append(", ");
        builder.append("wednesday:");
        if (this.wednesdayLimit == null) {
            builder.append("null");
        } else {
            builder.append(this.wednesdayLimit);
        }

        builder.append(", ");
        builder.append("thursday:");
        if (this.thursdayLimit == null) {
            builder.append("null");
        } else {
            builder.append(this.thursdayLimit);
        }

        builder.append(", ");
        builder.append("friday:");
        if (this.fridayLimit == null) {
            builder.append("null");
        } else {
            builder.append(this.fridayLimit);
        }

        builder.append(", ");
        builder.append("saturday:");
        if (this.saturdayLimit == null) {
            builder.append("null");
        } else {
            builder.append(this.saturdayLimit);
        }

        builder.append(", ");
        builder.append("sunday:");
        if (this.sundayLimit == null) {
            builder.append("null");
        } else {
            builder.append(this.sundayLimit);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Leaves all seven fields null, so a new instance has no day set and writes an empty struct.
     */
    public TailNumLimit() {
    }
}
