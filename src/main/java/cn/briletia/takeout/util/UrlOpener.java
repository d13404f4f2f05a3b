/*
 * Opens a URL in the app's WebViewActivity or through IntentUtils. URLs containing
 * "_briletia_session" go to a SessionRefreshTask, whose SessionUrlCallback keeps the same
 * arguments. All other URLs have their placeholders replaced before they are opened.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.content.Intent;
import android.webkit.URLUtil;

import cn.briletia.common.location.CityLocator;
import cn.briletia.common.location.ICity;
import cn.briletia.common.util.IntentUtils;
import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.activity.WebViewActivity;
import cn.briletia.takeout.task.SessionRefreshTask;

public class UrlOpener {
    /**
     * The default param 1 equals FLAG_SHOW_IN_APP, so network URLs open in WebViewActivity.
     */
    public static void openUrl(Context context, String url) {
        openUrl(context, url, 1);
    }

    public static void openUrl(Context context, String url, int param) {
        openUrl(context, url, null, param);
    }

    public static void openUrl(Context context, String url, String title, int param) {
        if (url == null) return;

        if (url.contains("_briletia_session")) {
            // session needed
            SessionRefreshTask task = new SessionRefreshTask(context);
            task.setTaskListener(new SessionUrlCallback(context, url, title, param));
            task.execute();
        } else {
            url = resolveUrl(context, url);
            if (URLUtil.isNetworkUrl(url)) {
                // Only bit 0 is tested: param 3 opens in the app, while param 2 or 0 hands the URL
                // to IntentUtils.
                if ((param & FLAG_SHOW_IN_APP) != 0) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("extra_url", url);
                    if (title != null) {
                        intent.putExtra("extra_title", title);
                    }
                    context.startActivity(intent);
                } else {
                    IntentUtils.openUrl(context, url);
                }
            } else {
                IntentUtils.openUrl(context, url);
            }
        }
    }

    /**
     * Replaces placeholder text literally, so "w=_screen_width" becomes "w=1080" on a
     * 1080-pixel-wide screen. "_city_id" stays in the URL when no current city is known.
     */
    private static final String resolveUrl(Context context, String url) {
        if (url == null) {
            return null;
        }

        url = url.replace("_screen_width", DisplayUtil.getScreenWidth(context) + "");
        url = url.replace("_platform", "android");
        ICity city = CityLocator.getInstance(context).getCurrentCity();
        if (city != null) {
            url = url.replace("_city_id", city.getId() + "");
        }
        return url;
    }

    public static final int FLAG_SHOW_IN_APP = 0x1;
}
