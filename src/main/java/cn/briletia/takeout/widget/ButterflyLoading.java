package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.StyleableAttrs;

/**
 * Loading animation drawn as four butterfly wings.
 */
@SuppressWarnings("unused")
public class ButterflyLoading extends View {
    private final static float wingPositions[][] = {
            { 0.6f, 0.4f, 0.45f, 0.55f, 0.35f, 0.35f, 0.3f, 0.3f, 0.6f, 0.4f, 0.4f },
            { 0.4f, 0.4f, 0.3f, 0.3f, 0.6f, 0.4f, 0.5f, 0.6f, 0.4f, 0.4f, 0.6f },
            { 0.25f, 0.5f, 0.6f, 0.5f, 0.35f, 0.35f, 0.4f, 0.4f, 0.6f, 0.5f, 0.45f },
            { 0.4f, 0.4f, 0.25f, 0.25f, 0.5f, 0.6f, 0.6f, 0.3f, 0.4f, 0.6f, 0.3f }
    };

    // Per wing: whether it extends to the left of and above its anchor point.
    private final static boolean[][] edgeFlags = {
            { true, true },
            { true, false },
            { false, false },
            { false, true }
    };

    private int[] wingColors = {0xE6329CFF, 0xE655C126, 0xE6329CFF, 0xE6FFFFFF};
    private int strokeColor = 0x40606060;
    private float scale = 0.4f;

    private Context context;
    private Paint paint;
    private Path path;
    private ButterflyFrame wings[] = null;
    private int wingIndex = 0;
    private long lastFrameTime = 0;

    private boolean animating = true;

    public ButterflyLoading(Context context) {
        super(context);
        init(context, null);
    }

    public ButterflyLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ButterflyLoading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Keeps the RGB bits and replaces the alpha byte. The alpha is expected in [0, 255]; 230 gives
     * 0xE6, the alpha the default wing colors already carry.
     */
    private int applyAlpha(int color, int alpha) {
        int baseColor = color & 0x00FFFFFF;
        return baseColor | (alpha << 24);
    }

    /**
     * Utility method for computing linear interpolation value between two integers value.
     * @param from the start value.
     * @param to the end value.
     * @param p the percent to interpolate.
     * @return the interpolated value.
     */
    private int interpolate(int from, int to, float p) {
        // The step is truncated toward from. For example, from 10 to 4 at p = 0.5 gives len 3 and
        // returns 7.
        int len = (int)(Math.abs(from - to) * p);
        return from > to ? from - len : from + len;
    }

    /**
     * Builds one ButterflyFrame per row of wingPositions. The size depends on scale, so scale must
     * be set before this runs.
     */
    private void createWings() {
        int size = getWingSize();
        int descriptionLength = wingPositions.length;
        this.wings = new ButterflyFrame[descriptionLength];
        for (int i = 0; i < descriptionLength; ++i) {
            this.wings[i] = new ButterflyFrame(this, size, wingPositions[i]);
        }
    }

