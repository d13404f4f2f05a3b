/*
 * Holds the fallback value ModeService uses when no average acceleration is stored.
 */
package cn.briletia.takeout.service.onroad;

public class AccelConstants {

	public static final Float defaultAvgAccel = 9.98f;

}
