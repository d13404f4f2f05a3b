/*
 * Page descriptor that returns null fragment and detail classes for position -1 and otherwise the
 * classes given to the constructor.
 */
package cn.briletia.takeout.activity.butterfly;

public class SafeFragmentPage extends FragmentPage {
    public SafeFragmentPage(Class class1, Class class2) {
        super(class1, class2);
    }

    @Override
    public Class getFragmentClass(int i) {
        if (i == -1)
            return null;
        else
            return super.getFragmentClass(i);
    }

    @Override
    public Class getDetailClass(int i) {
        if (i == -1)
            return null;
        else
            return super.getDetailClass(i);
    }
}
