/*
 * Implemented by the host activity; receives the clicked view's id.
 */
package cn.briletia.takeout.widget;

public interface CustomDialogClickListener {
    public void onButtonClick(int buttonId);
}
