/*
 * Date picker callback that stores the chosen date as the vehicle's registration time in epoch
 * milliseconds and then refreshes the date text.
 */
package cn.briletia.takeout.activity.violation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class DateSetListener implements DatePickerDialog.OnDateSetListener
{
    final AddVehicle activity;

    DateSetListener(final AddVehicle activity) {
        super();
        this.activity = activity;
    }

    public void onDateSet(final DatePicker datePicker, final int n, final int n2, final int n3) {
        // Calendar.getInstance starts from now, so the stored value keeps the current time of day
        // rather than midnight.
        final Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, n);
        instance.set(Calendar.MONTH, n2);
        instance.set(Calendar.DAY_OF_MONTH, n3);
        this.activity.vehicle.setRegistrationTime(instance.getTimeInMillis());
        this.activity.updateTimeText();
    }
}
