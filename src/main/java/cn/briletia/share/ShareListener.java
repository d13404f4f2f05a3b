package cn.briletia.share;

/**
 * Told how a share ended; url is the content's target url.
 */
public interface ShareListener {

    void onShareSuccess(SharePlatform platform, String url);

    void onShareFailed(SharePlatform platform, String url);

    void onShareCancel(SharePlatform platform, String url);

    void onAppNotFound(SharePlatform platform, String url);

    void onShareUnknown(SharePlatform platform, String url);
}
