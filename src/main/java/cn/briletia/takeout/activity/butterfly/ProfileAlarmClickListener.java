/*
 * Handles the dialog's OK button: it marks the alert's preference key as seen, so
 * showCheckPointAlerts skips it, and closes the dialog.
 */
package cn.briletia.takeout.activity.butterfly;

import android.view.View;

import cn.briletia.takeout.activity.profile.MessageDialog;
import cn.briletia.takeout.util.PrefUtil;

class ProfileAlarmClickListener
	implements View.OnClickListener
{
  
  final ButterflyActivity activity;
  /**
   * Holds the preference key, "msg" plus the alert id, not the message text.
   */
  final String message;
  final MessageDialog alertDialog;
  
  ProfileAlarmClickListener(ButterflyActivity activity, String message, MessageDialog alertDialog)
  {
    this.activity = activity;
    this.message = message;
    this.alertDialog = alertDialog;
  }

  @Override
  public void onClick(View view) {
    PrefUtil.putBoolean2(activity.appContext, this.message, true);
    
    alertDialog.dismiss();
  }

}
