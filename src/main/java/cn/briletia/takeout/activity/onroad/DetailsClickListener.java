/*
 * Click handler for a timeline trip row. When it holds a segment, it starts DrivingDetailsActivity
 * for a result with the adapter's date and the segment, using request code PAGE_INDEX so the
 * owning fragment gets the result.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.view.View;

import cn.briletia.rpc.Segment;

class DetailsClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		// A null segment, which getSegment returns for positions past the item list, makes the
		// click do nothing.
		if(seg != null) {
			Intent intent = new Intent(adapter.owner.activity, DrivingDetailsActivity.class);
			intent.putExtra("EXTRA_DETAILS_DATE", adapter.date);
			intent.putExtra("segment", seg);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			adapter.owner.startActivityForResult(intent, TimeLineFragment.PAGE_INDEX);
		}
	}

	final TimelineAdapter adapter;
	final Segment seg;

	DetailsClickListener(TimelineAdapter adapter, Segment seg) {
		this.adapter = adapter;
		this.seg = seg;
	}
}
