/*
 * Frame layout whose background is a rectangular GradientDrawable built from the niceBgColor,
 * border width and colour, dash and corner-radius attributes. init builds that drawable only when
 * an AttributeSet is given. A view created in code therefore has no GradientDrawable, and both
 * setters then do nothing. The parsed values stay in fields so the setters can re-apply the stroke
 * with the same width and dash.
 */
package com.melrifen.international.xl_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrifen.international.xl_base.R;

public class XNiceFrameLayout extends FrameLayout {

    private Context context;

    /**
     * bgcolor & border
     */
    private int bgColor,borderColor;
    private float borderWidth;
    private float radius;

    private float leftTopRadius;
    private float rightTopRadius;
    private float leftBottomRadius;
    private float rightBottomRadius;

    private float dashWidth,dashGap;

    public XNiceFrameLayout(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public XNiceFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attributeSet){
        this.context = context;
        if(attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.XNiceFrameLayout);
            bgColor = typedArray.getColor(R.styleable.XNiceFrameLayout_niceBgColor, Color.WHITE);
            borderWidth = typedArray.getDimension(R.styleable.XNiceFrameLayout_niceBorderWidth, 0f);
            borderColor = typedArray.getColor(R.styleable.XNiceFrameLayout_niceBorderColor,Color.WHITE);

            radius = typedArray.getDimension(R.styleable.XNiceFrameLayout_niceRadius,0f);

            leftTopRadius = typedArray.getDimension(R.styleable.XNiceFrameLayout_niceLeftTopRadius,0);
            rightTopRadius = typedArray.getDimension(R.styleable.XNiceFrameLayout_niceRightTopRadius,0);
            leftBottomRadius = typedArray.getDimension(R.styleable.XNiceFrameLayout_niceLeftBottomRadius,0);
            rightBottomRadius = typedArray.getDimension(R.styleable.XNiceFrameLayout_niceRightBottomRadius,0);

            dashWidth = typedArray.getDimension(R.styleable.XNiceFrameLayout_niceDashWidth,0f);
            dashGap = typedArray.getDimension(R.styleable.XNiceFrameLayout_niceDashGap,0f);
            typedArray.recycle();

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(bgColor);
            // The border width is truncated to whole pixels, so 1.5 becomes 1. With dashWidth 0,
            // GradientDrawable draws a solid line.
            gradientDrawable.setStroke((int)borderWidth,borderColor,dashWidth,dashGap);

            // A non-zero niceRadius wins and rounds all four corners alike. The per-corner
            // attributes are used only when it is 0.
            if (radius != 0) {//说明全部一样
                gradientDrawable.setCornerRadius(radius);
            }else{
                // setCornerRadii takes an x and a y radius per corner, clockwise from top-left. A
                // leftTop of 8 with the others at 0 gives {8,8,0,0,0,0,0,0}.
                float[] radii = new float[8];
                radii[1] = radii[0] = leftTopRadius;
                radii[3] = radii[2] = rightTopRadius;
                radii[5] = radii[4] = rightBottomRadius;
                radii[7] = radii[6] = leftBottomRadius;

                gradientDrawable.setCornerRadii(radii);
            }

            setBackground(gradientDrawable);

        }
    }



    public void setBorderColor(int color){
        Drawable background = getBackground();

        // The new colour is kept in borderColor, so a later setNiceBg, which re-applies the
        // stroke, keeps this colour too.
        if (background != null && background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            borderColor = color;

            drawable.setStroke((int)borderWidth,borderColor,dashWidth,dashGap);

            setBackground(drawable);
        }
    }

    /**
     * Changes only the drawable's fill and re-applies the stroke from the stored width, colour and
     * dash. The bgColor field is left as it was.
     */
    public void setNiceBg(int color){
        Drawable background = getBackground();

        if (background != null && background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setColor(color);
            drawable.setStroke((int)borderWidth,borderColor,dashWidth,dashGap);
            setBackground(drawable);
        }
    }

}
