/*
 * Shows a number formatted to decimalPlaces through TextHelper, optionally counting up to it over
 * animationDuration ms with a CountUpRunnable posted to this view. setValue2 records the target
 * and decimal places and shows the target at once, before any count starts. setValue uses two
 * decimal places and does not count.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import cn.briletia.takeout.StyleableAttrs;
import cn.briletia.takeout.util.TextHelper;

public class TimelyTextView extends FontTextView {
	private int animationDuration;

	double targetValue = 0.0;
	double currentValue = 0.0;
	int decimalPlaces;

	Runnable frameRunnable;

	public TimelyTextView(Context context) {
		super(context);
		readAttributes(null, 0);
	}

	public TimelyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs, 0);
	}

	public TimelyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs, defStyle);
	}

	private void displayValue(double realValue, int decimalPlaces) {
		setText(TextHelper.formatDecimal(realValue, decimalPlaces));
	}

	private void readAttributes(AttributeSet attrs, int defStyle) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.TimelyTextView, defStyle, 0);
		animationDuration = a.getInteger(0, 0);
		a.recycle();
	}

	public void startAnimation() {
		if (animationDuration == 0) {
			displayValue(targetValue, decimalPlaces);
		} else {
			// the value is counted up in steps of about 20 ms
			double increment = targetValue / (animationDuration / 20l);
			frameRunnable = new CountUpRunnable(this, increment);
			post(frameRunnable);
		}
	}

	public void setValue2(double value, int decimalPlaces, boolean startAnimation) {
		this.targetValue = value;
		this.decimalPlaces = decimalPlaces;

		displayValue(targetValue, this.decimalPlaces);
		if (startAnimation) {
			startAnimation();
		}
	}

	public void setValue(double value) {
		setValue2(value, 2, false);
	}
}
