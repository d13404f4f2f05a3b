/*
 * Caches violation query responses in a KeyValueStore under the Base64 Thrift serialization of the
 * query. It also syncs read flags between freshly fetched violations and the ViolationDao, saving
 * changed ids through a SaveListTask. isFresh reads a companion key built by dateKey and compares
 * its age, using TimeProvider.now(), with expireMillis. saveThrift and removeThrift only touch the
 * main key, not the date key.
 */
package cn.briletia.takeout.cache;

import android.content.Context;
import android.util.Pair;

import cn.briletia.common.util.KeyValueStore;
import cn.briletia.common.util.TimeProvider;
import cn.briletia.rpc.model.Violation;
import cn.briletia.rpc.QueryViolationsResp;
import cn.briletia.rpc.ViolationQuery;
import cn.briletia.takeout.database.ViolationDao;
import cn.briletia.takeout.task.SaveListTask;
import cn.briletia.takeout.util.ThriftSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThriftCache {
    private static ThriftCache instance;
    /**
     * Store name passed to KeyValueStore.open.
     */
    public static String prefName = "preference_thrift_cahce";

    /**
     * Age limit in milliseconds that isFresh compares against.
     */
    private long expireMillis = 172800000L;
    /**
     * The running save task; FetchCallback sets it to null when the task ends. A new sync replaces
     * the reference without touching the earlier task.
     */
    SaveListTask fetchTask;
    private Context appContext;
    private KeyValueStore prefs;
    private ViolationDao store;

    private ThriftCache(Context context) {
        this.appContext = context.getApplicationContext();
        this.store = new ViolationDao(appContext);
        this.prefs = KeyValueStore.open(appContext, prefName);
    }

    public static ThriftCache getInstance(Context context) {
        if (instance == null) {
            instance = new ThriftCache(context);
        }

        return instance;
    }

    private String dateKey(String key) {
        return key + "_date";
    }

    private String keyOf(ViolationQuery query) {
        // A null query gives a null key, so removeThrift and saveThrift do nothing, isFresh
        // returns false and loadThrift returns null.
        return query == null ? null : ThriftSerializer.serializeBase64(query);
    }

    public ViolationDao getStore() {
        return this.store;
    }

    public void syncRecords(int vehicleId, List omsgs) {
        if (omsgs != null) {
            List newList = new ArrayList();
            // The list is copied before sorting, but the Violation objects are shared, so
            // setIsRead changes the caller's items.
            newList.addAll(omsgs);
            List ids = new ArrayList();
            // Pairs of (id, flag); the merge below depends on them being in ascending id order.
            List readConfigs = this.store.getIdUnreadPairs(vehicleId);
            Collections.sort(newList, new ItemIdComparator(this));

            // Walks both id-sorted lists side by side and marks matching items as read.
            int i2 = 0;
            int i = 0;
            // Worked: new ids [1,3,5] and stored [(3,0),(4,1),(5,1)]. 1<3 advances i; 3 matches
            // with flag 0 and is unread, so it is marked read and collected; 5>4 advances i2; 5
            // matches with flag 1, so nothing changes. ids ends as [3].
            while (i < newList.size() && i2 < readConfigs.size()) {
                int id = ((Violation)newList.get(i)).getId();
                int newId = (Integer)((Pair)readConfigs.get(i2)).first;
                if (id < newId) {
                    ++i;
                } else if (id > newId) {
                    ++i2;
                } else {
                    Violation newMsg = (Violation)newList.get(i);
                    int oldReadFlag = (Integer)((Pair)readConfigs.get(i2)).second;
                    if (oldReadFlag == 0 && !newMsg.getIsRead()) {
                        newMsg.setIsRead(true);
                        ids.add(newMsg.getId());
                    }

                    ++i2;
                    ++i;
                }
            }

            if (!ids.isEmpty()) {
                // A task is started only when at least one id changed.
                this.fetchTask = new SaveListTask(this.appContext, ids);
                this.fetchTask.setListener(new FetchCallback(this));
                this.fetchTask.execute(new Void[0]);
            }

        }
    }

    public void removeThrift(ViolationQuery query) {
        String key = this.keyOf(query);
        if (key != null) {
            this.prefs.remove(key);
        }

    }

    public void saveThrift(ViolationQuery query, QueryViolationsResp result) {
        String key = this.keyOf(query);
        if (key != null) {
            String value = ThriftSerializer.serializeBase64(result);
            this.prefs.putString(key, value);
        }

    }

    public boolean isFresh(ViolationQuery query) {
        boolean isOK = false;
        String key = this.keyOf(query);
        if (key != null) {
            key = this.prefs.getString(this.dateKey(key));
            if (key != null) {
                // A stored value that is not a number makes Long.valueOf throw
                // NumberFormatException. Worked: stored 1,000,000 and now 100,000,000 give an age
                // of 99,000,000, below 172,800,000, so the result is fresh.
                long timestamp = Long.valueOf(key);
                isOK = TimeProvider.now() - timestamp < this.expireMillis;
            }
        }

        return isOK;
    }

    public QueryViolationsResp loadThrift(ViolationQuery query) {
        QueryViolationsResp thrift = null;
        String key = this.keyOf(query);
        if (key != null) {
            String value = this.prefs.getString(key);
            if (value != null) {
                thrift = (QueryViolationsResp)ThriftSerializer.deserializeBase64(QueryViolationsResp.class, value);
            }
        }

        return thrift;
    }
}
