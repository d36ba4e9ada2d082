/*
 * Mutable description of a player entry: type, name, an APK address, run type, and the package,
 * class and action strings, plus a separate sourceName label. Every field is a string that starts
 * null. Nothing here resolves the package, class or action against installed apps; the values are
 * only stored and printed.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class PlayerInfo {

    private String playertype;
    private String playerName;
    private String apkUrl;
    private String runType;
    private String packageName;
    private String className;
    private String action;
    private String sourceName;

    public String getAction() {
        return action;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getClassName() {
        return className;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayertype() {
        return playertype;
    }

    public String getRunType() {
        return runType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Renders the fields as name=value pairs joined by semicolons with no spaces, inside braces,
     * for example {playertype=1;playerName=null;...}. A null field prints as the text null,
     * because string concatenation converts it rather than throwing.
     */
    @Override
    public String toString() {
        return "{" +
                "playertype=" + playertype +
                ";playerName=" + playerName +
                ";apkUrl=" + apkUrl +
                ";runType=" + runType +
                ";packageName=" + packageName +
                ";className=" + className +
                ";action=" + action +
                ";sourceName=" + sourceName +
                '}';
    }
}
