/*
 * Sends one finished crawl result to the violation service. It wraps the result in a JSON array,
 * stores it on the owning task's query as new violations, and marks the query asynchronous. The
 * response's vehicle status becomes a user message, which is posted to the fragment with code 20.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.rpc.QueryViolationsResp;
import android.util.Log;

import cn.briletia.rpc.ResponseCode;
import cn.briletia.rpc.ViolationServiceClient;

import org.json.JSONArray;
import org.json.JSONObject;

class UploadThread extends Thread{
	final CrawlerTask owner;
	final String data;
	final ViolationServiceClient uploader;
	final String key;

	UploadThread(CrawlerTask owner, String data, ViolationServiceClient uploader, String key){
		this.owner = owner;
		this.data = data;
		this.uploader = uploader;
		this.key = key;
	}
	@Override
	public void run() {
		JSONArray arr = new JSONArray();
		try {
			arr.put(new JSONObject(this.data));
			String JSONData = arr.toString();
			
			// Skips an empty array "[]", which is exactly two characters long.
			if (JSONData != null && JSONData.length() > 2) {
				this.owner.query.setNewViolations(JSONData);
				this.owner.query.setSynchronous(false);
				// This mutates the task's shared query object, the same object that callService
				// later passes to the base query.
				QueryViolationsResp list = this.uploader.queryViolations(this.key, this.owner.query);
				
				if (list != null) {
					// update status
					String text = "";
					ResponseCode status = list.getVehicleStatus();
					if (status == ResponseCode.ERROR) {
						text = "查询失败，请稍后再试";
					} else if (status == ResponseCode.SERVICE_UNAVAILABLE) {
						text = "服务器维护中，请稍后再试";
					} else if (status == ResponseCode.OK) {
						text = "查询成功";
					}
					// A status other than ERROR, SERVICE_UNAVAILABLE or OK still posts, with empty
					// text.
					this.owner.fragment.postMessage(this.owner.fragment.handler, 20, text);
				}
			}
		} catch (Exception e) {
			// JSON parse failures and service errors are only logged, and no message is posted to
			// the user.
			Log.w("ViolationListFragment", "", e);
		}
	}
}
