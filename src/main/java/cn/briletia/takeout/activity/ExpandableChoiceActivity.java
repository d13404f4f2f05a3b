/*
 * Base for screens that list choices in an expandable grouped list. onCreate takes the subclass's
 * cached items. If there are none, it runs the subclass load task, whose success calls showData;
 * otherwise it calls showData at once. showData filters the items, builds the adapter and posts
 * ExpandableListExpandRunnable, which expands every group once the list has a height. Tapping any
 * group header expands or collapses all groups together and keeps the tapped header at the same
 * screen offset.
 */
package cn.briletia.takeout.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.task.BaseServiceTask;

import java.util.List;

public abstract class ExpandableChoiceActivity extends BaseFrameActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
    protected ExpandableListView listView;
    protected GroupedListAdapter adapter;
    protected List items;
    /**
     * Records the last state set by setAllGroupsExpanded for all groups together, not the state of
     * each group.
     */
    private boolean expanded = false;
    /**
     * A handler separate from BaseFrameActivity's; the expand runnable reposts itself here.
     */
    Handler handler2 = new Handler();
    private Runnable expandRunnable = new ExpandableListExpandRunnable(this);

    final void setAllGroupsExpanded(boolean flag) {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (flag)
                listView.expandGroup(i);
            else
                listView.collapseGroup(i);
        }
        expanded = flag;
    }

    private void toggleGroups() {
        setAllGroupsExpanded(!expanded);
    }

    protected abstract List filterItems(List list);

    protected abstract GroupedListAdapter createAdapter(List list);

    protected abstract List getCachedItems();

    protected abstract BaseServiceTask createLoadTask();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_choose_brand_type;
    }

    @Override
    protected void initView() {
        super.initView();
        listView = (ExpandableListView) findViewById(R.id.listview);
        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getCachedItems must not return null, since its size is read next. After a load, showData
        // reads this same items reference, not a fresh getCachedItems result.
        items = getCachedItems();
        if (items.size() == 0) {
            loadData();
        } else {
            showData();
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandablelistview, View view, int i, long l) {
        // The tapped header's top offset is captured before the toggle and restored afterwards, so
        // the header stays at the same place on screen.
        int j = view.getTop();
        toggleGroups();
        expandablelistview.setSelectionFromTop(expandablelistview.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)), j);
        // Returning true stops the list from expanding or collapsing the tapped group on its own.
        return true;
    }

    protected void loadData() {
        BaseServiceTask baseServiceTask = createLoadTask();
        baseServiceTask.setListener(new ExpandableListLoadListener(this));
        baseServiceTask.execute(new Void[0]);
    }

    protected void showData() {
        adapter = createAdapter(filterItems(items));
        listView.setAdapter(adapter);
        handler2.post(expandRunnable);
    }
}
