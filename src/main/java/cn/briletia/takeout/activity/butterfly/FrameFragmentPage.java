/*
 * Page descriptor using ButterflyFrameFragment as both page and detail, holding the layout that
 * owns it.
 */
package cn.briletia.takeout.activity.butterfly;

class FrameFragmentPage extends FragmentPage {
    final ButterflyFragmentLayout layout;

    public FrameFragmentPage(ButterflyFragmentLayout butterflyLayout) {
        super(ButterflyFrameFragment.class, ButterflyFrameFragment.class);
        layout = butterflyLayout;
    }
}
