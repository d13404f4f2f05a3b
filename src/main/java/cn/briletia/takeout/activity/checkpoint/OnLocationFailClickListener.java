/*
 * Click handler that moves the map to the user's location and shows a try-again-later toast when
 * moveToMyLocation reports failure.
 */
package cn.briletia.takeout.activity.checkpoint;

import android.view.View;

import cn.briletia.common.widget.ToastMaker;

class OnLocationFailClickListener implements View.OnClickListener {
    final CheckPointActivity activity;

    OnLocationFailClickListener(CheckPointActivity checkPointActivity) {
        this.activity = checkPointActivity;
    }

    @Override
    public void onClick(View v) {
        if (!this.activity.mapView.moveToMyLocation()) {
            ToastMaker.makeText(this.activity.context, "暂时无法获取您的位置，请稍候再试").show();
        }
    }
}
