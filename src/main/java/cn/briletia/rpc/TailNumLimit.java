package cn.briletia.rpc;

import a.a.c.c_2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Holds seven optional string limits, one per weekday. A null field counts as unset, and every
 * isSet*, write, compare and equality check depends on that null test.
 */
public class TailNumLimit implements a.a.c.b_2, Serializable, Cloneable {

    private static final a.a.c.b.k STRUCT_DESC = new a.a.c.b.k("TailNumLimit");
    /**
     * Field ids 1 to 7 here must stay in step with the read switch cases and with the Weekday
     * values. Type byte 11 is the only type the reader accepts for any day.
     */
    private static final a.a.c.b.c MONDAY_FIELD_DESC = new a.a.c.b.c("monday", (byte) 11, (short) 1);
    private static final a.a.c.b.c TUESDAY_FIELD_DESC = new a.a.c.b.c("tuesday", (byte) 11, (short) 2);
    private static final a.a.c.b.c WEDNESDAY_FIELD_DESC = new a.a.c.b.c("wednesday", (byte) 11, (short) 3);
    private static final a.a.c.b.c THURSDAY_FIELD_DESC = new a.a.c.b.c("thursday", (byte) 11, (short) 4);
    private static final a.a.c.b.c FRIDAY_FIELD_DESC = new a.a.c.b.c("friday", (byte) 11, (short) 5);
    private static final a.a.c.b.c SATURDAY_FIELD_DESC = new a.a.c.b.c("saturday", (byte) 11, (short) 6);
    private static final a.a.c.b.c SUNDAY_FIELD_DESC = new a.a.c.b.c("sunday", (byte) 11, (short) 7);
    public String mondayLimit;

    public static final Map WEEKLY_LIMITS;

    // Field metadata, registered with the serialization library for this class
    static {
        // The EnumMap keeps its entries in Weekday declaration order, Monday to Sunday, whatever
        // order they are put in.
        Map tmpMap = new EnumMap(Weekday.class);
        tmpMap.put(Weekday.MONDAY, new a.a.c.a.b_2("monday",
                (byte) 3,
                new a.a.c.a.c((byte) 11)));
        tmpMap.put(Weekday.TUESDAY, new a.a.c.a.b_2("tuesday",
                (byte) 3,
                new a.a.c.a.c((byte) 11)));
        tmpMap.put(Weekday.WEDNESDAY, new a.a.c.a.b_2("wednesday",
                (byte) 3,
                new a.a.c.a.c((byte) 11)));
        tmpMap.put(Weekday.THURSDAY, new a.a.c.a.b_2("thursday",
                (byte) 3,
                new a.a.c.a.c((byte) 11)));
        tmpMap.put(Weekday.FRIDAY, new a.a.c.a.b_2("friday",
                (byte) 3,
                new a.a.c.a.c((byte) 11)));
        tmpMap.put(Weekday.SATURDAY, new a.a.c.a.b_2("saturday",
                (byte) 3,
                new a.a.c.a.c((byte) 11)));
        tmpMap.put(Weekday.SUNDAY, new a.a.c.a.b_2("sunday",
                (byte) 3,
                new a.a.c.a.c((byte) 11)));
        // The map is wrapped unmodifiable before it is handed to b_2.a, so callers cannot change
        // the published metadata.
        WEEKLY_LIMITS = Collections.unmodifiableMap(tmpMap);
        a.a.c.a.b_2.a(TailNumLimit.class, WEEKLY_LIMITS);
    }

    public String tuesdayLimit;
    public String wednesdayLimit;
    public String thursdayLimit;
    public String fridayLimit;
    public String saturdayLimit;
    public String sundayLimit;

    /**
     * Returns null for ids outside 1 to 7.
     */
    public Weekday weekdayForValue(int fieldId) {
        return Weekday.forValue(fieldId);
    }

    public String getMonday() {
        return this.mondayLimit;
    }

