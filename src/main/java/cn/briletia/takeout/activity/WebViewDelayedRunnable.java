/*
 * Shows or hides WebViewActivity's loading dialog when run, reading the loading flag at run time
 * rather than when the runnable was posted.
 */
package cn.briletia.takeout.activity;

class WebViewDelayedRunnable implements Runnable {
    public boolean loading;
    final WebViewActivity activity;

    WebViewDelayedRunnable(WebViewActivity webViewActivity){
        activity = webViewActivity;
    }

    @Override
    public void run() {
        if (loading) {
            activity.showLoadingDialog();
        } else {
            activity.hideLoadingDialog();
        }
    }
}
