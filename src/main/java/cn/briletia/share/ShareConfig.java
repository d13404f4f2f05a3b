package cn.briletia.share;

/**
 * The app's ids and names for the share platforms; the app gives its own at start (init).
 */
public abstract class ShareConfig {

    private static ShareConfig instance;

    public static void init(ShareConfig config) {
        instance = config;
    }

    public static ShareConfig getInstance() {
        return instance;
    }

    public abstract String getAppName();

    public abstract String getQqAppId();

    public abstract String getWechatAppId();

    public abstract String getWeiboAppKey();

    /** The page a web share links to when its content has no url. */
    public abstract String getWebUrl();

    /** The activity that hands a share to the Weibo app (a BaseWeiboActivity). */
    public abstract Class getTransferActivityClass();
}
