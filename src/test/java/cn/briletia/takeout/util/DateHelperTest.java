/*
 * Plain JUnit checks of DateHelper's day and week rules in the default time zone, with weeks
 * beginning on Monday. at builds epoch milliseconds from a 1-based month; the cases use a Sunday
 * evening for boundaries and a pair of times two minutes apart across a month end for differences.
 */
package cn.briletia.takeout.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

// The day and week rules the timeline, weekly pages and weather cache rest on (weeks begin on Monday).
public class DateHelperTest {

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        // clear zeroes seconds and milliseconds, so the values compare exactly.
        cal.clear();
        // Calendar months are 0-based, hence month - 1.
        cal.set(year, month - 1, day, hour, minute);
        return cal.getTimeInMillis();
    }

    @Test
    public void dayAndWeekBoundaries() {
        long sunday = at(2014, 3, 9, 18, 30);
        assertEquals(at(2014, 3, 9, 0, 0), DateHelper.startOfDay(sunday));
        assertEquals(at(2014, 3, 3, 0, 0), DateHelper.startOfWeek(sunday));
        // The week's end is one millisecond before the next Monday's midnight.
        assertEquals(at(2014, 3, 10, 0, 0) - 1, DateHelper.endOfWeek(sunday));
        assertEquals(at(2014, 3, 10, 0, 0), DateHelper.startOfWeek(at(2014, 3, 10, 0, 0)));
        // Sunday is day 0 here although the week starts on Monday.
        assertEquals(0, DateHelper.getDayOfWeek(sunday));
        assertEquals("周日", DateHelper.formatWeekday(sunday));
    }

    @Test
    public void differencesCountCalendarDaysAndWeeks() {
        long lateFeb28 = at(2014, 2, 28, 23, 59);
        long earlyMar1 = at(2014, 3, 1, 0, 1);
        // 23:59 and 00:01 two minutes apart count as one day, in either argument order.
        assertEquals(1, DateHelper.daysBetween(earlyMar1, lateFeb28));
        assertEquals(1, DateHelper.daysBetween(lateFeb28, earlyMar1));
        assertEquals(0, DateHelper.daysBetween(earlyMar1, at(2014, 3, 1, 23, 0)));
        assertEquals(at(2014, 3, 2, 0, 1), DateHelper.addDays(earlyMar1, 1));
        // Sunday and the next Monday are one week apart, Monday to Sunday of one week none.
        assertEquals(1, DateHelper.weeksBetween(at(2014, 3, 9, 12, 0), at(2014, 3, 10, 8, 0)));
        // Monday 00:00 to Sunday 23:00 stays in one week.
        assertEquals(0, DateHelper.weeksBetween(at(2014, 3, 3, 0, 0), at(2014, 3, 9, 23, 0)));
        // 22:00 is later than 00:01 on the same day yet isNotAfter holds, so it compares days, not
        // instants.
        assertTrue(DateHelper.isNotAfter(at(2014, 3, 1, 22, 0), earlyMar1));
        assertFalse(DateHelper.isNotAfter(earlyMar1, lateFeb28));
        assertTrue(DateHelper.isSameDay(earlyMar1, at(2014, 3, 1, 23, 0)));
    }
}
