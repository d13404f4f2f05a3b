/*
 * Holds one share's title, summary, url, image and content type, built through chained setters
 * that each return this. Only the content type can differ by platform. getContentType looks up a
 * per-platform override and falls back to the default, while the per-platform getters for title,
 * summary, url and image ignore their platform argument.
 */
package cn.briletia.share;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

/**
 * What is shared. A platform may show it as another content type (setChannelContentType); every other field is
 * the same for all platforms.
 */
public class ShareContent implements Serializable {

    private ShareContentType contentType;
    /**
     * Keyed by platform, so setting a second type for the same platform replaces the first.
     */
    private final Map<SharePlatform, ShareContentType> channelContentTypes =
            new EnumMap<SharePlatform, ShareContentType>(SharePlatform.class);
    private String title;
    private String summary;
    private String url;
    private ShareImage image;

    public ShareContent(ShareContentType contentType) {
        this.contentType = contentType;
    }

    public ShareContent setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareContent setContent(String summary) {
        this.summary = summary;
        return this;
    }

    public ShareContent setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * A local path or a remote url ("scheme://...").
     */
    public ShareContent setImage(String image) {
        boolean remote = image != null && image.contains("://");
        this.image = new ShareImage(remote ? null : image, remote ? image : null);
        return this;
    }

    public ShareContent setImagePath(String localPath) {
        this.image = new ShareImage(localPath, null);
        return this;
    }

    public ShareContent setContentType(ShareContentType contentType) {
        this.contentType = contentType;
        return this;
    }

    public ShareContent setChannelContentType(SharePlatform platform, ShareContentType contentType) {
        channelContentTypes.put(platform, contentType);
        return this;
    }

    public ShareContentType getContentType(SharePlatform platform) {
        // For example, content built as WEBVIEW with setChannelContentType(WEIXIN_TIMELINE, IMAGE)
        // gives IMAGE for WEIXIN_TIMELINE and WEBVIEW for QQ.
        ShareContentType type = channelContentTypes.get(platform);
        return type != null ? type : contentType;
    }

    public String getTitle(SharePlatform platform) {
        return title;
    }

    public String getSummary(SharePlatform platform) {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Both target-url getters return the same url as getUrl.
     */
    public String getTargetUrl() {
        return url;
    }

    public String getTargetUrl(SharePlatform platform) {
        return url;
    }

    public ShareImage getImage() {
        return image;
    }

    public ShareImage getImage(SharePlatform platform) {
        return image;
    }
}
