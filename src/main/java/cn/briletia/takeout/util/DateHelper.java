/*
 * Converts between epoch milliseconds and the 19-character pattern yyyyMMdd_HHmmss_SSS, formats
 * durations as whole minutes, and classes the current hour as a TimeLevel. Both conversions use
 * the same pattern and the default time zone, so formatTimestamp output parses back with
 * parseTimestamp.
 */
package cn.briletia.takeout.util;

import cn.briletia.common.util.BaseDateHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class DateHelper extends BaseDateHelper {
	/**
	 * Start and inclusive end offsets of year, month, day, hour, minute, second and millisecond;
	 * offsets 8 and 15 are the underscores and are skipped.
	 */
	private static final int[][] DATE_FIELD_POSITIONS = new int[][]{
			new int[]{0, 4, 6, 9, 11, 13, 16},
			new int[]{3, 5, 7, 10, 12, 14, 18},
	};

	public static long parseTimestamp(String datetime) {
		if(datetime == null) return -1;
		datetime = datetime.trim();
		
		String format = "yyyyMMdd_HHmmss_SSS";

		if(datetime.length() != format.length())
			return -1;
		
		int[] fields = new int[CALENDAR_FIELDS.length];
		Arrays.fill(fields, -1);
		
		Calendar cal = Calendar.getInstance();
		try {
			for(int i=0; i<fields.length; i++) {
				String str = datetime.substring(
						DATE_FIELD_POSITIONS[0][i],  
						DATE_FIELD_POSITIONS[1][i] + 1);  
				fields[i] = Integer.valueOf(str);
				// Calendar months start at zero, so a month slice of 03 is stored as 2, and 00
				// becomes -1 and fails below.
				if(CALENDAR_FIELDS[i] == Calendar.MONTH) {
					fields[i]--;
				}
				if(fields[i] >= 0) {
					cal.set(CALENDAR_FIELDS[i], fields[i]);
				} else {
					return -1;
				}
			}
		} catch (Exception ex) {
			return -1;
		}

		long timestamp = cal.getTimeInMillis();
		return timestamp;
	}

	public static TimeLevel currentTimeLevel() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		// Hours 0–6 and 23 give LOW, 8–19 give HIGH, and 7 and 20–22 give MEDIUM.
		if(hour <= 6 || hour >= 23)
			return TimeLevel.LOW;
		else if(hour >= 8 && hour <= 19)
			return TimeLevel.HIGH;
		return TimeLevel.MEDIUM;
	}

	public static String formatMinutesBetween(long start, long end) {
		// Both divisions truncate before rounding, so 150000 ms gives 150 s, then 2, then "2min";
		// argument order does not matter.
		long durationInSeconds = Math.abs(start - end) / 1000;
		long durationInMinutes = Math.round(durationInSeconds / 60);
		return "" + durationInMinutes + "min";
	}

	public static String formatTimestamp(long timestamp) {
		if(timestamp < 0) return "";
		String format = "yyyyMMdd_HHmmss_SSS";
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(new Date(timestamp));
	}
}
