package cn.briletia.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Day and week arithmetic and the date texts of the app, all in the default time zone. Weeks
 * begin on Monday; differences count calendar days or weeks, whichever time comes first.
 */
public class BaseDateHelper {

    protected static final int[] CALENDAR_FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND};

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static Calendar calendar(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal;
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** "2014-03-08". */
    public static String format(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** "3月8日". */
    public static String formatDate(long time) {
        return format("M月d日", time);
    }

    /** "3.8". */
    public static String formatShortDate(long time) {
        return format("M.d", time);
    }

    /** "20140308", for file names. */
    public static String formatFileDate(long time) {
        return format("yyyyMMdd", time);
    }

    /** "09:05". */
    public static String formatTime(long time) {
        return format("HH:mm", time);
    }

    /** "2014-03-08 09:05". */
    public static String formatDateTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** "周六". */
    public static String formatWeekday(long time) {
        return "周" + "日一二三四五六".charAt(getDayOfWeek(time));
    }

    /**
     * 0 for Sunday, 1 for Monday ... 6 for Saturday.
     */
    public static int getDayOfWeek(long time) {
        return calendar(time).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /** Midnight at the start of the time's day. */
    public static long startOfDay(long time) {
        Calendar cal = calendar(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** The start of the time's hour. */
    public static long toHourKey(long time) {
        Calendar cal = calendar(time);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** Monday midnight of the time's week. */
    public static long startOfWeek(long time) {
        Calendar cal = calendar(startOfDay(time));
        int sinceMonday = (cal.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -sinceMonday);
        return cal.getTimeInMillis();
    }

    /** The last millisecond of the time's week (Sunday 23:59:59.999). */
    public static long endOfWeek(long time) {
        return addWeeks(startOfWeek(time), 1) - 1;
    }

    public static long addDays(long time, int days) {
        Calendar cal = calendar(time);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTimeInMillis();
    }

    public static long addWeeks(long time, int weeks) {
        return addDays(time, weeks * 7);
    }

    public static boolean isSameDay(long a, long b) {
        return startOfDay(a) == startOfDay(b);
    }

    /** True when a's day is b's day or an earlier one. */
    public static boolean isNotAfter(long a, long b) {
        return startOfDay(a) <= startOfDay(b);
    }

    /** Calendar days between the two days, whichever comes first: 0 for the same day. */
    public static int daysBetween(long a, long b) {
        return (int) Math.abs(Math.round((startOfDay(a) - startOfDay(b)) / (double) DAY));
    }

    /** Weeks between the two weeks, whichever comes first: 0 for the same week. */
    public static int weeksBetween(long a, long b) {
        return (int) Math.abs(Math.round((startOfWeek(a) - startOfWeek(b)) / (double) (7 * DAY)));
    }

    /** Minutes from start to end, either way round. */
    public static double durationBetween(long start, long end) {
        return Math.abs(end - start) / 60000.0;
    }
}
