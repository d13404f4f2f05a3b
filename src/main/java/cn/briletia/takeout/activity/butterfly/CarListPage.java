/*
 * Page descriptor that shows CpsFragment with no detail class and the default arguments.
 */
package cn.briletia.takeout.activity.butterfly;

class CarListPage extends FragmentPage {
    final ButterflyActivity activity;

    public CarListPage(ButterflyActivity activity) {
        super(CpsFragment.class, null);
        this.activity = activity;
    }
}
