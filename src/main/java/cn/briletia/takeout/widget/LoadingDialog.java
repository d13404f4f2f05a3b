package cn.briletia.takeout.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The dialog a task shows while it runs: a spinner in state 0 (loading), none in state 1 (done).
 */
public class LoadingDialog extends Dialog {

    private final ProgressBar progress;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress = new ProgressBar(context);
        setContentView(progress);
    }

    public void setState(int state) {
        progress.setVisibility(state == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Whether back or a touch outside may close the dialog.
     */
    public void setDismissible(boolean dismissible) {
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }
}
