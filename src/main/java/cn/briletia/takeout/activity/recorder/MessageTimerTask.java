/*
 * Timer task that, on each run, sends the recorder's handler a message with what 7 and the stored
 * argument, so the work runs on the handler's thread; RecorderHandler treats 1000 as a clock
 * update and 100 as a tick.
 */
package cn.briletia.takeout.activity.recorder;

import android.os.Message;

import java.util.TimerTask;

class MessageTimerTask extends TimerTask {
	final DrvRecorder recorder;
	int messageArg;

	public MessageTimerTask(DrvRecorder recorder, int arg) {
		super();
		this.recorder = recorder;
		messageArg = arg;
	}

	@Override
	public void run() {
		Message msg = Message.obtain();
		msg.what = 7;
		msg.arg1 = messageArg;
		recorder.handler.sendMessage(msg);
	}
}
