package cn.briletia.share;

/**
 * What a share shows: an image alone, or a web page (title, summary and link).
 */
public enum ShareContentType {
    IMAGE,
    WEBVIEW
}
