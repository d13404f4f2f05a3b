/*
 * Shows or hides a view from a boolean preference and saves changes back. The stored value is the
 * inverse of visibility and a missing key reads as true, so a view starts GONE until it has been
 * shown once.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.view.View;

public class VisibilityHelper {
	private static VisibilityHelper instance;
	private Context appContext;
	
	public VisibilityHelper(Context context) {
		this.appContext = context.getApplicationContext();
	}
	
	public static VisibilityHelper getInstance(Context context) {
		if(instance == null) {
			instance = new VisibilityHelper(context);
		}
		return instance;
	}
	
	public void restoreVisibility(View v, String visibilityKey) {
		// the stored flag means "hidden"
		boolean hidden = PrefUtil.getBooleanOrDefault(appContext, visibilityKey, true);
		if(v != null) {
			v.setVisibility(hidden ? View.GONE : View.VISIBLE);
		}
	}
	
	public void setVisibilityAndSave(View v, String visibilityKey, boolean visibility) {
		if(v != null) { 
			v.setVisibility(visibility ? View.VISIBLE : View.GONE);
			// Nothing is saved when v is null.
			PrefUtil.putBoolean2(appContext, visibilityKey, !visibility);
		}
	}
}
