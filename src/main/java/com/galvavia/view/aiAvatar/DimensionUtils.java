/*
 * Converts dp to px using the display metrics from the given view's resources; the public method
 * only forwards to a private helper.
 */
package com.galvavia.view.aiAvatar;

import android.util.TypedValue;
import android.view.View;

/**
 * 尺寸计算工具类
 */
public final class DimensionUtils {
    
    /**
     * 将dp转换为px
     * 
     * @param view 用于获取显示参数的View
     * @param dp 要转换的dp值
     * @return 对应的px值
     */
    public static final float dpToPx(View view, float dp) {
        return dpToPxInternal(view, dp);
    }
    
    // 内部辅助方法
    private static final float dpToPxInternal(View view, float dp) {
        // A null view throws NullPointerException here. For COMPLEX_UNIT_DIP the result is dp
        // times density, for example 8dp at density 2.0 gives 16.0px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                view.getResources().getDisplayMetrics()
        );
    }
}
