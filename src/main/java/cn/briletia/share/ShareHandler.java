package cn.briletia.share;

/**
 * Shares content to one platform; the listener hears how it ended.
 */
public interface ShareHandler {

    boolean share(ShareContent content, ShareListener listener);

    /** The platform SDK's object the handler works through. */
    Object getShareObject();
}
