/*
 * Holds a member's avatar, name and point totals as read by Gson, which fills each field from the
 * JSON key in its @SerializedName rather than from the field name; the getters and setters only
 * read and write those fields.
 */
package com.ralsadex.bmphotovoltaic.model.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class MemberPointInfo {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("name")
    private String name;
    /**
     * Unlike the other totals this one is a String, so the JSON value is kept as text.
     */
    @SerializedName("totalExpireScore")
    private String totalExpireScore;
    @SerializedName("totalFrozen")
    private int totalFrozen;
    @SerializedName("totalScore")
    private int totalScore;
    @SerializedName("totalSum")
    private int totalSum;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTotalExpireScore() {
        return this.totalExpireScore;
    }

    public final int getTotalFrozen() {
        return this.totalFrozen;
    }

    public final int getTotalScore() {
        return this.totalScore;
    }

    public final int getTotalSum() {
        return this.totalSum;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTotalExpireScore(String totalExpireScore) {
        this.totalExpireScore = totalExpireScore;
    }

    public final void setTotalFrozen(int totalFrozen) {
        this.totalFrozen = totalFrozen;
    }

    public final void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public final void setTotalSum(int totalSum) {
        this.totalSum = totalSum;
    }
}
