/*
 * Click handler that enters ticket ranking mode, hides the new sign and saves that under
 * rank_data_clicked, and starts loading rank checkpoints before redrawing.
 */
package cn.briletia.takeout.activity.checkpoint;

import android.view.View;

import cn.briletia.takeout.util.VisibilityHelper;

class RankTicketClickListener implements View.OnClickListener {
    final CheckPointActivity activity;

    RankTicketClickListener(CheckPointActivity checkPointActivity) {
        this.activity = checkPointActivity;
    }

    @Override
    public void onClick(View v) {
        // Either ranking mode blocks the switch, so a tap in checkpoint ranking mode leaves the
        // mode unchanged.
        if (this.activity.mode != CheckPointListMode.MODE_RANK_CHECKPOINT && this.activity.mode != CheckPointListMode.MODE_RANK_TICKET) {
            VisibilityHelper.getInstance(this.activity.context).setVisibilityAndSave(this.activity.rankNewSign, "rank_data_clicked", false);
            this.activity.mode = CheckPointListMode.MODE_RANK_TICKET;
            this.activity.loadRankCheckPoints();
            this.activity.refreshMapMode();
        }
    }
}
