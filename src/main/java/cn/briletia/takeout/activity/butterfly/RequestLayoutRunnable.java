/*
 * Runnable that requests a layout pass; AccordionLayout posts it for each animation frame.
 */
package cn.briletia.takeout.activity.butterfly;

class RequestLayoutRunnable implements Runnable {
    final AccordionLayout panel;

    RequestLayoutRunnable(AccordionLayout accordionlayout) {
        panel = accordionlayout;
    }

    @Override
    public void run() {
        panel.requestLayout();
    }
}
