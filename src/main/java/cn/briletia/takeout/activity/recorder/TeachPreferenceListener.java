package cn.briletia.takeout.activity.recorder;

import android.preference.Preference;

class TeachPreferenceListener implements Preference.OnPreferenceClickListener {
    final DrvRecorderPreference preference;

    TeachPreferenceListener(DrvRecorderPreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        TeachDialog dialog = new TeachDialog(this.preference.context);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before show().
        dialog.requestWindowFeature(1);
        dialog.show();
        // Returning false leaves the click unconsumed, so the default preference handling still
        // runs.
        return false;
    }
}
