/*
 * Lets the user switch a segment's travel mode between two options, index 0 for car and 1 for bus.
 * setupList reads the segment from the intent and preselects its current mode. On ok, a change is
 * submitted through UpdateModeTask only when a different option is chosen. Otherwise ok, like
 * cancel, returns result 31 with is_data_changed false.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.view.View;

import cn.briletia.rpc.Segment;
import cn.briletia.rpc.TravelMode;
import cn.briletia.takeout.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateModeDialog extends UpdateChoiceDialog {

	private int segmentId;
	private int originalMode;
	Segment segment;

	private void saveMode() {
		// Any position other than 0 maps to Bus.
		TravelMode mode = checkedPos == 0 ? TravelMode.Car : TravelMode.Bus;
		UpdateModeTask task = new UpdateModeTask(this, this, segmentId, mode);
		task.setShowDialog(true);
		task.setCallback(new UpdateModeCallback(this));
		task.execute();
	}

	@Override
	protected DialogKind getMode() {
		return DialogKind.UPADATE_MODE;
	}

	@Override
	protected void initView() {
		super.initView();
	}

	@Override
	protected List buildItems() {
		List options = new ArrayList();
		options.add("驾车");
		options.add("乘车");
		return options;
	}

	@Override
	protected void setupList() {
		super.setupList();
		Intent intent = this.getIntent();
		if (intent != null) {
			// The segment extra must be present whenever an intent exists, because its id and mode
			// are read directly; any mode other than Car maps to index 1.
			segment = (Segment) intent.getSerializableExtra("segment");
			segmentId = segment.getId();
			originalMode = segment.getMode() == TravelMode.Car ? 0 : 1;
		}
		adapter.clearSelection();
		adapter.select(items.get(originalMode));
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.ok: {
			if (checkedPos == -1 || originalMode == checkedPos) {
				intent.putExtra("is_data_changed", false);
				intent.putExtra("segment", segment);
				setResult(31, intent);
				finish();
			} else {
				saveMode();
			}
			break;
		}
		case R.id.cancel:
			intent.putExtra("is_data_changed", false);
			intent.putExtra("segment", segment);
			setResult(31, intent);
			finish();
			break;
		}
	}

}
