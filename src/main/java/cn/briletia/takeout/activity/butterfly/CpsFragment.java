/*
 * Fragment with a fixed compact layout. Once the activity exists, it restores the visibility of
 * the cp_sign view from VisibilityHelper under the key "cps_clicked".
 */
package cn.briletia.takeout.activity.butterfly;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.briletia.takeout.R;
import cn.briletia.takeout.util.VisibilityHelper;

public class CpsFragment extends Fragment{
	private View rootView;
	
	/**
	 * This needs rootView from onCreateView, which is why it is called from onActivityCreated.
	 */
	private void bindCpsButton(){
		View btn = rootView.findViewById(R.id.cp_sign);
		VisibilityHelper.getInstance(getActivity()).restoreVisibility(btn, "cps_clicked");
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		bindCpsButton();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the root's layout attributes are not resolved against the
		// container.
		rootView = inflater.inflate(R.layout.frame_new_cps_small, null);
		return rootView;
	}
	
}
