/*
 * Feedback form for on-road data: tapping a checked text view toggles both its checked state and
 * the matching reason in a set, and the send button submits the reasons with the typed text
 * through FeedbackSubmitTask. Sending needs at least one reason or some text, and the feedback
 * carries the current time only while the user is on the road.
 */
package cn.briletia.takeout.activity.onroad;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Toast;

import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.FeedbackReason;
import cn.briletia.rpc.OnroadFeedback;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.cache.OnRoadDataManager;

import java.util.HashSet;
import java.util.Set;

public class OnRoadFeedbackActivity extends BaseFrameActivity {
    /**
     * Holds each chosen reason once; a second tap on the same option removes it.
     */
    private Set<FeedbackReason> selectedReasons;
    private String content;
    private EditText contentInput;

    private void toggleReason(FeedbackReason reason) {
        if (this.selectedReasons.contains(reason)) {
            this.selectedReasons.remove(reason);
        } else {
            this.selectedReasons.add(reason);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_onroad_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithIcon("反馈", R.drawable.ic_onroad_help);
        this.contentInput = (EditText) findViewById(R.id.edt_content);
        resetReasons();
    }

    private void submitFeedback(OnroadFeedback feedback) {
        FeedbackSubmitTask task = new FeedbackSubmitTask(this, this, feedback);
        task.setListener(new FeedbackCallback(this));
        task.setShowProgress(true);
        task.execute(new Void[0]);
    }

    private void resetReasons() {
        // Starts a fresh empty set, so no reason is selected after initView.
        this.selectedReasons = new HashSet();
        this.selectedReasons.clear();
    }

    private void selectReasonByText(String text) {
        if (text != null) {
            // Label text maps to a reason; any text not matched above becomes ERROR_STATUS_STAY,
            // and null text changes nothing.
            toggleReason("偶尔没有".equals(text) ? FeedbackReason.NO_DATA_OCCASIONALLY : "一直没有".equals(text) ? FeedbackReason.NO_DATA_ALWAYS : "行驶里程有误".equals(text) ? FeedbackReason.ERROR_DATA_DISTANCE : "平均速度有误".equals(text) ? FeedbackReason.ERROR_DATA_AVERAGE_SPEED : "最高时速有误".equals(text) ? FeedbackReason.ERROR_DATA_MAX_SPEED : "起、终时间有误".equals(text) ? FeedbackReason.ERROR_DATA_START_END_TIME : "起、终地址有误".equals(text) ? FeedbackReason.ERROR_DATA_START_END_LOCATION : "非驾驶状态被识别成驾车".equals(text) ? FeedbackReason.ERROR_STATUS_MOTION : FeedbackReason.ERROR_STATUS_STAY);
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof CheckedTextView) {
            // The set and the view's checked state are toggled together so they stay in step.
            selectReasonByText((String) ((CheckedTextView) v).getText());
            ((CheckedTextView) v).toggle();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_send:
                this.content = this.contentInput.getText().toString();
                // Blocks only when both are empty; one reason with no text, for example, is sent.
                if (this.selectedReasons.size() == 0 && (this.content == null || this.content.length() == 0)) {
                    ToastMaker.makeText(this, "您还没有任何反馈！", Toast.LENGTH_SHORT).show();
                    return;
                }
                long x;
                // The timestamp is the current time while on the road and 0 otherwise.
                boolean onRoad = OnRoadDataManager.getInstance(this).isOnRoad();
                if (onRoad) {
                    x = System.currentTimeMillis();
                } else {
                    x = 0;
                }
                submitFeedback(new OnroadFeedback(this.selectedReasons, this.content, x));
                return;
            default:
                // Any other id goes to the base class.
                super.onClick(v);
                return;
        }
    }
}
