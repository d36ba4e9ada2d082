/*
 * A ConstraintLayout that carries shadow settings read from XML and exposes them through
 * ShadowProvider, so a parent such as CustomShadowLayout can paint the shadow around it. It draws
 * no shadow itself; it only stores radius, colour, size and an on/off flag.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsadex.libbaseui.R;

/**
 * @description: 支持自定义阴影的子布局
 */
public class CustomShadowChildLayout extends ConstraintLayout implements ShadowProvider {
    private static final int DEFAULT_SHADOW_COLOR = 0xFF444444;
    private int shadowRadius;
    private int shadowColor;
    private boolean needShadow;
    private int shadowSize;

    public CustomShadowChildLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomShadowChildLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomShadowChildLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }



    private void initAttr(Context context, @Nullable AttributeSet attrs) {
        // Without attributes every field keeps its Java default: no shadow, size 0 and colour 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomShadowChildLayout);
            shadowRadius = (int) typedArray.getDimension(R.styleable.CustomShadowChildLayout_cusShadowRadius, 0);
            shadowColor = typedArray.getColor(R.styleable.CustomShadowChildLayout_cusShadowColor, DEFAULT_SHADOW_COLOR);
            needShadow = typedArray.getBoolean(R.styleable.CustomShadowChildLayout_needShadow,false);
            // The fallback 5 is taken as raw pixels, not dp, because getDimension returns its
            // default unchanged.
            shadowSize = (int) typedArray.getDimension(R.styleable.CustomShadowChildLayout_cusShadowSize, 5);
            typedArray.recycle();
        }
    }


    @Override
    public int getShadowRadius() {
        return shadowRadius;
    }

    @Override
    public int getShadowBottomOffset() {
        // Fixed at 0, so the shadow bounds extend equally on all four sides.
        return 0;
    }

    @Override
    public int getShadowColor() {
        return shadowColor;
    }

    @Override
    public boolean needShadow() {
        return needShadow;
    }

    public void setNeedShadow(boolean needShadow) {
        this.needShadow = needShadow;
        invalidate();
        // The shadow is painted by the parent in its own pass, so the parent must redraw too for
        // the change to show.
        if (getParent() instanceof View) {
            ((View) getParent()).invalidate();
        }
    }

    @Override
    public int getShadowSize() {
        return shadowSize;
    }
}
