/*
 * Bag of configuration values, almost all kept as raw strings with no parsing or validation here.
 * Nine fields start as empty strings, eight start as null and the RSSI threshold starts at -1, so
 * what a getter returns before its setter runs depends on which group the field is in. toString
 * reports only part of the state.
 */
package com.ralsadex.bmiotcommon.bean;

import androidx.annotation.NonNull;

public class ConfigParamsInfo {

    /**
     * These nine fields through tclPlusHelpPageUrl2 start as "", so their getters return an empty
     * string rather than null until a setter runs; a setter can still store null.
     */
    private String configVersion = "";
    private String heartBeatTime = "";
    private String QRPreUrl = "";
    private String helpPageUrl = "";
    private String tclPlusHelpPageUrl = "";
    private String sceneConditionVersion = "";
    private String sceneActionVersion = "";
    private String sceneAbilityVersion = "";
    private String tclPlusHelpPageUrl2 = "";
    /**
     * From here on the string fields default to null, so callers of their getters must expect
     * null.
     */
    private String careTVIntroduction;
    private String qqMusic;
    private String smartSceneUrl;
    private String feedback_type;
    private String familyCategory;
    private String soundbarStandardMic;
    private String healthSceneReport;

    //场景图标配置
    private String sceneIconList;

    /**
     * Holds -1 until setBleRssiThreshold runs; as a primitive int it can never be null.
     */
    private int bleRssiThreshold = -1;

    public int getBleRssiThreshold() {
        return bleRssiThreshold;
    }

    public String getCareTVIntroduction() {
        return careTVIntroduction;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public String getFamilyCategory() {
        return familyCategory;
    }

    public String getFeedback_type() {
        return feedback_type;
    }

    public String getHealthSceneReport() {
        return healthSceneReport;
    }

    public String getHeartBeatTime() {
        return heartBeatTime;
    }

    public String getHelpPageUrl() {
        return helpPageUrl;
    }

    public String getQRPreUrl() {
        return QRPreUrl;
    }

    public String getQqMusic() {
        return qqMusic;
    }

    public String getSceneAbilityVersion() {
        return sceneAbilityVersion;
    }

    public String getSceneActionVersion() {
        return sceneActionVersion;
    }

    public String getSceneConditionVersion() {
        return sceneConditionVersion;
    }

    public String getSceneIconList() {
        return sceneIconList;
    }

    public String getSmartSceneUrl() {
        return smartSceneUrl;
    }

    public String getSoundbarStandardMic() {
        return soundbarStandardMic;
    }

    public String getTclPlusHelpPageUrl() {
        return tclPlusHelpPageUrl;
    }

    public String getTclPlusHelpPageUrl2() {
        return tclPlusHelpPageUrl2;
    }

    public void setBleRssiThreshold(int bleRssiThreshold) {
        this.bleRssiThreshold = bleRssiThreshold;
    }

    public void setCareTVIntroduction(String careTVIntroduction) {
        this.careTVIntroduction = careTVIntroduction;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public void setFamilyCategory(String familyCategory) {
        this.familyCategory = familyCategory;
    }

    public void setFeedback_type(String feedback_type) {
        this.feedback_type = feedback_type;
    }

    public void setHealthSceneReport(String healthSceneReport) {
        this.healthSceneReport = healthSceneReport;
    }

    public void setHeartBeatTime(String heartBeatTime) {
        this.heartBeatTime = heartBeatTime;
    }

    public void setHelpPageUrl(String helpPageUrl) {
        this.helpPageUrl = helpPageUrl;
    }

    public void setQRPreUrl(String QRPreUrl) {
        this.QRPreUrl = QRPreUrl;
    }

    public void setQqMusic(String qqMusic) {
        this.qqMusic = qqMusic;
    }

    public void setSceneAbilityVersion(String sceneAbilityVersion) {
        this.sceneAbilityVersion = sceneAbilityVersion;
    }

    public void setSceneActionVersion(String sceneActionVersion) {
        this.sceneActionVersion = sceneActionVersion;
    }

    public void setSceneConditionVersion(String sceneConditionVersion) {
        this.sceneConditionVersion = sceneConditionVersion;
    }

    public void setSceneIconList(String sceneIconList) {
        this.sceneIconList = sceneIconList;
    }

    public void setSmartSceneUrl(String smartSceneUrl) {
        this.smartSceneUrl = smartSceneUrl;
    }

    public void setSoundbarStandardMic(String soundbarStandardMic) {
        this.soundbarStandardMic = soundbarStandardMic;
    }

    public void setTclPlusHelpPageUrl(String tclPlusHelpPageUrl) {
        this.tclPlusHelpPageUrl = tclPlusHelpPageUrl;
    }

    public void setTclPlusHelpPageUrl2(String tclPlusHelpPageUrl2) {
        this.tclPlusHelpPageUrl2 = tclPlusHelpPageUrl2;
    }

    /**
     * Never null, because string concatenation always yields a string even when fields are null.
     */
    @NonNull
    @Override
    public String toString() {
        // Covers only the first thirteen string fields; familyCategory, soundbarStandardMic,
        // healthSceneReport, sceneIconList and bleRssiThreshold do not appear. A null field prints
        // inside the quotes, for example qqMusic='null'.
        return "ConfigParamsInfo{" +
                "configVersion='" + configVersion + '\'' +
                ", heartBeatTime='" + heartBeatTime + '\'' +
                ", QRPreUrl='" + QRPreUrl + '\'' +
                ", helpPageUrl='" + helpPageUrl + '\'' +
                ", tclPlusHelpPageUrl='" + tclPlusHelpPageUrl + '\'' +
                ", sceneConditionVersion='" + sceneConditionVersion + '\'' +
                ", sceneActionVersion='" + sceneActionVersion + '\'' +
                ", sceneAbilityVersion='" + sceneAbilityVersion + '\'' +
                ", tclPlusHelpPageUrl2='" + tclPlusHelpPageUrl2 + '\'' +
                ", careTVIntroduction='" + careTVIntroduction + '\'' +
                ", qqMusic='" + qqMusic + '\'' +
                ", smartSceneUrl='" + smartSceneUrl + '\'' +
                ", feedback_type='" + feedback_type + '\'' +
                '}';
    }
}
