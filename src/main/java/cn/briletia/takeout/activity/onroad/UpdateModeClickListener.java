/*
 * Click handler for a trip's icon. When it holds a segment, it opens UpdateModeDialog for a result
 * with that segment, using request code PAGE_INDEX so the owning fragment gets the result, and
 * plays the flip-down entry animation.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.view.View;

import cn.briletia.rpc.Segment;
import cn.briletia.takeout.R;

class UpdateModeClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		if(seg != null) {
			Intent intent = new Intent(adapter.owner.activity, UpdateModeDialog.class);
			intent.putExtra("segment", seg);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			adapter.owner.startActivityForResult(intent, TimeLineFragment.PAGE_INDEX);
			adapter.owner.activity.overridePendingTransition(R.anim.flip_down_in, 0);
		}
	}

	final TimelineAdapter adapter;
	final Segment seg;

	UpdateModeClickListener(TimelineAdapter adapter, Segment seg) {
		this.adapter = adapter;
		this.seg = seg;
	}
}
