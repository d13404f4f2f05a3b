/*
 * Fragment whose view is inflated from the layout resource id in its "extra_layout" argument.
 * onCreate reads the "extra_large_frame" flag, which defaults to false.
 */
package cn.briletia.takeout.activity.butterfly;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ButterflyFrameFragment extends Fragment {
    private boolean largeFrame;

    public boolean isLargeFrame() {
        return largeFrame;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle1 = getArguments();
        if (bundle1 != null)
            largeFrame = bundle1.getBoolean("extra_large_frame", false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        Bundle bundle1 = getArguments();
        if (bundle1 != null)
            return layoutinflater.inflate(bundle1.getInt("extra_layout"), null);
        else
            return null;
    }
}
