/*
 * Builds a shared screen frame for activities: a title bar with a row of icon buttons, an optional
 * custom top area, a content area, and a bottom bar with left-side buttons, a centred view and a
 * sticky button. onCreate calls initFrame before the superclass onCreate, so the frame is inflated
 * and every container field is looked up first. The subclass layout from getLayoutRes is then
 * inflated into the content container. Subclasses shape the frame through getLayoutResId,
 * getThemeType and hasBottomBar. For theme type 1, showDivider and DividerHideRunnable fade the
 * title divider in and out through the shared handler.
 */
package cn.briletia.takeout.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.briletia.takeout.R;

public abstract class BaseFrameActivity extends BaseActivity {
    protected RelativeLayout bottomButtonContainer;
    protected RelativeLayout titleButtonContainer;
    protected ViewGroup customTopContainer;
    protected RelativeLayout bottomStickyButtonContainer;
    private Animation fadeInAnimation;
    protected ViewGroup bottomContainer;
    protected ViewGroup customTitleContainer;
    protected ViewGroup titleContainer;
    protected ViewGroup contentContainer;
    /**
     * Posted on handler by showDivider and removed before each repost, so at most one hide is
     * pending at a time.
     */
    private Runnable hideDividerRunnable = new DividerHideRunnable(this);
    /**
     * Bound to the thread that constructs the activity; onDestroy clears every callback and
     * message posted to it.
     */
    protected Handler handler = new Handler();
    /**
     * inflate with a non-null parent returns that parent, so this ends up holding contentContainer
     * itself. It stays null until initFrame reaches that step, and findViewById relies on that.
     */
    private View contentView;
    protected ViewGroup wholeContainer;
    /**
     * Package-private, together with fadeOutAnimation, so DividerHideRunnable can hide the divider
     * and animate it.
     */
    View divider;
    protected ViewGroup bottomCenterContainer;
    Animation fadeOutAnimation;

    private void initFrame() {
        // The frame layout comes from getLayoutResId, so a replacement frame must still contain
        // every id looked up below, with compatible view types.
        setContentView(getLayoutInflater().inflate(getLayoutResId(), null));
        divider = findViewById(R.id.divider);
        titleButtonContainer = (RelativeLayout) findViewById(R.id.title_button_container);
        bottomButtonContainer = (RelativeLayout) findViewById(R.id.bottom_button_container);
        bottomStickyButtonContainer = (RelativeLayout) findViewById(R.id.bottom_sticky_button_container);
        bottomCenterContainer = (RelativeLayout) findViewById(R.id.bottom_center_container);
        titleContainer = (ViewGroup) findViewById(R.id.title_container);
        customTitleContainer = (ViewGroup) findViewById(R.id.custom_title_container);
        customTopContainer = (ViewGroup) findViewById(R.id.custom_top_container);
        bottomContainer = (ViewGroup) findViewById(R.id.bottom_container);
        wholeContainer = (ViewGroup) findViewById(R.id.whole_container);
        // The title bar stays hidden until setTitle, setTitleWithIcon or setTitleView shows it.
        titleContainer.setVisibility(View.GONE);
        contentContainer = (ViewGroup) findViewById(R.id.container);
        // getLayoutRes is the subclass's content layout, separate from getLayoutResId, which picks
        // the frame.
        int i = getLayoutRes();
        LayoutInflater layoutInflater = getLayoutInflater();
        contentView = layoutInflater.inflate(i, contentContainer);
        // Runs only after all container fields are set, because applyThemeColors dereferences
        // divider, titleContainer, wholeContainer and bottomContainer.
        applyThemeColors();
        // Bottom padding equal to the bottom bar height keeps the content clear of the bar; when
        // hasBottomBar returns false the padding is 0.
        contentContainer.setPadding(0, 0, 0, hasBottomBar() ? getResources().getDimensionPixelSize(R.dimen.height_of_bottom_bar) : 0);
    }

