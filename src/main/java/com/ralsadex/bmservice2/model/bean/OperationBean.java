/*
 * Read-only bean for one operation slot: description, start and end times, id, image URL and
 * weight, plus the inherited jump fields. Times and weight are all strings, so any sorting or date
 * check must parse them first.
 */
package com.ralsadex.bmservice2.model.bean;

import androidx.annotation.Keep;

@Keep
public final class OperationBean extends JumpBaseBean {
    
    private String activityDesc;   //活动描述
    
    private String activityEndTime; //活动结束时间
    
    private String activityStartTime; //活动开始时间
    
    private String id;
    
    private String imageUrl;  //图片地址
    
    private String positionWeight; //权重
    
    public final String getActivityDesc() {
        return activityDesc;
    }
    
    public final String getActivityEndTime() {
        return activityEndTime;
    }
    
    public final String getActivityStartTime() {
        return activityStartTime;
    }
    
    public final String getId() {
        return id;
    }
    
    public final String getImageUrl() {
        return imageUrl;
    }
    
    public final String getPositionWeight() {
        return positionWeight;
    }
}
