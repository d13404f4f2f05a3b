/*
 * Positive-button handler for the city-switch dialog. It calls clear on the shared DataCache, then
 * stores the given city as CityLocator's selected city.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.content.DialogInterface;

import cn.briletia.common.location.City;
import cn.briletia.common.location.CityLocator;

final class CityChangeListener implements DialogInterface.OnClickListener {
    final Context context;
    final City city;

    CityChangeListener(Context context, City city) {
        this.context = context;
        this.city = city;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs before the new city is set, so the cache is touched before any reader sees the
        // switched city.
        DataCache.getInstance().clear();

        CityLocator.getInstance(context).setSelectedCity(city);
    }
}
