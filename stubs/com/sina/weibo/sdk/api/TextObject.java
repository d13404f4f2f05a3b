package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK's text content (not served); g is the text.
 */
public class TextObject {

    public String g;
}
