/*
 * Uploads batches of queued log entries to a fixed log server as one JSON array. The LogSender
 * base calls upload with a list. The list is serialized and sent as a single "json" request
 * parameter, and the boolean result reports whether the batch was handed off.
 */
package cn.briletia.takeout.logging;

import android.util.Log;

import cn.briletia.common.exception.ApiException;
import cn.briletia.common.net.ApiRequest;
import cn.briletia.common.net.BaseRequest;
import cn.briletia.common.net.HttpClientHelper;
import cn.briletia.common.net.ServerAddress;
import cn.briletia.common.serverlog.LogSender;

import java.util.List;

import org.json.JSONArray;

public class LogUploader extends LogSender {

	/**
	 * The host comes from the system property takeout.log.host, falling back to the default, and
	 * is read once when the class loads.
	 */
	public static final ServerAddress logEndpoint = new ServerAddress(System.getProperty("takeout.log.host", "http://log.app.example"),
		"/app.frontend_log", null);

	protected LogUploader(ServerLogManager manager) {
		super(manager);
		setUploadPolicy(3);
	}

	@Override
	protected boolean upload(List list) {
		// A null or empty list returns false without making any request.
		if (list != null && list.size() != 0) {
			String json = new JSONArray(list).toString();
			if (json == null || json.length() == 0)
				return false;
			try {
				sendLog(json);
				return true;
			} catch (ApiException e) {
				Log.e("LogSender", "", e);
				return false;
			}
		}
		return false;
	}

	/**
	 * Builds a request to logEndpoint with the batch under the "json" key and executes it. Any
	 * exception is logged under the LogSender tag and not rethrown.
	 */
	private void sendLog(String json) {
		try {
			ApiRequest request = new ApiRequest(logEndpoint);
			request.setMethod(0);
			request.addParam("json", json);
			HttpClientHelper.execute((BaseRequest) request);
		} catch (Exception e) {
			Log.e("LogSender", "", e);
		}
	}

}
