/*
 * Timer job for the minute ticker. On each run it takes one timestamp and posts a separate
 * main-thread notification for every registered listener.
 */
package cn.briletia.takeout.cache;

import cn.briletia.takeout.util.AppDirs;

import java.util.Iterator;
import java.util.TimerTask;

class MinuteTickTask extends TimerTask
{
	final OnRoadDataManager owner;
	
	MinuteTickTask(OnRoadDataManager manager)
	{
		this.owner = manager;
	}
	
	public void run()
	{
		AppDirs.isLoggable("keyInfo", (Object) "Minute ElapseTask Running.");
		long timeMillis = System.currentTimeMillis();
		Iterator it = this.owner.listeners.iterator();
		while(it.hasNext())
		{
			MinuteListener listener = (MinuteListener) it.next();
			try
			{
				// A failed post for one listener is swallowed so that the remaining listeners
				// still get notified.
				this.owner.mainHandler.post(new TickNotifyRunnable(this, listener, timeMillis));
			}
			catch(Exception ignored)
			{
			}
		}
	}
}
