/*
 * Process-wide holder of lists, each created empty on first access. getItemsByKey creates, stores
 * and returns an empty list the first time a key is asked for, so callers can fill it in place.
 * findItemById searches the getItems list for a City2 with a matching id.
 */
package cn.briletia.takeout.util;

import cn.briletia.rpc.City2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataCache {
    private static DataCache sInstance;

    // 按key存放的列表
    private Map itemsByKey;

    private List items;

    private List secondaryItems;

    public static DataCache getInstance() {
        if (sInstance == null) {
            sInstance = new DataCache();
        }
        return sInstance;
    }

    public City2 findItemById(int id) {
        // Unchecked cast: an element that is not a City2 throws ClassCastException. The first
        // match wins, and null is returned when nothing matches or the list is empty.
        for (City2 item : (List<City2>) getItems()) {
            if (item.getId() == id) return item;
        }
        return null;
    }

    public List getItemsByKey(int key) {
        if (itemsByKey == null) {
            itemsByKey = new HashMap();
        }
        // The int key is boxed to an Integer, so lookups and puts use the same key type.
        List listData = (List) itemsByKey.get(key);
        if (listData == null) {
            listData = new ArrayList();
            itemsByKey.put(key, listData);
        }
        return listData;
    }

    public void clear() {
    }

    public List getItems() {
        if (items == null)
            items = new ArrayList();
        return items;
    }

    public List getSecondaryItems() {
        if (secondaryItems == null)
            secondaryItems = new ArrayList();
        return secondaryItems;
    }
}
