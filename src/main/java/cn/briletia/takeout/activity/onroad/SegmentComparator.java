/*
 * Orders segments by start time, latest first. compare casts both arguments to Segment, so any
 * other element type throws ClassCastException.
 */
package cn.briletia.takeout.activity.onroad;

import cn.briletia.rpc.Segment;

import java.util.Comparator;

class SegmentComparator implements Comparator {
	public int compareSegments(Segment s1, Segment s2) { //按开始时间从晚到早排序
		long v1 = s1.getStartTime();
		long v2 = s2.getStartTime();
		// With start times 100 and 200, v2 > v1 gives 1, which places the segment starting at 200
		// first.
		return v2 > v1 ? 1 : (v2 < v1 ? -1 : 0);
	}
	
	@Override
	public int compare(Object v1, Object v2) {
		return compareSegments((Segment) v1, (Segment) v2);
	}

	final TimelineAdapter adapter;

	SegmentComparator(TimelineAdapter adapter) {
		this.adapter = adapter;
	}
}
