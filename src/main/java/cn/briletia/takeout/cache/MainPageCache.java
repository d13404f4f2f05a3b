/*
 * Holds in-memory copies of tail-number limits and hourly weather per city in front of their DAOs,
 * plus a list of VehicleRecord wrappers for vehicles. Reads check the SparseArray first and fall
 * back to the DAO, caching only non-null results. Saves skip both the cache and the database when
 * the new value equals the cached one. Data methods synchronize on the singleton, except
 * clearItems and clearExpiredWeather.
 */
package cn.briletia.takeout.cache;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import cn.briletia.rpc.TailNumLimit;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.Weather;
import cn.briletia.takeout.database.NumLimDao;
import cn.briletia.takeout.database.VehicleDao;
import cn.briletia.takeout.database.WeatherDao;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.PrefUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainPageCache {

    private NumLimDao tailNumStore;
    private WeatherDao weatherStore;
    private VehicleDao itemStore;
    private Context appContext;
    private static MainPageCache instance;
    /**
     * City id to TailNumLimit.
     */
    private SparseArray tailNumCache;
    /**
     * City id to a LongSparseArray of Weather, keyed by DateHelper.toHourKey.
     */
    private SparseArray weatherCache;

    private MainPageCache(Context context) {
        this.tailNumCache = new SparseArray();
        this.weatherCache = new SparseArray();

        // The application context is kept so the singleton does not hold on to the caller's
        // context.
        this.appContext = context.getApplicationContext();
        this.weatherStore = new WeatherDao(this.appContext);
        this.tailNumStore = new NumLimDao(this.appContext);
        this.itemStore = new VehicleDao(this.appContext);
    }

    public static MainPageCache getInstance(Context context) {
        if (instance == null) {
            instance = new MainPageCache(context);
        }

        return instance;
    }

    public synchronized TailNumLimit getTailNumData(int cityId) {
        TailNumLimit limit = (TailNumLimit)this.tailNumCache.get(cityId);
        if (limit == null) {
            limit = this.tailNumStore.findByCityId(cityId);
            if (limit != null) {
                this.tailNumCache.put(cityId, limit);
            }
        }

        return limit;
    }

    public synchronized Weather getWeatherData(int cityId, long timeInMillis) {
        // The per-city map is created on first access even when nothing is found, so later saves
        // reuse it.
        android.util.LongSparseArray datas = (android.util.LongSparseArray)this.weatherCache.get(cityId);
        if (datas == null) {
            datas = new android.util.LongSparseArray();
            this.weatherCache.put(cityId, datas);
        }

        // Normalizes the time with the same function saveWeatherData uses, so reads and writes
        // share keys.
        timeInMillis = DateHelper.toHourKey(timeInMillis);
        Weather data = (Weather)datas.get(timeInMillis);
        if (data == null) {
            // A database miss is not cached, so the next call for the same hour queries the DAO
            // again.
            data = this.weatherStore.findByCityAndTime(cityId, timeInMillis);
            if (data != null) {
                datas.put(timeInMillis, data);
            }
        }

        return data;
    }

    /**
     * In-memory copy of the "weather_clear_date" preference; 0 means it has not been loaded yet.
     */
    private long lastClearTime;

    public void clearExpiredWeather() {
        if (this.lastClearTime <= 0L) {
            this.lastClearTime = PrefUtil.getLong2(this.appContext, "weather_clear_date");
        }

        long now = System.currentTimeMillis();
        // Cleanup runs when no date is stored or more than 7 days have passed. The date is stored
        // before the delete, so a failed delete is not retried until the next period.
        if (this.lastClearTime <= 0L || DateHelper.daysBetween(now, this.lastClearTime) > 7) {
            PrefUtil.putLong2(this.appContext, "weather_clear_date", now);
            this.lastClearTime = now;

            try {
                // Removes weather rows older than now minus 7 days.
                this.weatherStore.deleteBefore(DateHelper.addDays(now, -7));
            } catch (Exception e) {
                Log.e("MainPageDataManager", "Fail To Clean Expired Weather Data: " + e);
            }

        }
    }

    public synchronized void saveTailNumData(int cityId, TailNumLimit newLim) {
        if (newLim != null) {
            // Compared only against the in-memory value, so on a cache miss the value is written
            // to the DAO again.
            if (newLim.sameAs((TailNumLimit)this.tailNumCache.get(cityId))) {
                Log.v("MainPageDataManager", "Same TailNumLimit Data. Ingore updating. " + newLim);
            } else {
                this.tailNumCache.put(cityId, newLim);
                this.tailNumStore.saveNumLim(newLim, cityId);
            }
        }
    }

    public synchronized void saveWeatherData(int cityId, Weather data) {
        if (data != null) {
            android.util.LongSparseArray datas = (android.util.LongSparseArray)this.weatherCache.get(cityId);
            if (datas == null) {
                datas = new android.util.LongSparseArray();
                this.weatherCache.put(cityId, datas);
            }

            // Keyed by the weather's own time, matching the key getWeatherData computes.
            long timeInMillis = DateHelper.toHourKey(data.getWeatherTime());
            Weather oldData = (Weather)datas.get(timeInMillis);
            // deepEquals is called on the new data, so a missing old entry is passed in as null.
            if (data.deepEquals(oldData)) {
                Log.v("MainPageDataManager", "Same Weather Data. Ingore updating. " + oldData);
            } else {
                datas.put(timeInMillis, data);
                this.weatherStore.saveWeather(data, cityId);
            }
        }
    }

    public synchronized void addItem(Vehicle item, boolean cacheOnly) {
        if (item != null) {
            // The items list must already be set by setItems or clearStoreFor; cacheOnly true
            // skips the DAO write.
            this.items.add(new VehicleRecord(item));
            if (!cacheOnly) {
                itemStore.addVehicle(item);
            }
        }
    }

    /**
     * VehicleRecord wrappers for vehicles; null until setItems or clearStoreFor runs.
     */
    private List items;

    public synchronized void setItems(List items, boolean cacheOnly) {
        List newList = new ArrayList();
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Vehicle item = (Vehicle)iterator.next();
            newList.add(new VehicleRecord(item));
        }

        // The list is replaced rather than mutated, and the DAO receives the original Vehicle
        // list, not the wrappers.
        this.items = newList;
        if (!cacheOnly) {
            this.itemStore.addVehicles(items);
        }
    }

    public void clearItems() {
        if (this.items != null) {
            this.items.clear();
        }

    }

    public synchronized void clearStoreFor(int userId) {
        this.itemStore.deleteById(userId);
        this.clearItems();
        // The reloaded list is the DAO's own return value, used as is, without the VehicleRecord
        // wrapping that setItems applies.
        this.items = itemStore.findCurrentUserVehicles();
    }

}
