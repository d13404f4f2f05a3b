/*
 * Dialog-styled activity that lists the strings passed in "extra_data" and highlights the one
 * equal to "extra_selected_item". A tap returns the row index as "extra_result_position". Tapping
 * the filter or container view closes it without setting a result. Both exits fade out, and
 * "extra_top_right_bottom_left" picks whether the left or right corners of the rounded container
 * are large.
 */
package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.adapter.SelectableAdapter;
import cn.briletia.takeout.widget.RoundedViewGroup;

import java.util.List;

/**
 * Descrip:筛选弹出框activity
 */
public class FilterDialog extends BaseActivity implements AdapterView.OnItemClickListener {
    private RoundedViewGroup roundedContainer;
    private ListView listView;

    private List items;

    /**
     * Selection is by value, so the highlighted row is the one whose string equals the extra.
     */
    private void setupList() {
        SelectableAdapter adapter = new SelectableAdapter(this, items);
        listView.setAdapter(adapter);
        String selectedItem = getIntent().getStringExtra("extra_selected_item");
        if (selectedItem != null) adapter.select(selectedItem);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_filter;
    }

    @Override
    protected void initView() {
        super.initView();
        roundedContainer = (RoundedViewGroup) findViewById(R.id.rounded);
        listView = (ListView) findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.filter:
            case R.id.container: {
                finish();
                // Called right after finish so this fade-out replaces the default closing
                // transition.
                overridePendingTransition(0, R.anim.fade_out);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true, giving large left corners when the extra is absent.
        boolean topRightBottomLeft =
                getIntent().getBooleanExtra("extra_top_right_bottom_left", true);
        if (topRightBottomLeft) roundedContainer.setLeftCornersLarge();
        else roundedContainer.setRightCornersLarge();

        // Must be set before setupList, which builds the adapter over this list.
        items = getIntent().getStringArrayListExtra("extra_data");

        String title = getIntent().getStringExtra("extra_title");
        if (title != null) setTitle(title);

        setupList();
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long id) {
        Intent result = new Intent();
        result.putExtra("extra_result_position", position);
        setResult(RESULT_OK, result);
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }
}
