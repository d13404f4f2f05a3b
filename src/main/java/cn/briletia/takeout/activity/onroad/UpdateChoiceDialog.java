/*
 * Activity shown as a single-choice list dialog. initView looks up the title, list and containers,
 * and then setupList builds the items, attaches a ChoiceListAdapter, preselects the first item and
 * sizes the list. Taps go to onItemClick, which keeps at most one item selected in the adapter and
 * records the tapped row in checkedPos. In UPDATE_ADDR_DETAIL mode a second tap on the selected
 * row unselects it, and in UPDATE_ADDR mode the tapped string is kept in selectedAddr.
 */
package cn.briletia.takeout.activity.onroad;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list dialog. Subclasses supply buildItems and getMode, and setupList sets the title,
 * list height and row layout for each mode.
 */
public class UpdateChoiceDialog extends BaseActivity implements AdapterView.OnItemClickListener {
	protected ChoiceListAdapter adapter;
	protected List items = new ArrayList<Object>();
	/**
	 * The last tapped row, or -1 until the user taps. Callbacks read it; for example,
	 * UpdateModeCallback maps 0 to Car.
	 */
	protected int checkedPos = -1;
	/**
	 * Set only in UPDATE_ADDR mode, from the tapped item.
	 */
	protected String selectedAddr;
	
	private ListView listView;
	private TextView titleView;
	protected TextView addrDetailText;
	
	private ViewGroup headContainer;
	private ViewGroup bottomContainer;

    protected void setupList() {

        items.clear();
        // items is replaced by the list from buildItems, which the adapter then holds, so
        // subclasses must return a non-null list.
        items = buildItems();

        adapter = new ChoiceListAdapter(this, this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The first item starts selected in the adapter; checkedPos is not changed here.
        if (items.size() > 0)
            adapter.select(items.get(0));

        DialogKind mode = getMode();
        // The display metrics supply densityDpi for the dp-to-pixel heights below.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (mode == DialogKind.UPADATE_MODE) {
            // set title text
            titleView.setText("修改备注");
            // set listView height 110dp
            int height = toPixels(110, dm.densityDpi);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, height);

            // The new params replace any rules from the layout, so the rule that places the list
            // below the title bar is added again here.
            params.addRule(RelativeLayout.BELOW, R.id.title_container);
            listView.setLayoutParams(params);
        } else if (mode == DialogKind.UPDATE_ADDR) {
            // set title text
            titleView.setText("修改地址");
            int height = toPixels(210, dm.densityDpi);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, height);
            params.addRule(RelativeLayout.BELOW, R.id.title_container);
            listView.setLayoutParams(params);
            // Only the address mode shows the head container.
            headContainer.setVisibility(View.VISIBLE);
        } else {

            titleView.setText("修改备注");
            int height = toPixels(210, dm.densityDpi);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, height);
            params.addRule(RelativeLayout.BELOW, R.id.title_container);
            listView.setLayoutParams(params);
            // Switches rows to the second checked-text layout. This affects only rows inflated
            // after the call, because recycled rows keep the layout they were built with.
            adapter.setLayoutType(1);
        }
    }
	
	private int toPixels(int dp, int densityDpi){
	    // Integer dp-to-pixel conversion against the 160 dpi baseline. For example, 110dp at
	    // 240dpi gives 110*240/160 = 165 px, and multiplying before dividing avoids losing a
	    // fraction early.
	    return dp * densityDpi / 160;
	}

    /**
     * Default mode; subclasses override this to choose UPDATE_ADDR or UPDATE_ADDR_DETAIL.
     */
    protected DialogKind getMode() {
        return DialogKind.UPADATE_MODE;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_onroad_dialog;
    }

    @Override
    protected void initView() {
        super.initView();

        bottomContainer = (ViewGroup)this.findViewById(R.id.bottom_container);
        headContainer = (ViewGroup)this.findViewById(R.id.head_container);

        listView = (ListView)this.findViewById(android.R.id.list);
        titleView = (TextView)this.findViewById(R.id.tv_title);
        addrDetailText = (TextView)this.findViewById(R.id.tv_addr_detail);

        // setupList needs the views found above, so it runs last.
        setupList();
    }

    protected List buildItems() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Clearing the selection first keeps at most one item selected.
        adapter.clearSelection();
        if (getMode() == DialogKind.UPDATE_ADDR_DETAIL) {
            // In detail mode, selectedPos of -1 means no row is selected, and tapping the selected
            // row again clears it. For example, tapping row 2 selects it; tapping row 2 again
            // leaves nothing checked and sets selectedPos to -1, while checkedPos stays 2.
            if (selectedPos == -1) {
                adapter.select(items.get(position));
                checkedPos = position;
                selectedPos = position;
            } else {
                if (position == selectedPos) {
                    selectedPos = -1;
                    checkedPos = position;
                } else {
                    adapter.select(items.get(position));
                    checkedPos = position;
                    selectedPos = position;
                }
            }
        } else {
            adapter.select(items.get(position));
            checkedPos = position;
        }
        // Redraws the rows so their checked state matches the adapter's selection.
        adapter.notifyDataSetChanged();
        if (getMode() == DialogKind.UPDATE_ADDR)
            selectedAddr = (String) items.get(checkedPos);
    }

    protected int selectedPos;
}
