/*
 * A clickable, centred LinearLayout button that shows an icon and a label, filled from custom XML
 * attributes, with a fixed selector background. The constructor inflates the layout, looks up the
 * two child views, and only then applies the attributes to them.
 */
package com.ralsadex.libbaseui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.R;

public class CustomIconButton extends LinearLayout {
    private TextView textView;
    private ImageView iconView;

    public CustomIconButton(Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so all setup
        // happens there.
        this(context, null);
    }

    public CustomIconButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIconButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.baseui_button_image, this);
        setGravity(Gravity.CENTER);
        setClickable(true);
        initViews();
        initAttrs(attrs, context);
        // Set last, so it replaces any background given in XML.
        setBackgroundResource(R.drawable.comm_icon_button_bg_selector);
    }

    @SuppressLint({"UseCompatLoadingForColorStateLists", "UseCompatLoadingForDrawables"})
    private void initAttrs(AttributeSet attrs, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomIconButton);
        ColorStateList textColor = typedArray.getColorStateList(R.styleable.CustomIconButton_custom_button_textColor);
        String text = typedArray.getString(R.styleable.CustomIconButton_custom_button_text);
        Drawable icon = typedArray.getDrawable(R.styleable.CustomIconButton_custom_button_icon);
        // All three values are read before recycle; a missing icon or text leaves that view empty
        // because null is passed on.
        typedArray.recycle();
        iconView.setImageDrawable(icon);
        textView.setText(text);
        Log.i("CustomIconButton", "initAttrs: " + textColor);
        if (textColor != null) {
            textView.setTextColor(textColor);
        } else {
            // Without a custom text colour, the label falls back to the library's secondary button
            // colour list.
            ColorStateList secondryTextColor = getResources().getColorStateList(R.color.comm_secondary_button_text);
            textView.setTextColor(secondryTextColor);
        }
    }


    private void initViews() {
        textView = findViewById(R.id.tv_text);
        iconView = findViewById(R.id.iv_icon);
    }
}
