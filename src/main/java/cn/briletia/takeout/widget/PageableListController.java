/*
 * Adds paging to a ListView: it installs a footer, adopts a PageableAdapter and works on that
 * adapter's item list in place, calling notifyDataSetChanged after changes. Scrolling to the last
 * item asks the page listener for the next page through onPageRequested; the caller loads it and
 * hands the result to onPageLoaded, which appends it. setPaging must supply the total first, since
 * with the default total of 0 no further page is requested. Tapping the footer after a failure
 * retries.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.briletia.takeout.util.AppDirs;

import java.util.List;

public class PageableListController implements View.OnClickListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    private boolean loadMoreEnabled = true;
    private ListView listView;
    private BaseAdapter adapter;
    private List items;
    private PageLoadListener pageListener;
    private Context context;
    private LoadingFooter footer;
    private AdapterView.OnItemClickListener itemClickListener;
    private AbsListView.OnScrollListener scrollListener;

    private int pageOffset  = 0; // Start pageId.
    private int pageCount   = 1073741823;
    private int pageSize    = 20;
    private int totalCount = 0;

    public PageableListController(ListView listView) {
        this.listView = listView;
        context = listView.getContext();
        footer = createFooter();
        // The footer is attached before setAdapter is called here; ListView before API 19 accepts
        // footers only before its adapter is set.
        listView.addFooterView(footer);
        if (listView.getAdapter() instanceof BaseAdapter) {
            setAdapter((BaseAdapter) listView.getAdapter());
        }
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
    }

    private void requestNextPage() {
        int page = computeNextPage();
        if (pageListener != null) pageListener.onPageRequested(this, page);
    }
    /**
     * Example: total 45, size 20, offset 1 and 20 loaded items give page 20 / 20 + 1 = 2; with 45
     * loaded it returns -1.
     */
    private int computeNextPage() {
        int size;
        int pageId;
        // -2: no item list attached.
        if (items == null) return -2;

        size = items.size();
        // -1: all items are loaded.
        if (size >= totalCount) {
            return -1;
        }
        pageId = size / pageSize + pageOffset;
        return pageId;
    }

    private boolean hasMoreData() {
        AppDirs.log("HasMoreData ? " + items.size() + ", " + totalCount);
        return items != null && items.size() < totalCount;
    }

    private LoadingFooter createFooter() {
        LoadingFooter footer = new LoadMoreFooterView(this, context);
        footer.setVisibility(View.GONE);
        footer.setOnClickListener(this);
        return footer;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void setFooterState(int state) {
        if (footer != null) {
            footer.setLoadingState(state);
        }
    }

    public void setPaging(int total, int size) {
        setPaging(total, size, 0);
    }

    public void setPaging(int total, int size, int offset) {
        pageOffset = offset;
        totalCount = total;
        pageSize = Math.max(1, size);
        // Example: total 45 and size 20 give 3 pages; a size of 0 or less is treated as 1, so the
        // division never uses zero.
        pageCount = (int) Math.ceil(1.0 * totalCount / pageSize);
    }

    public void onPageLoaded(int pageId, List newItems) {
        AppDirs.log("pageId=" + pageId + ", " + pageCount);
        // Rejects page ids outside 0 to pageOffset + pageCount - 1; with offset 1 and 3 pages, ids
        // 0 to 3 pass.
        if (newItems == null || items == null 
                || pageId < 0 || pageId >= pageOffset + pageCount) return;
        for (Object item : newItems) {
            // Skips nulls and items already present by equals, so a page delivered twice adds
            // nothing; contains scans the whole list for each item.
            if (item != null && !items.contains(item)) {
                items.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Use pageable adapter.
     */
    public void setAdapter(BaseAdapter adapter) {
        // Only adapters that also implement PageableAdapter are accepted, since items must come
        // from getItems.
        if (!(adapter instanceof PageableAdapter)) {
            throw new RuntimeException("PageableListView must use PageabaleAdapter");
        }
        this.adapter = adapter;
        listView.setAdapter(this.adapter);
        items = ((PageableAdapter) this.adapter).getItems();
    }

    /**
     * Registers a listener receiving callback when new page is requested.
     */
    public void setPageListener(PageLoadListener listener) {
        this.pageListener = listener;
    }

    /**
     * Fill items with new data.
     */
    public void setItems(List newItems) {
        // Replaces the contents in place; ignored if no adapter list is attached or newItems is
        // null.
        if (newItems == null || items == null) return;
        items.clear();
        items.addAll(newItems);
        adapter.notifyDataSetChanged();
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }
    /**
     * Does not compute a next page: like reloadPage it reports pageOffset to onPageChanged,
     * keeping current items.
     */
    public void loadNextPage() {
        reloadPage(false);
    }
    public void reloadPage(boolean clear) {
        if(clear) clearItems();
        if (pageListener != null) {
            pageListener.onPageChanged(this, pageOffset);
        }
    }

    @Override
    public void onClick(View v) {
        // 2: the footer shows a load failure.
        if (v == footer && footer.getLoadingState() == 2) {
            requestNextPage();
            setLoadMoreEnabled(true);
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The footer is also a list row, so a row click on it is forwarded as a footer click to
        // reach onClick.
        if (view == footer && footer.getVisibility() == View.VISIBLE) {
            footer.performClick();
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        int itemCount;
        // Counts only data rows; the forwarded listener gets this count instead of totalItemCount.
        itemCount = totalItemCount - (listView.getFooterViewsCount() + listView.getHeaderViewsCount());
        // Runs on every scroll callback while the last data row is visible and more data remains,
        // so the page listener may receive the same page id more than once.
        if (itemCount > 0 && firstVisibleItem + visibleItemCount >= itemCount
                && items != null && !items.isEmpty()
                && loadMoreEnabled && hasMoreData()) {
            requestNextPage();
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, itemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            AppDirs.log("Touch Scroll");
        }
        AppDirs.log("State ================ " + scrollState);
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

}
