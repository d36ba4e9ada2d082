/*
 * Multicard cell that shows one coupon card. initView creates the card and a single
 * CouponViewEntity once, fixed as not gray with coupon type "0". Each setData copies fields from
 * the row's "couponData" object into that same entity, rebinds the card and sets the click
 * handlers again. A tap on the cell goes to clickCoupon; a tap on the use button passes a
 * debouncing listener and goes to clickButton.
 */
package com.ralsadex.bmcoupon.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.card.CardModel;
import service.ServiceManager;

import com.blankj.utilcode.util.ClickUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcoupon.model.bean.CouponViewEntity;
import com.ralsadex.multicard.base.BaseCellView;

import org.json.JSONObject;

public class CouponCell extends BaseCellView {
    private CouponCardView couponCardView;
    private CouponViewEntity viewEntity;

    public CouponCell(Context context, ServiceManager serviceManager, CardModel cardModel, JSONObject metaData) {
        super(context, serviceManager, cardModel, metaData);
    }

    @Override
    protected void initView(Context context) {
        couponCardView = new CouponCardView(context);
        addView(couponCardView);
        viewEntity = new CouponViewEntity();
        viewEntity.setGray(false);
        viewEntity.setCouponType("0");
    }

    @Override
    public void setData(JSONObject data, int position) {
        super.setData(data, position);
        JSONObject couponData = data.optJSONObject("couponData");
        // A row without couponData returns here: the entity keeps the last bound values and the
        // card is not rebound.
        if (couponData == null) {
            return;
        }
        // optString yields an empty string for a missing key, so absent fields become "" rather
        // than null.
        viewEntity.setUuid(couponData.optString("uuid"));
        viewEntity.setMoneyDigit(couponData.optString("money"));
        viewEntity.setMoneyDesc(couponData.optString("minConsumeMoneyDes"));
        viewEntity.setCouponName(couponData.optString("couponTypeName"));
        viewEntity.setCouponRange(couponData.optString("raleTypeDes"));
        viewEntity.setExpireTime(couponData.optString("effectiveTimeDes"));
        // The label is shown only when appExclusive is exactly "2"; any other value, or none,
        // gives an empty label.
        viewEntity.setLabelCoupon(TextUtils.equals("2", couponData.optString("appExclusive")) ? "APP可用" : "");
        viewEntity.setButtonStatus(couponData.optString("statusType"));

        JSONObject optJSONObject = couponData.optJSONObject("actionParams");
        // The action URL is taken from actionParams when present. A bind without it clears
        // the earlier URL.
        if (optJSONObject != null) {
            viewEntity.setButtonActionUrl(optJSONObject.optString("actionUrl"));
        } else {
            viewEntity.setButtonActionUrl("");
        }
        couponCardView.initData(viewEntity);
        // Both handlers read viewEntity at click time; since it is the same object on every bind,
        // they act on the latest data.
        setOnClickListener(v -> {
            viewEntity.clickCoupon(couponCardView);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        couponCardView.setButtonClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                viewEntity.clickButton(couponCardView);
            }
        });
    }


}
