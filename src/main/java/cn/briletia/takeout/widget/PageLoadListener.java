package cn.briletia.takeout.widget;

/**
 * Used to handle page load event.
 */
public interface PageLoadListener {
    /**
     * pageId is the next page, or -1 when all items are loaded, or -2 when no item list is
     * attached.
     */
    public void onPageRequested(PageableListController controller, int pageId);
    /**
     * Called with the first page id, pageOffset, when a reload is requested.
     */
    public void onPageChanged(PageableListController controller, int pageId);
}
