/*
 * Click handler that resets a crawl transaction: it clears the image path, returns the state to
 * PENDING_START and redraws the adapter so the row shows the reset state.
 */
package cn.briletia.takeout.activity.violation;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final CrawlTransaction presenter;
    final ViolationAdapter owner;

    ResetClickListener(final ViolationAdapter owner, final CrawlTransaction presenter) {
        super();
        this.owner = owner;
        this.presenter = presenter;
    }

    public void onClick(final View view) {
        this.presenter.setImagePath(null);
        this.presenter.setState(TransactionState.PENDING_START);
        this.owner.notifyDataSetChanged();
    }
}
