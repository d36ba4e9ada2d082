/*
 * Draws one recommended article as a card cell: an image, a title, a read count, an optional ad
 * tip, a video play icon and a small badge in the top corner. initView inflates the layout and
 * applies the style objects from cellParams. setData then fills the views and reads the badge
 * inputs and the article ID from the item JSON. A click stores the current time under the article
 * ID in the "isArticleNew" Mmkv store. The badge is then redrawn, so a "新" (new) badge disappears
 * once the article has been opened.
 */
package com.ralsadex.bmarticledetail.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.card.CardModel;

import service.ServiceManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmarticledetail.R;
import com.ralsadex.bmarticledetail.widget.EyeNumView;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.multicard.base.BaseCellView;
import com.ralsadex.multicard.widget.ImageStyleView;
import com.ralsadex.multicard.widget.TextStyleView;

import org.json.JSONObject;

import shape.DrawableBuilder;

@SuppressLint("ViewConstructor")
public class ArticleRecommendCell extends BaseCellView {

    protected ImageStyleView imageView;
    protected TextStyleView textView;
    protected EyeNumView eyeNum;
    protected TextStyleView tvAd;
    protected ImageView ivPlay;
    private ImageView smallIconView;
    /**
     * labelIcon, labelContent and newArticle are replaced on every setData and decide which badge
     * showSmallIcon draws.
     */
    private String labelIcon;
    private String labelContent;
    private String sectionId;
    /**
     * Parsed from the actionUrl in setData. It is also the key of the click time in the Mmkv
     * store.
     */
    private String articleId;
    private boolean newArticle = false;
    private Context context;
    /**
     * Kept so setData can read the title's marginLeft when it sets the ad offset.
     */
    private JSONObject titleStyle;
    protected ConstraintLayout clItem;

    public ArticleRecommendCell(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject cellParams) {
        super(context, serviceManager, cardModel, cellParams);
    }

    /**
     * A label badge needs both an icon name and text; if either fails checkParams, no label is
     * drawn.
     */
    private boolean isLabel() {
        return checkParams(labelIcon) && checkParams(labelContent);
    }

    // An article counts as new until it has been clicked (click time stored per article id)
    private boolean isNewArticle() {
        Mmkv articleNews = AppMmkv.get("isArticleNew", false);
        // onClick stores System.currentTimeMillis(), a value far above 1, so once an article has
        // been clicked this check fails. The "新" badge then gives way to the label or to no badge.
        return newArticle && checkParams(articleId) && articleNews.getLong(articleId) <= 1;
    }

    /**
     * Needs smallIconView to be set, which happens in initView. Radius and padding are given in dp
     * and converted with dp2px.
     */
    private void setIconBg(String label, @ColorInt int solidColor, @ColorInt int strokeColor) {
        Drawable drawable = new DrawableBuilder.Builder()
                .text(label)
                .backgroundColor(solidColor)
                .strokeColor(strokeColor)
                .radius(dp2px(6))
                .horizontalPadding(dp2px(7))
                .build(smallIconView.getContext());
        smallIconView.setBackground(drawable);
    }

    /**
     * Every size is in dp. Only positive values override the current layout values; a missing key
     * reads as -1 and keeps the current value. For example, {"width":30,"marginLeft":0} sets the
     * width to dp2px(30) and keeps the left margin.
     */
    private void setTvAdParams(@Nullable JSONObject adParams) {
        if (adParams == null) {
            return;
        }
        int adWidth = adParams.optInt("width", -1);
        int adHight = adParams.optInt("height", -1);
        int adLeft = adParams.optInt("marginLeft", -1);
        int adTop = adParams.optInt("marginTop", -1);
        int adRight = adParams.optInt("marginRight", -1);
        MarginLayoutParams params = (MarginLayoutParams) tvAd.getLayoutParams();
        params.width = adWidth > 0 ? dp2px(adWidth) : params.width;
        params.height = adHight > 0 ? dp2px(adHight) : params.height;
        params.leftMargin = adLeft > 0 ? dp2px(adLeft) : params.leftMargin;
        params.topMargin = adTop > 0 ? dp2px(adTop) : params.topMargin;
        params.rightMargin = adRight > 0 ? dp2px(adRight) : params.rightMargin;
        tvAd.setLayoutParams(params);
    }

