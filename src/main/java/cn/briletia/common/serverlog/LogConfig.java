package cn.briletia.common.serverlog;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Which screens are logged when shown, and which of their views when clicked, under what names.
 * A subclass registers them; the LogManager asks for them once.
 */
public abstract class LogConfig {

    private final Map<Class<?>, String> pages = new HashMap<Class<?>, String>();
    private final Map<Class<?>, SparseArray<String>> events = new HashMap<Class<?>, SparseArray<String>>();

    protected abstract void registerPages();

    protected abstract void registerEvents();

    protected void addPage(Class<?> screen, String name) {
        pages.put(screen, name);
    }

    protected void addEvent(Class<?> screen, int viewId, String name) {
        SparseArray<String> ids = events.get(screen);
        if (ids == null) {
            ids = new SparseArray<String>();
            events.put(screen, ids);
        }
        ids.put(viewId, name);
    }

    String getPage(Class<?> screen) {
        return pages.get(screen);
    }

    String getEvent(Class<?> screen, int viewId) {
        SparseArray<String> ids = events.get(screen);
        return ids == null ? null : ids.get(viewId);
    }
}
