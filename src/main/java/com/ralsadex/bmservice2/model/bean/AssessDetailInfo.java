/*
 * Carries one assessment's answer, star rating, case code, engineer, default flag, pictures and
 * remark as mapped by Gson, with isDefault turning the int flag into a boolean.
 */
package com.ralsadex.bmservice2.model.bean;

import com.google.gson.annotations.SerializedName;

public final class AssessDetailInfo {
    
    @SerializedName("answer")
    private String answer;
    
    // 默认5星
    @SerializedName("assess_star")
    private int assess_star = 5;
    
    @SerializedName("casecode")
    private String casecode;
    
    @SerializedName("engineer")
    private Engineer engineer;
    
    @SerializedName("isdefault")
    private int isdefault;  // 1 为默认好评
    
    @SerializedName("pics")
    private String pics;
    
    @SerializedName("remark")
    private String remark;
    
    public final String getAnswer() {
        return answer;
    }
    
    public final int getAssess_star() {
        return assess_star;
    }
    
    public final String getCasecode() {
        return casecode;
    }
    
    public final Engineer getEngineer() {
        return engineer;
    }
    
    public final int getIsdefault() {
        return isdefault;
    }
    
    public final String getPics() {
        return pics;
    }
    
    public final String getRemark() {
        return remark;
    }
    
    /**
     * Only exactly 1 counts; 0, 2 or a missing key, which leaves 0, all return false.
     */
    public final boolean isDefault() {
        return isdefault == 1;
    }
    
    public final void setAnswer(final String s) {
        answer = s;
    }
    
    /**
     * No range check: 0 or a negative value is stored as given.
     */
    public final void setAssess_star(final int i) {
        assess_star = i;
    }
    
    public final void setCasecode(final String s) {
        casecode = s;
    }
    
    public final void setEngineer(final Engineer engineer) {
        this.engineer = engineer;
    }
    
    public final void setIsdefault(final int i) {
        isdefault = i;
    }
    
    public final void setPics(final String s) {
        pics = s;
    }
    
    public final void setRemark(final String s) {
        remark = s;
    }
    
}
