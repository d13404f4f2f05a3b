/*
 * Callback that receives the date of the page the scrolling fragment now shows.
 */
package cn.briletia.takeout.activity.onroad;

public interface DateChangeListener {
	public abstract void onDateChanged(long date);
}
