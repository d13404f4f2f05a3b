/*
 * Callback invoked by ConfigLoadCallback after a config fetch succeeds.
 */
package cn.briletia.takeout.util;

public interface OnConfigLoadedListener {

    public void onConfigLoaded();

}