    /**
     * rgb is the title text colour, rgb1 the bottom bar colour and rgb2 the whole-frame colour,
     * all resource ids. Theme 0 gives black title text on a white frame; theme 1 gives white text,
     * a transparent frame, its own bottom bar colour and a dark background drawable.
     */
    private void applyThemeColors() {
        int rgb = 0;
        int rgb1 = R.color.pure_white;
        int rgb2;
        int i = getThemeType();
        if (i == 0) {
            findViewById(R.id.bottom_divider).setVisibility(View.GONE);
            rgb = android.R.color.black;
            rgb2 = R.color.pure_white;
        } else if (i == 1) {
            findViewById(R.id.bottom_divider).setVisibility(View.VISIBLE);
            // Theme 1 starts with the divider hidden so that showDivider can fade it in.
            divider.setVisibility(View.INVISIBLE);
            // A colour value of 0 makes the title bar background transparent.
            titleContainer.setBackgroundColor(0);
            rgb = R.color.white;
            rgb1 = R.color.background_onroad;
            rgb2 = android.R.color.transparent;
        } else {
            rgb2 = 0;
            rgb1 = 0;
        }
        // A resource id of 0 means that background is left as the layout set it.
        if (rgb2 != 0)
            wholeContainer.setBackgroundColor(getResources().getColor(rgb2));
        if (rgb1 != 0)
            bottomContainer.setBackgroundColor(getResources().getColor(rgb1));
        TextView textView = (TextView) titleContainer.findViewById(R.id.title);
        if (textView != null)
            textView.setTextColor(getResources().getColor(rgb));
        if (i == 1) {
            // onStart sets the same colour again on every start.
            setBackgroundImage(new ColorDrawable(0xff262c2f));
        }
    }

    /**
     * Appends an icon to the title row and returns it. The first button gets no placement rule, so
     * it sits at the row's left edge. Each later button is placed RIGHT_OF the current last child,
     * with a small left margin. For example, with two buttons present, the third is chained to the
     * second one's id. Chaining works by id, so each button needs a distinct id.
     */
    protected View addTitleButton(int id, int drawableId) {
        ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.simple_imageview, null);
        imageView.setId(id);
        imageView.setImageResource(drawableId);

