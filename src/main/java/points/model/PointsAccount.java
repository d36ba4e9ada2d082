/*
 * Gson model of a user's points account: avatar, name and score totals, read only through getters.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

public final class PointsAccount {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("name")
    private String name;
    /**
     * Unlike the other totals this one is a String, so it is passed on as text and never parsed as
     * a number here. The int totals read 0 when their keys are absent.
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
}
