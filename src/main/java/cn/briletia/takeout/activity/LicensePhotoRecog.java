package cn.briletia.takeout.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.briletia.common.util.BaseDateHelper;
import cn.briletia.rpc.Vehicle;
import cn.briletia.takeout.activity.violation.AddVehicle;

/**
 * Sends the photo that LicensePhotoTake saved (extra_file_path) to be recognised; a recognised
 * vehicle goes back to AddVehicle (onNewIntent, extra_recog_result), which fills its fields.
 */
public class LicensePhotoRecog extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RecognizeLicenseTask task = new RecognizeLicenseTask(this, this, getIntent().getStringExtra("extra_file_path"));
		task.setListener(new LicenseRecogCallback(this, task));
		task.execute();
	}

	final void onTaskSuccess(Vehicle vehicle) {
		if (vehicle != null) {
			LabelInfo info = new LabelInfo();
			info.label = BaseDateHelper.format(vehicle.getRegistrationTime());
			info.hint = vehicle.getEngineNum();
			String plate = vehicle.getLicensePlateNum();
			// AddVehicle keeps the province alias apart from the rest of the plate.
			info.value = plate == null || plate.length() == 0 ? plate : plate.substring(1);
			Intent intent = new Intent(this, AddVehicle.class);
			intent.putExtra("extra_recog_result", info);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		}
		finish();
	}
}
