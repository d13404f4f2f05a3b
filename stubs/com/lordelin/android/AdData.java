package com.lordelin.android;

/**
 * Stand-in for the ad SDK's internal ad record (the SDK that YYAdView and YYAdActivity belong to is
 * not served): an ad's id, text and link, and whether its content has been loaded.
 */
public class AdData {
    public final int id;
    public final String text;
    public final String url;
    volatile boolean loaded;

    public AdData(int id, String text, String url) {
        this.id = id;
        this.text = text;
        this.url = url;
    }
}
