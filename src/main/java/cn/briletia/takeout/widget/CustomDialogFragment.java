/*
 * Full-screen translucent dialog that slides a row of icon-and-label buttons in from the top or
 * bottom over a fading tinted backdrop. create stores the button data in the arguments; onAttach
 * binds the host activity as the click callback, onCreate reads the direction, and onCreateView
 * inflates the layout, adds the buttons and starts the enter animation, in that order. Each click
 * goes through dismissWithAnimation, whose slide-out listener calls dismiss only when the
 * animation ends; buttons then either report their id to the activity or run caller-supplied
 * listeners.
 */
package cn.briletia.takeout.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.R;
import cn.briletia.takeout.cache.KindRecord;
import cn.briletia.takeout.util.ShareHelper;

public class CustomDialogFragment extends DialogFragment {
    protected LinearLayout rootLayout;
    protected LinearLayout topButtons;
    protected LinearLayout bottomButtons;

    CustomDialogClickListener callback;
    private View.OnClickListener defaultListener;
    private View.OnClickListener[] buttonListeners;
    private boolean fromTop;

    /**
     * Must run before populateButtons: it assigns the containers and creates defaultListener,
     * which addButtons uses when no listeners are given.
     */
    private View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        rootLayout = (LinearLayout) inflater.inflate(
                R.layout.fragment_custom_dialog, container, false);
        // Acquire references.
        topButtons = (LinearLayout) rootLayout.findViewById(R.id.btn_container);
        bottomButtons = (LinearLayout) rootLayout.findViewById(R.id.btn_next_container);
        // Adjust margins.
        applyMargins(topButtons);
        applyMargins(bottomButtons);

        View blank = rootLayout.findViewById(R.id.blank);
        View upClose = rootLayout.findViewById(R.id.up_close);
        View downClose = rootLayout.findViewById(R.id.down_close);
        // Only one close control is shown: the top one when sliding from the top, otherwise the
        // bottom one plus the blank spacer.
        blank.setVisibility(fromTop ? View.GONE : View.VISIBLE);
        upClose.setVisibility(fromTop ? View.VISIBLE : View.GONE);
        downClose.setVisibility(!fromTop ? View.VISIBLE : View.GONE);
        defaultListener = new DialogClickListener(this);
        upClose.setOnClickListener(fromTop ? defaultListener : null);
        downClose.setOnClickListener(!fromTop ? defaultListener : null);
        // A tap on the backdrop outside the buttons also dismisses and reports the root view's id
        // to the callback.
        rootLayout.setOnClickListener(defaultListener);

