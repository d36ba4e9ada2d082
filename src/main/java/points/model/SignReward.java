/*
 * Gson model of a sign-in reward, holding amount, description, name and reward as strings plus two
 * integer codes.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

public final class SignReward {
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;
    @SerializedName("reward")
    private String reward;
    /**
     * rewardType and type are separate int codes copied from the JSON. Nothing here gives their
     * values a meaning, and each reads 0 when its key is absent.
     */
    @SerializedName("rewardType")
    private int rewardType;
    @SerializedName("type")
    private int type;
    @SerializedName("rewardMark")
    private String rewardMark;


    public final String getAmount() {
        return amount;
    }

    public final String getDescription() {
        return description;
    }

    public final String getName() {
        return name;
    }

    public final String getReward() {
        return reward;
    }

    public final int getRewardType() {
        return rewardType;
    }

    public final int getType() {
        return type;
    }
}
