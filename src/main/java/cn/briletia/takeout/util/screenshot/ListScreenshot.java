/*
 * Describes a ListView screenshot as a set of rows. getViews asks the adapter for a new view at
 * each position and filters the views by the header, footer and position settings. It then lays
 * each one out at the list's width so ScreenshotSegment can stack them. The setters return this
 * for chaining.
 */
package cn.briletia.takeout.util.screenshot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ListScreenshot extends ScreenshotRequest {
    public boolean includeHeader = true;
    public boolean includeFooter = true;
    /**
     * Data-item positions with header rows not counted; when non-empty, only these rows are kept.
     */
    public ArrayList includedPositions = new ArrayList();
    /**
     * Checked after the include list, so a position in both lists is dropped.
     */
    public ArrayList excludedPositions = new ArrayList();

    public ListScreenshot(ListView listView, String title) {
        super(listView, title);
    }

    public ListScreenshot includePosition(int position) {
        includedPositions.add(position);
        return this;
    }

    public ListScreenshot setIncludeHeader(boolean flag) {
        includeHeader = flag;
        return this;
    }

    public View[] getViews() {
        if (!(view instanceof ListView)) {
            // Returns an empty array, never null, when the request view is not a ListView.
            return new View[0];
        }
        ListView listView = (ListView) view;

        ListAdapter adapter = listView.getAdapter();
        int headerViewsCount = listView.getHeaderViewsCount();
        int footerViewsCount = listView.getFooterViewsCount();
        // When headers or footers exist, ListView.getAdapter returns the wrapping adapter, so this
        // count and the index i cover headers, items and footers together.
        int total = adapter.getCount();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < total; i++) {
            if (!includeHeader && i < headerViewsCount) continue;
            if (!includeFooter && i >= total - footerViewsCount) continue;

            // Positions are taken relative to the first data row: with 2 headers, included
            // position 0 matches adapter index 2. Header rows get negative positions, so a
            // non-empty include list drops them.
            if (includedPositions.size() != 0 && !includedPositions.contains(i - headerViewsCount)) continue;
            if (excludedPositions.size() != 0 && excludedPositions.contains(i - headerViewsCount)) continue;
            // A null convertView makes a new view that is not shared with the rows on screen.
            View view = adapter.getView(i, null, listView);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup
                            .LayoutParams.WRAP_CONTENT);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(params);
            }
            // An exact list width and unbounded height let each row reach its full content height.
            // The layout then gives it the getWidth and getHeight that ScreenshotSegment reads.
            view.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY), View
                    .MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            arrayList.add(view);
        }
        return (View[]) arrayList.toArray(new View[arrayList.size()]);
    }

    public ListScreenshot excludePosition(int position) {
        excludedPositions.add(position);
        return this;
    }

    public ListScreenshot setIncludeFooter(boolean flag) {
        includeFooter = flag;
        return this;
    }
}
