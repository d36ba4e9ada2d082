/*
 * Gson model for a member's points account. Each SerializedName ties a field to its JSON key, and
 * plain getters and setters expose the fields. Keys missing from the JSON leave the int totals at
 * 0 and the strings at null.
 */
package com.ralsadex.bmweb.webview.base;

import com.google.gson.annotations.SerializedName;

public final class MemberPointInfo {
    @SerializedName("avatar")
    private String avatar; //用户头像
    @SerializedName("name")
    private String name; //用户名
    @SerializedName("totalScore")
    private int totalScore;
    /**
     * This total is a String, unlike the other totals, so it is carried as text and not parsed as
     * a number.
     */
    @SerializedName("totalExpireScore")
    private String  totalExpireScore; //过期积分
    @SerializedName("totalFrozen")
    private int totalFrozen; //冻结积分
    @SerializedName("totalSum")
    private int totalSum;

    public final String getAvatar() {
        return avatar;
    }

    public final String getName() {
        return name;
    }

    public final String getTotalExpireScore() {
        return totalExpireScore;
    }

    public final int getTotalFrozen() {
        return totalFrozen;
    }

    public final int getTotalScore() {
        return totalScore;
    }

    public final int getTotalSum() {
        return totalSum;
    }

    public final void setAvatar(String value) {
        avatar = value;
    }

    public final void setName(String value) {
        name = value;
    }

    public final void setTotalExpireScore(String value) {
        totalExpireScore = value;
    }

    public final void setTotalFrozen(int value) {
        totalFrozen = value;
    }

    public final void setTotalScore(int value) {
        totalScore = value;
    }

    public final void setTotalSum(int value) {
        totalSum = value;
    }
}
