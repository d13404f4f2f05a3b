/*
 * Opens the tutorial dialog, without a title bar and using the preference screen's context, when
 * its preference is clicked.
 */
package cn.briletia.takeout.activity.recorder;

import android.preference.Preference;
import android.view.Window;

class TeachPreferenceListener implements Preference.OnPreferenceClickListener {
    final DrvRecorderPreference preference;

    TeachPreferenceListener(DrvRecorderPreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        TeachDialog dialog = new TeachDialog(this.preference.context);
        // The feature must be requested before show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Returning false reports the click as unhandled, so the preference's default click
        // handling still runs.
        return false;
    }
}
