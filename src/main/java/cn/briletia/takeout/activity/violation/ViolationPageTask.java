/*
 * Search task for one page of violations: it writes the page index into the query at construction
 * and keeps the index for getPageIndex.
 */
package cn.briletia.takeout.activity.violation;

import android.content.Context;

import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.ViolationQuery;
import cn.briletia.takeout.task.SearchTask;

class ViolationPageTask extends SearchTask {
	final VehicleViolationsFragment fragment;

	private int pageIndex = -1;

	public ViolationPageTask(VehicleViolationsFragment fragment,
			Context context, Vehicle vehicle, ViolationQuery query, int index) {
		super(context, vehicle, query);
		this.fragment = fragment;
		pageIndex = index;
		// With a null query the index is still stored but no page is set; a non-null query is
		// modified in place, so the caller's object carries the new page.
		if (query != null) {
			query.setPage(pageIndex);
		}
	}

	public int getPageIndex() {
		return pageIndex;
	}
}
