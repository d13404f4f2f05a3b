/*
 * Detail screen for one illegal-parking spot passed in the intent as extra_illegal_parking.
 * onCreate reads the record and closes the screen if it is absent; otherwise showDetails fills the
 * text views and redraws the map, whose single no-parking pin comes from getRouteList. The share
 * button, added only when sharing is enabled, packs the record and three labels into a
 * MarkerBuilder and opens ShareDialogActivity with it.
 */
package cn.briletia.takeout.activity.checkpoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.briletia.map.callback.MapCallback;
import cn.briletia.map.model.MarkerAnchor;
import cn.briletia.map.widget.AMapView;
import cn.briletia.rpc.IllegalParkingAddress;
import cn.briletia.rpc.MessageType;
import cn.briletia.takeout.R;
import cn.briletia.takeout.activity.MapActivity;
import cn.briletia.takeout.activity.ShareDialogActivity;
import cn.briletia.takeout.cache.MarkerBuilder;
import cn.briletia.takeout.cache.MarkerLabel;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class IllegalParkingDetails extends MapActivity implements View.OnClickListener, MapCallback {
    /**
     * Set once in onCreate; showDetails, getRouteList and shareDetails all read it.
     */
    private IllegalParkingAddress parkingRecord;
    private TextView addressView;
    private TextView recentCountView;
    private TextView lastTimeView;
    private TextView fineView;
    private TextView pointsView;
    private TextView providerView;

    @Override
    protected void initView() {
        super.initView();
        setTitleWithIcon("贴条点详情", R.drawable.ic_rank);
        if (isShareEnabled()) {
            addBottomButton(R.id.share, R.drawable.btn_share_normal);
        }
        this.addressView = (TextView) findViewById(R.id.address);
        this.recentCountView = (TextView) findViewById(R.id.recent_count);
        this.lastTimeView = (TextView) findViewById(R.id.last_time);
        this.fineView = (TextView) findViewById(R.id.fine);
        this.providerView = (TextView) findViewById(R.id.provider);
        this.pointsView = (TextView) findViewById(R.id.points);
        this.mapView = (AMapView) findViewById(R.id.view_map);
        // The activity supplies the map's route list, zoom and type through the MapCallback
        // methods below.
        this.mapView.setCallback(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are passed to the base class first; only the share id is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.share:
                shareDetails();
                break;
        }
    }

    private void shareDetails() {
        // The builder carries the record plus a title, icon, rank 1, count 3 and three labels
        // (address, violation type, last ticket time), each with its own color value.
        MarkerBuilder builder = MarkerBuilder.of(MessageType.HOT_ILLEGAL_PARKING_ADDRESS_DETAIL);
        MarkerLabel addressLabel = new MarkerLabel("违章地点", this.parkingRecord.getAddress(), -436171332);
        MarkerLabel typeLabel = new MarkerLabel("违章内容", this.parkingRecord.getViolationType(), -11250604);
        MarkerLabel timeLabel = new MarkerLabel("最近贴条时间", DateHelper.formatDateTime(this.parkingRecord.getLastViolationTime()), -11250604);
        builder.addItem(this.parkingRecord).setTitle("贴条点详情").setType(R.drawable.ic_rank).setRank(1).setCount(3).addLabel(addressLabel).addLabel(typeLabel).addLabel(timeLabel);
        Intent intent = new Intent(this, ShareDialogActivity.class);
        intent.putExtra("EXTRA_SHAREDIALOG_DATA", builder);
        // With both flags, an existing ShareDialogActivity in the task has the activities above it
        // cleared and receives this intent instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_illegal_parking_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showDetails below uses the views bound in initView, so they must already be bound when
        // super.onCreate returns.
        this.parkingRecord = (IllegalParkingAddress) getIntent().getSerializableExtra("extra_illegal_parking");
        // Without a record nothing can be shown or shared, so the screen closes at once.
        if (this.parkingRecord == null) {
            finish();
        } else {
            showDetails();
        }
    }

    private void showDetails() {
        if (this.parkingRecord != null) {
            this.addressView.setText(this.parkingRecord.getAddress());
            // Units are appended as text: the count gets 人, the fine 元 and the points 分; a fine of
            // 200, for example, shows as 200元.
            this.recentCountView.setText(this.parkingRecord.getRecentViolationCount() + "人");
            this.lastTimeView.setText(DateHelper.formatDateTime(this.parkingRecord.getLastViolationTime()));
            this.fineView.setText(this.parkingRecord.getViolationFine() + "元");
            // Zero or negative points show the no-deduction text instead of a number, so 0 shows
            // 没有扣分.
            if (this.parkingRecord.getViolationPoints() > 0) {
                this.pointsView.setText(this.parkingRecord.getViolationPoints() + "分");
            } else {
                this.pointsView.setText("没有扣分");
            }
            // The provider line depends only on whether a user supplied the record.
            this.providerView.setText(this.parkingRecord.isProvidedByUser() ? "此信息由示例车用户提供" : "此信息由示例车提供");
            // Redraws the pin now that the record is set. getRouteList returns an empty list while
            // the record is null.
            this.mapView.refreshOverlays();
        }
    }

    @Override
    public int getMapType() {
        return 1;
    }

    @Override
    public int getZoomLevel() {
        return 3;
    }

    @Override
    public boolean isMapCallbackEnabled() {
        return false;
    }

    @Override
    public List getRouteList() {
        List overlays = new ArrayList();
        // At most one overlay: the record's no-parking pin, or none when no record is set.
        if (this.parkingRecord != null) {
            MarkerAnchor anchor = new MarkerAnchor(0.5f, 0.942f, 0.0f, 0.0f);
            overlays.add(MapUtils.createRouteOverlay(this.parkingRecord, R.drawable.pin_noparking, null, anchor, null));
        }
        return overlays;
    }

    @Override
    public void setupMap() {
    }
}
