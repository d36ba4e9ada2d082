/*
 * Text view that colors chosen characters of its text in one set color. Every setText call stores
 * the plain text and rebuilds the spans. It first tries a list of single-character positions, and
 * when that gives nothing usable it colors the first occurrence of a keyword instead. Setting the
 * color redraws the stored text, while a new keyword or new positions only take effect on the next
 * setText.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.view.TCLTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  @description: 多个字深色标记
 */
public class KeywordHiLightTextView extends TCLTextView {
    private String mOriginalText;
    private String mKeyword;
    private int mKeywordColor;
    private List<Integer> highLightPoints;

    public KeywordHiLightTextView(@NonNull Context context) {
        super(context);
    }

    public KeywordHiLightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KeywordHiLightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the first occurrence is colored, and later repeats of the keyword stay plain. Empty
     * text gives an empty builder, and an empty keyword gives the text with no styling.
     */
    private SpannableStringBuilder matcherSignText(){
        if (TextUtils.isEmpty(mOriginalText)){
            return new SpannableStringBuilder("");
        }
        if (TextUtils.isEmpty(mKeyword)){
            return new SpannableStringBuilder(mOriginalText);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mOriginalText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mKeywordColor);
        // The whole keyword is searched for, and quoted so regex symbols match
        // literally. The span then covers exactly the matched run of characters.
        Pattern p = Pattern.compile(Pattern.quote(mKeyword));
        Matcher m = p.matcher(mOriginalText);
        if (m.find() && m.start() + mKeyword.length() <= mOriginalText.length()) {
            spannableStringBuilder.setSpan(foregroundColorSpan, m.start(), m.start() + mKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Returns null, which means fall back to keyword mode, when no positions are set or when any
     * position lies past the text. For example, on abcd the points [1,3] color b and d, but [1,4]
     * gives null because 4 + 1 > 4, so both are discarded.
     */
    private SpannableStringBuilder matcherSignTextByPoints(){
        if (TextUtils.isEmpty(mOriginalText)){
            return new SpannableStringBuilder("");
        }
        if (highLightPoints == null || highLightPoints.size() == 0){
            return null;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mOriginalText);
        for (Integer point : highLightPoints) {
            if(point + 1 > mOriginalText.length()){
                return null;
            }
            // A new span object is needed for each position, because setting one span object twice
            // only moves it to the last range.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mKeywordColor);
            spannableStringBuilder.setSpan(foregroundColorSpan, point, point + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public void setHighLightPoints(List<Integer> highLightPoints) {
        this.highLightPoints = highLightPoints;
    }

    public void setKeyword(String keyword){
        mKeyword = keyword;
    }

    public void setKeywordTextColor(@ColorInt int color){
        mKeywordColor = color;
        // Passes the stored plain text through setText again so the new color is applied.
        setText(mOriginalText);
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Keeps only the plain string, so any spans in the incoming text are dropped and rebuilt
        // from scratch.
        mOriginalText = text.toString();
        SpannableStringBuilder pointSpannableStringBuilder = matcherSignTextByPoints();
        super.setText(pointSpannableStringBuilder == null ? matcherSignText() : pointSpannableStringBuilder, type);
    }
}