        View lastChild = titleButtonContainer.getChildCount() > 0 ? titleButtonContainer.getChildAt(titleButtonContainer.getChildCount() - 1) : null;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (lastChild != null) {
            lp.addRule(RelativeLayout.RIGHT_OF, lastChild.getId());
            lp.leftMargin = getResources().getDimensionPixelSize(R.dimen.padding_size_small_18dp);
        }
        // Left padding is reapplied on every call, always with the same value.
        titleButtonContainer.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_size_small_18dp), 0, 0, 0);
        titleButtonContainer.addView(imageView, lp);
        return imageView;
    }

    /**
     * Replaces whatever is centred in the bottom bar with view and returns it. When the layouts
     * have no bottom_center_container, it adds nothing and returns null.
     */
    protected View setBottomCenterView(View view) {
        if (findViewById(R.id.bottom_center_container) == null)
            view = null;
        else {
            bottomCenterContainer.removeAllViews();
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            bottomCenterContainer.addView(view, lp);
        }
        return view;
    }

    /**
     * A null title keeps the current text. A drawable id of 0 or less hides the icon. The icon is
     * set as the ImageView background, not its image.
     */
    @Override
    protected void setTitleWithIcon(CharSequence title, int drawable) {
        titleContainer.setVisibility(View.VISIBLE);
        TextView textView = (TextView) titleContainer.findViewById(R.id.title);
        ImageView imageView = (ImageView) titleContainer.findViewById(R.id.title_image);
        if (textView != null) {
            if (title != null)
                textView.setText(title);
        }
        if (drawable > 0) {
            imageView.setBackgroundResource(drawable);
            imageView.setVisibility(View.VISIBLE);
        } else
            imageView.setVisibility(View.GONE);
    }

    /**
     * Only one sticky button exists at a time, because the container is cleared before the new
     * icon is added.
     */
    protected View addStickyButton(int id, int drawableID) {
        ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.simple_imageview, null);
        imageView.setId(id);
        imageView.setImageResource(drawableID);
        bottomStickyButtonContainer.removeAllViews();
        RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomStickyButtonContainer.addView(imageView, localLayoutParams);
        return imageView;
    }

    /**
     * The image is returned even when setBottomCenterView found no container and did not add it.
     */
    protected ImageView addBottomCenterImage(int drawable) {
        ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.simple_imageview, null);
        imageView.setImageResource(drawable);
        setBottomCenterView(imageView);
        return imageView;
    }

    public void setBottomCenterVisible(boolean visible) {
        bottomCenterContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Chains buttons the same way as addTitleButton. Every button after the first is also centred
     * vertically; the first keeps default placement.
     */
    protected View addBottomButton(int id, int drawableID) {
        ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.simple_imageview, null);
        imageView.setId(id);
        imageView.setImageResource(drawableID);
        View child = bottomButtonContainer.getChildCount() > 0 ? bottomButtonContainer.getChildAt(bottomButtonContainer.getChildCount() - 1) : null;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (child != null) {
            layoutParams.addRule(RelativeLayout.RIGHT_OF, child.getId());
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.padding_size_small_18dp);
        }
        bottomButtonContainer.addView(imageView, layoutParams);
        bottomButtonContainer.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_size_small_18dp), 0, 0, 0);
        return imageView;
    }

    /**
     * Frame layout hook; initFrame inflates it before anything else.
     */
    protected int getLayoutResId() {
        return R.layout.activity_base_frame;
    }

    /**
     * applyThemeColors, showDivider and onStart each call this separately. A value that changed
     * between calls would leave them out of step. Only 0 and 1 select a colour scheme.
     */
    protected int getThemeType() {
        return 0;
    }

    /**
     * When this returns false, initFrame adds no bottom padding to the content.
     */
    protected boolean hasBottomBar() {
        return true;
    }

    /**
     * The layout is inflated with no parent, so its root layout_ attributes are not applied;
     * addView gives it default parameters. It becomes the only child of the custom top area, which
     * is made visible.
     */
    protected void setCustomTopView(int layoutID) {
        View view = getLayoutInflater().inflate(layoutID, null);
        if (view != null) {
            customTopContainer.setVisibility(View.VISIBLE);
            customTopContainer.removeAllViews();
            customTopContainer.addView(view);
        }
    }

    /**
     * Fills container_poi_filters with a fresh widget_nearby_frame_button_container and returns
     * it. If neither the content nor the window has that container, it returns null.
     */
    protected View addPoiFilters() {
        View view = null;
        if(findViewById(R.id.container_poi_filters) != null) {
            ViewGroup container = (ViewGroup) findViewById(R.id.container_poi_filters);
            container.removeAllViews();
            view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.widget_nearby_frame_button_container, null);
            container.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /**
     * Hiding uses INVISIBLE, so the bar keeps its space and the content's bottom padding still
     * fits it.
     */
    protected void setBottomVisible(boolean visible) {
        if (visible)
            bottomContainer.setVisibility(View.VISIBLE);
        else {
            bottomContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Routes the platform setTitle into the frame's own title bar, with no icon.
     */
    @Override
    public void setTitle(CharSequence charSequence) {
        setTitleWithIcon(charSequence, 0);
    }

    /**
     * Searches the subclass content first and falls back to the whole window. Before initFrame
     * sets contentView, only the window is searched. Every lookup in this class goes through here,
     * so an id found in the content wins over the same id elsewhere in the frame.
     */
    @Override
    public View findViewById(int id) {
        View view = null;
        if (contentView == null)
            view = super.findViewById(id);
        else {
            view = contentView.findViewById(id);
            if (view == null)
                view = super.findViewById(id);
        }
        return view;
    }

    /**
     * Does nothing here; the layout is built by initFrame from onCreate.
     */
    @Override
    protected void applyLayout() {
    }

    /**
     * Only theme 1 uses the fading divider. Each call cancels the pending hide and schedules a new
     * one 1000 ms later. The divider therefore stays up while calls keep arriving and fades out
     * one second after the last call. The fade-in plays only when the divider was not already
     * visible.
     */
    public void showDivider() {
        if (getThemeType() == 1) {
            handler.removeCallbacks(hideDividerRunnable);
            if (divider.getVisibility() != View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
                if (fadeInAnimation != null)
                    divider.startAnimation(fadeInAnimation);
            }
            handler.postDelayed(hideDividerRunnable, 1000L);
        }
    }

    protected void clearTitleButtons() {
        if (titleButtonContainer != null)
            titleButtonContainer.removeAllViews();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // initFrame must run before super.onCreate. The animations load afterwards, so a
        // showDivider call made during super.onCreate shows the divider without a fade.
        initFrame();
        super.onCreate(bundle);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending divider hide so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getThemeType() == 1) {
            setBackgroundImage(new ColorDrawable(0xff262c2f));
        }
    }

    // A view of the screen's own in the title bar, replacing any earlier one; the title buttons on or off.
    protected void setTitleView(View view) {
        titleContainer.setVisibility(View.VISIBLE);
        customTitleContainer.removeAllViews();
        customTitleContainer.addView(view);
    }

    /**
     * Applies to the buttons present now; buttons added later keep their own enabled state.
     */
    protected void setTitleButtonsEnabled(boolean enabled) {
        for (int i = 0; i < titleButtonContainer.getChildCount(); i++)
            titleButtonContainer.getChildAt(i).setEnabled(enabled);
    }
}
