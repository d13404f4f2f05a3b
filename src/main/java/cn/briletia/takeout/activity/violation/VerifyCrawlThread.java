/*
 * Runs a captcha-gated crawl using the code the user typed into the transaction's Verify. On
 * success it stores the result, marks the transaction FINISHED, which makes CrawlerTask's polling
 * loop upload it, and posts the transaction to the fragment with code 2. A missing Verify, a wrong
 * code, or any other failure puts the transaction back to PENDING_START with a tip. The polling
 * loop then fetches a new captcha.
 */
package cn.briletia.takeout.activity.violation;

import android.util.Log;

import cn.briletia.takeout.crawler.inter.ICrawler;
import cn.briletia.takeout.crawler.inter.ICrawlerVerify;
import cn.briletia.takeout.crawler.inter.ICrawlerVerify.Verify;
import cn.briletia.takeout.crawler.inter.ICrawlerVerify.Verify.VerifyCodeException;

/**
 * 执行抓取的线程
 */
class VerifyCrawlThread extends Thread{
	final ICrawlerVerify verifier;
	final CrawlerTask owner;
	final CrawlTransaction transaction;
	
	VerifyCrawlThread(CrawlerTask owner, CrawlTransaction transaction, ICrawlerVerify verifier){
		this.owner = owner;
		this.transaction = transaction;
		this.verifier = verifier;
	}

	@Override
	public void run() {
		this.transaction.setState(TransactionState.RUNNING);
		String tips = "正在查询，请稍候";
		this.transaction.setTips(tips);
		// Message 1 asks the fragment to refresh, so the row shows the RUNNING state and the new
		// tip.
		this.owner.fragment.sendMessage(this.owner.fragment.handler, 1);
		ICrawler.Vehi vehicle = this.transaction.getVehicle();
		Verify verify = this.transaction.getVerify();
		
		// Without a Verify, either the captcha fetch failed or none was stored, so there is no
		// code to submit.
		if (verify == null || vehicle == null) {
			this.transaction.setTips("验证码获取失败，请重试");
			this.transaction.setState(TransactionState.PENDING_START);
			return;
		}
		
		try{
			String result = verifier.crawl(vehicle, verify);
			this.transaction.setData(result);
		} catch (VerifyCodeException e) {
			Log.e("ViolationListFragment", "VerifyCode Exception. Restart the transaction.");
			this.transaction.setTips("验证码错误，请重新输入");
			this.owner.fragment.postMessage(this.owner.fragment.handler, 20, "验证码输入错误，请重新输入");
			// Returning to PENDING_START hands the transaction back to CrawlerTask's loop, which
			// calls startVerify for a new captcha image.
			this.transaction.setState(TransactionState.PENDING_START);
			return;
		} catch (Exception e) {
			Log.e("ViolationListFragment", "Crawl failed.", e);
			this.transaction.setTips("查询失败，请重试");
			this.owner.fragment.postMessage(this.owner.fragment.handler, 20, "查询失败，请重试");
			this.transaction.setState(TransactionState.PENDING_START);
			return;
		}
		// This is the only path to FINISHED, and setData has already run, so the upload sees the
		// result.
		this.transaction.setState(TransactionState.FINISHED);
		this.owner.fragment.postMessage(this.owner.fragment.handler, 2, this.transaction);
	}

}
