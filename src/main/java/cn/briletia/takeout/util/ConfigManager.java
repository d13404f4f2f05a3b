/*
 * Process-wide holder of the app's global config: it keeps the config in memory, persists it as
 * base64 Thrift in the key-value store, and lazily reloads it from there.
 * refreshConfigWithCallback starts a ConfigFetchTask whose callback applies the local onroad push
 * setting and saves the result. updateConfig saves locally at once and then uploads through a
 * ConfigUpdateTask. The remaining methods turn the saved config into resources: the cached
 * background drawable, the splash image during its active period, and the downloaded crawl script
 * file.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import cn.briletia.rpc.AdConfig;
import cn.briletia.rpc.GlobalConfig;
import cn.briletia.rpc.ShareImageConfig;
import cn.briletia.common.file.FileCache;
import cn.briletia.common.util.KeyValueStore;
import cn.briletia.common.util.TimeProvider;
import cn.briletia.takeout.R;
import cn.briletia.takeout.task.CachedTask;

import java.io.File;

/**
 * 管理app全局配置信息
 *
 */
public class ConfigManager {
    private static ConfigManager instance = null;
    private Context context = null;

    private GlobalConfig config = null;

    ConfigFetchTask configTask;
    private ConfigUpdateTask updateTask; // init in updateConfig()
    private BitmapDrawable cachedBackground = null;

    private ConfigManager(Context _context) {
        // Only the application context is kept, so the singleton does not hold on to an activity.
        context = _context.getApplicationContext();
    }

