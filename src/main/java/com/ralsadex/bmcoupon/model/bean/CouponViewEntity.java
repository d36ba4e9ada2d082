/*
 * Holds the display data for one coupon card and handles taps on the card and on its button. Both
 * click handlers first ask isShowTip: a coupon of type "0" whose buttonStatus is not "4" only
 * shows a notice dialog, while any other coupon is reported and then opens its URL.
 * setButtonStatus derives buttonText, useStatus and isGray from the status code and the current
 * couponType, so couponType must be set first. setExpireStatus may then refine useStatus, but only
 * once buttonStatus holds a valid string. LabelStatus carries label styling, filled either field
 * by field or from a JSON object.
 */
package com.ralsadex.bmcoupon.model.bean;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.WrapperPageUtils;

import coupon.CouponStatistics;

import org.json.JSONObject;

public class CouponViewEntity {
    /**
     * 点击券时的跳转地址
     */
    private String actionUrl;
    /**
     * 点击按钮时的跳转地址
     */
    private String buttonActionUrl;
    /**
     * 按钮文案的不同状态
     * （1：领取，2：去兑换，3：去使用, 4：置灰）
     */
    private String buttonStatus;
    /**
     * 按钮显示的文案（去兑换，去使用，领取）
     */
    private String buttonText;
    /**
     * 券标题
     */
    private String couponName;
    /**
     * 券适用范围
     */
    private String couponRange;
    /**
     * 券类型， 0-电商,1-影视
     * 默认为0-电商
     */
    private String couponType = "0";
    /**
     * 电商券/影视券 该类型配置唯一值
     */
    private String couponsTypeUuid;
    /**
     * 过期时间
     */
    private String expireTime;
    /**
     * 券标签文案
     */
    private String labelCoupon;
    /**
     * 标签
     */
    private LabelStatus labelStatus;
    /**
     * 面额
     */
    private String moneyDesc;
    /**
     * 金额
     */
    private String moneyDigit;
    /**
     * 券金额单位
     */
    private String moneyString;
    /**
     * 券使用状态，couponUsed-2，couponExpire-3，couponSend-4
     */
    private int useStatus;
    /**
     * 券uuid
     */
    private String uuid;

    /**
     * 是否能兑换
     */
    private boolean isConvertible;
    /**
     * 是否显示阴影
     */
    private boolean hasShadow = true;
    /**
     * 是否置灰
     */
    private boolean isGray;

    /**
     * Button tap: same flow as clickCoupon but opens buttonActionUrl. The tip check comes first,
     * so a coupon that gets the notice is neither reported nor navigated.
     */
    public void clickButton(View view) {
        // When the notice applies, the method returns right after showing it, so no statistics are
        // sent and no jump happens.
        if (isShowTip()){
            getRemindDialog(view).show();
            return;
        }
        reportCoupon(view);
        JumpSupport.jumpByUrl(view, buttonActionUrl);
    }
    /**
     * Card tap: same flow as clickButton but opens actionUrl instead of buttonActionUrl.
     */
    public void clickCoupon(View view) {
        if (isShowTip()){
            getRemindDialog(view).show();
            return;
        }
        reportCoupon(view);
        JumpSupport.jumpByUrl(view, actionUrl);
    }

    /**
     * Builds a new single-button dialog from the view's context on every call, so each tap gets
     * its own instance. The button listener dismisses that dialog. Callers must call show()
     * themselves.
     */
    private CommonDialog getRemindDialog(View view){
        return new CommonDialog.SingleOptionBuilder(view.getContext())
                .setTitle("温馨提示")
                .setContent("已领取的电商优惠券将暂停使用，给您带来的不便，我们深表歉意！相关问题请联系客服处理！")
                .setButtonText("知道了")
                .setListener(SuperDialogFragment::dismiss)
                .build();
    }

    /**
     * 电商券且按钮状态不为4时，点击只弹出暂停使用提示
     */
    private boolean isShowTip(){
        // Trace: type "0" with status "2" gives true (notice only); type "0" with status "4" gives
        // false; type "1" gives false for any status. A null buttonStatus counts as "not 4", so an
        // unset status on a type "0" coupon still shows the notice.
        return "0".equals(couponType) && !"4".equals(buttonStatus);
    }

