/*
 * Callback that ShakeDetector runs on each detected shake.
 */
package cn.briletia.takeout.util;

/**
 * 摇动检测监听器类
 */
public interface OnShakeListener {
    public void onShake();
}
