/*
 * Data-binding adapters for greying out a view and for sizing or padding price text. Each one runs
 * whenever its bound XML attribute changes.
 */
package com.ralsadex.bmcomm.utils;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ralsadex.bmbase.view.TclNumTextView;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

public class ViewBindingAdapters {

    /**
     * Passes the bound int straight to setTclNumTextSize.
     */
    @BindingAdapter("setCouponMoneyTextSize")
    public static void setCouponMoneyTextSize(TclNumTextView textView, int isLargeSize) {
        textView.setTclNumTextSize(isLargeSize);
    }

    /**
     * 灰度处理
     * @param alpha 透明度
     */
    @BindingAdapter(value = {"setGray", "greyTextColor","greyAlpha"}, requireAll = false)
    public static void applyGrayEffect(View view, boolean grey, String textColor,float alpha) {
        // Passing false clears an earlier grey layer and alpha. The text color is left as it is.
        if (!grey) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            view.setAlpha(1f);
            return;
        }

        // Saturation 0 makes the color matrix a grayscale filter. Drawing the view on a hardware
        // layer with this paint greys the whole view, its children included.
        Paint grayPaint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        grayPaint.setColorFilter(f);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
        // The text color is applied only to TextViews that passed the validity check.
        // Color.parseColor throws IllegalArgumentException for a value it cannot parse.
        if (StringCheckUtils.isValidString(textColor)) {
            if (view instanceof TextView) {
                ((TextView)view).setTextColor(Color.parseColor(textColor));
            }
        }
        // requireAll is false, so an unbound greyAlpha arrives as 0, and 0 here means the current
        // alpha is kept.
        if (alpha != 0 ) {
            view.setAlpha(alpha);
        }
    }

    /**
     * 根据价格去掉小数点后的长度设置符号的上边距
     */
    @BindingAdapter ("setSymbolPaddingTop")
    public static void applySymbolPaddingTop(TextView symbol, String price) {
        // A null or empty price leaves the padding unchanged.
        if (TextUtils.isEmpty(price)) {
            return;
        }
        // Dots are removed before counting digits. "99.99" counts 4 and gets 12 dp of top padding,
        // while "199.99" counts 5 and gets 9 dp. Both calls also reset the left, right and bottom
        // padding to 0.
        String numberPrice = price.replace(".", "");
        if (numberPrice.length() <= 4) {
            symbol.setPadding(0, DensityUtils.intDipToPx(12), 0, 0);
        } else {
            symbol.setPadding(0, DensityUtils.intDipToPx(9), 0, 0);
        }
    }

}