    /**
     * Reports only when the button text is 去兑换, the text setButtonStatus assigns for status "2".
     * Other texts send nothing.
     */
    private void reportCoupon(View view){
        if ("去兑换".equals(buttonText)) {
            String reportFromPage;
            // The page is identified from the second element returned by
            // WrapperPageUtils.getPageNameAndUrl, which is cast to String. Only a value containing
            // CouponActivity counts as the coupon wallet page.
            String pair = (String) WrapperPageUtils.getPageNameAndUrl(view).second;
            if (pair.contains("CouponActivity")) {
                reportFromPage = "券包";
            } else {
                reportFromPage = "其他";
            }
            // Any couponType other than "0", including null, is reported as 影视券.
            if ("0".equals(couponType)) {
                CouponStatistics.report(reportFromPage, uuid, couponName, "电商券");
            } else {
                CouponStatistics.report(reportFromPage, uuid, couponName, "影视券");
            }
        }
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getButtonActionUrl() {
        return buttonActionUrl;
    }

    public String getButtonStatus() {
        return buttonStatus;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponRange() {
        return couponRange;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponsTypeUuid() {
        return couponsTypeUuid;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getLabelCoupon() {
        return labelCoupon;
    }

    public LabelStatus getLabelStatus() {
        return labelStatus;
    }

    public String getMoneyDesc() {
        return moneyDesc;
    }

    public String getMoneyDigit() {
        return moneyDigit;
    }

    public String getMoneyString() {
        return moneyString;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isConvertible() {
        return isConvertible;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setButtonActionUrl(String buttonActionUrl) {
        this.buttonActionUrl = buttonActionUrl;
    }

    /**
     * Stores the raw status first, so getButtonStatus returns it even when the derived fields are
     * left alone. Reads couponType, so call this after setCouponType.
     */
    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
        // If StringCheckUtils.isValidString rejects the status, buttonText, useStatus and isGray
        // keep their previous values.
        if (!StringCheckUtils.isValidString(buttonStatus)) {
            return;
        }
        // useStatus is reset on every valid call: 0, or 1 for couponType "1". Calling this after
        // setExpireStatus overwrites the 2, 3 or 4 set there.
        useStatus = 0;
        if ("1".equals(couponType)){
            useStatus = 1;
        }
        // Example: couponType "1" and status "2" give useStatus 1 and buttonText 去兑换. A tap then
        // skips the notice and reports the coupon as 影视券.
        switch (buttonStatus) {
            case "1":
                buttonText = "领取";
                break;
            case "2":
                buttonText = "去兑换";
                break;
            case "3":
                buttonText = "去使用";
                break;
            // Status "4" only turns on gray and keeps whatever buttonText was already set. Nothing
            // here turns isGray back off; only setGray can.
            case "4":
                isGray = true;
                break;
            default:
                break;
        }
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setConvertible(boolean convertible) {
        isConvertible = convertible;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponRange(String couponRange) {
        this.couponRange = couponRange;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponsTypeUuid(String couponsTypeUuid) {
        this.couponsTypeUuid = couponsTypeUuid;
    }

    /**
     * Maps a state name to useStatus (couponSend 4, couponUsed 2, couponExpire 3). It does nothing
     * until setButtonStatus has stored a valid status, so the call order matters. Unknown names
     * leave useStatus unchanged.
     */
    public void setExpireStatus(String type) {
        if (StringCheckUtils.isValidString(buttonStatus) && StringCheckUtils.isValidString(type)) {
            switch (type) {
                case "couponSend":
                    useStatus = 4;
                    break;
                case "couponUsed":
                    useStatus = 2;
                    break;
                case "couponExpire":
                    useStatus = 3;
                    break;
                default:
                    break;
            }
        }
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isGray() {
        return isGray;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }

    public boolean isHasShadow() {
        return hasShadow;
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
    }

    public void setLabelCoupon(String labelCoupon) {
        this.labelCoupon = labelCoupon;
    }

    public void setLabelStatus(LabelStatus labelStatus) {
        this.labelStatus = labelStatus;
    }

    public void setMoneyDesc(String moneyDesc) {
        this.moneyDesc = moneyDesc;
    }

    public void setMoneyDigit(String moneyDigit) {
        this.moneyDigit = moneyDigit;
    }

    public void setMoneyString(String moneyString) {
        this.moneyString = moneyString;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Style settings for the coupon's label: visibility, text, font size, text color, and start
     * and end colors.
     */
    public static class LabelStatus {
        private String endColor;

        private int fontSize;
        /**
         * 是否显示
         */
        private boolean isShow;

        private String startColor;

        private String textColor;

        private String textContent;

        public LabelStatus() {
        }

        /**
         * Uses org.json's opt getters, so a missing key falls back to a default value instead of
         * throwing. A partial JSON object still builds a label.
         */
        public LabelStatus(@NonNull JSONObject obj){
            isShow = obj.optBoolean("show");
            textContent = obj.optString("textContent");
            fontSize = obj.optInt("fontSize");
            textColor = obj.optString("textColor");
            startColor = obj.optString("startColor");
            endColor = obj.optString("endColor");
        }

        public LabelStatus(boolean isShow, String textContent, int fontSize, String textColor, String startColor, String endColor) {
            this.isShow = isShow;
            this.textContent = textContent;
            this.fontSize = fontSize;
            this.textColor = textColor;
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public String getEndColor() {
            return endColor;
        }

        public int getFontSize() {
            return fontSize;
        }

        public String getStartColor() {
            return startColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public String getTextContent() {
            return textContent;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setEndColor(String endColor) {
            this.endColor = endColor;
        }

        public void setFontSize(int fontSize) {
            this.fontSize = fontSize;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setStartColor(String startColor) {
            this.startColor = startColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }
    }
}
