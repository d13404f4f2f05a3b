/*
 * Click handler for a crawl transaction's cancel button in ViolationAdapter: it hides the
 * keyboard, marks the transaction CANCELED, lets the adapter finish it, redraws the list and
 * disables the button.
 */
package cn.briletia.takeout.activity.violation;

import android.view.View;

import cn.briletia.takeout.util.InputMethodUtil;

class CancelClickListener implements View.OnClickListener {
    final CrawlTransaction presenter;
    final View cancelView;
    final ViolationAdapter owner;

    CancelClickListener(final ViolationAdapter owner, final CrawlTransaction presenter, final View cancelView) {
        super();
        this.owner = owner;
        this.presenter = presenter;
        this.cancelView = cancelView;
    }

    public void onClick(final View view) {
        InputMethodUtil.hideSoftInput(this.owner.owner.getActivity());
        // The state is set before finishTransaction so the adapter sees CANCELED when it finishes
        // the transaction.
        this.presenter.setState(TransactionState.CANCELED);
        this.owner.finishTransaction(this.presenter);
        this.owner.notifyDataSetChanged();
        // Disabling the view stops a second tap from cancelling the same transaction again.
        this.cancelView.setEnabled(false);
    }
}
