/*
 * Background task that fetches the global config from the service with the current session id.
 * Before reporting success it pre-downloads the files the config references, so later screens can
 * read them from cache. These are the app theme background, the splash ad image while its active
 * period holds, the crawl script, and the share images while their display period holds. Files
 * already in FileCache are not downloaded again; the crawl script goes through DownloadManager
 * instead, without such a check. The fetched config is kept for ConfigLoadCallback, which saves
 * it.
 */
package cn.briletia.takeout.util;

import android.content.Context;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import cn.briletia.rpc.AdConfig;
import cn.briletia.rpc.AppTheme;
import cn.briletia.rpc.GlobalConfig;
import cn.briletia.rpc.SessionExpiredException;
import cn.briletia.rpc.ShareImageConfig;
import cn.briletia.rpc.ViolationException;
import cn.briletia.rpc.ViolationServiceClient;
import cn.briletia.common.download.DownloadCallback;
import cn.briletia.common.file.FileCache;
import cn.briletia.takeout.net.ServiceFactory;
import cn.briletia.takeout.task.SessionLoginTask;

import java.io.File;

class ConfigFetchTask extends SessionLoginTask {

    final ConfigManager manager;

    private GlobalConfig cachedConfig;
    private GlobalConfig fetchedConfig;

    public ConfigFetchTask(ConfigManager _manager, Context _context) {
        super(_context);
        manager = _manager;

        setShowProgress(false);
        setShowToast(false);

        cachedConfig = ConfigManager.getInstance(_context).getConfig();
    }

    @Override
    protected Object callService(TServiceClient serviceClient, String sessionId)
            throws TException, ViolationException, SessionExpiredException {
        
        ViolationServiceClient client = (ViolationServiceClient) serviceClient;
        // A null result leaves fetchedConfig null, skips every download and still returns 1, so
        // the load callback passes a null config on and toggleOnroadPush ignores it.
        fetchedConfig = client.queryGlobalConfig(sessionId);

        if (fetchedConfig != null) {
            AppTheme appTheme = fetchedConfig.getAppTheme();
            if (appTheme != null && appTheme.getBackgroundImage() != null) {
                String imageUrl = appTheme.getBackgroundImage();
                if (FileCache.getInstance().getFile(imageUrl) == null) {
                    FileCache.getInstance().download(imageUrl, (DownloadCallback) null);
                }
            }
            
            AdConfig adConfig = fetchedConfig.getAd();
            // 顺手下载开屏图片
            if (adConfig != null && manager.isInActivePeriod(adConfig) && adConfig.getImageUrl() != null) {
                String displayImageUrl = adConfig.getImageUrl();
                if (FileCache.getInstance().getFile(displayImageUrl) == null) {
                    FileCache.getInstance().download(displayImageUrl, (DownloadCallback) null);
                }
            }
            
            // 下载爬虫脚本
            String crawlScriptUrl = fetchedConfig.getCrawlScriptUrl();
            if (crawlScriptUrl != null) {
                DownloadManager.getInstance(context).download(crawlScriptUrl, (DownloadCallback) null);
            }
            
            // 在显示时间段内则下载分享图片
            ShareImageConfig shareImageConfig = fetchedConfig.getShareImageConfig();
            // Once at least one share URL is set and the display period holds, both URLs are
            // looked up and downloaded when they are not cached.
            if (shareImageConfig != null && manager.isInDisplayPeriod(shareImageConfig) && (shareImageConfig.getWechatImageUrl() != null || shareImageConfig.getWechatCircleImageUrl() != null)) {
                String wechatUrl = shareImageConfig.getWechatImageUrl();
                String wechatCircleUrl = shareImageConfig.getWechatCircleImageUrl();
                File wechatFile = FileCache.getInstance().getFile(wechatUrl);
                File wechatCircleFile = FileCache.getInstance().getFile(wechatCircleUrl);
                if(wechatFile == null){
                    FileCache.getInstance().download(wechatUrl, (DownloadCallback) null);
                }
                if(wechatCircleFile == null){
                    FileCache.getInstance().download(wechatCircleUrl, (DownloadCallback) null);
                }
            }
        }

        // The return value is a fixed marker; the fetched config itself is read through
        // getFetchedConfig.
        return 1;
    }

    @Override
    protected TServiceClient obtainClient() {
        return ServiceFactory.getVehicleService();
    }

    public GlobalConfig getFetchedConfig() {
        return fetchedConfig;
    }

}
