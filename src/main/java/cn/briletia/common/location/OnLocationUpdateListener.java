package cn.briletia.common.location;

/**
 * Told by LocationCache after each locate: success is false when no location could be had,
 * changed is true when the located city differs from the one before.
 */
public interface OnLocationUpdateListener {

	void onLocationUpdate(boolean success, boolean changed);
}