    /**
     * Order of priority: the "新" badge first, then a label whose icon name is one of the three
     * known colours. Otherwise the background is cleared, so a badge from an earlier item does not
     * stay on the view.
     */
    private void showSmallIcon() {
        if (isNewArticle()){
            setIconBg("新", 0xffE64C3D, 0xffFF686F);
        }else {
            if (isLabel()) {
                if (labelIcon.equals("small_icon_blue")) {
                    setIconBg(labelContent, 0xff4669EE, 0xff5E95FF);
                } else if (labelIcon.equals("small_icon_yellow")) {
                    setIconBg(labelContent, 0xffF89739, 0xffF0B22C);
                } else if (labelIcon.equals("small_icon_red")) {
                    setIconBg(labelContent, 0xffE64C3D, 0xffFF686F);
                } else {
                    smallIconView.setBackgroundResource(0);
                }
            } else {
                smallIconView.setBackgroundResource(0);
            }
        }
    }

    @Override
    protected void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.cell_article_recommend, this);
        clItem = findViewById(R.id.cl);
        MarginLayoutParams params = (MarginLayoutParams) clItem.getLayoutParams();
        // width and height are inherited fields that size the whole card.
        params.width = width;
        params.height = height;
        clItem.setLayoutParams(params);
        smallIconView = findViewById(R.id.img_flag);
        imageView = findViewById(R.id.img);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setStyle(cellParams.optJSONObject("imageStyle"));
        textView = findViewById(R.id.text);
        titleStyle = cellParams.optJSONObject("titleStyle");
        textView.setStyle(titleStyle);
        eyeNum = findViewById(R.id.eye_num);
        eyeNum.setStyle(cellParams.optJSONObject("eyeNumStyle"));
        tvAd = findViewById(R.id.tv_ad);
        tvAd.setStyle(cellParams.optJSONObject("adTipsStyle"));
        // The same adTipsStyle object is used for both the text style and the size and margins.
        setTvAdParams(cellParams.optJSONObject("adTipsStyle"));
        ivPlay = findViewById(R.id.iv_play);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        // A click without an article ID still reaches the base class and the tracking call, but
        // stores no click time.
        if (checkParams(articleId)) {
            Mmkv articleNews = AppMmkv.get("isArticleNew", false);
            articleNews.setLong(articleId, System.currentTimeMillis());
            // Redraws the badge at once, so "新" disappears without waiting for setData.
            onRefresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onRefresh() {
        // Does nothing before initView has found the badge view.
        if (smallIconView != null) {
            showSmallIcon();
        }
    }

    @Override
    public void setData(JSONObject data, int relativePositionInGroup) {
        super.setData(data, relativePositionInGroup);
        textView.setText(data.optString("title"));
        imageView.setData(data);
        String readCount = data.optString("readCount");
        eyeNum.setText(readCount);
        // An empty read count hides the eye view instead of showing an empty one.
        eyeNum.setVisibility(checkParams(readCount) ? View.VISIBLE : View.GONE);
        ivPlay.setVisibility(data.optBoolean("hasVideo", false) ? View.VISIBLE : View.GONE);
        JSONObject trackParams = data.optJSONObject("trackParams");
        boolean isAd = checkParams(trackParams) && trackParams.optBoolean("isAd", false);
        tvAd.setVisibility(isAd ? View.VISIBLE : View.GONE);
        int marginLeft = 16;
        // For example, a title marginLeft of 12 with an ad gives dp2px(24); with no positive
        // marginLeft the default is 16, or 32 with an ad.
        if (checkParams(titleStyle) && titleStyle.optInt("marginLeft") > 0) {
            marginLeft = titleStyle.optInt("marginLeft");
        }
        // Leave room for the ad tip in front of the title
        MarginLayoutParams textViewParams = (MarginLayoutParams) textView.getLayoutParams();
        textViewParams.leftMargin = dp2px(isAd ? marginLeft * 2 : marginLeft);
        textView.setLayoutParams(textViewParams);

        this.newArticle = data.optBoolean("newArticle", false);
        this.labelIcon = data.optString("labelIcon");
        this.labelContent = data.optString("labelContent");
        JSONObject actionParams = data.optJSONObject("actionParams");
        // sectionId and articleId come from the actionUrl. Without one they are cleared, so
        // nothing carries over from the previous setData on this cell.
        sectionId = null;
        articleId = null;
        if (checkParams(actionParams) && checkParams(actionParams.optString("actionUrl"))) {
            Uri uri = JumpSupport.getUri(actionParams.optString("actionUrl"));
            Bundle bundle = JumpSupport.getBundle(uri);
            sectionId = bundle.getString("sectionId");
            articleId = bundle.getString("articleId");
        }
        // Must come after the badge fields and the article ID are set, because the badge depends
        // on them.
        showSmallIcon();
    }


}
