/*
 * Compound view whose inflated layout supplies an icon and a text label, set through
 * setImageResource and setText.
 */
package cn.briletia.takeout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.briletia.takeout.R;

/**
 * A button with an icon and a label.
 */
public class ImageTextButton extends LinearLayout {
    private ImageView icon;
    private TextView label;

    public ImageTextButton(Context context) {
        this(context, null);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the layout's children part of the LinearLayout itself, so
        // findViewById below finds them; the layout must contain the image and text ids or the
        // setters fail on null.
        inflater.inflate(R.layout.widget_image_and_text, this, true);
        icon = (ImageView) findViewById(R.id.image);
        label = (TextView) findViewById(R.id.text);
    }

    public void setImageResource(int drawable) {
        icon.setImageResource(drawable);
    }

    public void setText(String text) {
        label.setText(text);
    }
}
