/*
 * Shows the statistics of one driving segment received in the intent: addresses, distance,
 * duration, scores, the oil wear ring and rank. Start and end address taps go to their own
 * listeners; openAddressEditor starts UpdateAddrDialog for a result, and onActivityResult takes
 * back the segment and redraws one address. The settings menu leads to help, feedback or a
 * confirmed delete through DeleteRecordTask, and share saves a screenshot of the details view.
 * Back, by key or title button, goes through finishWithResult, which returns the segment with
 * changed and deleted flags to the caller.
 */
package cn.briletia.takeout.activity.onroad;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.common.widget.BaseScrollView;
import cn.briletia.common.widget.OnScrollChangedListener;
import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.Segment;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.BaseFrameActivity;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.logging.ServerLogManager;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.DialogUtils;
import cn.briletia.takeout.util.ShareHelper;
import cn.briletia.takeout.util.TextHelper;
import cn.briletia.takeout.util.UrlOpener;
import cn.briletia.takeout.util.screenshot.ScreenshotManager;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;
import cn.briletia.takeout.widget.CustomDialogFragment;
import cn.briletia.takeout.widget.RingView;

public class DrivingDetailsActivity extends BaseFrameActivity implements OnScrollChangedListener {
    /**
     * Request code that openAddressEditor uses and onActivityResult matches.
     */
    public static int requestCodeAddress = 101;
    public static int requestCodeSegment = 41;
    /**
     * Set when the address editor reports a change; nothing in this class sets it back to false,
     * and finishWithResult passes it to the caller.
     */
    boolean dataChanged = false;
    private TextView distanceView;
    private TextView drivingTimeView;
    private TextView timeIntervalView;
    private TextView startAddressView;
    private TextView endAddressView;
    private TextView carScoreView;
    private TextView avgSpeedScoreView;
    private TextView highSpeedScoreView;

    private RingView bigRingView;
    private TextView oilScoreView;
    private TextView oilRankView;
    /**
     * Taken from EXTRA_DETAILS_DATE; -1 or any value of 0 or less makes initView close the screen.
     * It also names the share screenshot file.
     */
    private long segmentDate = -1;
    private ImageView oilHelpIcon;

    private Segment segment;
    private final String oilHelpUrl = "http://m.carapp.example/oil.html";
    /**
     * Chooses which address view onActivityResult redraws: true for start, false for end.
     */
    boolean refreshStart;
    /**
     * Returned to the caller as EXTRA_DELETE_SEG by finishWithResult.
     */
    boolean segmentDeleted = false;
    /**
     * Shows the remark unless UpdateAddrDialog.isBlank reports it blank, else the original
     * address; an address North Road 5 with remark Office shows Office.
     */
    private void setAddressText(TextView view, String originAddr, String addr) {
        view.setText(UpdateAddrDialog.isBlank(addr) ? originAddr : addr);
    }

    /**
     * Clamps the score to max and returns its share of max for the ring; with max 99, a score of
     * 45 gives 45/99, about 0.45, and 120 gives 1.0.
     */
    private float scoreRatio(int max, int score) {
        int maxScore = max;
        int curScore = score > maxScore ? maxScore : score;
        return ( 1.0f * curScore ) / maxScore;
    }

    /**
     * Redraws only one address view from the current segment, chosen by isStart.
     */
    private void refreshAddress(boolean isStart) {
        if (isStart) {
            setAddressText(this.startAddressView, this.segment.startPoint.getAddress(), this.segment.startPoint.getRemark());
        } else {
            setAddressText(this.endAddressView, this.segment.endPoint.getAddress(), this.segment.endPoint.getRemark());
        }
    }

    /**
     * The delete runs as a task with a progress display; DeleteCallback handles its outcome.
     */
    final void deleteSegment() {
        DeleteRecordTask task = new DeleteRecordTask(this, this, this.segment.getId());
        task.setListener(new DeleteCallback(this));
        task.setShowProgress(true);
        task.execute(new Void[0]);
    }

