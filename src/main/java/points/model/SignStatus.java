/*
 * Gson model of an account's sign-in status: whether the feature is open, the signed flag, the day
 * count and the list of SignRewardItem entries.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SignStatus {
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("dayNum")
    private int dayNum;
    /**
     * The JSON key isSign fills this field, which isSign() reads. It is false when the key is
     * absent.
     */
    @SerializedName("isSign")
    private boolean isSign;
    @SerializedName("open")
    private boolean open;
    @SerializedName("signRewardList")
    private List<SignRewardItem> signRewardList;

    public final int getDayNum() {
        return dayNum;
    }

    public final boolean isOpen() {
        return open;
    }

    public final List<SignRewardItem> getSignRewardList() {
        return signRewardList;
    }

    public final boolean isSign() {
        return isSign;
    }
}
