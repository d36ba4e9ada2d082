/*
 * Gson model of one day in the sign-in calendar. It holds the day number, a signed flag, a display
 * type and two SignReward objects for the common and the series reward.
 */
package points.model;

import com.google.gson.annotations.SerializedName;

public final class SignCalendar {
    @SerializedName("commonReward")
    private SignReward commonReward;
    @SerializedName("dayNum")
    private int dayNum;
    /**
     * The JSON key isSign fills the field signed, which isSign() returns.
     */
    @SerializedName("isSign")
    private boolean signed;
    @SerializedName("seriesReward")
    private SignReward seriesReward;
    @SerializedName("showType")
    private int showType;
    @SerializedName("time")
    private String time;

    public final SignReward getCommonReward() {
        return commonReward;
    }

    public final int getDayNum() {
        return dayNum;
    }

    public final SignReward getSeriesReward() {
        return seriesReward;
    }

    public final int getShowType() {
        return showType;
    }

    public final boolean isSign() {
        return signed;
    }
}
