/*
 * Fetches the latest info for a city, caches its weather entries and tail-number limit in
 * MainPageCache, and keeps the whole response for getResponse. callService returns 1 after a call
 * that does not throw, or 103 on an invalid-parameter error. notifyResult encodes the response
 * with ThriftSerializer. loadCachedResponse decodes, with the matching deserializer, whatever
 * string KeyValueStore holds under the per-city key.
 */
package cn.briletia.takeout.task;

import android.content.Context;

import cn.briletia.rpc.InvalidParamException;
import cn.briletia.rpc.LatestInfo;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.TailNumLimit;
import cn.briletia.rpc.UeResult;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.rpc.Weather;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.ICity;
import cn.briletia.common.util.KeyValueStore;
import cn.briletia.takeout.cache.MainPageCache;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.ThriftSerializer;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.transport.TTransportException;

import java.util.Iterator;
import java.util.List;

public class WeatherInfoTask extends SessionLoginTask {

    private int cityId;
    private long checkPointsLastQueryTime;

    private LatestInfo response;
    private MainPageCache cache;

    public WeatherInfoTask(Context context, int cityId, long checkPointsLastQueryTime) {
        super(context);
        this.cityId = cityId;
        this.checkPointsLastQueryTime = checkPointsLastQueryTime;
        cache = MainPageCache.getInstance(context);
    }

    /**
     * 从服务器返回的结果存到缓存中
     */
    private void saveToCache(LatestInfo info) {
        // Data is stored under the cityId given to the constructor, which can differ from the
        // current located city.
        ICity city = CityLocator.getInstance(context).getCurrentCity();
        // Nothing is cached unless a current city is located, even though the city is not used
        // otherwise.
        if (city == null || info == null) {
            return;
        }

        int cityId = this.cityId;
        List weatherList = info.getWeathers();
        if (weatherList != null) {
            Iterator iterator = weatherList.iterator();
            while (iterator.hasNext()) {
                Weather w = (Weather) iterator.next();
                try {
                    // Each entry is saved on its own, so one failing entry does not stop the rest.
                    cache.saveWeatherData(cityId, w);
                } catch (Exception e) {
                }
            }
        }

        TailNumLimit tailNumLimit = info.getTailNumLimit();
        if (tailNumLimit != null) {
            cache.saveTailNumData(cityId, tailNumLimit);
        }
    }

    @Override
    protected Object callService(TServiceClient client, String sessionId)
            throws TException, ViolationException, SessionExpiredException, UeResult {
        try {
            response = ((ViolationServiceClient) client).queryLatestInfos(sessionId, cityId, checkPointsLastQueryTime);

            try {
                // A cache failure is logged and does not change the result, since the response
                // itself was received.
                saveToCache(response);
            } catch (Exception e) {
                AppDirs.log("UpdateWeatherInfo Error: " + e);
            }

        } catch (InvalidParamException e) {
            // Any other service error is thrown rather than mapped to a code.
            return 103;
        }

        return 1;
    }

    @Override
    protected void notifyResult(String value) {
        // The value passed in is ignored, and the encoded response is passed on in its place.
        super.notifyResult(ThriftSerializer.serializeBase64(response));
    }

    @Override
    protected String getCacheKey() {
        // Example: city 21 gives the base key followed by "_21", so each city's answer is kept
        // apart.
        return super.getCacheKey() + "_" + cityId;
    }

    @Override
    protected TServiceClient obtainClient() throws TTransportException {
        return ServiceFactory.getVehicleService(context);
    }

    public LatestInfo getResponse() {
        return response;
    }

    public LatestInfo loadCachedResponse() {
        LatestInfo result;
        String value = KeyValueStore.getInstance(context).getString(getCacheKey());
        // Without a stored string the result is null; a stored string is decoded as a LatestInfo.
        if (value != null) {
            result = (LatestInfo) ThriftSerializer.deserializeBase64(LatestInfo.class, value);
        } else {
            result = null;
        }
        return result;
    }
}
