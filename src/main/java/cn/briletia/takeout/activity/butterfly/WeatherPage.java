/*
 * Page descriptor for WeatherFragment whose arguments come from the activity's rank info, with
 * gaps filled from the refresh manager's data for the current city. buildArgs gathers the
 * weathers, the tail-number limit and the current temperature. loadWeathers asks for today and the
 * next two days. The large variant also sets the large-frame flag and turns off clicking.
 */
package cn.briletia.takeout.activity.butterfly;

import android.os.Bundle;

import cn.briletia.rpc.TailNumLimit;
import cn.briletia.rpc.Weather;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.ICity;
import cn.briletia.takeout.util.DateHelper;

import java.util.ArrayList;
import java.util.List;

class WeatherPage extends FragmentPage {
    final ButterflyActivity activity;

    public WeatherPage(ButterflyActivity activity) {
        super(WeatherFragment.class, WeatherFragment.class);
        this.activity = activity;
    }

    private void addWeather(List list, int i, long l) {
        // Days with no data are skipped, so the list may hold fewer than three entries.
        Weather weather = activity.refreshManager.getWeatherData(i, l);
        if (weather != null)
            list.add(weather);
    }

    private Bundle buildArgs() {
        // marks that no current temperature is known
        int unknownTemp = 200;
        Bundle bundle = new Bundle();
        ArrayList arraylist = new ArrayList();
        TailNumLimit tailnumlimit;
        int i;
        // Rank info values take priority; the city data below only fills in a missing limit or an
        // empty weather list.
        if (activity.rankInfo != null) {
            if (activity.rankInfo.getWeathers() != null)
                arraylist.addAll(activity.rankInfo.getWeathers());
            tailnumlimit = activity.rankInfo.getTailNumLimit();
            i = activity.rankInfo.getCurrentTemperature();
        } else {
            tailnumlimit = null;
            i = unknownTemp;
        }
        // With no current city there is no fallback, and the weather list may stay empty.
        ICity icity = CityLocator.getInstance(activity).getCurrentCity();
        if (icity != null) {
            int j = icity.getCityId();
            if (tailnumlimit == null)
                tailnumlimit = activity.refreshManager.getTailNumData(j);
            if (arraylist.isEmpty())
                arraylist.addAll(loadWeathers(j));
        }
        // The key is left out when no limit is known, rather than stored as null.
        if (tailnumlimit != null)
            bundle.putSerializable("EXTRA_NUMLIM", tailnumlimit);
        // Always stored, even when empty.
        bundle.putSerializable("EXTRA_WEATHERS", arraylist);
        // Example: with no rank info the temperature stays at the marker value, so the key is
        // absent.
        if (i != unknownTemp)
            bundle.putInt("EXTRA_CURRENT_TEMP", i);
        return bundle;
    }

    private List loadWeathers(int i) {
        ArrayList arraylist = new ArrayList();
        // The days are counted from the start of today, and each following day is found with
        // DateHelper.addDays.
        long l = DateHelper.startOfDay(System.currentTimeMillis());
        addWeather(arraylist, i, l);
        addWeather(arraylist, i, DateHelper.addDays(l, 1));
        addWeather(arraylist, i, DateHelper.addDays(l, 2));
        return arraylist;
    }

    @Override
    public Bundle getArgs(int i) {
        return buildArgs();
    }

    @Override
    public Bundle getLargeArgs(int i) {
        Bundle bundle = buildArgs();
        bundle.putBoolean("extra_large_frame", true);
        bundle.putBoolean("extra_view_clickable", false);
        return bundle;
    }
}
