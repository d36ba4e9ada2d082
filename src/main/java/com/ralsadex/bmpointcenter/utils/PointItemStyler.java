/*
 * Picks the background drawable and colors for a sign-in day item from its day index and signed
 * state; the Context given to the constructor is kept only to resolve drawables.
 */
package com.ralsadex.bmpointcenter.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralsadex.bmpointcenter.R;

public class PointItemStyler {

    private final Context context;


    public PointItemStyler(Context context) {
        this.context = context;
    }

    @Nullable
    private Drawable loadDrawable(@DrawableRes int id) {
        // A zero resource id means there is no resource, so null is returned without calling
        // ContextCompat.
        if (id == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, id);
    }

    @Nullable
    public Drawable getItemBackground(int index, boolean signed) {
        @DrawableRes int id;
        // Days 3 and 5 share the day3 pair of backgrounds and day 7 has its own pair. Every other
        // index, including out-of-range ones, gets the default pair.
        boolean dayWeekend = index == 3 || index == 5;
        boolean day7 = index == 7;
        if (dayWeekend) {
            id = signed ? R.drawable.point_bg_item_signed_day3 : R.drawable.point_bg_item_not_sign_day3;
        } else if (day7) {
            id = signed ? R.drawable.point_bg_item_signed_day7 : R.drawable.point_bg_item_not_signed_day7;
        } else {
            id = signed ? R.drawable.point_bg_item_signed : R.drawable.point_bg_item_not_sign;
        }
        return loadDrawable(id);
    }

    @ColorInt
    public int getTextColorForState(boolean signed) {
        // The colors are fixed ARGB literals rather than resources, so they stay the same whatever
        // theme is applied.
        return signed ? 0xff2d3132 : 0x66333333;
    }

    @ColorInt
    public int getAccentColorForState(boolean signed) {
        return signed ? 0xfffd8e5d : 0x662d3132;
    }
}
