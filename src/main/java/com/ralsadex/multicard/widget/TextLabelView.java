/*
 * Small label text. It applies TextStyleView styling with label defaults, then draws a rounded,
 * bordered background with horizontal padding and an optional end margin, all read from JSON.
 */
package com.ralsadex.multicard.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.utils.DensityUtils;

import org.json.JSONObject;

public class TextLabelView extends TextStyleView {

    public TextLabelView(@NonNull Context context) {
        super(context);
    }

    public TextLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Float variant, so the half-dp default border width converts.
     */
    private int dp2px(float value) {
        return DensityUtils.dipToPx(value);
    }

    private int parseColorOr(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return fallback;
        }
    }

    @Override
    public void setStyle(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) return;
        // These defaults (size 10, white, centered) replace the plain text ones; JSON keys still
        // take precedence.
        super.setStyle(jsonObject,
                new TextStyleBuilder()
                .setTextSize2(10)
                .setTextColor2("#FFFFFF")
                .setAlignment2("center")
        );

        int endMargin = jsonObject.optInt("endMargin", 0);
        // Defaults are a 2 dp corner, a 0.5 dp border and 4 dp side padding. The default border
        // color is transparent, so the stroke is invisible unless set.
        int bgCorner = jsonObject.optInt("bgCorner", 2);
        // A malformed color string falls back to transparent.
        int bgColor = parseColorOr(jsonObject.optString("bgColor", "#00000000"), Color.TRANSPARENT);
        float borderWidth = (float) jsonObject.optDouble("borderWidth", 0.5);
        int borderColor = parseColorOr(jsonObject.optString("borderColor", "#00000000"), Color.TRANSPARENT);
        int padding = jsonObject.optInt("horizontalPadding", 4);

        if (endMargin > 0) {
            // New wrap-content params replace any existing ones. The margin is set only when
            // positive, in dp.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = dp2px(endMargin);
            setLayoutParams(lp);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp2px(bgCorner));
        drawable.setStroke(dp2px(borderWidth), borderColor);
        drawable.setColor(bgColor);

        setBackground(drawable);
        // Top and bottom padding become 0, replacing any vertical padding set by the lineHeight
        // step in the superclass.
        setPadding(dp2px(padding), 0, dp2px(padding), 0);
    }
}
