/*
 * Builds styled text: a colored span over part of a string, and an EditText hint drawn at a given
 * size.
 */
package com.ralsadex.libaccount.utils;

import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.annotation.ColorInt;

public class EditTextUtil {
    public static SpannableString getSpannableStringBySpanColor(String wholeStr,@ColorInt int spanColor,int spanStart,int spanEnd){
        SpannableString spanStr = new SpannableString(wholeStr);
        // Out-of-range indices make setSpan throw; the exception is swallowed and the string comes
        // back uncolored, so "hello" with 3..10 returns plain "hello".
        try {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(spanColor);
            // EXCLUSIVE_INCLUSIVE: text typed at spanEnd takes the color, text typed at spanStart
            // does not.
            spanStr.setSpan(foregroundColorSpan,spanStart,spanEnd , SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        }catch (Exception e){
        }
        return spanStr;
    }


    public static void setEditTextHintSize(EditText view, String hintStr, int textSize) {
        //新建一个可以添加属性的文本对象
        SpannableString ss = new SpannableString(hintStr);

        //新建一个属性对象,设置文字的大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);

        //附加属性到文本
        ss.setSpan(ass, 0, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置hint
        view.setHint(new SpannedString(ss));
    }


}
