package cn.briletia.common.util;

import android.widget.ListView;

/**
 * View helpers.
 */
public class ViewUtils {

    /**
     * Rebuilds and redraws the list's rows from its adapter.
     */
    public static void refreshListView(ListView listView) {
        listView.invalidateViews();
    }
}
