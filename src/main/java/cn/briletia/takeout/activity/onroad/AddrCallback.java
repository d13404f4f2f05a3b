/*
 * Turns a task's outcome into a message for the owning dialog's handler. Failure sends what 0 and
 * success sends what 1, both through the one Message created at construction.
 */
package cn.briletia.takeout.activity.onroad;

import android.os.Message;

import cn.briletia.common.task.Task;
import cn.briletia.common.task.TaskListener;

class AddrCallback implements TaskListener{
	@Override
	public void onFailure(Task task, Object obj) {
		message.what = 0;
		dialog.handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Task task, Object result) {
		message.what = 1;
		dialog.handler.sendMessage(message);
	}
	
	final UpdateAddrDialog dialog;
	Message message;

	AddrCallback(UpdateAddrDialog owner){
		dialog = owner;
		message = new Message();
	}
}
