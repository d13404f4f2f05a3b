/*
 * Edits the start or end address of a route segment. initView binds the chosen LocationInfo, posts
 * AddrLoadRunnable to fetch candidate names and shows the current note. The note is edited in
 * UpdateAddrDetailDialog through request 33. On ok, the dialog either finishes unchanged or
 * submits the name and note with SubmitInfoTask. finishWithResult returns code 31 with the segment
 * and an is_data_changed flag.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import cn.briletia.rpc.LocationInfo;
import cn.briletia.rpc.Segment;
import cn.briletia.takeout.R;
import cn.briletia.takeout.task.SubmitInfoTask;

import java.util.ArrayList;
import java.util.List;

public class UpdateAddrDialog extends UpdateChoiceDialog {

	int addrId;
	String name = null;
	private String detail = null;
	private String originalDetail = null;
	int originalSelection = 0;
	Handler handler;
	Segment segment;
	boolean isStartPoint;
	private String fromPage;

	private void saveAddr(int addrId, String name, String remark) {
		SubmitInfoTask task = new SubmitInfoTask(this, addrId, name, remark);
		task.setShowDialog(true);
		task.setCallback(new UpdateAddrCallback(this, name, remark));
		task.execute();
	}

	void finishWithResult(Intent intent, boolean dataChanged) {
		if ("DrivingDetailsActivity".equals(fromPage)) {
			intent.setClass(this, DrivingDetailsActivity.class);
		} else {
			intent.setClass(this, TimeLineActivity.class);
		}
		intent.putExtra("is_data_changed", dataChanged);
		intent.putExtra("segment", segment);
		setResult(31, intent);
		finish();
	}

	/**
	 * A null address sets the name and both notes to empty strings but leaves addrId as it was.
	 */
	private void bindAddr(LocationInfo addr) {
		if (addr == null) {
			name = detail = originalDetail = "";
		} else {
			name = addr.getAddress();
			detail = addr.getRemark();
			originalDetail = detail;
			addrId = addr.getId();
		}
	}

	/**
	 * Null and empty count as equal, so (null, "") is true and ("", "a") is false; two non-blank
	 * values are compared with equals.
	 */
	public static boolean isSameAddr(String addr1, String addr2) {
		if (isBlank(addr1) && isBlank(addr2))
			return true;
		if (!isBlank(addr1) && !isBlank(addr2))
			return addr1.equals(addr2);
		return false;
	}

	void loadAddrList(int addrId) {
		UpdateAddrTask task = new UpdateAddrTask(this, this, addrId);
		task.setShowDialog(true);
		task.setCallback(new AddrCallback(this));
		task.execute();
	}

	@Override
	protected DialogKind getMode() {
		return DialogKind.UPDATE_ADDR;
	}

	public static boolean isBlank(String arg) {
		return arg == null || arg.length() == 0;
	}

	/**
	 * Refills, in place, the list object that buildItems created instead of replacing it; it is
	 * synchronized with buildItems on this instance.
	 */
	public synchronized void replaceOptions(List addr) {
		items.clear();
		items.addAll(addr);
	}

	@Override
	protected void initView() {
		super.initView();
		handler = new AddrHandler(this);
		Intent intent = this.getIntent();
		if (intent != null) {
			fromPage = intent.getStringExtra("from");
			segment = (Segment) intent.getSerializableExtra("segment");
			// is_start_point defaults to true, so the start point is edited when the extra is
			// missing.
			isStartPoint = intent.getBooleanExtra("is_start_point", true);
			if (segment != null) {
				LocationInfo addr = isStartPoint ? segment.startPoint : segment.endPoint;
				bindAddr(addr);
			}
			// addrId starts at 0, so the load is posted unless a bound address has a negative id.
			if (addrId >= 0) {
				handler.post(new AddrLoadRunnable(this));
			}
			if (!isBlank(detail)) {
				addrDetailText.setText(detail);
			}
		}
	}

	@Override
	protected synchronized List buildItems() {
		items = new ArrayList();
		return items;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a code-32 reply to request 33 updates the note; a null note keeps the previous one.
		if (requestCode == 33 && resultCode == 32 && data != null) {
			detail = data.getStringExtra("addr_detail");
			if (detail != null) {
				addrDetailText.setText(detail);
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.ok: {
			// Nothing has changed when the notes match and the selection is either none or still
			// originalSelection, which stays 0; in that case it finishes without saving.
			if (isSameAddr(originalDetail, detail) && (checkedPos == -1 || checkedPos == originalSelection)) { // 地址和备注都没有变
				finishWithResult(intent, false);
				break;
			}
			// Without a selection, the name from the bound address is saved.
			if (checkedPos != -1) {
				name = (String) items.get(checkedPos);
			}
			saveAddr(addrId, name, detail);
			break;
		}
		case R.id.head_container:
			intent.setClass(this, UpdateAddrDetailDialog.class);
			intent.putExtra("addr_detail", detail);
			startActivityForResult(intent, 33);
			break;
		case R.id.cancel:
			finishWithResult(intent, false);
			break;
		}
	}

}
