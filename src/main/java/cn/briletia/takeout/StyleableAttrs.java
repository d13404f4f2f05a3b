package cn.briletia.takeout;

public final class StyleableAttrs {

	/**
	 * Attributes for AdsAttrs
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #AdsAttrs_adSize cn.briletia.takeout:adSize}</code></td></tr>
		  <tr><td><code>{@link #AdsAttrs_adUnitId cn.briletia.takeout:adUnitId}</code></td></tr>
		</table>
		@see #AdsAttrs_adSize
		@see #AdsAttrs_adUnitId
	 */
	public static final int[] AdsAttrs = {
		0x7f01000d, 0x7f01000e
	};
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:adSize
	 */
	public static final int AdsAttrs_adSize = 0;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:adUnitId
	 */
	public static final int AdsAttrs_adUnitId = 1;
	/**
	 * Attributes for AsyncImageView
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #AsyncImageView_imageLayout cn.briletia.takeout:imageLayout}</code></td></tr>
		  <tr><td><code>{@link #AsyncImageView_loadingBackground cn.briletia.takeout:loadingBackground}</code></td></tr>
		  <tr><td><code>{@link #AsyncImageView_loadFailedDrawable cn.briletia.takeout:loadFailedDrawable}</code></td></tr>
		  <tr><td><code>{@link #AsyncImageView_loadingImageResource cn.briletia.takeout:loadingImageResource}</code></td></tr>
		  <tr><td><code>{@link #AsyncImageView_loadFailedImageResource cn.briletia.takeout:loadFailedImageResource}</code></td></tr>
		  <tr><td><code>{@link #AsyncImageView_imageUrl cn.briletia.takeout:imageUrl}</code></td></tr>
		  <tr><td><code>{@link #AsyncImageView_scaleType cn.briletia.takeout:scaleType}</code></td></tr>
		  <tr><td><code>{@link #AsyncImageView_progressStyle cn.briletia.takeout:progressStyle}</code></td></tr>
		</table>
		@see #AsyncImageView_imageLayout
		@see #AsyncImageView_imageUrl
		@see #AsyncImageView_loadFailedDrawable
		@see #AsyncImageView_loadFailedImageResource
		@see #AsyncImageView_loadingBackground
		@see #AsyncImageView_loadingImageResource
		@see #AsyncImageView_progressStyle
		@see #AsyncImageView_scaleType
	 */
	public static final int[] AsyncImageView = {
		0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 
		0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024
	};
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:imageLayout
	 */
	public static final int AsyncImageView_imageLayout = 0;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:loadingBackground
	 */
	public static final int AsyncImageView_loadingBackground = 1;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:loadFailedDrawable
	 */
	public static final int AsyncImageView_loadFailedDrawable = 2;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:loadingImageResource
	 */
	public static final int AsyncImageView_loadingImageResource = 3;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:loadFailedImageResource
	 */
	public static final int AsyncImageView_loadFailedImageResource = 4;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:imageUrl
	 */
	public static final int AsyncImageView_imageUrl = 5;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:scaleType
	 */
	public static final int AsyncImageView_scaleType = 6;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:progressStyle
	 */
	public static final int AsyncImageView_progressStyle = 7;
	/**
	 * Attributes for BaseProgressView
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #BaseProgressView_anim_duration cn.briletia.takeout:anim_duration}</code></td></tr>
		</table>
		@see #BaseProgressView_anim_duration
	 */
	public static final int[] BaseProgressView = {
		0x7f01004e
	};
	/**
	 * <p>
	  * @attr description
	  *   动画执行时间
	 * @attr name cn.briletia.takeout:anim_duration
	 */
	public static final int BaseProgressView_anim_duration = 0;
	/**
	 * Attributes for ButterflyLoading
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #ButterflyLoading_anim cn.briletia.takeout:anim}</code></td></tr>
		  <tr><td><code>{@link #ButterflyLoading_alpha cn.briletia.takeout:alpha}</code></td></tr>
		  <tr><td><code>{@link #ButterflyLoading_sizeRate cn.briletia.takeout:sizeRate}</code></td></tr>
		</table>
		@see #ButterflyLoading_alpha
		@see #ButterflyLoading_anim
		@see #ButterflyLoading_sizeRate
	 */
	public static final int[] ButterflyLoading = {
		0x7f010040, 0x7f010041, 0x7f010042
	};
	/**
	 * <p>
	  * @attr description
	  *   图片资源
	 * @attr name cn.briletia.takeout:anim
	 */
	public static final int ButterflyLoading_anim = 0;
	/**
	 * <p>
	  * @attr description
	  *   最低的alpha值
	 * @attr name cn.briletia.takeout:alpha
	 */
	public static final int ButterflyLoading_alpha = 1;
	/**
	 * <p>
	  * @attr description
	  *   与view大小的比例
	 * @attr name cn.briletia.takeout:sizeRate
	 */
	public static final int ButterflyLoading_sizeRate = 2;
	/**
	 * Attributes for FontTextView
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #FontTextView_text_font cn.briletia.takeout:text_font}</code></td></tr>
		  <tr><td><code>{@link #FontTextView_text_width_limit cn.briletia.takeout:text_width_limit}</code></td></tr>
		</table>
		@see #FontTextView_text_font
		@see #FontTextView_text_width_limit
	 */
	public static final int[] FontTextView = {
		0x7f010043, 0x7f010044
	};
	/**
	 * <p>
	  * @attr description
	  *   字体
	 * @attr name cn.briletia.takeout:text_font
	 */
	public static final int FontTextView_text_font = 0;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:text_width_limit
	 */
	public static final int FontTextView_text_width_limit = 1;
	/**
	 * Attributes for MapAttrs
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #MapAttrs_mapType cn.briletia.takeout:mapType}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_cameraBearing cn.briletia.takeout:cameraBearing}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_cameraTargetLat cn.briletia.takeout:cameraTargetLat}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_cameraTargetLng cn.briletia.takeout:cameraTargetLng}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_cameraTilt cn.briletia.takeout:cameraTilt}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_cameraZoom cn.briletia.takeout:cameraZoom}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_uiCompass cn.briletia.takeout:uiCompass}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_uiRotateGestures cn.briletia.takeout:uiRotateGestures}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_uiScrollGestures cn.briletia.takeout:uiScrollGestures}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_uiTiltGestures cn.briletia.takeout:uiTiltGestures}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_uiZoomControls cn.briletia.takeout:uiZoomControls}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_uiZoomGestures cn.briletia.takeout:uiZoomGestures}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_useViewLifecycle cn.briletia.takeout:useViewLifecycle}</code></td></tr>
		  <tr><td><code>{@link #MapAttrs_zOrderOnTop cn.briletia.takeout:zOrderOnTop}</code></td></tr>
		</table>
		@see #MapAttrs_cameraBearing
		@see #MapAttrs_cameraTargetLat
		@see #MapAttrs_cameraTargetLng
		@see #MapAttrs_cameraTilt
		@see #MapAttrs_cameraZoom
		@see #MapAttrs_mapType
		@see #MapAttrs_uiCompass
		@see #MapAttrs_uiRotateGestures
		@see #MapAttrs_uiScrollGestures
		@see #MapAttrs_uiTiltGestures
		@see #MapAttrs_uiZoomControls
		@see #MapAttrs_uiZoomGestures
		@see #MapAttrs_useViewLifecycle
		@see #MapAttrs_zOrderOnTop
	 */
	public static final int[] MapAttrs = {
		0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 
		0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 
		0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 
		0x7f01001b, 0x7f01001c
	};
	/**
	 * <p>
	  * @attr description
	  *   视图类型
	 * @attr name cn.briletia.takeout:mapType
	 */
	public static final int MapAttrs_mapType = 0;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:cameraBearing
	 */
	public static final int MapAttrs_cameraBearing = 1;
	/**
	 * <p>
	  * @attr description
	  *   纬度
	 * @attr name cn.briletia.takeout:cameraTargetLat
	 */
	public static final int MapAttrs_cameraTargetLat = 2;
	/**
	 * <p>
	  * @attr description
	  *   经度
	 * @attr name cn.briletia.takeout:cameraTargetLng
	 */
	public static final int MapAttrs_cameraTargetLng = 3;
	/**
	 * <p>
	  * @attr description
	  *   俯角/仰角
	 * @attr name cn.briletia.takeout:cameraTilt
	 */
	public static final int MapAttrs_cameraTilt = 4;
	/**
	 * <p>
	  * @attr description
	  *   缩放
	 * @attr name cn.briletia.takeout:cameraZoom
	 */
	public static final int MapAttrs_cameraZoom = 5;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:uiCompass
	 */
	public static final int MapAttrs_uiCompass = 6;
	/**
	 * <p>
	  * @attr description
	  *   是否可以旋转
	 * @attr name cn.briletia.takeout:uiRotateGestures
	 */
	public static final int MapAttrs_uiRotateGestures = 7;
	/**
	 * <p>
	  * @attr description
	  *   滚屏
	 * @attr name cn.briletia.takeout:uiScrollGestures
	 */
	public static final int MapAttrs_uiScrollGestures = 8;
	/**
	 * <p>
	  * @attr description
	  *   倾斜
	 * @attr name cn.briletia.takeout:uiTiltGestures
	 */
	public static final int MapAttrs_uiTiltGestures = 9;
	/**
	 * <p>
	  * @attr description
	  *   能否zoom
	 * @attr name cn.briletia.takeout:uiZoomControls
	 */
	public static final int MapAttrs_uiZoomControls = 10;
	/**
	 * <p>
	  * @attr description
	  *   能否通过手势zoom
	 * @attr name cn.briletia.takeout:uiZoomGestures
	 */
	public static final int MapAttrs_uiZoomGestures = 11;
	/**
	 * <p>
	  * @attr description
	  *   是否使用声明周期
	 * @attr name cn.briletia.takeout:useViewLifecycle
	 */
	public static final int MapAttrs_useViewLifecycle = 12;
	/**
	 * <p>
	  * @attr description
	  *   Z顺序
	 * @attr name cn.briletia.takeout:zOrderOnTop
	 */
	public static final int MapAttrs_zOrderOnTop = 13;
	/**
	 * Attributes for PullToRefresh
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrAdapterViewBackground cn.briletia.takeout:ptrAdapterViewBackground}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrHeaderBackground cn.briletia.takeout:ptrHeaderBackground}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrHeaderTextColor cn.briletia.takeout:ptrHeaderTextColor}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrHeaderSubTextColor cn.briletia.takeout:ptrHeaderSubTextColor}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrMode cn.briletia.takeout:ptrMode}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrShowIndicator cn.briletia.takeout:ptrShowIndicator}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrDrawable cn.briletia.takeout:ptrDrawable}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrDrawableTop cn.briletia.takeout:ptrDrawableTop}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrDrawableBottom cn.briletia.takeout:ptrDrawableBottom}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrOverScroll cn.briletia.takeout:ptrOverScroll}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrHeaderTextAppearance cn.briletia.takeout:ptrHeaderTextAppearance}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrSubHeaderTextAppearance cn.briletia.takeout:ptrSubHeaderTextAppearance}</code></td></tr>
		  <tr><td><code>{@link #PullToRefresh_ptrAnimationStyle cn.briletia.takeout:ptrAnimationStyle}</code></td></tr>
		</table>
		@see #PullToRefresh_ptrAdapterViewBackground
		@see #PullToRefresh_ptrAnimationStyle
		@see #PullToRefresh_ptrDrawable
		@see #PullToRefresh_ptrDrawableBottom
		@see #PullToRefresh_ptrDrawableTop
		@see #PullToRefresh_ptrHeaderBackground
		@see #PullToRefresh_ptrHeaderSubTextColor
		@see #PullToRefresh_ptrHeaderTextAppearance
		@see #PullToRefresh_ptrHeaderTextColor
		@see #PullToRefresh_ptrMode
		@see #PullToRefresh_ptrOverScroll
		@see #PullToRefresh_ptrShowIndicator
		@see #PullToRefresh_ptrSubHeaderTextAppearance
	 */
	public static final int[] PullToRefresh = {
		0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 
		0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 
		0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 
		0x7f01000c
	};
	/**
	 * 
	  * @attr description
	  *   The drawable to use as the background of the Adapter View.
	 * @attr name cn.briletia.takeout:ptrAdapterViewBackground
	 */
	public static final int PullToRefresh_ptrAdapterViewBackground = 0;
	/**
	 * 
	  * @attr description
	  *   The drawable to use as the background of the Header and Footer Loading Views
	 * @attr name cn.briletia.takeout:ptrHeaderBackground
	 */
	public static final int PullToRefresh_ptrHeaderBackground = 1;
	/**
	 * 
	  * @attr description
	  *   The text colour used to display the state and various messages
	  *      displayed in the Header and Footer Loading Views.
	 * @attr name cn.briletia.takeout:ptrHeaderTextColor
	 */
	public static final int PullToRefresh_ptrHeaderTextColor = 2;
	/**
	 * 
	  * @attr description
	  *   The text colour of the last-updated text displayed in the
	  *      Header and Footer Loading Views.
	 * @attr name cn.briletia.takeout:ptrHeaderSubTextColor
	 */
	public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
	/**
	 * 
	  * @attr description
	  *   Controls whether the pull-to-refresh functionality is enabled.
	 * @attr name cn.briletia.takeout:ptrMode
	 */
	public static final int PullToRefresh_ptrMode = 4;
	/**
	 * 
	  * @attr description
	  *   Whether the Indicator overlay(s) should be used
	 * @attr name cn.briletia.takeout:ptrShowIndicator
	 */
	public static final int PullToRefresh_ptrShowIndicator = 5;
	/**
	 * 
	  * @attr description
	  *   A drawable to use as the drawable-top for the Header Loading View.
	 * @attr name cn.briletia.takeout:ptrDrawable
	 */
	public static final int PullToRefresh_ptrDrawable = 6;
	/**
	 * 
	  * @attr description
	  *   A drawable to use as the drawable-top in the Header Loading View when the
	  *      'Pull To Refresh' message is displayed.
	 * @attr name cn.briletia.takeout:ptrDrawableTop
	 */
	public static final int PullToRefresh_ptrDrawableTop = 7;
	/**
	 * 
	  * @attr description
	  *   A drawable to use as the drawable-bottom in the Footer Loading View when the
	  *      'Pull To Refresh' message is displayed.
	 * @attr name cn.briletia.takeout:ptrDrawableBottom
	 */
	public static final int PullToRefresh_ptrDrawableBottom = 8;
	/**
	 * 
	  * @attr description
	  *   Controls how overscroll will look.
	 * @attr name cn.briletia.takeout:ptrOverScroll
	 */
	public static final int PullToRefresh_ptrOverScroll = 9;
	/**
	 * 
	  * @attr description
	  *   The style to apply to the text displayed by the Header Loading View.
	 * @attr name cn.briletia.takeout:ptrHeaderTextAppearance
	 */
	public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
	/**
	 * 
	  * @attr description
	  *   The style to apply to the last-updated text displayed by the
	  *      Header and Footer Loading Views.
	 * @attr name cn.briletia.takeout:ptrSubHeaderTextAppearance
	 */
	public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
	/**
	 * 
	  * @attr description
	  *   A reference to a Animation to be used when loading with the pull-to-refresh
	  *      last update view is shown.
	 * @attr name cn.briletia.takeout:ptrAnimationStyle
	 */
	public static final int PullToRefresh_ptrAnimationStyle = 12;
	/**
	 * Attributes for RingView
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #RingView_ring_background_color cn.briletia.takeout:ring_background_color}</code></td></tr>
		  <tr><td><code>{@link #RingView_ring_start_color cn.briletia.takeout:ring_start_color}</code></td></tr>
		  <tr><td><code>{@link #RingView_ring_end_color cn.briletia.takeout:ring_end_color}</code></td></tr>
		  <tr><td><code>{@link #RingView_ring_thickness cn.briletia.takeout:ring_thickness}</code></td></tr>
		  <tr><td><code>{@link #RingView_ring_start_angle cn.briletia.takeout:ring_start_angle}</code></td></tr>
		  <tr><td><code>{@link #RingView_ring_angle cn.briletia.takeout:ring_angle}</code></td></tr>
		</table>
		@see #RingView_ring_angle
		@see #RingView_ring_background_color
		@see #RingView_ring_end_color
		@see #RingView_ring_start_angle
		@see #RingView_ring_start_color
		@see #RingView_ring_thickness
	 */
	public static final int[] RingView = {
		0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049, 
		0x7f01004a, 0x7f01004b
	};
	/**
	 * <p>
	  * @attr description
	  *   背景颜色
	 * @attr name cn.briletia.takeout:ring_background_color
	 */
	public static final int RingView_ring_background_color = 0;
	/**
	 * <p>
	  * @attr description
	  *   开始颜色
	 * @attr name cn.briletia.takeout:ring_start_color
	 */
	public static final int RingView_ring_start_color = 1;
	/**
	 * <p>
	  * @attr description
	  *   结束颜色
	 * @attr name cn.briletia.takeout:ring_end_color
	 */
	public static final int RingView_ring_end_color = 2;
	/**
	 * <p>
	  * @attr description
	  *   厚度
	 * @attr name cn.briletia.takeout:ring_thickness
	 */
	public static final int RingView_ring_thickness = 3;
	/**
	 * <p>
	  * @attr description
	  *   起始角度
	 * @attr name cn.briletia.takeout:ring_start_angle
	 */
	public static final int RingView_ring_start_angle = 4;
	/**
	 * <p>
	  * @attr description
	  *   角度
	 * @attr name cn.briletia.takeout:ring_angle
	 */
	public static final int RingView_ring_angle = 5;
	/**
	 * Attributes for RoundedViewGroup
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #RoundedViewGroup_topLeftRadius cn.briletia.takeout:topLeftRadius}</code></td></tr>
		  <tr><td><code>{@link #RoundedViewGroup_topRightRadius cn.briletia.takeout:topRightRadius}</code></td></tr>
		  <tr><td><code>{@link #RoundedViewGroup_bottomLeftRadius cn.briletia.takeout:bottomLeftRadius}</code></td></tr>
		  <tr><td><code>{@link #RoundedViewGroup_bottomRightRadius cn.briletia.takeout:bottomRightRadius}</code></td></tr>
		  <tr><td><code>{@link #RoundedViewGroup_topLeftAuto cn.briletia.takeout:topLeftAuto}</code></td></tr>
		  <tr><td><code>{@link #RoundedViewGroup_topRightAuto cn.briletia.takeout:topRightAuto}</code></td></tr>
		  <tr><td><code>{@link #RoundedViewGroup_bottomLeftAuto cn.briletia.takeout:bottomLeftAuto}</code></td></tr>
		  <tr><td><code>{@link #RoundedViewGroup_bottomRightAuto cn.briletia.takeout:bottomRightAuto}</code></td></tr>
		  <tr><td><code>{@link #RoundedViewGroup_hardwareAcc cn.briletia.takeout:hardwareAcc}</code></td></tr>
		</table>
		@see #RoundedViewGroup_bottomLeftAuto
		@see #RoundedViewGroup_bottomLeftRadius
		@see #RoundedViewGroup_bottomRightAuto
		@see #RoundedViewGroup_bottomRightRadius
		@see #RoundedViewGroup_hardwareAcc
		@see #RoundedViewGroup_topLeftAuto
		@see #RoundedViewGroup_topLeftRadius
		@see #RoundedViewGroup_topRightAuto
		@see #RoundedViewGroup_topRightRadius
	 */
	public static final int[] RoundedViewGroup = {
		0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 
		0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 
		0x7f010035
	};
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:topLeftRadius
	 */
	public static final int RoundedViewGroup_topLeftRadius = 0;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:topRightRadius
	 */
	public static final int RoundedViewGroup_topRightRadius = 1;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:bottomLeftRadius
	 */
	public static final int RoundedViewGroup_bottomLeftRadius = 2;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:bottomRightRadius
	 */
	public static final int RoundedViewGroup_bottomRightRadius = 3;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:topLeftAuto
	 */
	public static final int RoundedViewGroup_topLeftAuto = 4;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:topRightAuto
	 */
	public static final int RoundedViewGroup_topRightAuto = 5;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:bottomLeftAuto
	 */
	public static final int RoundedViewGroup_bottomLeftAuto = 6;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:bottomRightAuto
	 */
	public static final int RoundedViewGroup_bottomRightAuto = 7;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:hardwareAcc
	 */
	public static final int RoundedViewGroup_hardwareAcc = 8;
	/**
	 * Attributes for SlidingDrawer
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #SlidingDrawer_handle cn.briletia.takeout:handle}</code></td></tr>
		  <tr><td><code>{@link #SlidingDrawer_content cn.briletia.takeout:content}</code></td></tr>
		  <tr><td><code>{@link #SlidingDrawer_bottomOffset cn.briletia.takeout:bottomOffset}</code></td></tr>
		  <tr><td><code>{@link #SlidingDrawer_topOffset cn.briletia.takeout:topOffset}</code></td></tr>
		  <tr><td><code>{@link #SlidingDrawer_allowSingleTap cn.briletia.takeout:allowSingleTap}</code></td></tr>
		  <tr><td><code>{@link #SlidingDrawer_animateOnClick cn.briletia.takeout:animateOnClick}</code></td></tr>
		  <tr><td><code>{@link #SlidingDrawer_collapseByFling cn.briletia.takeout:collapseByFling}</code></td></tr>
		  <tr><td><code>{@link #SlidingDrawer_orientation cn.briletia.takeout:orientation}</code></td></tr>
		</table>
		@see #SlidingDrawer_allowSingleTap
		@see #SlidingDrawer_animateOnClick
		@see #SlidingDrawer_bottomOffset
		@see #SlidingDrawer_collapseByFling
		@see #SlidingDrawer_content
		@see #SlidingDrawer_handle
		@see #SlidingDrawer_orientation
		@see #SlidingDrawer_topOffset
	 */
	public static final int[] SlidingDrawer = {
		0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 
		0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c
	};
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:handle
	 */
	public static final int SlidingDrawer_handle = 0;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:content
	 */
	public static final int SlidingDrawer_content = 1;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:bottomOffset
	 */
	public static final int SlidingDrawer_bottomOffset = 2;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:topOffset
	 */
	public static final int SlidingDrawer_topOffset = 3;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:allowSingleTap
	 */
	public static final int SlidingDrawer_allowSingleTap = 4;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:animateOnClick
	 */
	public static final int SlidingDrawer_animateOnClick = 5;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:collapseByFling
	 */
	public static final int SlidingDrawer_collapseByFling = 6;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:orientation
	 */
	public static final int SlidingDrawer_orientation = 7;
	/**
	 * Attributes for SnapLayout
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #SnapLayout_background cn.briletia.takeout:background}</code></td></tr>
		  <tr><td><code>{@link #SnapLayout_infillDrawable cn.briletia.takeout:infillDrawable}</code></td></tr>
		  <tr><td><code>{@link #SnapLayout_type cn.briletia.takeout:type}</code></td></tr>
		</table>
		@see #SnapLayout_background
		@see #SnapLayout_infillDrawable
		@see #SnapLayout_type
	 */
	public static final int[] SnapLayout = {
		0x7f010058, 0x7f010059, 0x7f01005a
	};
	/**
	 * <p>
	  * @attr description
	  *   边框颜色
	 * @attr name cn.briletia.takeout:background
	 */
	public static final int SnapLayout_background = 0;
	/**
	 * <p>
	  * @attr description
	  *   填充颜色
	 * @attr name cn.briletia.takeout:infillDrawable
	 */
	public static final int SnapLayout_infillDrawable = 1;
	/**
	 * <p>
	  * @attr description
	  *   类型
	 * @attr name cn.briletia.takeout:type
	 */
	public static final int SnapLayout_type = 2;
	/**
	 * Attributes for StarRatingBar
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #StarRatingBar_starInterval cn.briletia.takeout:starInterval}</code></td></tr>
		  <tr><td><code>{@link #StarRatingBar_starCount cn.briletia.takeout:starCount}</code></td></tr>
		  <tr><td><code>{@link #StarRatingBar_starDrawable cn.briletia.takeout:starDrawable}</code></td></tr>
		  <tr><td><code>{@link #StarRatingBar_progress cn.briletia.takeout:progress}</code></td></tr>
		  <tr><td><code>{@link #StarRatingBar_ignorePressed cn.briletia.takeout:ignorePressed}</code></td></tr>
		</table>
		@see #StarRatingBar_ignorePressed
		@see #StarRatingBar_progress
		@see #StarRatingBar_starCount
		@see #StarRatingBar_starDrawable
		@see #StarRatingBar_starInterval
	 */
	public static final int[] StarRatingBar = {
		0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039, 
		0x7f01003a
	};
	/**
	 * <p>
	  * @attr description
	  *   星星间隔
	 * @attr name cn.briletia.takeout:starInterval
	 */
	public static final int StarRatingBar_starInterval = 0;
	/**
	 * <p>
	  * @attr description
	  *   星星个数
	 * @attr name cn.briletia.takeout:starCount
	 */
	public static final int StarRatingBar_starCount = 1;
	/**
	 * <p>
	  * @attr description
	  *   星星样式
	 * @attr name cn.briletia.takeout:starDrawable
	 */
	public static final int StarRatingBar_starDrawable = 2;
	/**
	 * <p>
	  * @attr description
	  *   默认选择
	 * @attr name cn.briletia.takeout:progress
	 */
	public static final int StarRatingBar_progress = 3;
	/**
	 * <p>
	  * @attr description
	  *   是否屏蔽Touch事件
	 * @attr name cn.briletia.takeout:ignorePressed
	 */
	public static final int StarRatingBar_ignorePressed = 4;
	/**
	 * Attributes for TwoLineView
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #TwoLineView_icon cn.briletia.takeout:icon}</code></td></tr>
		  <tr><td><code>{@link #TwoLineView_title cn.briletia.takeout:title}</code></td></tr>
		  <tr><td><code>{@link #TwoLineView_details cn.briletia.takeout:details}</code></td></tr>
		  <tr><td><code>{@link #TwoLineView_titleTextAppearance cn.briletia.takeout:titleTextAppearance}</code></td></tr>
		  <tr><td><code>{@link #TwoLineView_detailsTextAppearance cn.briletia.takeout:detailsTextAppearance}</code></td></tr>
		</table>
		@see #TwoLineView_details
		@see #TwoLineView_detailsTextAppearance
		@see #TwoLineView_icon
		@see #TwoLineView_title
		@see #TwoLineView_titleTextAppearance
	 */
	public static final int[] TwoLineView = {
		0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 
		0x7f01003f
	};
	/**
	 * <p>
	  * @attr description
	  *   图标
	 * @attr name cn.briletia.takeout:icon
	 */
	public static final int TwoLineView_icon = 0;
	/**
	 * <p>
	  * @attr description
	  *   标题
	 * @attr name cn.briletia.takeout:title
	 */
	public static final int TwoLineView_title = 1;
	/**
	 * <p>
	  * @attr description
	  *   详情
	 * @attr name cn.briletia.takeout:details
	 */
	public static final int TwoLineView_details = 2;
	/**
	 * <p>
	  * @attr description
	  *   样式
	 * @attr name cn.briletia.takeout:titleTextAppearance
	 */
	public static final int TwoLineView_titleTextAppearance = 3;
	/**
	 * <p>
	  * @attr description
	  *   如上
	 * @attr name cn.briletia.takeout:detailsTextAppearance
	 */
	public static final int TwoLineView_detailsTextAppearance = 4;
	/**
	 * Attributes for TimelyTextView
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #TimelyTextView_anim_time cn.briletia.takeout:anim_time}</code></td></tr>
		</table>
		@see #TimelyTextView_anim_time
	 */
	public static final int[] TimelyTextView = {
		0x7f010057
	};
	/**
	 * <p>
	  * @attr description
	  *   间隔时间
	 * @attr name cn.briletia.takeout:anim_time
	 */
	public static final int TimelyTextView_anim_time = 0;
	/**
	 * Attributes for CirclePageIndicator
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #CirclePageIndicator_android_orientation android:orientation}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_android_background android:background}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_circle_radius cn.briletia.takeout:circle_radius}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_circle_interval cn.briletia.takeout:circle_interval}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_circle_color cn.briletia.takeout:circle_color}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_circle_selected_color cn.briletia.takeout:circle_selected_color}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_page_count cn.briletia.takeout:page_count}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_centered cn.briletia.takeout:centered}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_strokeWidth cn.briletia.takeout:strokeWidth}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_fillColor cn.briletia.takeout:fillColor}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_pageColor cn.briletia.takeout:pageColor}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_radius cn.briletia.takeout:radius}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_snap cn.briletia.takeout:snap}</code></td></tr>
		  <tr><td><code>{@link #CirclePageIndicator_strokeColor cn.briletia.takeout:strokeColor}</code></td></tr>
		</table>
		@see #CirclePageIndicator_android_background
		@see #CirclePageIndicator_android_orientation
		@see #CirclePageIndicator_centered
		@see #CirclePageIndicator_circle_color
		@see #CirclePageIndicator_circle_interval
		@see #CirclePageIndicator_circle_radius
		@see #CirclePageIndicator_circle_selected_color
		@see #CirclePageIndicator_fillColor
		@see #CirclePageIndicator_page_count
		@see #CirclePageIndicator_pageColor
		@see #CirclePageIndicator_radius
		@see #CirclePageIndicator_snap
		@see #CirclePageIndicator_strokeColor
		@see #CirclePageIndicator_strokeWidth
	 */
	public static final int[] CirclePageIndicator = {
		0x010100c4, 0x010100d4, 0x7f010052, 0x7f010053, 
		0x7f010054, 0x7f010055, 0x7f010056, 0x7f010061, 
		0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065, 
		0x7f010066, 0x7f010067
	};
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#orientation}
	  * attribute's value can be found in the {@link #CirclePageIndicator} array.
	  *
	  * <p>May be one of the following constant values.
	  * <table>
	  * <colgroup align="left" />
	  * <colgroup align="left" />
	  * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
	  * <tr><td>horizontal</td><td>0</td><td></td></tr>
	  * <tr><td>vertical</td><td>1</td><td></td></tr>
	  * </table>
	  *
	  * @attr name android:orientation
	  * @see	android.widget.LinearLayout#setOrientation(int)
	 */
	public static final int CirclePageIndicator_android_orientation = 0;
	/**
	 * <p>This symbol is the offset where the {@link android.R.attr#background}
	  * attribute's value can be found in the {@link #CirclePageIndicator} array.
	  * @attr name android:background
	 */
	public static final int CirclePageIndicator_android_background = 1;
	/**
	 * <p>
	  * @attr description
	  *   半径
	 * @attr name cn.briletia.takeout:circle_radius
	 */
	public static final int CirclePageIndicator_circle_radius = 2;
	/**
	 * <p>
	  * @attr description
	  *   间隔
	 * @attr name cn.briletia.takeout:circle_interval
	 */
	public static final int CirclePageIndicator_circle_interval = 3;
	/**
	 * <p>
	  * @attr description
	  *   圈颜色
	 * @attr name cn.briletia.takeout:circle_color
	 */
	public static final int CirclePageIndicator_circle_color = 4;
	/**
	 * <p>
	  * @attr description
	  *   圈选择颜色
	 * @attr name cn.briletia.takeout:circle_selected_color
	 */
	public static final int CirclePageIndicator_circle_selected_color = 5;
	/**
	 * <p>
	  * @attr description
	  *   圈数目
	 * @attr name cn.briletia.takeout:page_count
	 */
	public static final int CirclePageIndicator_page_count = 6;
	/**
	 * <p>
	  * @attr description
	  *   是否居中
	 * @attr name cn.briletia.takeout:centered
	 */
	public static final int CirclePageIndicator_centered = 7;
	/**
	 * <p>
	  * @attr description
	  *   宽度
	 * @attr name cn.briletia.takeout:strokeWidth
	 */
	public static final int CirclePageIndicator_strokeWidth = 8;
	/**
	 * <p>
	  * @attr description
	  *   填充颜色
	 * @attr name cn.briletia.takeout:fillColor
	 */
	public static final int CirclePageIndicator_fillColor = 9;
	/**
	 * <p>
	  * @attr description
	  *   颜色
	 * @attr name cn.briletia.takeout:pageColor
	 */
	public static final int CirclePageIndicator_pageColor = 10;
	/**
	 * <p>
	  * @attr description
	  *   半径
	 * @attr name cn.briletia.takeout:radius
	 */
	public static final int CirclePageIndicator_radius = 11;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:snap
	 */
	public static final int CirclePageIndicator_snap = 12;
	/**
	 * <p>
	  * @attr description
	  *   边框颜色
	 * @attr name cn.briletia.takeout:strokeColor
	 */
	public static final int CirclePageIndicator_strokeColor = 13;
	/**
	 * Attributes for ColorBarView
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #ColorBarView_colorbar_background_color cn.briletia.takeout:colorbar_background_color}</code></td></tr>
		  <tr><td><code>{@link #ColorBarView_colorbar_start_color cn.briletia.takeout:colorbar_start_color}</code></td></tr>
		  <tr><td><code>{@link #ColorBarView_colorbar_end_color cn.briletia.takeout:colorbar_end_color}</code></td></tr>
		</table>
		@see #ColorBarView_colorbar_background_color
		@see #ColorBarView_colorbar_end_color
		@see #ColorBarView_colorbar_start_color
	 */
	public static final int[] ColorBarView = {
		0x7f01004f, 0x7f010050, 0x7f010051
	};
	/**
	 * <p>
	  * @attr description
	  *   背景颜色
	 * @attr name cn.briletia.takeout:colorbar_background_color
	 */
	public static final int ColorBarView_colorbar_background_color = 0;
	/**
	 * <p>
	  * @attr description
	  *   开始颜色
	 * @attr name cn.briletia.takeout:colorbar_start_color
	 */
	public static final int ColorBarView_colorbar_start_color = 1;
	/**
	 * <p>
	  * @attr description
	  *   结束颜色
	 * @attr name cn.briletia.takeout:colorbar_end_color
	 */
	public static final int ColorBarView_colorbar_end_color = 2;
	/**
	 * Attributes for DottedRingView
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #DottedRingView_sector_num cn.briletia.takeout:sector_num}</code></td></tr>
		  <tr><td><code>{@link #DottedRingView_sector_width cn.briletia.takeout:sector_width}</code></td></tr>
		</table>
		@see #DottedRingView_sector_num
		@see #DottedRingView_sector_width
	 */
	public static final int[] DottedRingView = {
		0x7f01004c, 0x7f01004d
	};
	/**
	 * <p>
	  * @attr description
	  *   编号
	 * @attr name cn.briletia.takeout:sector_num
	 */
	public static final int DottedRingView_sector_num = 0;
	/**
	 * <p>
	  * @attr description
	  *   宽度
	 * @attr name cn.briletia.takeout:sector_width
	 */
	public static final int DottedRingView_sector_width = 1;
	/**
	 * Attributes for ViewPagerIndicator
		<p>
		Includes the following attributes:
		<p>
		<table>
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <colgroup align="left" />
		  <tr><th>Attribute</th></tr>
		  <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle cn.briletia.takeout:vpiCirclePageIndicatorStyle}</code></td></tr>
		  <tr><td><code>{@link #ViewPagerIndicator_vpiIconPageIndicatorStyle cn.briletia.takeout:vpiIconPageIndicatorStyle}</code></td></tr>
		  <tr><td><code>{@link #ViewPagerIndicator_vpiLinePageIndicatorStyle cn.briletia.takeout:vpiLinePageIndicatorStyle}</code></td></tr>
		  <tr><td><code>{@link #ViewPagerIndicator_vpiTitlePageIndicatorStyle cn.briletia.takeout:vpiTitlePageIndicatorStyle}</code></td></tr>
		  <tr><td><code>{@link #ViewPagerIndicator_vpiTabPageIndicatorStyle cn.briletia.takeout:vpiTabPageIndicatorStyle}</code></td></tr>
		  <tr><td><code>{@link #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle cn.briletia.takeout:vpiUnderlinePageIndicatorStyle}</code></td></tr>
		</table>
		@see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
		@see #ViewPagerIndicator_vpiIconPageIndicatorStyle
		@see #ViewPagerIndicator_vpiLinePageIndicatorStyle
		@see #ViewPagerIndicator_vpiTabPageIndicatorStyle
		@see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
		@see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
	 */
	public static final int[] ViewPagerIndicator = {
		0x7f01005b, 0x7f01005c, 0x7f01005d, 0x7f01005e, 
		0x7f01005f, 0x7f010060
	};
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:vpiCirclePageIndicatorStyle
	 */
	public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:vpiIconPageIndicatorStyle
	 */
	public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:vpiLinePageIndicatorStyle
	 */
	public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:vpiTitlePageIndicatorStyle
	 */
	public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:vpiTabPageIndicatorStyle
	 */
	public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
	/**
	 * <p>
	 * @attr name cn.briletia.takeout:vpiUnderlinePageIndicatorStyle
	 */
	public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
}
