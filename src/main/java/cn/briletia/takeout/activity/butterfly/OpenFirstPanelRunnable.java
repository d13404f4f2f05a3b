/*
 * Runnable posted once the panels exist; it starts the opening animation of panel 1.
 */
package cn.briletia.takeout.activity.butterfly;

class OpenFirstPanelRunnable implements Runnable {
    final AccordionLayout panel;

    OpenFirstPanelRunnable(AccordionLayout accordionlayout) {
        panel = accordionlayout;
    }

    @Override
    public void run() {
        panel.setNextOpenView(1);
    }
}
