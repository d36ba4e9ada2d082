/*
 * Text view drawn over a rectangular GradientDrawable whose fill, border, dash and corner radii
 * come from the XNiceTextView attributes. init creates the drawable only when an AttributeSet is
 * supplied, so a text view built in code has no such background. Later, setBgColor can swap the
 * fill and setBgRadius the corners of that same drawable. Without it, setBgColor only records the
 * colour and setBgRadius does nothing.
 */
package com.melrifen.international.xl_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melrifen.international.xl_base.R;

public class XNiceTextView extends AppCompatTextView {
    private Context mContext;
    /**
     * 背景色 边框
     */
    private int mBgColor, mBorderColor,textColor;
    private float mBorderWidth;
    private float mRadius;

    private float mLeftTopRadius;
    private float mRightTopRadius;
    private float mLeftBottomRadius;
    private float mRightBottomRadius;

    private float mDashWidth, mDashGap;

    public XNiceTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public XNiceTextView(@NonNull Context context) {
        super(context);

        init(context, null);
    }

    private void init(Context context, AttributeSet attributeSet) {
        mContext = context;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.XNiceTextView);
            mBgColor = typedArray.getColor(R.styleable.XNiceTextView_niceBgColor, Color.WHITE);
            mBorderWidth = typedArray.getDimension(R.styleable.XNiceTextView_niceBorderWidth, 0f);
            mBorderColor = typedArray.getColor(R.styleable.XNiceTextView_niceBorderColor, Color.WHITE);

            mRadius = typedArray.getDimension(R.styleable.XNiceTextView_niceRadius, 0f);

            mLeftTopRadius = typedArray.getDimension(R.styleable.XNiceTextView_niceLeftTopRadius, 0);
            mRightTopRadius = typedArray.getDimension(R.styleable.XNiceTextView_niceRightTopRadius, 0);
            mLeftBottomRadius = typedArray.getDimension(R.styleable.XNiceTextView_niceLeftBottomRadius, 0);
            mRightBottomRadius = typedArray.getDimension(R.styleable.XNiceTextView_niceRightBottomRadius, 0);

            mDashWidth = typedArray.getDimension(R.styleable.XNiceTextView_niceDashWidth, 0f);
            mDashGap = typedArray.getDimension(R.styleable.XNiceTextView_niceDashGap, 0f);
            typedArray.recycle();

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(mBgColor);
            // mBorderWidth is truncated to an int, so a 0.5 px border becomes 0. A dash width of 0
            // gives a solid stroke.
            gradientDrawable.setStroke((int) mBorderWidth, mBorderColor, mDashWidth, mDashGap);

            // A non-zero niceRadius rounds all corners equally. The four corner attributes count
            // only when niceRadius is 0.
            if (mRadius != 0) {//说明全部一样
                gradientDrawable.setCornerRadius(mRadius);
            } else {
                // The array holds x,y radius pairs for top-left, top-right, bottom-right and
                // bottom-left. mLeftTopRadius 10 with the rest 0 yields {10,10,0,0,0,0,0,0}.
                float[] radii = new float[8];
                radii[1] = radii[0] = mLeftTopRadius;
                radii[3] = radii[2] = mRightTopRadius;
                radii[5] = radii[4] = mRightBottomRadius;
                radii[7] = radii[6] = mLeftBottomRadius;

                gradientDrawable.setCornerRadii(radii);
            }

            setBackground(gradientDrawable);

            // Captured only on the attribute path, after the super constructor has applied any
            // text colour from XML.
            textColor = getCurrentTextColor();

        }
    }

    /**
     * mBgColor is updated even without a GradientDrawable background. When one exists, only its
     * fill changes and the border stays as built.
     */
    public void setBgColor(int color) {
        Drawable background = getBackground();
        mBgColor = color;
        if (background != null && background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setColor(mBgColor);
        }
    }

    /**
     * The radius is in pixels and applies to all four corners, replacing any per-corner radii that
     * init set.
     */
    public void setBgRadius(int radius) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setCornerRadius(radius);
        }
    }

}
