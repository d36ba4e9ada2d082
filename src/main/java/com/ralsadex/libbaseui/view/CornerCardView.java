package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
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

    /** Per-corner radii (x/y pairs from the top left, clockwise), or null for the card radius. */
    private float[] cornerRadii;
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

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

    /**
     * Rounds each corner by its own radius, in pixels; the card's single radius is then not used.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        setRadius(0);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cornerRadii == null) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
