package cn.briletia.takeout.widget;

import java.util.List;

/**
 * A pageable adapter must implement this interface.
 */
public interface PageableAdapter {
    /**
     * Return the item list of the adapter.
     */
    public List getItems();
}
