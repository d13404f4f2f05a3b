/*
 * Callback fired once per minute tick with that tick's wall-clock time.
 */
package cn.briletia.takeout.cache;

public abstract interface MinuteListener
{
	public abstract void onMinute(long time);
}
