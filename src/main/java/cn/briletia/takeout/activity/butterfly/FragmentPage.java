/*
 * Base page descriptor that pairs a fragment class with a detail class. Subclasses override the
 * page count and the per-position arguments, which here default to zero and null.
 */
package cn.briletia.takeout.activity.butterfly;

import android.os.Bundle;

public class FragmentPage {
    private Class fragmentClass;
    Class detailClass;

    public FragmentPage(Class class1, Class class2) {
        fragmentClass = class1;
        detailClass = class2;
    }

    public int getCount() {
        return 0;
    }

    public Bundle getArgs(int i) {
        return null;
    }

    public Bundle getLargeArgs(int i) {
        return null;
    }

    public Class getFragmentClass(int i) {
        return fragmentClass;
    }

    public Class getDetailClass(int i) {
        return detailClass;
    }
}
