/*
 * Holds an engineer's name, star-level name and photo URL, all strings left null when the JSON
 * omits them; AssessDetailInfo embeds one under its engineer key.
 */
package com.ralsadex.bmservice2.model.bean;

import com.google.gson.annotations.SerializedName;

public final class Engineer {
    
    @SerializedName("engineerName")
    private String engineerName;
    
    /**
     * The star level arrives as a name string, not a number, so nothing here ranks or compares
     * levels.
     */
    @SerializedName("engineerStarLevelName")
    private String engineerStarLevelName;
    
    @SerializedName("photoUrl")
    private String photoUrl;
    
    public final String getEngineerName() {
        return engineerName;
    }
    
    public final String getEngineerStarLevelName() {
        return engineerStarLevelName;
    }
    
    public final String getPhotoUrl() {
        return photoUrl;
    }
    
    public final void setEngineerName(final String s) {
        engineerName = s;
    }
    
    public final void setEngineerStarLevelName(final String s) {
        engineerStarLevelName = s;
    }
    
    public final void setPhotoUrl(final String s) {
        photoUrl = s;
    }
}