    private void shareStatistics() {
        View contents = findViewById(R.id.driving_details);
        // The file name is built from the segment date, so sharing details of the same date again
        // produces the same path.
        String shotPath = ScreenshotManager.getShotPath(DateHelper.formatFileDate(this.segmentDate) + "_details.jpg");
        // The screenshot covers the details view and gets a caption line and a fixed background
        // color.
        ScreenshotRequest request = new ScreenshotRequest(contents, shotPath).addTextLine("行驶数据统计").setBackgroundColor(-14275537);
        // The share record carries the segment id and a random fuel slogan as its text.
        DialogUtils.shareScreenshot(this, new KindRecord(MessageType.ONROAD_EVENT, this.segment.getId(), ShareHelper.randomFuelSlogan(), ""), request);
        ServerLogManager.getInstance(this).logEvent("BTN.SHARE", "EVENT_DETAILS");
    }

    private void bindViews() {
        this.bigRingView = (RingView) findViewById(R.id.image_big_ring);
        this.carScoreView = (TextView) findViewById(R.id.car_score);
        this.avgSpeedScoreView = (TextView) findViewById(R.id.ava_speed_score);
        this.highSpeedScoreView = (TextView) findViewById(R.id.high_speed_score);
        this.oilScoreView = (TextView) findViewById(R.id.oil_score);
        this.oilRankView = (TextView) findViewById(R.id.text_oil_rank);
        this.startAddressView = (TextView) findViewById(R.id.text_start_address);
        this.endAddressView = (TextView) findViewById(R.id.text_end_address);
        this.distanceView = (TextView) findViewById(R.id.text_distance);
        this.drivingTimeView = (TextView) findViewById(R.id.text_driving_time);
        this.timeIntervalView = (TextView) findViewById(R.id.tv_driving_time_interval);
        this.oilHelpIcon = (ImageView) findViewById(R.id.iv_oilscore_help);
        // The help icon routes to onClick, which opens the oil score help page.
        this.oilHelpIcon.setOnClickListener(this);
    }

