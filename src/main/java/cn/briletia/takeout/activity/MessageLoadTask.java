/*
 * Session task that syncs messages from the vehicle service into the local store. It reads the
 * highest stored id for the current account, passes it to syncMessage, and inserts each returned
 * message. It broadcasts a new-message intent when the server returned any. Any exception becomes
 * result -1 instead of propagating.
 */
package cn.briletia.takeout.activity;

import android.content.Context;
import android.content.Intent;

import cn.briletia.rpc.Message2;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.database.MessageHandler;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;
import cn.briletia.takeout.util.ProfileHolder;
import org.apache.thrift.TServiceClient;

import java.util.List;

public class MessageLoadTask extends SessionLoginTask {

	private MessageHandler messageStore;
	private List messages;
	private int newMessageCount;
	
	public MessageLoadTask(Context context) {
		super(context);
		messageStore = new MessageHandler(context);
		setShowResult(true);
	}

	@Override
	protected Object callService(TServiceClient client, String sessionId) {
		try {
			ViolationServiceClient service = (ViolationServiceClient) client;
			String accountId =  ProfileHolder.getInstance().getSessionId(context);
			long maxId = messageStore.queryMaxId(accountId, true);
			messages = service.syncMessage(sessionId, maxId);
			newMessageCount = 0;
			for (Object obj : messages) {
				Message2 message = (Message2) obj;
				// Only a positive return from insertMessage is counted as new.
				if (messageStore.insertMessage(message, accountId) > 0)
					newMessageCount++;
			}
			// The broadcast depends on the server's list size, not on newMessageCount.
			if (messages.size() > 0) {
				Intent intent = new Intent("action.briletia.new_message");
				context.sendBroadcast(intent);
			}
			return 1;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	protected TServiceClient obtainClient() {
		return ServiceFactory.getVehicleService();
	}

}
