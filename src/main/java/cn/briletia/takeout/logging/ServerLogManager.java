/*
 * Keeps one lazily created LogManager configured with PageLogConfig. Building it also creates a
 * LogUploader that receives this manager. destroy clears the instance, so the next getInstance
 * call builds a new one.
 */
package cn.briletia.takeout.logging;

import android.content.Context;

import cn.briletia.common.serverlog.LogManager;

public class ServerLogManager extends LogManager {

	private static ServerLogManager instance;

	public static ServerLogManager getInstance(Context context) {
		// The context from the first call after creation or destroy is the one kept; later
		// contexts are ignored.
		if (instance == null)
			instance = new ServerLogManager(context, new PageLogConfig());
		return instance;
	}

	protected ServerLogManager(Context context, PageLogConfig config) {
		super(context, config);
		new LogUploader(this);
	}

	@Override
	public void destroy() {
		super.destroy();
		instance = null;
	}

}