    public static ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
        return instance;
    }
    
    /**
     * 是否在广告配置的显示时间段里面
     */
    boolean isInActivePeriod(AdConfig adConfig) {
        if (adConfig != null) {
            long nowMs = TimeProvider.now();
            // The window is half-open: with start 1000 and end 2000, a current time of 1000 is
            // active and 2000 is not.
            if (nowMs >= adConfig.getStartTime() && nowMs < adConfig.getEndTime()) {
                return true;
            }
        }
        return false;
    }
    
    boolean isInDisplayPeriod(ShareImageConfig shareImageConfig) {
        if (shareImageConfig != null) {
            long nowMs = TimeProvider.now();
            if (nowMs >= shareImageConfig.getStartTime() && nowMs < shareImageConfig.getEndTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 处理全局配置里面的onroad push启动和停止
     */
    final void toggleOnroadPush(GlobalConfig _config) {
        if (_config != null) {
            // The stored preference defaults to true when unset; when the server flag differs from
            // it, the flag is flipped to the local value. Example: the server sends false and no
            // preference is stored, so the flag becomes true, is saved, and is uploaded through
            // updateConfig, which saves it once more.
            boolean needToggleService = _config.onroadDailyPush != PrefUtil.getBooleanOrDefault(context,
                    "onroad_push_dialy", true); 
            if (needToggleService) {
                _config.onroadDailyPush = !_config.onroadDailyPush;
            }

            saveConfig(_config);

            if (needToggleService) {
                updateConfig(_config);
            }
        }
    }

    /**
     * 把全局配置保存在本地
     */
    final void saveConfig(GlobalConfig newConfig) {
        if (newConfig != null) {
            config = newConfig;
            // Dropping the decoded background forces getBackgroundDrawable to decode again, since
            // the new config may name a different image.
            cachedBackground = null;
            String serialized = ThriftSerializer.serializeBase64(newConfig);
            KeyValueStore.getInstance(context).putString("key_global_config", serialized);
        }
    }

    private GlobalConfig loadSavedConfig() {
        GlobalConfig savedConfig = null;
        String serialized = KeyValueStore.getInstance(context).getString("key_global_config");
        if (serialized != null) {
            try {
                // Any failure to decode the stored string is treated like having no saved config.
                savedConfig = (GlobalConfig) ThriftSerializer.deserializeBase64(GlobalConfig.class, serialized);
            } catch (Exception e) {
                savedConfig = null;
            }
        }
        return savedConfig;
    }    
    
    public GlobalConfig getConfig() {
        if (config == null) {
            // When nothing is stored, config stays null and the store is read again on each call.
            config = loadSavedConfig(); // 第一次调用，取出来本地存储的config
        }
        
        return config;
    }

    /**
     * 更新全局配置
     */
    public void updateConfig(GlobalConfig newConfig) {
        if (newConfig != null) {

            // 立即更新本地配置
            saveConfig(newConfig);

            // 更新到服务器
            updateTask = new ConfigUpdateTask(this, context, newConfig);
            // The save callback writes the same config again once the upload succeeds.
            updateTask.setCallback(new ConfigSaveCallback(this, newConfig));

            CachedTask task = new CachedTask(context, updateTask);
            // 86400000 ms is 24 hours; the upload is forced regardless.
            task.setIntervalMillis(86400000L);
            task.setForceRefresh(true);
            task.execute();
        }        
    }
    
    /**
     * 重新取全局配置
     *
     * @param force 是否强制重新取
     */
    public void refreshConfig(boolean force) {
        refreshConfigWithCallback(force, null);
    }

    /**
     * 重新取全局配置
     *
     * @param force 是否强制重新取
     * @param callback 成功取回配置后的回调
     */
    public void refreshConfigWithCallback(boolean force, OnConfigLoadedListener callback) {
        // While a fetch is running, no new one starts and the given callback is dropped without
        // being called.
        if (configTask == null || configTask.getStatus() != AsyncTask.Status.RUNNING) {
            configTask = new ConfigFetchTask(this, context);
            configTask.setCallback(new ConfigLoadCallback(this, callback));

            CachedTask task = new CachedTask(context, configTask);
            task.setIntervalMillis(86400000L);
            task.setForceRefresh(force);
            task.execute();
        }
    }

    /**
     * 获取爬虫脚本的缓存文件
     */
    public File getCacheFile() {
        File file = null;
        GlobalConfig config = getConfig();
        if (config != null) {
            String key = config.getCrawlScriptUrl();
            if (key != null) {
                // Returns null when there is no config or no crawl script URL; otherwise it
                // returns whatever DownloadManager holds for that URL, which ConfigFetchTask
                // downloads.
                file = DownloadManager.getInstance(context).getFile(key);
            }
        }

        return file;
    }


    /**
     * 获得背景图的Drawable，没有可用的背景图时返回默认背景
     */
    public Drawable getBackgroundDrawable() {
        GlobalConfig config = getConfig();
        if (config != null && config.getAppTheme() != null && config.getAppTheme().getBackgroundImage() != null) {
            // The cached drawable is used only while the config still names a background image;
            // saveConfig clears it.
            if (cachedBackground != null) {
                return cachedBackground;
            }

            String url = config.getAppTheme().getBackgroundImage();
            File file = FileCache.getInstance().getFile(url);
            Bitmap bmp = null;
            if (file != null) {
                try {
                    // Decoding errors, including out-of-memory errors, are caught as Throwable and
                    // lead to the default background.
                    bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                } catch (Throwable throwable) {
                    // 解码失败（如内存不足）时使用默认背景
                }
            }

            if (bmp != null) {
                cachedBackground = new BitmapDrawable(bmp);
                return cachedBackground; // 保存一份，供下次调用使用
            }
        }
        // Also reached when the image is not downloaded yet or fails to decode, in which case the
        // next call tries again.
        return context.getResources().getDrawable(R.drawable.background_home);
    }

    /**
     * 获取规定时间段内bitmapDrawable的图片
     *
     * @return 规定的时间段内，返回广告图片的drawable；如果不在规定的时间段内，或者该图片没有下载下来，返回null
     */
    public Drawable getSplashDrawable() {

        BitmapDrawable splashDrawable = null;
        GlobalConfig config = getConfig();
        if (config != null && config.getAd() != null && config.getAd().getImageUrl() != null) {
            AdConfig displayConfig = config.getAd();
            // Unlike the background, the splash bitmap is decoded anew on every call and is not
            // cached.
            if (isInActivePeriod(displayConfig)) {
                String url = displayConfig.getImageUrl();
                File file = FileCache.getInstance().getFile(url);
                Bitmap bitmap = null;
                if (file != null) {
                    try {
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    } catch(Throwable throwable){

                    }
                }
                if (bitmap != null){
                    splashDrawable = new BitmapDrawable(bitmap);
                }
            }
        }

        return splashDrawable;
    }
}
