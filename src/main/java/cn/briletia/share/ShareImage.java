package cn.briletia.share;

import java.io.Serializable;

/**
 * The image of a share: a local file, a remote url, or a drawable resource.
 */
public class ShareImage implements Serializable {

    public String localPath;
    public String url;
    public int resId;

    public ShareImage(String localPath, String url) {
        this.localPath = localPath;
        this.url = url;
    }
}
