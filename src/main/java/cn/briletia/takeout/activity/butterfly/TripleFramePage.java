/*
 * Page descriptor with three ButterflyFrameFragment positions, each with a matching detail, and
 * null classes for position -1.
 */
package cn.briletia.takeout.activity.butterfly;

class TripleFramePage extends SafeFragmentPage {
    final ButterflyFragmentLayout layout;

    public TripleFramePage(ButterflyFragmentLayout butterflyLayout) {
        super(ButterflyFrameFragment.class, ButterflyFrameFragment.class);
        layout = butterflyLayout;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