        return rootLayout;

    }

    /**
     * Create the custom dialog.
     * @param fromTop   Whether the dialog pops up from the top of the screen.
     * @param ids       The ids of the buttons.
     * @param icons     The image resource ids of the button icons.
     * @param texts     The text labels for the buttons.
     */
    public static CustomDialogFragment create(boolean fromTop, int[] ids, int[] icons, String[] texts) {
        return CustomDialogFragment.create(fromTop, ids, icons, texts, null);
    }

    /**
     * Create the custom dialog.
     * @param fromTop   Whether the dialog pops up from the top of the screen.
     * @param ids       The ids of the buttons.
     * @param icons     The image resource ids of the button icons.
     * @param texts     The text labels for the buttons.
     * @param listeners The click listeners for the buttons.
     */
    public static CustomDialogFragment create(boolean fromTop, int[] ids, int[] icons, String[] texts,
            View.OnClickListener[] listeners) {
        // Ids, icons, texts and fromTop go into the arguments Bundle, so a recreated dialog keeps
        // them. Listeners are plain fields, so they must be set on this instance; a share dialog's
        // record goes into the arguments too, so that its listeners are made again when the
        // dialog is recreated.
        CustomDialogFragment f = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putIntArray("ids", ids);
        args.putIntArray("icons", icons);
        args.putStringArray("names", texts);
        args.putBoolean("fromTop", fromTop);
        f.setArguments(args);
        f.setButtonListeners(listeners);
        f.setFromTop(fromTop);
        return f;
    }

    /**
     * Adjust margins based on screen size.
     */
    private void applyMargins(LinearLayout view) {
        int dx;
        int dy;
        LinearLayout.LayoutParams params;

        // Example: a 1080 x 1920 screen gives 54 px side margins and 192 px top and bottom
        // margins. Needs the fragment attached, since it reads the screen through getActivity.
        dx = (int) (DisplayUtil.getScreenWidth(getActivity()) * 0.05f); // 5% 
        dy = (int) (DisplayUtil.getScreenHeight(getActivity()) * 0.1f);  // 10%
        params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(dx, dy, dx, dy);
        view.setLayoutParams(params);
        view.requestLayout();
    }

    private void showEnterAnimation() {
        Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        // The tinted background is applied only as the enter animation starts.
        rootLayout.setBackgroundResource(R.color.custom_dialog_background);
        rootLayout.startAnimation(fadeIn);

        Animation slideIn = AnimationUtils.loadAnimation(getActivity(),
                fromTop ? R.anim.slide_in_from_top : R.anim.slide_in_from_bottom);
        // Only the top container slides in; populateButtons fills that one.
        topButtons.startAnimation(slideIn);
    }

    final void dismissWithAnimation() {
        Animation reverseFadeIn = AnimationUtils.loadAnimation(getActivity(),
                android.R.anim.fade_out);
        rootLayout.startAnimation(reverseFadeIn);
        Animation slideOut = AnimationUtils.loadAnimation(getActivity(), fromTop ? R.anim.slide_out_to_top : R.anim.slide_out_to_bottom);
        // The dialog is removed only when this animation ends, via DismissAnimationListener; the
        // same instance is started on each visible container.
        slideOut.setAnimationListener(new DismissAnimationListener(this));
        if (topButtons != null && topButtons.getVisibility() == View.VISIBLE)
            topButtons.startAnimation(slideOut);
        if (bottomButtons != null && bottomButtons.getVisibility() == View.VISIBLE)
            bottomButtons.startAnimation(slideOut);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar; requestWindowFeature has to be called before the dialog's content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    protected void addButtons(LinearLayout container, int[] ids, int[] icons, String[] texts, View.OnClickListener[] listeners) {
        addButtons(container, ids, icons, texts, listeners, true);
    }

    /**
     * ids, icons and texts, and listeners when not null, must have at least ids.length entries, or
     * indexing throws. Without listeners each button uses defaultListener; with animate each
     * listener is wrapped so the dialog animates out as it runs. Buttons share the row equally
     * through a layout weight of 1.
     */
    protected void addButtons(LinearLayout container, int[] ids, int[] icons, String[] texts, View.OnClickListener[] listeners, boolean animate) {
        ImageTextButton btn;
        final int n = ids.length;
        for (int i = 0; i < n; ++i) {
            btn = new ImageTextButton(getActivity());
            btn.setId(ids[i]);
            btn.setImageResource(icons[i]);
            btn.setText(texts[i]);
            if (listeners == null) {
                btn.setOnClickListener(defaultListener);
            } else if (animate) {
                btn.setOnClickListener(new AnimatedClickListener(this, listeners[i]));
            } else {
                btn.setOnClickListener(listeners[i]);
            }
            container.addView(btn, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setButtonListeners(View.OnClickListener[] listeners) {
        buttonListeners = listeners;
    }

    public void setFromTop(boolean fromTop) {
        this.fromTop = fromTop;
    }

    protected void populateButtons() {
        int[] ids;
        int[] icons;
        String[] texts;

        Bundle bundle = getArguments();
        ids = bundle.getIntArray("ids");
        icons = bundle.getIntArray("icons");
        texts = bundle.getStringArray("names");
        // A serialized share record in the arguments is turned into share listeners only when none
        // were set directly, for example after the fragment was recreated.
        KindRecord shareTarget = (KindRecord) bundle.getSerializable("shareTarget");
        if (buttonListeners == null && shareTarget != null)
            buttonListeners = ShareHelper.createShareClickListeners(getActivity(), shareTarget);
        // Uses the animating overload, so supplied listeners fire while the dialog slides out.
        addButtons(topButtons, ids, icons, texts, buttonListeners);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the callback; otherwise attaching fails with a
            // ClassCastException naming the activity.
            callback = (CustomDialogClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement CustomDialogClickListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            fromTop = getArguments().getBoolean("fromTop", fromTop);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Order matters: populateButtons needs the containers and defaultListener from
        // inflateLayout, and the buttons are in place before the enter animation starts.
        inflateLayout(inflater, container);
        populateButtons();
        showEnterAnimation();
        return rootLayout;
    }
}
