package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's web page content (not served under this package).
 */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
