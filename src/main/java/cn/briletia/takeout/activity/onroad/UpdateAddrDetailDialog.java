/*
 * Lets the user pick an address note from four fixed options and returns it under addr_detail with
 * result code 32. initView marks the option for the note it was given and remembers that option's
 * index. The ok branch then clears, keeps or replaces the note, while cancel returns the original
 * note unchanged.
 */
package cn.briletia.takeout.activity.onroad;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.takeout.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateAddrDetailDialog extends UpdateChoiceDialog {
	private String addrDetail;
	private int initialIndex;
	/**
	 * Static and shared by all instances; buildItems hands out this same list.
	 */
	private static List addrOptions = new ArrayList();
	static {
		addrOptions.add("家附近");
		addrOptions.add("公司附近");
		addrOptions.add("学校附近");
		addrOptions.add("老地方");
	}

	@Override
	protected DialogKind getMode() {
		return DialogKind.UPDATE_ADDR_DETAIL;
	}

	@Override
	protected void initView() {
		super.initView();
		Intent intent = this.getIntent();
		if (intent != null) {
			addrDetail = intent.getStringExtra("addr_detail");
			if (addrDetail == null || addrDetail.length() == 0) { // new addr
				// An initialIndex of -1 means no note was passed; a note that is not among the
				// options also gives -1 through indexOf.
				selectedPos = initialIndex = -1;
				adapter.clearSelection();
			} else {
				adapter.clearSelection();
				adapter.select(addrDetail);
				selectedPos = initialIndex = addrOptions.indexOf(addrDetail);
			}
		}
	}

	@Override
	protected List buildItems() {
		return addrOptions;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.ok: {
			String addrDetail;
			// With an existing note, deselecting returns an empty note and keeping the same index
			// returns the passed text. For example, an initialIndex of 1 and a selectedPos of 3
			// return the fourth option. Without an existing note, a selection is required.
			if (initialIndex != -1) { // 原先保存有
				if (selectedPos == -1) {
					addrDetail = "";
				} else {
					if (selectedPos == initialIndex) {
						addrDetail = UpdateAddrDetailDialog.this.addrDetail;
					} else {
						addrDetail = (String) addrOptions.get(selectedPos);
					}
				}
			} else { // 原先未保存有
				if (selectedPos == -1) {
					ToastMaker.makeText(this, "您还没有选择备注！", Toast.LENGTH_SHORT).show();
					return;
				} else {
					addrDetail = (String) addrOptions.get(selectedPos);
				}
			}
			intent.putExtra("addr_detail", addrDetail);
			setResult(32, intent);
			finish();
			break;
		}
		case R.id.cancel: {
			intent.putExtra("addr_detail", addrDetail);
			setResult(32, intent);
			finish();
			break;
		}
		}
	}
}
