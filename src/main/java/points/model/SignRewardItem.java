/*
 * Gson model of one entry in a sign-in reward list, with its index, reward text, sign time, type
 * codes and ifSign flag.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

public final class SignRewardItem {
    /**
     * Gson builds this class through its implicit no-argument constructor, so index, rewardType
     * and signType start at 1. They keep that value when their keys are absent.
     */
    @SerializedName("index")
    private int index = 1;
    @SerializedName("reward")
    private String reward;
    @SerializedName("rewardMark")
    private String rewardMark;
    @SerializedName("rewardType")
    private int rewardType = 1;
    @SerializedName("signTime")
    private String signTime;
    @SerializedName("signType")
    private int signType = 1;
    @SerializedName("ifSign")
    private boolean ifSign;

    public final boolean isIfSign() {
        return ifSign;
    }

    public final int getIndex() {
        return index;
    }

    public final String getReward() {
        return reward;
    }


}