    /**
     * leftFlat/topFlat say whether the wing extends left of and above the anchor. The rectangle is
     * shifted so that its corner sits on the anchor.
     */
    private void drawWing(Canvas canvas, float width, float height, float origLeft, float origTop, boolean leftFlat, boolean topFlat, int color) {
        float left = origLeft - (leftFlat ? width : 0);
        float top = origTop - (topFlat ? height : 0);
        // to display a "gap" between two wings.
        if (leftFlat) {
            width -= 2;
        } else {
            left += 2;
        }
        if (topFlat) {
            height -= 2;
        } else {
            top += 2;
        }

        canvas.save();

        RectF rect = new RectF(left, top, left + width, top + height);
        // Wings that extend diagonally opposite ways use mirrored corner radii. In both cases the
        // corner touching the anchor and the one opposite it get the small radius.
        boolean flipCorners = !(leftFlat == topFlat);
        float radius = Math.min(width, height);
        path.reset();
        path.addRoundRect(rect, buildRadii(flipCorners, radius), Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
        canvas.drawPath(path, paint);
        // Draw stroke.
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Utility method to build the 8-element radius array used by rounded rect.
     * @param flip flip corners diagonally.
     * @param r the base size; the large corners use a quarter of it.
     * @return radius array.
     */
    private float[] buildRadii(boolean flip, float r) {
        // Radii are (x, y) pairs for top-left, top-right, bottom-right and bottom-left. The large
        // corners use a quarter of the shorter wing side.
        float largeR = r / 4F;
        float smallR = DisplayUtil.dpToPx(context, 2);
        float[] radii;
        if (flip) {
            radii = new float[] { largeR, largeR, smallR, smallR, largeR, largeR, smallR, smallR };
        } else {
            radii = new float[] { smallR, smallR, largeR, largeR, smallR, smallR, largeR, largeR };
        }
        return radii;
    }

    private int getWingSize() {
        // For example, a 1080x1920 screen at scale 0.4 gives 432px for the whole butterfly, before
        // padding.
        return (int)(Math.min(DisplayUtil.getScreenWidth(context), DisplayUtil.getScreenHeight(context)) * scale);
    }

    /**
     * Standard initialization procedure.
     * @param context the context to create the view.
     * @param attrs view properties.
     */
    void init(Context context, AttributeSet attrs) {
        if (context != null) {
            // Choose a random initial animation frame.
            int descriptionLength = wingPositions.length;
            // A random start means several loaders on screen are not in step.
            wingIndex = (int) (Math.random() * descriptionLength);
            this.context = context;
            this.paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            path = new Path();
            // Apply padding.
            int padding = DisplayUtil.dpToPx(this.context, 2);
            setPadding(padding, padding, padding, padding);
            // Wings are only created here. The attributes, when given, must be read first, because
            // scale sets the wing size and alpha sets the colors.
            if (attrs != null) {
                TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ButterflyLoading, 0, 0);
                animating = a.getBoolean(0, true);
                scale = a.getFloat(2, 0.4f);
                int alpha = a.getInt(1, 230); // [0, 255]
                for (int i = 0; i < wingColors.length; ++i) {
                    wingColors[i] = applyAlpha(wingColors[i], alpha);
                }
                a.recycle();
            }
            createWings();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.translate(getPaddingLeft(), getPaddingTop());

        // Draw the wings specified by the current wing description index.
        int wingCount = wingPositions.length;
        // Four rows give 750ms per transition and a 3s full cycle.
        float interval = 3000F / wingCount;
        float percent = (int)(System.currentTimeMillis() - lastFrameTime) / interval;
        // On the first frame, lastFrameTime is 0 and the int-cast difference falls outside [0, 1).
        // A clock change does the same. In either case the animation advances one frame and the
        // step restarts.
        if (percent >= 1F || percent < 0) {
            wingIndex = (wingIndex + 1) % wingCount;
            lastFrameTime = System.currentTimeMillis();
            percent = 0F;
        }
        // Adding wingCount before the modulo keeps the previous index non-negative when wingIndex
        // is 0.
        ButterflyFrame wingPrev = wings[(wingIndex + wingCount - 1) % wingCount];
        ButterflyFrame wing = wings[wingIndex];
        // Each of the four wings is interpolated from the previous frame toward the current one.
        for (int i = 0; i < 4; ++i) {
            float width = interpolate(wingPrev.xPoints[i], wing.xPoints[i], percent);
            float height = interpolate(wingPrev.yPoints[i], wing.yPoints[i], percent);
            float left = interpolate(wingPrev.anchorX[i], wing.anchorX[i], percent);
            float top = interpolate(wingPrev.anchorY[i], wing.anchorY[i], percent);
            drawWing(canvas, width, height, left, top, edgeFlags[i][0], edgeFlags[i][1], wingColors[i]);
        }

        // Invoke next draw only if animation is still needed.
        if (animating) {
            this.invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = getWingSize();
        int width = size + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
