package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.R;
import com.ralsadex.libbaseui.view.ShadowDrawable;

public class ShadowLayout extends FrameLayout {
    private int shadowColor;  //阴影色
    private int paddingTop;   //四周边间距
    private int paddingBottom;
    private int paddingStart;
    private int paddingEnd;
    private float shadowRadius; //阴影半径
    private float shadowSize; //阴影大小
    private boolean shadowCycle = false; //圆形
    private ShadowDrawable shadowDrawable;

    public ShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Without attrs, radius, size and colour stay 0, so the colour is fully transparent. Padding
     * is captured once here, and later padding changes don't move the shadow.
     */
    private void initAttrs(Context context, AttributeSet attrs){
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
            shadowRadius = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_radius,10);
            shadowColor = typedArray.getColor(R.styleable.ShadowLayout_sl_shadow_color, Color.DKGRAY);
            shadowCycle = typedArray.getBoolean(R.styleable.ShadowLayout_sl_shadow_is_cycle,false);
            shadowSize = typedArray.getDimension(R.styleable.ShadowLayout_sl_shadow_size,10);
            typedArray.recycle();
        }
        paddingStart = getPaddingStart();
        paddingTop = getPaddingTop();
        paddingEnd = getPaddingEnd();
        paddingBottom = getPaddingBottom();
    }

    /**
     * The shadow is drawn after the children, so it lands above them on the canvas.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Built once, on first draw, from the values read at construction.
        if(shadowDrawable == null){
            shadowDrawable = new ShadowDrawable(new ColorDrawable(Color.TRANSPARENT),(int) shadowRadius,(int) shadowSize,(int) shadowSize,shadowColor,shadowCycle);
        }
        // The padded area grown by shadowSize on every side. Width 300, padding 20 and size 10
        // give left 10 and right 290.
        shadowDrawable.setBounds((int)(paddingStart-shadowSize),(int)(paddingTop-shadowSize), (int)(getMeasuredWidth()-paddingEnd+shadowSize),(int)(getMeasuredHeight()-paddingBottom+shadowSize));
        shadowDrawable.draw(canvas);
    }
}
