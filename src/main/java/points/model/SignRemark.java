/*
 * Gson model of a day's sign-in remark. Only dayRemark has a getter; isSign and rewardRemark are
 * parsed but kept private.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

public final class SignRemark {
    @SerializedName("dayRemark")
    private String dayRemark;
    @SerializedName("isSign")
    private boolean isSign;
    @SerializedName("rewardRemark")
    private String rewardRemark;

    public final String getDayRemark() {
        return dayRemark;
    }
}
