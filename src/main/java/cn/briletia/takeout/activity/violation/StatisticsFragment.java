/*
 * Fragment that shows a vehicle's violation counts and fine totals. onCreateView inflates the
 * layout and takes the vehicle from the arguments, falling back to saved state. If the vehicle has
 * no record, or only an id is known, it starts a DetailFetchTask whose VehicleLoadCallback stores
 * the fetched detail and calls refreshViews. refreshViews writes each figure into a TextView by id
 * and skips any id that is missing or is not a TextView.
 */
package cn.briletia.takeout.activity.violation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.database.ViolationDao;
import cn.briletia.takeout.cache.ThriftCache;
import cn.briletia.takeout.cache.VehicleRecord;
import cn.briletia.takeout.task.DetailFetchTask;

public class StatisticsFragment extends Fragment
{
    private ViewGroup rootView;
    VehicleRecord vehicle;
    /**
     * Id used by loadVehicle; the arguments default it to 0, which means no id was given.
     */
    private int vehicleId;

    private void loadVehicle() {
        final DetailFetchTask detailFetchTask = new DetailFetchTask(this.getActivity(), this.vehicleId);
        detailFetchTask.setCallback(new VehicleLoadCallback(this, detailFetchTask));
        detailFetchTask.execute(new Void[0]);
    }

    private void setTextById(final int n, final CharSequence text) {
        // rootView is null before onCreateView has inflated it and when the container was null, so
        // writes are skipped in those cases.
        if (this.rootView != null) {
            final View viewById = this.rootView.findViewById(n);
            if (viewById instanceof TextView) {
                ((TextView)viewById).setText(text);
            }
        }
    }

    final void refreshViews() {
        if (this.vehicle != null) {
            // Counts become text by concatenation with an empty string, and each money figure has
            // the same unit suffix appended.
            this.setTextById(R.id.new_violation, "" + this.countNewViolations(this.vehicle));
            final StringBuilder sb = new StringBuilder();
            sb.append(this.vehicle.getPending());
            sb.append("\uff08\u5143/\u4eba\u6c11\u5e01\uff09");
            this.setTextById(R.id.new_fine, sb.toString());
            this.setTextById(R.id.new_deduction, "" + this.vehicle.getFined());
            this.setTextById(R.id.unhandle_violation, "" + this.vehicle.getTotal());
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(this.vehicle.getPaid());
            sb2.append("\uff08\u5143/\u4eba\u6c11\u5e01\uff09");
            this.setTextById(R.id.unhandle_fine, sb2.toString());
            this.setTextById(R.id.unhandle_deduction, "" + this.vehicle.getOverdue());
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(this.vehicle.getAmount());
            sb3.append("\uff08\u5143/\u4eba\u6c11\u5e01\uff09");
            this.setTextById(R.id.history_fine, sb3.toString());
            this.setTextById(R.id.history_deduction, "" + this.vehicle.getFee());
        }
    }

    private ViolationDao getStore() {
        return ThriftCache.getInstance(this.getActivity()).getStore();
    }

    protected int countNewViolations(final VehicleRecord vehicleRecord) {
        final ViolationDao store = this.getStore();
        // Without a vehicle record or a store, the count falls back to 0.
        if (vehicleRecord != null && store != null) {
            return vehicleRecord.computeMatches(store);
        }
        return 0;
    }

    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Without a container no view is created, and rootView stays null.
        if (viewGroup == null) {
            return null;
        }
        this.rootView = (ViewGroup)layoutInflater.inflate(R.layout.fragment_statistics, viewGroup, false);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("extra_vehicle")) {
                this.vehicle = (VehicleRecord)arguments.getSerializable("extra_vehicle");
            }
            this.vehicleId = arguments.getInt("extra_vehicle_id", 0);
        }
        // Saved state is used only when the arguments gave no vehicle.
        if (this.vehicle == null && bundle != null && bundle.containsKey("extra_vehicle")) {
            this.vehicle = (VehicleRecord)bundle.getSerializable("extra_vehicle");
        }
        // With neither a vehicle nor a nonzero id, nothing is loaded and the labels keep their
        // inflated text.
        if (this.vehicle == null) {
            if (this.vehicleId != 0) {
                this.loadVehicle();
            }
        }
        else if (this.vehicle.getRecord() == null) {
            // A vehicle without its record is fetched again by its own id, which replaces any id
            // from the arguments.
            this.vehicleId = this.vehicle.getVehicleId();
            this.loadVehicle();
        }
        else {
            this.refreshViews();
        }
        return this.rootView;
    }
}