    // Reads fields until the stop marker; unknown ids or wrong types are skipped
    @Override
    public void a(a.a.c.b.g protocol) throws a.a.c.e {
        protocol.i();

        while (true) {
            a.a.c.b.c field = protocol.k();

            // Only field.b of 0 ends the loop. validate is empty, so any subset of days is
            // accepted, including none.
            if (field.b == 0) {
                protocol.j();
                this.validate();
                return;
            }

            // A repeated id overwrites the earlier value, so the last one wins. When the type byte
            // is not 11, the day keeps whatever it held before the read.
            switch (field.c) {
                case 1:
                    if (field.b == 11) {
                        this.mondayLimit = protocol.y();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 11) {
                        this.tuesdayLimit = protocol.y();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 11) {
                        this.wednesdayLimit = protocol.y();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;
                case 4:
                    if (field.b == 11) {
                        this.thursdayLimit = protocol.y();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;
                case 5:
                    if (field.b == 11) {
                        this.fridayLimit = protocol.y();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;
                case 6:
                    if (field.b == 11) {
                        this.saturdayLimit = protocol.y();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;
                case 7:
                    if (field.b == 11) {
                        this.sundayLimit = protocol.y();
                    } else {
                        a.a.c.b.i.a(protocol, field.b);
                    }
                    break;
                default:
                    a.a.c.b.i.a(protocol, field.b);
            }

            protocol.l();
        }
    }

    @Override
    public boolean a(a.a.c.f field) {
        // The cast is unchecked, so a non-Weekday argument throws ClassCastException. Null passes
        // the cast and then throws IllegalArgumentException in hasLimitOn.
        return this.hasLimitOn((Weekday) field);
    }

    public boolean sameAs(TailNumLimit other) {
        // For each day, (this || other) == this fails only when other is set and this is not. The
        // reverse case fails on equals(null). So a day must be set on both sides or on neither,
        // with equal strings when set. Example: this.monday "1,6" and other.monday null gives
        // false.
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
     * Null throws IllegalArgumentException. The default branch is not reached for the seven
     * current constants.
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

    public int compareLimits(TailNumLimit other) {
        // other must not be null, because other.getClass() throws NullPointerException. Instances
        // of different classes are ordered by class name alone.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result;
            // Days are compared Monday to Sunday, and the first difference decides. Boolean
            // ordering puts an unset day before a set one, so c_2.a runs only when both sides hold
            // a value. Example: Monday unset against Monday set returns a negative result before
            // Tuesday is checked.
            result = Boolean.valueOf(this.isSetMonday()).compareTo(Boolean.valueOf(other.isSetMonday()));
            if (result != 0) {
                return result;
            } else {
                if (this.isSetMonday()) {
                    result = c_2.a(this.mondayLimit, other.mondayLimit);
                    if (result != 0) {
                        return result;
                    }
                }

                result = Boolean.valueOf(this.isSetTuesday()).compareTo(Boolean.valueOf(other.isSetTuesday()));
                if (result != 0) {
                    return result;
                } else {
                    if (this.isSetTuesday()) {
                        result = c_2.a(this.tuesdayLimit, other.tuesdayLimit);
                        if (result != 0) {
                            return result;
                        }
                    }

                    result = Boolean.valueOf(this.isSetWednesday()).compareTo(Boolean.valueOf(other.isSetWednesday()));
                    if (result != 0) {
                        return result;
                    } else {
                        if (this.isSetWednesday()) {
                            result = c_2.a(this.wednesdayLimit, other.wednesdayLimit);
                            if (result != 0) {
                                return result;
                            }
                        }

                        result = Boolean.valueOf(this.isSetThursday()).compareTo(Boolean.valueOf(other.isSetThursday()));
                        if (result != 0) {
                            return result;
                        } else {
                            if (this.isSetThursday()) {
                                result = c_2.a(this.thursdayLimit, other.thursdayLimit);
                                if (result != 0) {
                                    return result;
                                }
                            }

                            result = Boolean.valueOf(this.isSetFriday()).compareTo(Boolean.valueOf(other.isSetFriday()));
                            if (result != 0) {
                                return result;
                            } else {
                                if (this.isSetFriday()) {
                                    result = c_2.a(this.fridayLimit, other.fridayLimit);
                                    if (result != 0) {
                                        return result;
                                    }
                                }

                                result = Boolean.valueOf(this.isSetSaturday()).compareTo(Boolean.valueOf(other.isSetSaturday()));
                                if (result != 0) {
                                    return result;
                                } else {
                                    if (this.isSetSaturday()) {
                                        result = c_2.a(this.saturdayLimit, other.saturdayLimit);
                                        if (result != 0) {
                                            return result;
                                        }
                                    }

                                    result = Boolean.valueOf(this.isSetSunday()).compareTo(Boolean.valueOf(other.isSetSunday()));
                                    if (result != 0) {
                                        return result;
                                    } else {
                                        if (this.isSetSunday()) {
                                            result = c_2.a(this.sundayLimit, other.sundayLimit);
                                            if (result != 0) {
                                                return result;
                                            }
                                        }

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

    @Override
    public a.a.c.f b(int fieldId) {
        // Returns null for ids outside 1 to 7.
        return this.weekdayForValue(fieldId);
    }

    // Writes only the fields that are set
    @Override
    public void b(a.a.c.b.g protocol) {
        // Days are written in id order 1 to 7. Null days are left out entirely, while an empty
        // string is not null and is written as a set day.
        this.validate();
        protocol.a(STRUCT_DESC);
        if (this.mondayLimit != null) {
            protocol.a(MONDAY_FIELD_DESC);
            protocol.a(this.mondayLimit);
            protocol.c();
        }

        if (this.tuesdayLimit != null) {
            protocol.a(TUESDAY_FIELD_DESC);
            protocol.a(this.tuesdayLimit);
            protocol.c();
        }

        if (this.wednesdayLimit != null) {
            protocol.a(WEDNESDAY_FIELD_DESC);
            protocol.a(this.wednesdayLimit);
            protocol.c();
        }

        if (this.thursdayLimit != null) {
            protocol.a(THURSDAY_FIELD_DESC);
            protocol.a(this.thursdayLimit);
            protocol.c();
        }

        if (this.fridayLimit != null) {
            protocol.a(FRIDAY_FIELD_DESC);
            protocol.a(this.fridayLimit);
            protocol.c();
        }

        if (this.saturdayLimit != null) {
            protocol.a(SATURDAY_FIELD_DESC);
            protocol.a(this.saturdayLimit);
            protocol.c();
        }

        if (this.sundayLimit != null) {
            protocol.a(SUNDAY_FIELD_DESC);
            protocol.a(this.sundayLimit);
            protocol.c();
        }

        protocol.d();
        protocol.b();
    }

    public boolean isSetMonday() {
        return this.mondayLimit != null;
    }

    public String getTuesday() {
        return this.tuesdayLimit;
    }

    @Override
    public int compareTo(Object other) {
        // The cast is unchecked and throws ClassCastException for any other type.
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
        // After the instanceof test, the check is delegated to sameAs, so a subclass instance can
        // compare equal.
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
        // A constant value keeps equal objects hashing equal.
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
     * Empty, so neither reading nor writing rejects any mix of set and unset days.
     */
    public void validate() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TailNumLimit(");
        builder.append("monday:");
        // Every day is printed whether set or not, and unset days show as the text null.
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

    public TailNumLimit() {
    }
}
