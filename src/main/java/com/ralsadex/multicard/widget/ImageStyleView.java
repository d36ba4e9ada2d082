/*
 * Image view on a fixed-ratio base that loads a URL over a placeholder drawable, sized and styled
 * from JSON. setStyle sets the layout size, the corner radii, the placeholder color type and the
 * isCycle flag. Every setData overload funnels into setData(int, int, String), which sets the
 * aspect ratio and starts the load. Call setStyle before setData, because the placeholder color
 * and isCycle are read only at load time and a repeated identical setData is skipped.
 */
package com.ralsadex.multicard.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

import org.json.JSONArray;
import org.json.JSONObject;

import ui.drawable.PlaceholderDrawable;

public class ImageStyleView extends FixedRatioImageView {

    /**
     * Key of the last load, in the form url-width-height. A call that produces the same key
     * returns without reloading, so a style change alone never starts a new load.
     */
    private String dataCode;
    private String placeholderType;
    private boolean isCycle;

    public ImageStyleView(Context context) {
        super(context);
    }

    public ImageStyleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageStyleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setData(@Nullable JSONObject jsonObject) {
        if (jsonObject == null)  return;
        // Missing keys read as 0 and the empty string, so the current aspect ratio is kept.
        setData(jsonObject.optInt("imgWidth"), jsonObject.optInt("imgHeight"),
                jsonObject.optString("imgUrl"));
    }

    public void setData(String url, String placeholderType) {
        this.placeholderType = placeholderType;
        setData(url);
    }

    public void setData(String url) {
        setData(0, 0, url);
    }

    public void setData(int imgWidth, int imgHeight, String url) {
        // For url "a.png" at 300 by 150 the key is "a.png-300-150". A null url is concatenated as
        // "null".
        String code = url + "-" + imgWidth + "-" + imgHeight;
        if (code.equals(dataCode)) {
            return;
        }
        this.dataCode = code;
        if (imgWidth > 0 && imgHeight > 0) {
            // Ratio is height over width, so 300 by 150 gives 0.5. Zero or negative sizes leave
            // the previous ratio in place.
            setAspectRatio((float) imgHeight / imgWidth);
        }
        // Only "gray" gives the light grey fill; null, "white" or any other value gives white.
        int color = TextUtils.equals(placeholderType, "gray") ? 0xfff4f5f7 : Color.WHITE;
        loadImage(url, new PlaceholderDrawable(getContext(), color, 0, isCycle));
    }

    public void setStyle(@Nullable JSONObject jsonObject) {
        if (jsonObject == null)  return;
        int imgWidth = DensityUtils.intDipToPx(jsonObject.optInt("imgWidth"));
        int imgHeight = DensityUtils.intDipToPx(jsonObject.optInt("imgHeight"));
        int corner = DensityUtils.intDipToPx(jsonObject.optInt("corner"));
        placeholderType = jsonObject.optString("placeholderType", "white");
        isCycle = jsonObject.optBoolean("isCycle", false);

        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A size of 0, including a missing key, means full width or wrapped height.
        lp.width = imgWidth == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : imgWidth;
        lp.height = imgHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : imgHeight;
        setLayoutParams(lp);

        // A positive single corner wins. Otherwise a corners array is read with missing entries as
        // 0, and with neither key the existing corners stay.
        if (corner > 0) {
            setCorners(new int[]{corner,corner,corner,corner});
        } else {
            JSONArray corners = jsonObject.optJSONArray("corners");
            if (corners != null) {
                setCorners(new int[]{
                        DensityUtils.intDipToPx(corners.optInt(0)),
                        DensityUtils.intDipToPx(corners.optInt(1)),
                        DensityUtils.intDipToPx(corners.optInt(2)),
                        DensityUtils.intDipToPx(corners.optInt(3)),
                });
            }
        }
    }
}
