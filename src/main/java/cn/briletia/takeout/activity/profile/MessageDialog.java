/*
 * Full-screen translucent dialog built in two phases. Chained setters only store the title,
 * message, gravity, image, button texts and listeners in fields. onCreate, which runs when the
 * dialog is first created, inflates dialog_profile and applies whatever was stored, so setters
 * called after creation do not change the views. Either the ok/cancel pair or, when a
 * single-button listener is set, the second button container is shown. onKeyDown can swallow the
 * back key, and onTouchEvent defers to an OnTouchCallback when one is present.
 */
package cn.briletia.takeout.activity.profile;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.briletia.common.util.DisplayUtil;
import cn.briletia.takeout.R;

public class MessageDialog extends Dialog {
	private TextView contentView;
	private View btnView;
	private TextView btnTextView;
	private String btnText;
	private View.OnClickListener btnListener;
	private View buttonContainer;
	private View.OnClickListener okListener, cancelListener;
	private View okButton, cancelButton;
	private TextView okTextView, cancelTextView;
	/**
	 * When true, onKeyDown consumes the back key so the dialog stays open; the default is false.
	 */
	private boolean backDismissable = false;
	private String message, title, okText, cancelText;
	/**
	 * A value of 0 means no gravity was set, and onCreate then leaves the content view's gravity
	 * alone.
	 */
	private int gravity;
	/**
	 * Stays 0 unless set; onCreate shows the image only for values above 0.
	 */
	private int imageResId;
	private TextView titleView;
	private ImageView imageView;

	private OnTouchCallback touchCallback;

	/**
	 * 对于此Dialog的touch回调，用于捕获touch进行其他处理
	 */

	/**
	 * @param context 当前的上下文
	 */

	public MessageDialog(Context context) {
		// The theme removes the window title, so any heading comes from the layout's title view.
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
	}

	/**
	 * 设置对话框中的图示
	 */
	public MessageDialog setImageResource(int imageResId) {
		// Negative ids are ignored, but 0 is stored, and onCreate treats 0 as no image and hides
		// the image view.
		if (imageResId >= 0) {
			this.imageResId = imageResId;
		}
		return this;
	}

	/**
	 * 设置对话框标题
	 * 
	 * @param title 要设置的标题
	 */
	public MessageDialog setDialogTitle(String title) {
		// A null title keeps the previous one, so a title cannot be cleared through this setter.
		if (title != null)
			this.title = title;
		return this;
	}

	/**
	 * 设置对话框的内容
	 * 
	 * @param message 要设置的对话框的内容
	 */
	public MessageDialog setMessageWithGravity(String message, int gravity) {
		// Gravity is stored even when message is null.
		this.gravity = gravity;
		if (message != null)
			this.message = message + "";
		return this;
	}

	/**
	 * 为对话框的默认按钮设置显示字符串和点击事件
	 * 
	 * @param okText 默认按钮显示的字符串
	 * @param listener 默认按钮的点击事件监听
	 */
	public MessageDialog setOkButton(String okText, View.OnClickListener listener) {
		// A null okText makes onCreate hide the ok button even when a listener is given.
		this.okText = okText;
		this.okListener = listener;
		return this;
	}

	/**
	 * 设置对话框是否拦截后退键，为true时后退键不会关闭对话框
	 * 
	 * @param backKeyDismissable 是否拦截后退键
	 */
	public MessageDialog setBackKeyDismissable(boolean backKeyDismissable) {
		this.backDismissable = backKeyDismissable;
		return this;
	}

	/**
	 * 设置对话框的内容
	 * 
	 * @param message 要设置的对话框的内容
	 */
	public MessageDialog setIndentedMessage(String message) {
		if (message != null)
			this.message = "\u3000\u3000" + message;
		return this;
	}

	/**
	 * 为对话框的取消按钮设置显示字符串和点击事件
	 * 
	 * @param cancelText 取消按钮显示的字符串
	 * @param listener 取消按钮的点击事件监听
	 */
	public MessageDialog setCancelButton(String cancelText, android.view.View.OnClickListener listener) {
		// A null cancelText makes onCreate hide the cancel button.
		this.cancelText = cancelText;
		this.cancelListener = listener;
		return this;
	}

	/**
	 * 为对话框的单独按钮设置显示字符串和点击事件
	 * 
	 * @param btnText 单独按钮显示的字符串
	 * @param listener 单独按钮的点击事件监听
	 */
	public MessageDialog setBtnButton(String btnText, android.view.View.OnClickListener listener) {
		// The listener, not the text, decides whether onCreate switches to the single-button
		// layout; setting a text alone does not switch it.
		this.btnText = btnText;
		this.btnListener = listener;
		return this;
	}

	/**
	 * 当对话框第一次被创建的时候进行内容的填充
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views can only be looked up after this call. Every stored field is applied below, so the
		// setters must run before the dialog is first created.
		this.setContentView(R.layout.dialog_profile);

		this.titleView = (TextView) this.findViewById(R.id.title);
		this.contentView = (TextView) this.findViewById(R.id.content);
		this.cancelTextView = (TextView) this.findViewById(R.id.cancel_text);
		this.btnTextView = (TextView) this.findViewById(R.id.btn_text);
		this.okTextView = (TextView) this.findViewById(R.id.ok_text);
		this.okButton = this.findViewById(R.id.ok);
		this.cancelButton = this.findViewById(R.id.cancel);
		this.btnView = this.findViewById(R.id.btn);
		this.imageView = (ImageView) this.findViewById(R.id.image);
		this.buttonContainer = this.findViewById(R.id.button_container);

		if (this.title != null)
			this.titleView.setText(this.title);

		if (this.gravity != 0)
			this.contentView.setGravity(gravity);

		if (this.message != null)
			this.contentView.setText(this.message);

		// Example: with no image, the image view is removed and the content gets 20dp top and 25dp
		// bottom padding (5dp converted to pixels, times 4 and 5).
		if (this.imageResId > 0) {
			this.imageView.setImageResource(imageResId);
		} else {
			this.imageView.setVisibility(View.GONE);
			int padding = DisplayUtil.dpToPx(this.getContext(), 5.0f);
			this.contentView.setPadding(0, padding * 4, 0, padding * 5);
		}

		// A button without a stored listener gets no click handler from this class.
		if (this.okListener != null)
			this.okButton.setOnClickListener(this.okListener);

		if (this.cancelListener != null)
			this.cancelButton.setOnClickListener(this.cancelListener);

		if (this.okText != null) {
			this.okTextView.setText(this.okText);
		} else {
			// INVISIBLE keeps the button's layout space, unlike GONE.
			this.okButton.setVisibility(View.INVISIBLE);
		}

		if (this.cancelText != null) {
			this.cancelTextView.setText(this.cancelText);
		} else {
			this.cancelButton.setVisibility(View.INVISIBLE);
		}

		// A single-button listener hides the whole ok/cancel row and shows the second container,
		// whatever the ok and cancel settings are.
		if (this.btnListener != null) {
			this.buttonContainer.setVisibility(View.GONE);
			this.findViewById(R.id.button_container2).setVisibility(View.VISIBLE);
			btnView.setOnClickListener(this.btnListener);
		}

		if (this.btnText != null) {
			this.btnTextView.setText(this.btnText);
		}

	}

	/**
	 * 设置自己的后退键事件
	 * 
	 * @param keyCode 键值
	 * @param event 对事件的描述
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (this.backDismissable) {
				// Returning true consumes the key, so the default back handling, which would
				// dismiss the dialog, never runs.
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (this.touchCallback != null)
			return touchCallback.onTouch(e);
		return super.onTouchEvent(e);
	}
}
