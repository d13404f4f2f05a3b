package cn.briletia.takeout.activity.violation;

import android.os.Bundle;

import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;

/**
 * AddVehicle's help (its engine, body and time info buttons): where the vehicle licence shows the
 * engine number, the body number and the registration date.
 */
public class VehicleNumHelp extends BaseFrameActivity {

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_vehicle_num_help;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("行驶证说明");
	}
}
