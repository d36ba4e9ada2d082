/*
 * One day of a sign-in streak: the day count and its label, whether that day is signed, and the
 * reward text. getDayNumInt converts the day-count string to an int.
 */
package com.ralsadex.bmuser.user.model.bean;

import com.ralsadex.libbaseui.utils.StringCheckUtils;

public class SignRemarkBean {

    /**
     * 当前连续签到天数
     */

    private String dayNum;
    /**
     * 天数描述 比如第一天
     */
    private String dayRemark;
    /**
     * 是否已签（true:已签，false：未签）
     */

    private boolean isSign;
    /**
     * 奖励（积分数量）
     */
    private String rewardRemark;

    public String getDayNum() {
        return this.dayNum;
    }

    public int getDayNumInt() {
        // Returns 0 when StringCheckUtils rejects dayNum. Otherwise it calls Integer.parseInt,
        // which throws NumberFormatException for non-numeric text.
        return (StringCheckUtils.isValidString(dayNum)) ? Integer.parseInt(dayNum) : 0;
    }

    public String getDayRemark() {
        return this.dayRemark;
    }

    public String getRewardRemark() {
        return this.rewardRemark;
    }

    /**
     * getSign and isSign both read the same field.
     */
    public boolean getSign() {
        return this.isSign;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public void setDayRemark(String dayRemark) {
        this.dayRemark = dayRemark;
    }

    public void setRewardRemark(String rewardRemark) {
        this.rewardRemark = rewardRemark;
    }

    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }
}
