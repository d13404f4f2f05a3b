/*
 * Click handler for a crawl transaction's verification code. A non-empty entry hides the keyboard,
 * stores the text as the code and sets the state to PENDING_RUN; an empty or null entry only shows
 * a toast.
 */
package cn.briletia.takeout.activity.violation;

import android.view.View;
import android.widget.EditText;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.takeout.util.InputMethodUtil;

class VerifyCodeClickListener implements View.OnClickListener {
    final EditText codeInput;
    final CrawlTransaction presenter;
    final ViolationAdapter owner;

    VerifyCodeClickListener(final ViolationAdapter owner, final EditText codeInput, final CrawlTransaction presenter) {
        super();
        this.owner = owner;
        this.codeInput = codeInput;
        this.presenter = presenter;
    }

    public void onClick(final View view) {
        // One character is enough, and whitespace is not trimmed before the length check.
        if (this.codeInput.getText() != null && this.codeInput.getText().length() >= 1) {
            InputMethodUtil.hideSoftInput(this.owner.owner.getActivity());
            // Concatenating with an empty string copies the Editable's text into a String.
            this.presenter.setVerifyCode("" + this.codeInput.getText());
            this.presenter.setState(TransactionState.PENDING_RUN);
        }
        else {
            ToastMaker.makeText(this.owner.owner.getActivity(), "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801").show();
        }
    }
}
