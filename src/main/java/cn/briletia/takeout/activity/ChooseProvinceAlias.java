/*
 * Shows a list of key/value pairs read from the raw provinces_alias resource, one pair per line.
 * onCreate loads the list, then marks the entry whose key equals "extra_choosed_alias". A tap
 * returns the tapped pair as "extra_result_alias" and closes the screen.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.adapter.SelectableAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseProvinceAlias extends BaseFrameActivity implements AdapterView.OnItemClickListener {
	private List aliases;
	private ListView listView;

	/**
	 * Linear search by key that returns null when nothing matches; a null alias matches no key
	 * because equals(null) is false.
	 */
	private KeyValuePair findAlias(String alias) {
		Iterator iterator = aliases.iterator();
		KeyValuePair keyvaluepair;
		do {
			boolean flag = iterator.hasNext();
			keyvaluepair = null;
			if (!flag) {
				break;
			}
			keyvaluepair = (KeyValuePair)iterator.next();
		} while (!keyvaluepair.getKey().equals(alias));
		return keyvaluepair;
	}

	/**
	 * The first two space-separated tokens of each line become key and value, and any further
	 * tokens are dropped. A read error stops loading and keeps the pairs read so far.
	 */
	private void loadAliases() {
		aliases = new ArrayList();
		BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.provinces_alias)));

		while (true) {
			try {
				String s = bufferedreader.readLine();
				if (s == null) {
					break;
				}
				KeyValuePair keyvaluepair;
				String as[] = s.split(" ");
				keyvaluepair = new KeyValuePair(as[0], as[1]);
				aliases.add(keyvaluepair);
			} catch (IOException ioexception) {
				break;
			}
		}
		try {
			bufferedreader.close();
		} catch (IOException ioexception) {
		}
	}

	private void setupList() {
		SelectableAdapter selectableadapter = new SelectableAdapter(this, aliases);
		KeyValuePair keyvaluepair = findAlias(getIntent().getStringExtra("extra_choosed_alias"));
		if (keyvaluepair != null) {
			selectableadapter.select(keyvaluepair);
		}
		listView.setAdapter(selectableadapter);
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.simple_list;
	}

	@Override
	protected void initView() {
		super.initView();
		listView = (ListView)findViewById(android.R.id.list);

		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setTitleWithIcon("\u9009\u62E9\u8F66\u724C\u524D\u7F00", R.drawable.ic_map_brown);
		loadAliases();
		setupList();
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {

		// Position i indexes aliases directly, matching the adapter, which was built over the same
		// list.
		KeyValuePair keyvaluepair = (KeyValuePair)aliases.get(i);
		Intent intent = new Intent();
		intent.putExtra("extra_result_alias", keyvaluepair);
		// -1 is the value of Activity.RESULT_OK.
		setResult(-1, intent);
		finish();

	}
}
