/*
 * Click handler for the checkpoint ranking: a tap outside that mode hides the new-feature sign,
 * saving that under rank_checkpoint_clicked, then switches mode and redraws; taps while already in
 * that mode do nothing.
 */
package cn.briletia.takeout.activity.checkpoint;

import android.view.View;

import cn.briletia.takeout.util.VisibilityHelper;

class RankCheckpointClickListener implements View.OnClickListener {
    final CheckPointActivity activity;

    RankCheckpointClickListener(CheckPointActivity checkPointActivity) {
        this.activity = checkPointActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.mode != CheckPointListMode.MODE_RANK_CHECKPOINT) {
            VisibilityHelper.getInstance(this.activity.context).setVisibilityAndSave(this.activity.signNewCheckpoint, "rank_checkpoint_clicked", false);
            this.activity.mode = CheckPointListMode.MODE_RANK_CHECKPOINT;
            this.activity.refreshMapMode();
        }
    }
}
