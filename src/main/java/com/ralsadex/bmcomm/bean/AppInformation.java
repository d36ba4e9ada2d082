/*
 * Carries growth and level figures returned by a service, on top of whatever BaseServiceData
 * defines. All five values are kept as strings exactly as received. Any arithmetic, such as
 * comparing growValue with nextValueDifference, needs the caller to parse them and to cope with
 * null or non-numeric text.
 */
package com.ralsadex.bmcomm.bean;

import com.ralsadex.bmnetwork.bean.BaseServiceData;

public class AppInformation extends BaseServiceData {

    private String growValue;
    private String level;
    private String levelName;
    private String nextLevel;
    private String nextValueDifference;

    public String getGrowValue() {
        return growValue;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public String getNextValueDifference() {
        return nextValueDifference;
    }

    public void setGrowValue(String growValue) {
        this.growValue = growValue;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNextValueDifference(String nextValueDifference) {
        this.nextValueDifference = nextValueDifference;
    }
}
