/*
 * Fetches a captcha for one transaction through its crawler and saves the image to disk. The
 * Verify and the image path are stored on the transaction, which then waits for user input. The
 * state becomes PENDING_USER even when fetching fails, and the tip tells the user whether an image
 * is available. Message 1 then asks the fragment to redraw.
 */
package cn.briletia.takeout.activity.violation;

import android.os.Handler;
import android.util.Log;

import cn.briletia.takeout.crawler.inter.ICrawler;
import cn.briletia.takeout.crawler.inter.ICrawlerVerify;
import cn.briletia.takeout.crawler.inter.ICrawlerVerify.Verify;

class VerifyFetchThread extends Thread{

	final Handler handler;
	final CrawlerTask owner;
	final ICrawlerVerify verifier;
	final CrawlTransaction transaction;
	
	VerifyFetchThread(CrawlerTask owner, CrawlTransaction transaction, ICrawlerVerify verifier, Handler handler){
		this.owner = owner;
		this.transaction = transaction;
		this.verifier = verifier;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		// Leaving PENDING_START this way also clears the previous image path inside setState.
		this.transaction.setState(TransactionState.RUNNING);
		ICrawler.Vehi vehicle = this.transaction.getVehicle();
		
		try{
			Verify verify = verifier.getVerify(vehicle);
			String imagePath = null;

			// A Verify without raw bytes leaves imagePath null, so the "fetch error" tip is shown.
			if (verify != null && verify.raw != null) {
				imagePath = this.owner.saveVerifyImage(verify.raw, this.transaction);
			}
			this.transaction.setVerify(verify);
			this.transaction.setImagePath(imagePath);
			this.transaction.setState(TransactionState.PENDING_USER);
			Log.i("ViolationListFragment", "In executeCrawlerVerify: Finished");
		}catch(Exception e){
			e.printStackTrace();
			// A failed fetch still waits for the user instead of retrying. The Verify and image
			// from before the failure are left as they were.
			this.transaction.setState(TransactionState.PENDING_USER);
		}
		
		// The tip depends only on whether an image path exists, not on whether an exception
		// occurred.
		String tips = this.transaction.getImagePath() == null ? "验证码获取出错，请点击刷新" : "请输入验证码";
		this.transaction.setTips(tips);
		this.owner.fragment.sendMessage(this.handler, 1);
	}
}
