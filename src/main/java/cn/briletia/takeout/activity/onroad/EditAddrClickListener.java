/*
 * Click handler for a stop's address row. It logs an edit event and picks the address of the
 * matching point on the segment. If that address is missing or empty, it shows an error toast;
 * otherwise it opens UpdateAddrDialog for a result, passing the segment and a flag saying which
 * point is being edited.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.LocationInfo;
import cn.briletia.rpc.Segment;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.RouteEndpoint;
import cn.briletia.takeout.logging.ServerLogManager;

//编辑停车点地址的监听器
class EditAddrClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		if(seg != null) {
			ServerLogManager.getInstance(adapter.owner.activity).logEvent("ONROAD_EDIT_ADDR", null);
			// An endpoint flagged isEnd uses the segment's start point, otherwise its end point.
			// The same flag is sent as is_start_point below, so the dialog edits the point checked
			// here.
			LocationInfo info = endpoint.isEnd ? seg.getStartPoint() : seg.getEndPoint();
			if(info == null || info.address == null || info.address.length() == 0) {
				ToastMaker.makeText(adapter.owner.activity, "获取地址信息出错，无法编辑！", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(adapter.owner.activity, UpdateAddrDialog.class);
				intent.putExtra("segment", seg);
				intent.putExtra("is_start_point", endpoint.isEnd);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				adapter.owner.startActivityForResult(intent, TimeLineFragment.PAGE_INDEX);
				// Plays the flip-down entry animation for the dialog, with no exit animation for
				// the current screen.
				adapter.owner.activity.overridePendingTransition(R.anim.flip_down_in, 0);
			}
		}
	}

	final TimelineAdapter adapter;
	final Segment seg;
	final RouteEndpoint endpoint;

	EditAddrClickListener(TimelineAdapter adapter, Segment seg, RouteEndpoint endpoint) {
		this.adapter = adapter;
		this.seg = seg;
		this.endpoint = endpoint;
	}
}
