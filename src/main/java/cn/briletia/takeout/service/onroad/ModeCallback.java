package cn.briletia.takeout.service.onroad;

/**
 * Called on every sampling run with the classified mode, even when the mode is unchanged.
 */
public interface ModeCallback
{
	/**
	 * Callback of user online activity recognition
	 */
	public void onModeChanged(int modeType);

}
