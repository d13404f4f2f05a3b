package cn.briletia.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A named store of strings. Each value is written with the time it was written, in milliseconds
 * under key + "_date", so readers can tell how fresh it is. A flag is a key that is set or not.
 */
public class KeyValueStore {

    private static final String DEFAULT_NAME = "key_value_store";
    private static final String DATE_SUFFIX = "_date";
    private static final Map<String, KeyValueStore> stores = new HashMap<String, KeyValueStore>();

    private final SharedPreferences prefs;

    private KeyValueStore(Context context, String name) {
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static KeyValueStore getInstance(Context context) {
        return open(context, DEFAULT_NAME);
    }

    /**
     * The store of that name; one instance per name.
     */
    public static synchronized KeyValueStore open(Context context, String name) {
        KeyValueStore store = stores.get(name);
        if (store == null) {
            store = new KeyValueStore(context, name);
            stores.put(name, store);
        }
        return store;
    }

    /**
     * Null when nothing is stored under the key.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    /**
     * The value, with out set to the time it was written; out stays as it was when the key has
     * no time.
     */
    public String getWithTime(String key, Date out) {
        String date = prefs.getString(key + DATE_SUFFIX, null);
        if (date != null) {
            out.setTime(Long.parseLong(date));
        }
        return getString(key);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value)
                .putString(key + DATE_SUFFIX, String.valueOf(TimeProvider.now())).commit();
    }

    /**
     * Stores the current time as the key's value (and so as its write time).
     */
    public void touch(String key) {
        putString(key, String.valueOf(TimeProvider.now()));
    }

    public void remove(String key) {
        prefs.edit().remove(key).remove(key + DATE_SUFFIX).commit();
    }

    public void setFlag(String key) {
        putString(key, "1");
    }

    /**
     * Non-null while the flag is set.
     */
    public String getFlag(String key) {
        return getString(key);
    }

    public void clearFlag(String key) {
        remove(key);
    }
}
