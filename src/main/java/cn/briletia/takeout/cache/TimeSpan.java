/*
 * Mutable start and end pair used as the range for OnRoadDataManager's location and record queries
 * and deletes.
 */
package cn.briletia.takeout.cache;

public class TimeSpan
{
	public long start;
	public long end;
	
	public TimeSpan()
	{
		this(0L, 0L);
	}
	
	public TimeSpan(long start, long end)
	{
		this.start = start;
		this.end = end;
	}
	
	public void set(long start, long end)
	{
		this.start = start;
		this.end = end;
	}
}
