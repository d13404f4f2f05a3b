/*
 * Holds the state of one captcha-gated crawl for a single city. It keeps the vehicle, the captcha
 * Verify object, the saved captcha image path, the crawl result, a tip for the user, the lifecycle
 * state, and the time of the last state change. Worker threads, the task's polling loop and the
 * list adapter all read and write the same instance, so every accessor is synchronized. The
 * transaction moves forward only through setState.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.rpc.Vehicle;
import cn.briletia.takeout.crawler.inter.ICrawler;
import cn.briletia.takeout.crawler.inter.ICrawlerVerify.Verify;

class CrawlTransaction {
	final VehicleViolationsFragment owner;
	
	/**
	 * The constructor always overwrites this initial value. Adapters and tasks compare it to keep
	 * at most one transaction per city.
	 */
	public int cityId = 51;
	
	private TransactionState state = TransactionState.PENDING_START;
	private ICrawler.Vehi vehicle;
	private String imagePath;
	private String data;
	private String tips;
	
	/**
	 * Stays 0 until the first accepted setState or setStartTime. Until then getElapsed returns the
	 * milliseconds since the epoch.
	 */
	private long startTime;
	
	private Verify verify;
	
	public CrawlTransaction(VehicleViolationsFragment owner, int cityId, Vehicle request) {
		this.owner = owner;
		state = TransactionState.PENDING_START;
		this.cityId = cityId;
		vehicle = new ICrawler.Vehi(request.getLicensePlateNum(),
				request.getEngineNum(), request.getBodyNum());
	}
	
	/**
	 * Timeout checks compare this against a limit; it measures the time since the last state
	 * change.
	 */
	public synchronized long getElapsed() {
		return System.currentTimeMillis() - startTime;
	}
	
	/**
	 * Has an effect only while the transaction is waiting for user input. In any other state the
	 * call is ignored.
	 */
	public synchronized void setStartTime(long t) {
		if (state == TransactionState.PENDING_USER) {
			startTime = t;
		}
	}
	
	public synchronized void setState(TransactionState state) {
		//已经结束的事务不能重设状态
		if (this.state == TransactionState.FINISHED
				|| this.state == TransactionState.CANCELED
				|| this.state == TransactionState.OVERTIME) {
			return;
		}
		//只有PendingStart的状态才能重设验证码
		if (this.state == TransactionState.PENDING_START) {
			imagePath = null;
		}
		this.state = state;
		// Every accepted change restarts the clock, so timeouts are measured from the latest state
		// and not from creation.
		startTime = System.currentTimeMillis();
	}
	
	public synchronized void setVerify(Verify verify) {
		this.verify = verify;
	}
	
	public synchronized void setVerifyCode(String veriCode) {
		if (this.verify != null) {
			this.verify.verifyCode = veriCode;
		}
	}
	
	public synchronized TransactionState getState() {
		return state;
	}
	
	public synchronized void setData(String data) {
		this.data = data;
	}
	
	public synchronized Verify getVerify() {
		return this.verify;
	}
	
	public synchronized void setImagePath(String path) {
		this.imagePath = path;
	}
	
	public synchronized String getData() {
		return data;
	}
	
	public synchronized void setTips(String tip) {
		this.tips = tip;
	}
	
	public synchronized ICrawler.Vehi getVehicle() {
		return this.vehicle;
	}
	
	public synchronized String getImagePath() {
		return imagePath;
	}
	
	public synchronized String getTips() {
		return this.tips;
	}
}
