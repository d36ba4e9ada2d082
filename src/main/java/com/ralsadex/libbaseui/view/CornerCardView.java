package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralsadex.libbaseui.utils.DensityUtils;

/**
 * A card with rounded corners: 12dp unless the layout sets cardCornerRadius, and no extra
 * compat padding.
 */
public class CornerCardView extends CardView {

    public CornerCardView(@NonNull Context context) {
        this(context, null);
    }

    public CornerCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getRadius() == 0) {
            setRadius(DensityUtils.dipToPx(12f));
        }
        setUseCompatPadding(false);
        setPreventCornerOverlap(false);
    }
}
