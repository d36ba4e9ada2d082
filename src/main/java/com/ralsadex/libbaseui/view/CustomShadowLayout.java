/*
 * A ConstraintLayout that, after drawing its children, paints a shadow around every visible child
 * that implements ShadowProvider and whose needShadow returns true. For each such child it builds
 * a ShadowDrawable from the provider's radius, size and colour. It sizes the drawable to the
 * child's rectangle grown by the shadow size and draws it on this layout's canvas.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * @description: 为子View绘制自定义阴影的ConstraintLayout
 */
public class CustomShadowLayout extends ConstraintLayout {
    private ShadowDrawable shadowDrawable;

    public CustomShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so each shadow is painted after them and over them.
        super.dispatchDraw(canvas);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // 检查 child 是否实现了 ShadowProvider 接口
            if (child instanceof ShadowProvider) {
                ShadowProvider shadowProvider = (ShadowProvider) child;
                if (child.getVisibility() != View.VISIBLE) {
                    // Both INVISIBLE and GONE children get no shadow.
                    continue;
                }
                if (shadowProvider.needShadow()) {
                    int shadowSize = shadowProvider.getShadowSize();
                     // A new drawable is built per child on every draw, so changed settings show
                     // at the next redraw.
                     shadowDrawable = new ShadowDrawable(
                            new ColorDrawable(Color.TRANSPARENT), // 内容
                            shadowProvider.getShadowRadius(),
                            shadowProvider.getShadowSize(),
                            shadowProvider.getShadowSize(),
                            shadowProvider.getShadowColor(),
                            false
                    );
                    int left = child.getLeft();
                    int right = child.getRight();
                    int top = child.getTop();
                    int bottom = child.getBottom();

                    // A child at left 100, top 50, right 300, bottom 150 with size 5 and offset 0
                    // gets bounds 95, 45, 305, 155.
                    shadowDrawable.setBounds(
                            left - shadowSize,
                            top - shadowSize,
                            right + shadowSize,
                            bottom + shadowSize + shadowProvider.getShadowBottomOffset()
                    );
                    shadowDrawable.draw(canvas);
                }
            }
        }
        // The field holds only the last drawable during a pass; it is dropped afterwards.
        shadowDrawable = null;
    }
}
