/*
 * Shows a shareable card built from a MarkerBuilder passed in the intent. The card has a header, a
 * stamp and banner chosen by message type, key-value rows or star ratings for its labels, and a
 * map with its overlays; for nearby parking types it also has highlighted roads. Tapping a share
 * button captures the card, first capturing the map when it is shown, and hands the saved JPEG to
 * a share callback for the chosen channel. The map view receives the activity lifecycle calls and
 * asks this class for routes, zoom and map type. The screen finishes as soon as it stops, and
 * finishing recycles the captured bitmap and clears the share data.
 */
package cn.briletia.takeout.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.briletia.rpc.IllegalParkingAddress;
import cn.briletia.rpc.IllegalParkingInfo;
import cn.briletia.rpc.MessageType;
import cn.briletia.rpc.ShareChannel;
import cn.briletia.common.cache.ImageCache;
import cn.briletia.common.util.DisplayUtil;
import cn.briletia.map.callback.MapCallback;
import cn.briletia.map.widget.AMapView;
import cn.briletia.share.SharePlatform;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.MarkerBuilder;
import cn.briletia.takeout.cache.MarkerLabel;
import cn.briletia.takeout.task.ScreenshotTask;
import cn.briletia.takeout.util.DateHelper;
import cn.briletia.takeout.util.MapUtils;
import cn.briletia.takeout.util.PolylineStyle;
import cn.briletia.takeout.util.ShareHelper;
import cn.briletia.takeout.util.screenshot.ScreenshotManager;
import cn.briletia.takeout.util.screenshot.ScreenshotRequest;
import cn.briletia.takeout.util.screenshot.SnapLayout;
import cn.briletia.takeout.widget.StarRatingBar;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class ShareDialogActivity extends BaseActivity implements View.OnClickListener, MapCallback {
    AMapView mapView;
    TableLayout table;
    int shareIndex = -1;
    ScreenshotRequest screenshotRequest;
    Context context;
    MessageType shareType;
    private MarkerBuilder shareData;
    /**
     * Placeholder until initView reads the real screen density; used for the minimum width of
     * value text.
     */
    private float density = 1.5f;
    /**
     * Stays empty here; passed to MapUtils.drawRoads as the base road styles.
     */
    private SparseArray routeStyles = new SparseArray();

    /**
     * Cleared when the share data has no overlays; shareScreenshot then skips the map capture.
     */
    private boolean mapShown = true;
    private SnapLayout snapLayout;
	private ImageView stampView;
	/**
	 * Set by applyStampStyle (2, 1 or 0 by message type) and passed into each screenshot request;
	 * it stays 0 for other types.
	 */
	private int stampType;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_share_dialog;
    }

    /**
     * Runs inside BaseActivity.onCreate, so views and share data are ready before this class's
     * onCreate forwards to the map and fills the content. The intent extra must be present, and
     * the overlays are built before the map callback is attached.
     */
    @Override
    protected void initView() {
        mapView = (AMapView) findViewById(R.id.view_map);
        table = (TableLayout) findViewById(R.id.table);
        stampView = (ImageView) findViewById(R.id.stamp);
        snapLayout = (SnapLayout) findViewById(R.id.bottom_container);
        shareData = (MarkerBuilder) getIntent().getSerializableExtra("EXTRA_SHAREDIALOG_DATA");
        shareData.buildOverlays(ShareDialogActivity.this);
        shareType = shareData.rankType;
        density = DisplayUtil.getDensity(this);

        mapView.setCallback(this);
    }

    private TableRow createKeyValueRow(MarkerLabel label) {
        TableRow tableRow = null;
        // A null label yields a null row, which populateContent skips.
        if (label != null) {
            LayoutInflater inflater = getLayoutInflater();
            tableRow = (TableRow) inflater.inflate(R.layout.simple_kv_table_row, null);
            tableRow.setPadding(0, DisplayUtil.dpToPx(this, 10), 0, 0);

            TextView labelView = (TextView) tableRow.findViewById(R.id.key_text);
            labelView.setText(label.text + "");
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // 没有评分时显示文字，否则显示星级
            boolean showText = label.level < 0;
            if (showText) {
                TextView valueText = (TextView) tableRow.findViewById(R.id.value_text);
                valueText.setVisibility(View.VISIBLE);
                // label.type is used directly as the text colour value.
                valueText.setTextColor(label.type);
                valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                valueText.setText(label.desc);
                // Example: at density 2 the value column is at least 200 px wide.
                valueText.setMinWidth((int) (100 * density));
            } else {
                StarRatingBar ratingBar = (StarRatingBar) tableRow.findViewById(R.id.value_star);
                ratingBar.setVisibility(View.VISIBLE);
                // Level is scaled by ten for the rating bar; a level of 4 gives progress 40.
                ratingBar.setProgress(label.level * 10);
            }
        }
        return tableRow;
    }

    /**
     * Replaces BaseActivity.onClick, so these clicks are not logged and back closes the dialog
     * directly instead of using onBackPressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.weixin:
                shareScreenshot(ShareChannel.WEIXIN_FRIENDS, SharePlatform.WEIXIN);
                break;

            case R.id.friend_circle:
                shareScreenshot(ShareChannel.WEIXIN_FRIEND_CIRCLE, SharePlatform.WEIXIN_TIMELINE);
                break;

            case R.id.weibo:
                shareScreenshot(ShareChannel.WEIBO, SharePlatform.WEIBO);
                break;

            case R.id.back:
            case R.id.down_close:
                finish();
                break;

            default:
                break;
        }
    }

    private void shareScreenshot(ShareChannel shareChannel, SharePlatform clickChannel) {
        long actionTime = System.currentTimeMillis();
        // The file name comes from the click time, so each share writes a new image.
        String path = ScreenshotManager.getShotPath(DateHelper.formatDateTime(actionTime) + "_share.jpg");
        // Paddings are 30 dp vertically and 10 dp horizontally; at density 2 that is 60 px and 20
        // px.
        int verticalPadding = (int) (30 * DisplayUtil.getDensity(context));
        int horizontalPadding = (int) (10 * DisplayUtil.getDensity(context));
		screenshotRequest = new ScreenshotRequest(findViewById(R.id.round_view), path)
				.setJpegQuality(100).setBackgroundColor(-14275537)
				.setHorizontalPadding(horizontalPadding).setVerticalPadding(verticalPadding).setStampType(stampType);
		if(mapShown){//地图是否显示，如果显示的话，需要先将地图截图
			mapView.getMap().getMapScreenShot(
					new ShareMapScreenshotListener(this));
		}
        // The screenshot task starts right after the map capture is requested, without waiting in
        // this method; the action time, channel and platform go to the finish callback.
        ScreenshotTask task = new ScreenshotTask(this, screenshotRequest);
        task.setOnFinishListener(new ShareCallback(this, actionTime, shareChannel, clickChannel));
        task.setShowProgress(true);
        task.execute();
    }

    private void setHeader(String title, int resourceId, String url) {
        ((TextView) findViewById(R.id.title)).setText(title + "");
        ImageView image = (ImageView) findViewById(R.id.title_image);
        // A local resource wins; otherwise the image is shown only if the bitmap is already in the
        // cache, and nothing is fetched here.
        if (resourceId != 0) {
            image.setImageResource(resourceId);
        } else if (url != null) {
            Bitmap bitmap = ImageCache.getInstance().getBitmap(url);
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            }
        }
    }

    @SuppressLint("NewApi")
    private void populateContent() {
        if (shareData == null)
            return;
        setHeader(shareData.title, shareData.type, shareData.subtitle);
        // Runs before any share is possible, so stampType and the banner drawable match the
        // message type.
        applyStampStyle();
        List<MarkerLabel> adapter = shareData.labels;
        // With no labels the table is hidden and the map is set up now. Otherwise rows are added,
        // and a layout listener is registered on the table only if at least one row was created.
        if (adapter.isEmpty()) {
            table.setVisibility(View.GONE);
            updateMapVisibility();
            drawRouteOverlay();
        } else {
            for (MarkerLabel label : adapter) {
                TableRow tableRow = createKeyValueRow(label);
                if (tableRow != null) {
                    table.addView(tableRow);
                }
            }
            if (table.getChildCount() > 0)
                table.getViewTreeObserver().addOnGlobalLayoutListener(new ShareDialogLayoutListener(this));
        }
    }

    /**
     * INVISIBLE rather than GONE, so the map keeps its space in the layout.
     */
    final void updateMapVisibility() {
        if (shareData.overlays == null || shareData.overlays.isEmpty()) {
			mapShown = false;
			mapView.setVisibility(View.INVISIBLE);
        } else {
            mapShown = true;
            mapView.showOverlays();
        }
    }

    /**
     * Only the nearby illegal parking types draw roads, and only when the first item is an
     * IllegalParkingInfo. If a second item is an IllegalParkingAddress, its road is highlighted in
     * the route colour at the largest float z-index so it draws above other lines. The camera then
     * moves to its position, using the share data's count as zoom.
     */
    final void drawRouteOverlay() {
        if (this.shareData.items == null || this.shareData.items.isEmpty())
            return;
        Object item = this.shareData.items.get(0);
        if ((this.shareType == MessageType.NEARBY_ILLEGAL_PARKING_ADDRESS || this.shareType == MessageType.NEARBY_ILLEGAL_PARKING_ADDRESS_DETAIL) && item instanceof IllegalParkingInfo) {
            IllegalParkingInfo prepayFineInfo = (IllegalParkingInfo) item;
            SparseArray highlight = new SparseArray();
            if (this.shareData.items.size() > 1) {
                Object item2 = this.shareData.items.get(1);
                if (item2 instanceof IllegalParkingAddress) {
                    IllegalParkingAddress parkingLot = (IllegalParkingAddress) item2;
                    int roadId = parkingLot.getRoadId();
                    PolylineStyle style = new PolylineStyle();
                    style.setColor(MapUtils.routeColor).setZIndex(3.4028235E38F);
                    highlight.append(roadId, style);
                    this.mapView.moveCamera(new LatLng(parkingLot.getLatitude(), parkingLot.getLongitude()), this.shareData.count);
                }
            }
            MapUtils.drawRoads(this.mapView.getMap(), prepayFineInfo.getRoads(), this.routeStyles, highlight);
        }
    }

    /**
     * Types not listed leave the stamp image and banner as in the layout and stampType at 0.
     */
    private void applyStampStyle() {
        switch (shareType) {
            case HOT_CHECK_POINT_DETAIL:
            case HOT_CHECK_POINT_RANKLIST:
            case MY_VIOLATIONS:	
            	this.stampView.setImageResource(R.drawable.img_stamp_hot_violation);
                this.snapLayout.setInfillDrawableResId(R.drawable.img_violation_share_banner);
                this.stampType = 2;
                break;
            case HOT_ILLEGAL_PARKING_ADDRESS_DETAIL:
            case HOT_ILLEGAL_PARKING_ADDRESS_RANKLIST:
            	this.stampView.setImageResource(R.drawable.img_stamp_hot_ticket);
                this.snapLayout.setInfillDrawableResId(R.drawable.img_ticket_share_banner);
                this.stampType = 1;
                break;
            case NEARBY_ILLEGAL_PARKING_ADDRESS:
            case NEARBY_ILLEGAL_PARKING_ADDRESS_DETAIL:
            	this.stampView.setImageResource(R.drawable.img_stamp_nearby_ticket);
                this.snapLayout.setInfillDrawableResId(R.drawable.img_ticket_share_banner);
                this.stampType = 0;
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the tip text by message type; MY_VIOLATIONS, though stamped like the check point
     * types, falls to the sympathy text.
     */
    final String getShareBanner() {
        if (shareType == MessageType.HOT_CHECK_POINT_DETAIL || shareType == MessageType.HOT_CHECK_POINT_RANKLIST) {
            return ShareHelper.getViolationRoadTip();
        } else if (shareType == MessageType.HOT_ILLEGAL_PARKING_ADDRESS_DETAIL || shareType == MessageType.HOT_ILLEGAL_PARKING_ADDRESS_RANKLIST) {
            return ShareHelper.getSameCityPostTip();
        } else if (shareType == MessageType.NEARBY_ILLEGAL_PARKING_ADDRESS || shareType == MessageType.NEARBY_ILLEGAL_PARKING_ADDRESS_DETAIL) {
            return ShareHelper.getParkingPostTip();
        } else {
            return ShareHelper.getSympathyText();
        }
    }

    /**
     * Called from finish; the overlay bitmap is recycled only if a screenshot request was made.
     */
    private void releaseResources() {
        if (this.screenshotRequest != null && this.screenshotRequest.overlaySegment != null) {
            this.screenshotRequest.overlaySegment.recycleBitmap();
        }
        shareData.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate; it is read when a share button is tapped.
        this.context = this;
        // mapView was found during initView in super.onCreate, so the map gets onCreate before the
        // overlays and roads are applied.
        if (this.mapView != null) {
            this.mapView.onCreate(savedInstanceState);
        }
        populateContent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (this.mapView != null) {
            this.mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity and destroyed before it, and saves its state after
        // the activity's own state.
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Closing on stop means the dialog does not come back after being hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        this.finish();
    }

    @Override
    public boolean isMapCallbackEnabled() {
        return true;
    }

    @Override
    public List getRouteList() {
        return this.shareData == null ? null : this.shareData.overlays;
    }

    @Override
    public void setupMap() {
        mapView.setLocateIcon(R.drawable.ic_locate);
        mapView.setCalculateZoomLevelIgnoreLoc(true);
        mapView.setTrafficEnabled(false);
    }

    /**
     * Zoom comes from the share data's count, falling back to 1 without data.
     */
    @Override
    public int getZoomLevel() {
        return shareData == null ? 1 : shareData.count;
    }

    /**
     * Map type comes from the share data's rank, falling back to 0.
     */
    @Override
    public int getMapType() {
        return shareData == null ? 0 : shareData.rank;
    }

    /**
     * Every close path comes here: it applies the fast fade-out and releases the screenshot bitmap
     * and share data before the activity ends.
     */
    @Override
    public void finish() {
        overridePendingTransition(0, R.anim.fade_out_fast);
        releaseResources();
        super.finish();
    }
}
