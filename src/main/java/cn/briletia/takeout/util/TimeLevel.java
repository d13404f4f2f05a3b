/*
 * Three coarse load levels that DateHelper.currentTimeLevel picks by hour.
 */
package cn.briletia.takeout.util;

public enum TimeLevel {LOW, MEDIUM, HIGH}
