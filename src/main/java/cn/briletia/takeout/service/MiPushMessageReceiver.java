/*
 * Handles push SDK callbacks in two ways: a message opens a URI built from its content, or the
 * splash screen, in a new task; a command stores its result arguments in fields and, when a new
 * registration ID arrives, saves it and resets the login session. The fields are only written by
 * the command handler and read within the same call, so each callback works on its own values.
 */
package cn.briletia.takeout.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.briletia.takeout.activity.SplashActivity;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.ProfileHolder;
import cn.briletia.takeout.util.PushManager;
import cn.briletia.takeout.util.TextHelper;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiPushMessageReceiver extends PushMessageReceiver {
	/**
	 * Reset to null at the start of every command callback, so it is non-null only while handling
	 * a one-argument "register" command.
	 */
	private String mRegId;
	private String mAlias;
	private String mTopic;
	private String mStartTime;
	private String mEndTime;
	private long   mCommandTime = -1;
	private String mCommandDescription;

	private String messageContent;

	/**
	 * Takes the string from message.b(), substitutes device parameters through TextHelper, and
	 * launches either an ACTION_VIEW intent for that string parsed as a URI or SplashActivity.
	 */
	@Override
	public void a(Context aContext, MiPushMessage message) {
		AppDirs.debug("onReceiveMessage is called. " + message.toString());
		messageContent = message.b();

        String finalMessageContent = TextHelper.replaceDeviceParams(aContext, messageContent);

		Intent intent = null;
		// A null or whitespace-only result, such as "   ", counts as empty and falls back to the
		// splash screen instead of parsing a blank URI.
		if (finalMessageContent != null && finalMessageContent.trim().length() > 0)
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalMessageContent));
		else
			intent = new Intent(aContext, SplashActivity.class);

		try {
			// NEW_TASK is required because the activity is started from a receiver context, not an
			// activity; any launch failure, such as no app handling the URI, is swallowed.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			aContext.startActivity(intent);
		} catch (Exception e) {
		}
	}

	/**
	 * Picks command arguments by command name and argument count; a command whose count does not
	 * match, such as "register" with two arguments, leaves every field unchanged except mRegId,
	 * which stays null.
	 */
	@Override
	public void a(Context context, MiPushCommandMessage message) {
		String command = message.a();
		List<String> arguments = message.b();
		// Out-of-range positions become null rather than throwing, so a one-element list gives
		// cmdArg2 == null.
		String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
		String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
		mRegId = null;
		if (arguments != null)
		{
			if ("register".equals(command) && arguments.size() == 1)
			{
				mRegId = cmdArg1;
			}
			else if (("set-alias".equals(command) || "unset-alias".equals(command)) && arguments.size() == 1)
			{
				mAlias = cmdArg1;
			}
			else if ((MiPushClient.a.equals(command) || MiPushClient.b.equals(command)) && arguments.size() == 1)
			{
				mTopic = cmdArg1;
			}
			else if ("accept-time".equals(command) && arguments.size() == 2)
			{
				mStartTime = cmdArg1;
				mEndTime = cmdArg2;
			}
		}

		// save command and command arguments here
		mCommandTime = message.c();
		mCommandDescription = message.d();

		// Only a registration ID that differs from the stored one triggers saving it, clearing all
		// saved sessions and then refreshing the session, so repeated identical registrations cost
		// nothing.
		if (mRegId != null) {
			String oldRegId = PushManager.getInstance(context).getRegId();
			if (!mRegId.equals(oldRegId)) {
				PushManager.getInstance(context).setRegId(mRegId);
				// Clear all sessions saved before
				ProfileHolder.getInstance().clearSessionId(context);
				ProfileHolder.getInstance().updateSession(context, true);
			}
		}
	}
}
