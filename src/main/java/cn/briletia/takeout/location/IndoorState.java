/*
 * Result of the satellite-sample indoor check; UNAVAILABLE means too little or stale data.
 */
package cn.briletia.takeout.location;

public enum IndoorState {
	INDOOR_UNAVAILABLE, INDOOR_TRUE, INDOOR_FALSE;
}
