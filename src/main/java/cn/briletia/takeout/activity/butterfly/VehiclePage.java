/*
 * Page descriptor with one CarInfoFragment page per vehicle in the activity's list, or a single
 * page when the list is missing or empty. Arguments hold the vehicle for the position under
 * "extra_vehicle", and the large variant adds the large-frame flag.
 */
package cn.briletia.takeout.activity.butterfly;

import android.os.Bundle;

import cn.briletia.takeout.cache.VehicleRecord;

class VehiclePage extends SafeFragmentPage {
    final ButterflyActivity activity;

    public VehiclePage(ButterflyActivity activity) {
        super(CarInfoFragment.class, CarInfoFragment.class);
        this.activity = activity;
    }

    private VehicleRecord vehicleAt(int i) {
        // A missing list or an out-of-range position gives null, so the single page shown for an
        // empty list carries a null vehicle.
        if (activity.vehicleList != null && i >= 0 && i < activity.vehicleList.size()) {
            return (VehicleRecord) activity.vehicleList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        if (activity.vehicleList != null && activity.vehicleList.size() != 0)
            return activity.vehicleList.size();
        else
            return 1;
    }

    @Override
    public Bundle getArgs(int i) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_vehicle", vehicleAt(i));
        return bundle;
    }


    @Override
    public Bundle getLargeArgs(int i) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_vehicle", vehicleAt(i));
        bundle.putBoolean("extra_large_frame", true);
        return bundle;
    }
}
