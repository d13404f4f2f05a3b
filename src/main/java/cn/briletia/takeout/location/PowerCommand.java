package cn.briletia.takeout.location;

public enum PowerCommand {
	/**
	 * Location manager should be turn on and must access gps.
	 */
	CMD_OPEN_LOCATION,
	/**
	 * CLOSE_LOCATION and CLOSE_GPS both switch the location service to network mode.
	 */
	CMD_CLOSE_LOCATION,
	CMD_CLOSE_GPS
}
