/*
 * Holds points, level and member-name data read through Gson. Only integral, level and levelName
 * have setters, and createDefault fills them with placeholder values for when no real data exists.
 * The remaining fields are read only by toString.
 */
package model.bean;

import com.google.gson.annotations.SerializedName;

public class PointDetailVipBean {
    /**
     * 积分等级
     */
    private int level;

    /**
     * It has no accessor here; its value is read only in toString.
     */
    private String growValue;
    /**
     * 距离下一级所差的积分
     */
    private String nextValueDifference;

    /**
     * 下一级
     */
    private int nextLevel;

    /**
     * 会员名称
     */
    private String levelName;

    /**
     * 积分
     */
    @SerializedName("integral")
    private String integral;

    /**
     * The placeholder is level 0 with the default member name and "-" as the points text.
     * growValue and nextValueDifference stay null, and nextLevel stays 0.
     */
    public static PointDetailVipBean createDefault() {
        PointDetailVipBean pointDetailVipBean = new PointDetailVipBean();
        pointDetailVipBean.setLevel(0);
        pointDetailVipBean.setLevelName("普通会员");
        pointDetailVipBean.setIntegral("-");
        return pointDetailVipBean;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public String toString() {
        return "PointDetailVipBean{" +
                "level=" + level +
                ", growValue='" + growValue + '\'' +
                ", nextValueDifference='" + nextValueDifference + '\'' +
                ", nextLevel=" + nextLevel +
                ", levelName='" + levelName + '\'' +
                ", integral=" + integral +
                '}';
    }
}
