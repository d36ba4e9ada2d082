/*
 * Relative layout with the same drawn background as the linear version: a GradientDrawable
 * rectangle with fill, border, dash and corner radii. It reads its values from the
 * XNiceLinearLayout styleable, so it accepts exactly the attribute names declared there. Without
 * an AttributeSet no drawable is made, and setBgColor then only stores the colour.
 */
package com.melrifen.international.xl_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrifen.international.xl_base.R;

public class XNiceRelativeLayout extends RelativeLayout {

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

    public XNiceRelativeLayout(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public XNiceRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attributeSet){
        this.context = context;
        if(attributeSet != null) {
            // The attribute indices come from the XNiceLinearLayout styleable, so this view and
            // the linear one share one attribute set.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.XNiceLinearLayout);
            bgColor = typedArray.getColor(R.styleable.XNiceLinearLayout_niceBgColor, Color.WHITE);
            borderWidth = typedArray.getDimension(R.styleable.XNiceLinearLayout_niceBorderWidth, 0f);
            borderColor = typedArray.getColor(R.styleable.XNiceLinearLayout_niceBorderColor,Color.WHITE);

            radius = typedArray.getDimension(R.styleable.XNiceLinearLayout_niceRadius,0f);

            leftTopRadius = typedArray.getDimension(R.styleable.XNiceLinearLayout_niceLeftTopRadius,0);
            rightTopRadius = typedArray.getDimension(R.styleable.XNiceLinearLayout_niceRightTopRadius,0);
            leftBottomRadius = typedArray.getDimension(R.styleable.XNiceLinearLayout_niceLeftBottomRadius,0);
            rightBottomRadius = typedArray.getDimension(R.styleable.XNiceLinearLayout_niceRightBottomRadius,0);

            dashWidth = typedArray.getDimension(R.styleable.XNiceLinearLayout_niceDashWidth,0f);
            dashGap = typedArray.getDimension(R.styleable.XNiceLinearLayout_niceDashGap,0f);
            typedArray.recycle();

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(bgColor);
            // Casting the border width to int drops the fraction, so 2.7 px becomes 2. A dash
            // width of 0 draws a continuous border.
            gradientDrawable.setStroke((int)borderWidth,borderColor,dashWidth,dashGap);

            // Any non-zero niceRadius applies one radius to every corner and ignores the four
            // per-corner values.
            if (radius != 0) {//说明全部一样
                gradientDrawable.setCornerRadius(radius);
            }else{
                // The array pairs x and y radii for top-left, top-right, bottom-right and
                // bottom-left. leftBottom 6 alone gives {0,0,0,0,0,0,6,6}.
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

    /**
     * The colour is kept in bgColor regardless. The fill changes only if the background is still a
     * GradientDrawable, and the border and corners are untouched.
     */
    public void setBgColor(int color){
        Drawable background = getBackground();
        bgColor = color;
        if (background != null && background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setColor(bgColor);
        }
    }

}
