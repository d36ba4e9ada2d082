/*
 * Text view styled from a JSON object, falling back to TextStyleBuilder defaults for size, color,
 * alignment and bold. setStyle stores the object and then applies each property in turn; line
 * spacing and max lines read only the JSON. setRichText sets clickable rich text built from a
 * separate JSON object.
 */
package com.ralsadex.multicard.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import richtext.RichTextClickListener;

import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.TCLTextView;

import app.card2.RichTextUtils;

import org.json.JSONObject;

public class TextStyleView extends TCLTextView {

    /**
     * Last styling object. The private helpers read from it, so setStyle must assign it before
     * calling them.
     */
    private JSONObject style;

    public static class TextStyleBuilder {
        private int textSize;
        private String textColor;
        private String alignment;
        /**
         * No setter exists for bold, so it stays false unless the JSON sets it.
         */
        private boolean bold;

        public TextStyleBuilder() {
            textSize = 14;
            textColor = "#212126";
            alignment = "left";
            bold = false;
        }

        public TextStyleBuilder setTextSize2(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public TextStyleBuilder setTextColor2(String textColor) {
            this.textColor = textColor;
            return this;
        }

        public TextStyleBuilder setAlignment2(String alignment) {
            this.alignment = alignment;
            return this;
        }
    }

    public TextStyleView(@NonNull Context context) {
        super(context);
    }

    public TextStyleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextStyleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyle(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) return;
        setStyle(jsonObject, new TextStyleBuilder());
    }

    protected void setStyle(@Nullable JSONObject jsonObject, TextStyleBuilder builder) {
        style = jsonObject;
        setTextSize(builder.textSize);
        setTextColor(builder.textColor);
        setAlignment(builder.alignment);
        setBold(builder.bold);
        setLineSpacing();
        setMaxLines();
    }

    private void setAlignment(String fallbackAlignment) {
        // "right" maps to END, and any other value, including "left", maps to START. "center"
        // centers on both axes.
        switch (style.optString("textAlignment", fallbackAlignment)) {
            case "center":
                setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                break;
            case "right":
                setGravity(Gravity.END);
                break;
            default:
                setGravity(Gravity.START);
        }
    }

    private void setBold(boolean fallbackValue) {
        boolean bold = style.optBoolean("bold", fallbackValue);
        // Bold is faked on the paint, keeping the current typeface.
        getPaint().setFakeBoldText(bold);
    }

    private void setMaxLines() {
        if (style == null) return;
        int maxLines = style.optInt("maxLines", -1);
        // A missing or non-positive maxLines leaves the current limit.
        if (maxLines > 0) {
            setMaxLines(maxLines);
        }
    }

    private void setTextColor(String fallbackTextColor) {
        if (style == null) return;
        try {
            Log.i("devlog", "fallback: " + fallbackTextColor);
            // An unparseable color is caught, and the text color stays as it was.
            setTextColor(Color.parseColor(style.optString("textColor", fallbackTextColor)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTextSize(int defTextSize) {
        if (style == null) return;
        // fontSize is in dp, converted to pixels and set in px units, so system font scaling is
        // not applied.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.intDipToPx(style.optInt("fontSize", defTextSize)));
    }

    public void setLineSpacing() {
        if (style == null) {
            return;
        }
        int lineSpace = style.optInt("lineSpace", -1);
        double lineHeight = style.optDouble("lineHeight", -1);
        // lineHeight wins over lineSpace when both are present.
        if (lineHeight > -1) {
            setLineSpacing(0, (float) lineHeight);
            // Example: lineHeight 1.5 and fontSize 14 dp at 3x density (42 px) give (0.5 * 42) / 2
            // = 10.5. That is cast to 10 px top and bottom, and left and right padding become 0.
            double padding = (lineHeight - 1) * DensityUtils.intDipToPx(style.optInt("fontSize", 14)) / 2;
            Log.d("lz", "run: " + padding);
            setPadding(0, (int)padding, 0, (int)padding);
        } else if (lineSpace > -1) {
            // lineSpace is added as extra pixels with a multiplier of 1.
            setLineSpacing(lineSpace, 1);
        }
    }

    /**
     * 设置富文本数据
     *
     * @param richText 数据
     */
    public void setRichText(JSONObject richText, RichTextClickListener richTextClickListener) {
        SpannableString richTextString = RichTextUtils.buildRichTextFromObject(richText, richTextClickListener);
        // A null result leaves the current text and movement method unchanged.
        if (richTextString != null) {
            setMovementMethod(LinkMovementMethod.getInstance());
            setLinkTextColor(Color.BLUE);
            setText(richTextString);
        }
   }

    public void setTypeface() {
        if (style == null) return;
        // Reapplies the JSON bold flag, with false as the fallback.
        setBold(false);
    }
}
