/*
 * Outcomes passed to ScreenShotResultHandler.onResult. That handler never passes SUCCESS; a good
 * capture goes to onCaptured instead.
 */
package cn.briletia.takeout.task;

public enum ScreenShotStatus {
	FAILED, SUCCESS, NONE_SD, NONE_VIEW;
}
