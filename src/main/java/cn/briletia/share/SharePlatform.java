package cn.briletia.share;

/**
 * Where a share goes: an app, and for WeChat its scene. Each app's package name is what the handlers check for.
 * IMAGE_CHANNEL has no app: content may name it to set how an image-only channel shows it.
 */
public enum SharePlatform {
    QQ("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_TIMELINE("com.tencent.mm"),
    WEIBO("com.sina.weibo"),
    IMAGE_CHANNEL(null);

    public final String packageName;

    SharePlatform(String packageName) {
        this.packageName = packageName;
    }
}
