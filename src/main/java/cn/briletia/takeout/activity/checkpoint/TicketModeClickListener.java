/*
 * Click handler that switches to ticket ranking mode and redraws; unlike RankTicketClickListener
 * it loads no rank data and is blocked only by ticket mode.
 */
package cn.briletia.takeout.activity.checkpoint;

import android.view.View;

class TicketModeClickListener implements View.OnClickListener {
    final CheckPointActivity activity;

    TicketModeClickListener(CheckPointActivity checkPointActivity) {
        this.activity = checkPointActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.mode != CheckPointListMode.MODE_RANK_TICKET) {
            this.activity.mode = CheckPointListMode.MODE_RANK_TICKET;
            this.activity.refreshMapMode();
        }
    }
}
