/*
 * Shows the splash advertisement. It takes the splash drawable from ConfigManager, puts it in the
 * ad_image view, and fades the advert view in with the alpha_to_full_solid animation. Nothing
 * happens unless the drawable, the image view and the advert view all exist.
 */
package cn.briletia.takeout.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.briletia.takeout.R;
import cn.briletia.takeout.util.ConfigManager;

class SplashAdRunnable implements Runnable {
    final SplashActivity activity;

    SplashAdRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        ImageView imageView = (ImageView) activity.findViewById(R.id.ad_image);
        Drawable drawable = ConfigManager.getInstance(activity.context).getSplashDrawable();
        if (drawable != null && imageView != null && activity.advertView != null) {
            imageView.setImageDrawable(drawable);
            Animation animation = AnimationUtils.loadAnimation(activity.context, R.anim.alpha_to_full_solid);
            activity.advertView.startAnimation(animation);
            activity.advertView.setVisibility(View.VISIBLE);
        }
    }
}
