/*
 * Runs crawler plugins before the violation query service is called. Crawlers are loaded from a
 * cached dex file and looked up for each city the vehicle drives in, first by the city's pinyin
 * and then by its name. Crawlers that need no captcha run inline, and their JSON results are
 * attached to the query as new violations. Captcha-gated crawlers instead get a CrawlTransaction,
 * and worker threads fetch their captcha. callService then polls the transaction list every 20 ms,
 * starting a fetch or crawl thread according to each state and uploading finished data. When no
 * transactions remain, or the thread is interrupted, it delegates to the base query.
 */
package cn.briletia.takeout.activity.violation;

import cn.briletia.rpc.SessionExpiredException;
import org.apache.thrift.TServiceClient;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.briletia.common.location.City;
import cn.briletia.common.location.CityLocator;
import cn.briletia.common.util.KeyValueStore;
import cn.briletia.rpc.Vehicle;
import cn.briletia.rpc.ViolationQuery;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.takeout.crawler.inter.CrawlerFactory;
import cn.briletia.takeout.crawler.inter.ICrawler;
import cn.briletia.takeout.crawler.inter.ICrawlerVerify;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SearchTask;
import cn.briletia.takeout.util.AppDirs;
import cn.briletia.takeout.util.ConfigManager;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CrawlerTask extends SearchTask {

	final VehicleViolationsFragment fragment;
	
	/**
	 * When true, the inline crawlers run and their combined JSON becomes the query's
	 * new-violations field. When false, that field is set to null.
	 */
	private boolean executeFirst;
	private boolean forceRefresh = false;
	
	private boolean scheduleTransactions;
	
	/**
	 * Only callService's thread touches this list, through scheduleCrawl and the polling loop. It
	 * keeps at most one transaction per cityId.
	 */
	private List transactions = new ArrayList();

	private Vehicle request2;
	
	public CrawlerTask(VehicleViolationsFragment fragment, Context context,
			Vehicle request, ViolationQuery query, boolean executeFirst, boolean scheduleTransactions,
			boolean forceRefresh) {
		super(context, request, query);
		
		this.fragment = fragment;
		this.executeFirst = executeFirst;
		this.scheduleTransactions = scheduleTransactions;
		this.forceRefresh = forceRefresh;
		this.request2 = request;
	}
	
	/**
	 * Returns a crawler only if it implements ICrawlerVerify. Returns null when no crawler exists
	 * or the crawler needs no captcha.
	 */
	private ICrawlerVerify findVerifier(DexClassLoader loader, int cityId){
		City city = CityLocator.getInstance(context).getCityDatabase().getCityById(cityId);
		
		CrawlerFactory factory = new CrawlerFactory();
		ICrawler crawler = factory.getCrawler(loader, city.getPinyin());
		Log.e("ViolationListFragment", "PING yin　="+city.getPinyin()+", Class = "+crawler);
		if (crawler == null) {
			crawler = factory.getCrawler(loader, city.getName());
		}
		if (!(crawler instanceof ICrawlerVerify)) return null;
		
		return (ICrawlerVerify)crawler;
	}
	
	
	/**
	 * Returns null in three cases: the crawler for this city needs a captcha, none exists, or it
	 * already ran for this city and vehicle and refresh is false.
	 */
	private String executeCrawler(DexClassLoader loader, int cityId, boolean refresh) {
		String result = null;
		// The key combines cityId and vehicle id, so each city/vehicle pair is tracked separately.
		// For example, city 12 and vehicle 7 give "pre_key_crawler_execute_time12_7".
		String pre_key = "pre_key_crawler_execute_time" + cityId + "_" + request2.getVehicleId();
		String preTime = KeyValueStore.getInstance(context).getString(pre_key);
		
		if (refresh || preTime == null) {
			City city = CityLocator.getInstance(context).getCityDatabase().getCityById(cityId);
			
			CrawlerFactory factory = new CrawlerFactory();
			ICrawler crawler = factory.getCrawler(loader, city.getPinyin());
			if (crawler == null) {
				crawler = factory.getCrawler(loader, city.getName());
			}
			// Captcha crawlers are left to the transaction path and are not run here.
			if (crawler instanceof ICrawlerVerify)
				return result;

			if (crawler != null) {
				String car = request2.getLicensePlateNum();
				String engine = request2.getEngineNum();
				String body = request2.getBodyNum();
				ICrawler.Vehi vehi = new ICrawler.Vehi(car, engine, body);
				result = crawler.crawl(vehi);
				Log.i("ViolationListFragment", "In executeCrawler: cityId_ = "+cityId+" res = "+result);
				// Touches the same key that preTime is read from, and only after the crawl call
				// has returned.
				KeyValueStore.getInstance(context).touch(pre_key);
			}
		}
		
		return result;
	}
	
	/**
	 * Returns null when no class loader can be built. Otherwise it returns a JSON array string,
	 * which is "[]" when no crawler produced output. A result that is not a JSON object is dropped
	 * silently.
	 */
	private String executeCrawlers(Collection cityIds, boolean refresh) {
		DexClassLoader loader = createClassLoader();
		if (loader == null) return null;
		
		JSONArray myArrays = new JSONArray();
		for (Integer iter : (Set<Integer>) request2.getDrivingCities()) {
			String oneResult = executeCrawler(loader, iter, refresh);
			if (oneResult != null) {
				try{
					myArrays.put(new JSONObject(oneResult));
				}catch(JSONException e){
				}
			}
		}
		String result = myArrays.toString();
		Log.e("ViolationListFragment", "In executeCrawlers: Final Data = "+result);	
		return result;
	}
	
	/**
	 * Writes the captcha bytes to <cityId>.png in the shared verify directory and returns its
	 * absolute path. An older image for the same city is overwritten. Returns null if the
	 * directory cannot be created.
	 */
	String saveVerifyImage(byte[] raw, CrawlTransaction transaction) throws IOException{
		File path = new File(VehicleViolationsFragment.verifyDirPath);
		
		if (!path.exists()) {
			path.mkdirs();
		}
		
		if (!path.exists()) {
			return null;
		} else {
			// An empty .nomedia file keeps Android's media scanner from listing the captcha
			// images. Failure to create it is ignored.
			File nomedia = new File(path, ".nomedia");
			if (!nomedia.exists()) {
				try {
					nomedia.createNewFile();
				} catch (Exception e) { }
			}
			
			File file = new File(path, transaction.cityId + ".png");
	
			// The stream is closed in finally, so a failed write does not leak the file handle.
			// The IOException still reaches the caller.
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(raw);
				out.flush();
			} finally {
				out.close();
			}
			return file.getAbsolutePath();
		}
	}
	
	/**
	 * A transaction whose data is null uploads nothing. Otherwise the upload runs on its own
	 * UploadThread, and this loop does not wait for it.
	 */
	private void uploadData(CrawlTransaction transaction, ViolationServiceClient client, String key) {
		String data = transaction.getData();
		Log.d("ViolationListFragment", "In uploadCrawlerData: data = " + data);
		if (data != null){
			new UploadThread(this, data, client, key).start();
		}
		
	}
	
	/**
	 * 调度抓取，如果有需要验证码的，会启动验证码获取
	 */
	private void scheduleCrawl(Collection cityIds) {
		for (Integer iter : (Set<Integer>) request2.getDrivingCities()) {
			int cityID = iter.intValue();
			CrawlTransaction tran = new CrawlTransaction(fragment, cityID, request2);
			// startVerify returns null when no class loader or captcha crawler is available.
			// addTransaction then rejects the null, so only cities with a captcha crawler get a
			// transaction.
			tran = startVerify(tran, fragment.handler);
			boolean success = addTransaction(tran);
			if (success) {
				// The fragment is told about the new transaction only if it was accepted into the
				// list.
				fragment.postMessage(fragment.handler, 0, tran);
			}
		}
	}
	
	/**
	 * 添加事务
	 * 将新的事务添加进事务列表中，并删除城市ID相同的旧事务
	 */
	private boolean addTransaction(CrawlTransaction trans) {
		// An accepted transaction replaces any older one for the same city, so the list holds one
		// entry per city.
		if (trans == null || transactions.contains(trans)) {
			return false;
		}
		
		for (int i=transactions.size()-1; i>=0; i--) {
			if (trans.cityId == ((CrawlTransaction)transactions.get(i)).cityId) {
				transactions.remove(i);
			}
		}
		transactions.add(trans);
		return true;
	}
	
	@Override
	protected Object callService(TServiceClient client, String accessKey) throws SessionExpiredException {
		AppDirs.log("TTTTTTTTTTTTTTTTTTAAAAAsk Run!");
		String result = null;
		// The fragment gets message 3 before any crawling starts.
		fragment.sendMessage(fragment.handler, 3);
		//如果需要抓取，先执行抓取，将抓取结果传递给服务器
		if (executeFirst) {
			result = executeCrawlers(request2.getDrivingCities(), true);
		}
		if (scheduleTransactions) {
			scheduleCrawl(request2.getDrivingCities());
		}
		ViolationServiceClient c = (ViolationServiceClient)client;
		
		query.setVehicleId(request2.getVehicleId());
		query.setNewViolations(result);
		
		// Worker threads drive each transaction to FINISHED, CANCELED or OVERTIME, and only those
		// states remove it from the list. Until then this thread keeps polling.
		while (!transactions.isEmpty()) {
			// The loop walks backwards so that remove(i) does not shift entries that have not been
			// visited yet.
			for (int i=transactions.size()-1; i>=0; i--) {
				CrawlTransaction trans = (CrawlTransaction)transactions.get(i);
				TransactionState state = trans.getState();
				
				if (state == TransactionState.PENDING_RUN) {
					// The crawl thread switches the state to RUNNING, so the next pass does not
					// start another crawl for it.
					startQuery(trans);
				} else if (state == TransactionState.CANCELED) {
					transactions.remove(i);
				} else if (state == TransactionState.FINISHED) {
					// The upload runs beside this task's own query below: it takes a client of its own.
					uploadData(trans, (ViolationServiceClient) obtainClient(), accessKey);
					transactions.remove(i);
				} else if (state == TransactionState.OVERTIME) {
					transactions.remove(i);
				} else if (state == TransactionState.PENDING_START) {
					// VerifyCrawlThread puts a transaction back into PENDING_START after a wrong
					// or failed captcha. A fresh captcha is then fetched here.
					startVerify(trans, fragment.handler);
				}
			}
			
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// The interrupt flag is restored before leaving the loop. Pending transactions are
				// abandoned, but the base query still runs.
				Thread.currentThread().interrupt();
				break;
			}
		}
		
		// Set only after the transaction loop, just before the base query sends the request.
		query.setSynchronous(forceRefresh);
		
		return super.callService(c, accessKey);
	}

	@Override
	protected TServiceClient obtainClient() {
		// Both the base query and each FINISHED upload get their clients from here, with the same
		// forceRefresh flag.
		return ServiceFactory.getVehicleService(forceRefresh);
	}

	/**
	 * Returns null when ConfigManager has no cached crawler file, or when the fragment's activity
	 * is gone or finishing. Every caller treats null as "no crawlers".
	 */
	private DexClassLoader createClassLoader(){
		File ppath = ConfigManager.getInstance(context).getCacheFile();
		Log.d("ViolationListFragment", "File is ok = "+ppath);
		
		if (ppath == null) {
			return null;
		}
		
		Activity activity = fragment.getActivity();
		if (activity == null || activity.isFinishing()) return null;
		File mm = activity.getDir("output", 0);
		// Optimized dex output goes to the app-private "output" directory. The activity's class
		// loader is the parent, so plugin classes can resolve the crawler interfaces.
		DexClassLoader cl = new DexClassLoader(ppath.getAbsolutePath(), mm.getAbsolutePath(), null, activity.getClassLoader());
		return cl;
	}
	
	/**
	 * Returns the same transaction once a VerifyFetchThread has started for it. Returns null if
	 * the loader, the transaction or a captcha crawler is missing.
	 */
	public CrawlTransaction startVerify(CrawlTransaction trans, Handler handler) {
		DexClassLoader cl = createClassLoader();

		if (cl == null) {
			return null;
		}

		if (trans == null) {
			return null;
		}
		
		ICrawlerVerify crawler = findVerifier(cl, trans.cityId);
		if (crawler == null) {
			return null;
		} else {
			new VerifyFetchThread(this, trans, crawler, handler).start();
		}
		return trans;
	}
	
	/**
	 * Starts a VerifyCrawlThread when a captcha crawler exists. It always returns null; the
	 * results come back through the transaction's state and data.
	 */
	public String startQuery(CrawlTransaction trans) {
		DexClassLoader cl = createClassLoader();

		if (cl == null) {
			return null;
		}
		
		ICrawlerVerify crawler = findVerifier(cl, trans.cityId);

		if (crawler != null) {
			new VerifyCrawlThread(this, trans, crawler).start();
		}

		return null;
	}

}
