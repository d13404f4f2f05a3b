/*
 * Click handler for one accordion panel. A click on a panel that is enabled and not open starts
 * its opening animation. Any other click goes to the child click listener, if one is set, with the
 * packed panel index.
 */
package cn.briletia.takeout.activity.butterfly;

import android.view.View;

class PanelClickListener implements android.view.View.OnClickListener {
    final AccordionLayout panel;
    final int index;

    PanelClickListener(AccordionLayout accordionlayout, int i) {
        panel = accordionlayout;
        index = i;
    }

    @Override
    public void onClick(View view) {
        if (index != panel.openIndex && panel.enabled[index]) {
            panel.setNextOpenView(index);
        } else if (panel.childClickListener != null) {
            // Child -1 marks the panel itself; for panel 2 this gives -14, which unpacks to panel
            // 2 and child -1.
            int i = AccordionLayout.packIndex(index, -1);
            panel.childClickListener.onChildClick(i, view);
        }
    }
}
