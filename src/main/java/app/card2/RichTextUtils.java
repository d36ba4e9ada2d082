/*
 * Turns a JSON description of rich text into an Android SpannableString: a textContent string plus
 * a richText array whose entries each name a richType of color, font or link and a range given as
 * start and length. buildRichTextFromObject unwraps that object and turns any failure into null.
 * buildRichText walks the array, clamps each range to the text and hands it to the apply helpers,
 * which all attach spans through setSpan. Link spans forward clicks to the supplied listener and
 * report them to the Sensors Data click tracker.
 */
package app.card2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import richtext.RichTextClickListener;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RichTextUtils {

    private static void applyTextColor(SpannableString content, JSONObject singleObj,
                                       int start, int end) {
        // optString gives an empty string when the key is absent, so no span is added.
        String textColor = singleObj.optString("textColor");
        if (!TextUtils.isEmpty(textColor)) {
            try {
                // parseColor throws for strings it cannot read; the exception is caught and that
                // color span is skipped.
                int colorDecimal = Color.parseColor(textColor);
                setSpan(content, new ForegroundColorSpan(colorDecimal), start, end);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void applyFontStyle(SpannableString content, JSONObject singleObj,
                                       int start, int end) {
        // optDouble gives NaN when the key is absent, and casting NaN to int yields 0, so no size
        // span is added; fractions are truncated, e.g. 14.7 becomes 14.
        double fontSize = singleObj.optDouble("fontSize");
        int size = (int) fontSize;

        if (size != 0) {
            // The true flag makes the size count in density-independent pixels.
            setSpan(content, new AbsoluteSizeSpan(size, true), start, end);
        }

        boolean bold = singleObj.optBoolean("bold");
        if (bold) {
            setSpan(content, new StyleSpan(Typeface.BOLD), start, end);
        }
    }

    private static void applyLinkSpan(SpannableString content, JSONObject singleObj,
                                      int start, int end, RichTextClickListener richTextClickListener) {
        String linkUrl = singleObj.optString("linkUrl");
        Log.i("RichTextUtils", "doRichTypeLink: linkUrl = " + linkUrl);
        // The listener receives the whole text rather than only the linked range, together with
        // the link target.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                if (richTextClickListener != null) {
                    richTextClickListener.onClick(widget, content.toString(), linkUrl);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps ClickableSpan's default drawing of underline and link color.
                super.updateDrawState(ds);
            }
        };
        // The span is built either way but attached only when a link target is present.
        if (!TextUtils.isEmpty(linkUrl)) {
            setSpan(content, clickableSpan, start, end);
        }
    }

    /**
     * Returns null for a null array, and also when any entry lacks a range, discarding spans
     * already applied; a non-object entry throws JSONException to the caller.
     */
    public static SpannableString buildRichText(String textContent, JSONArray richText, RichTextClickListener richTextClickListener) throws JSONException {
        if (richText == null) {
            return null;
        }

        SpannableString content = new SpannableString(textContent);

        for (int i = 0; i < richText.length(); i++) {
            JSONObject singleObj = richText.getJSONObject(i);
            String richType = singleObj.optString("richType");

            JSONArray rangeJson = singleObj.optJSONArray("range");
            if (rangeJson == null) {
                return null;
            }
            int start = rangeJson.optInt(0);
            // The second range value is a length, e.g. [3, 4] gives start 3 and end 7; for a
            // five-character text end is then clamped to 5.
            int end = start + rangeJson.optInt(1);
            if (start > textContent.length()) {
                start = textContent.length();
            }
            if (end > textContent.length()) {
                end = textContent.length();
            }

            // Unknown or absent richType values match no case and the entry is skipped.
            switch (richType) {
                case "color":
                    applyTextColor(content, singleObj, start, end);
                    break;
                case "font":
                    applyFontStyle(content, singleObj, start, end);
                    break;
                case "link":
                    applyLinkSpan(content, singleObj, start, end, richTextClickListener);
                    break;
            }
        }
        return content;
    }

    /**
     * Gives null when the object or its textContent is missing or empty, and when richText is
     * absent or building throws, since every exception is caught.
     */
    public static SpannableString buildRichTextFromObject(JSONObject jsonObject, RichTextClickListener richTextClickListener) {
        if (jsonObject == null) {
            return null;
        }
        String richTextContent = jsonObject.optString("textContent");
        if (TextUtils.isEmpty(richTextContent)) {
            return null;
        }
        try {
            JSONArray richText = jsonObject.getJSONArray("richText");
            return buildRichText(richTextContent, richText, richTextClickListener);
        } catch (Exception e) {
            return null;
        }
    }

    private static void setSpan(SpannableString content, Object o, int start, int end) {
        // SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at the start of a span is covered by
        // it, while text inserted at its end is not.
        content.setSpan(o, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