    private void fillSegmentData() {
        // A null segment leaves the views as they are; any exception while filling is printed and
        // the fields after it stay unset.
        if (this.segment != null) {
            try {
                setAddressText(this.startAddressView, this.segment.startPoint.address, this.segment.startPoint.remark);
                setAddressText(this.endAddressView, this.segment.endPoint.address, this.segment.endPoint.remark);
                this.distanceView.setText(TextHelper.formatDecimal(this.segment.getDistance(), 1) + "km");
                // End time comes first, then start time, in the call that formats the duration in
                // minutes.
                this.drivingTimeView.setText(DateHelper.formatMinutesBetween(this.segment.getEndTime(), this.segment.getStartTime()));
                // Scores and speeds are cast to int, so 87.9 shows as 87.
                this.carScoreView.setText("" + ((int) this.segment.getDrivingScore()));
                this.avgSpeedScoreView.setText(((int) this.segment.getAvgSpeed()) + "");
                this.highSpeedScoreView.setText(((int) this.segment.getMaxSpeed()) + "");
                // The ring is capped at 99: an oil score of 99 or more fills it completely.
                this.bigRingView.setProgress(scoreRatio(99, (int) this.segment.getOilWear()));
                this.oilScoreView.setText(((int) this.segment.getOilWear()) + "");
                this.oilRankView.setText("超越" + ((int) this.segment.getOilWearRank()) + "%的车主");
                String date = DateHelper.formatDate(this.segment.getStartTime());
                String start = DateHelper.formatTime(this.segment.getStartTime());
                String end = DateHelper.formatTime(this.segment.getEndTime());
                // Only the start date is shown, then start and end clock times, such as the date,
                // two spaces, then 08:10 - 08:45.
                this.timeIntervalView.setText(date + "  " + start + " - " + end);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_drive_details;
    }

    @Override
    protected int getThemeType() {
        return 1;
    }

    @Override
    protected void initView() {
        super.initView();
        addTitleButton(R.id.setting, R.drawable.btn_menu_onroad);
        if (isShareEnabled()) {
            addBottomButton(R.id.share, R.drawable.btn_share_onroad);
        }
        Intent intent = getIntent();
        // A missing intent leaves segmentDate at -1, so the check below closes the screen.
        if (intent != null) {
            this.segmentDate = intent.getLongExtra("EXTRA_DETAILS_DATE", -1);
            this.segment = (Segment) intent.getSerializableExtra("segment");
        }
        // Closes the screen when no positive date was passed, before any view is bound.
        if (this.segmentDate <= 0) {
            finish();
            return;
        }
        setTitle("行车数据统计");
        bindViews();
        setAddressText(this.startAddressView, this.segment.startPoint.getAddress(), this.segment.startPoint.getRemark());
        setAddressText(this.endAddressView, this.segment.endPoint.getAddress(), this.segment.endPoint.getRemark());
        fillSegmentData();
        this.startAddressView.setOnClickListener(new DrivingDetailsClickListener(this));
        this.endAddressView.setOnClickListener(new CancelEditClickListener(this));
        ((BaseScrollView) findViewById(R.id.base_container)).setOnScrollChangedListener(this);
    }

    public void openAddressEditor(boolean isStart) {
        Intent intent = new Intent(this, UpdateAddrDialog.class);
        intent.putExtra("from", "DrivingDetailsActivity");
        intent.putExtra("is_start_point", isStart);
        // The editor's reply is read back under the same segment key in onActivityResult.
        intent.putExtra("segment", this.segment);
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(603979776);
        startActivityForResult(intent, requestCodeAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only replies from the address editor with result code 31 and data are used; all others
        // are ignored.
        if (data != null && requestCode == requestCodeAddress && resultCode == 31) {
            // The segment is replaced even when is_data_changed is false; only a change marks
            // dataChanged and redraws an address.
            this.segment = (Segment) data.getSerializableExtra("segment");
            if (data.getBooleanExtra("is_data_changed", false)) {
                this.dataChanged = true;
                refreshAddress(this.refreshStart);
            }
        }
    }

    public void finishWithResult() {
        // The result carries the segment, the change flag and the delete flag, with the same code
        // 31 that onActivityResult accepts from the editor.
        Intent intent = new Intent(this, TimeLineActivity.class);
        intent.putExtra("segment", this.segment);
        intent.putExtra("is_data_changed", this.dataChanged);
        intent.putExtra("EXTRA_DELETE_SEG", this.segmentDeleted);
        setResult(31, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishWithResult();
                return;
            case R.id.share:
                shareStatistics();
                return;
            case R.id.iv_oilscore_help:
                UrlOpener.openUrl(this, this.oilHelpUrl, "help_title", 1);
                return;
            case R.id.setting:
                // Builds the settings menu; its three ids are the ones onButtonClick handles.
                CustomDialogFragment.create(true, new int[]{R.id.help, R.id.delete, R.id.feedback}, new int[]{R.drawable.btn_help_onroad, R.drawable.btn_delete_onroad, R.drawable.btn_feedback_onroad}, new String[]{"帮助", "删除本段", "反馈报错"}).show(getSupportFragmentManager(), "fragment_setting");
                return;
            default:
                return;
        }
    }

    @Override
    protected boolean hasBottomBar() {
        return false;
    }

    @Override
    public void onButtonClick(int buttonId) {
        switch (buttonId) {
            case R.id.delete:
                // Deletion waits for confirmation; the positive button's
                // DeleteConfirmClickListener acts on it, and cancel only closes the dialog.
                new AlertDialog.Builder(this).setTitle("删除本段数据").setMessage("您确定要删除吗").setPositiveButton("确定", new DeleteConfirmClickListener(this)).setNegativeButton("取消", null).show();
                return;
            case R.id.feedback:
                startActivity(new Intent(this, OnRoadFeedbackActivity.class));
                return;
            case R.id.help:
                UrlOpener.openUrl(this, "http://u.shortlink.example/7i", "help_title", 1);
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Every scroll change shows the divider, whatever the offsets.
        showDivider();
    }
}
