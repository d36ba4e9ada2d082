/*
 * Describes one membership grade: its level, name, growth value, card image URL and privilege
 * text, plus data about the next level. The next-level fields are boxed Integers, so they can be
 * null, whereas growValue and level default to 0. nextValueDifference is stored as given and is
 * not computed from growValue and nextLevelMinGrowValue.
 */
package com.ralsadex.bmuser.user.model.bean;

public class GradeInfoBean {
    /**
     * 各个等级对应的成长值
     */
    private int growValue;

    /**
     * 各个等级对应的专属等级卡
     */
    private String gradeCardUrl;

    /**
     * 各个等级对应的等级
     */
    private int level;

    /**
     * 各个等级对应的等级名称
     */
    private String levelName;

    /**
     * 下一个会员等级对应的等级
     */
    private Integer nextLevel;

    /**
     * 下一个会员等级对应的最小成长值
     */
    private Integer nextLevelMinGrowValue;

    /**
     * 距离下一级还差多少成长值
     */
    private Integer nextValueDifference;

    /**
     * 每个等级特权简述文字
     */
    private String rightCopy;

    public String getGradeCardUrl() {
        return gradeCardUrl;
    }

    public int getGrowValue() {
        return growValue;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * May be null, for example when no next level was supplied. Assigning the result to an int
     * then throws NullPointerException while unboxing.
     */
    public Integer getNextLevel() {
        return nextLevel;
    }

    public Integer getNextLevelMinGrowValue() {
        return nextLevelMinGrowValue;
    }

    /**
     * Not derived here. With growValue 800 and nextLevelMinGrowValue 1000 it returns whatever
     * value was set, not necessarily 200.
     */
    public Integer getNextValueDifference() {
        return nextValueDifference;
    }

    public String getRightCopy() {
        return rightCopy;
    }

    public void setGradeCardUrl(String gradeCardUrl) {
        this.gradeCardUrl = gradeCardUrl;
    }

    public void setGrowValue(int growValue) {
        this.growValue = growValue;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNextLevel(Integer nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNextLevelMinGrowValue(Integer nextLevelMinGrowValue) {
        this.nextLevelMinGrowValue = nextLevelMinGrowValue;
    }

    public void setNextValueDifference(Integer nextValueDifference) {
        this.nextValueDifference = nextValueDifference;
    }

    public void setRightCopy(String rightCopy) {
        this.rightCopy = rightCopy;
    }
}
