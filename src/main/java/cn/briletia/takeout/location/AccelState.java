/*
 * Three motion readings; PowerController treats UNAVAILABLE like STILL when choosing commands.
 */
package cn.briletia.takeout.location;

public enum AccelState {
    ACCEL_UNAVAILABLE, ACCEL_MOVE, ACCEL_STILL;
}
