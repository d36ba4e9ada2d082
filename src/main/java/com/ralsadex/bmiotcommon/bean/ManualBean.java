/*
 * Holds a name with its video, manual and default-manual addresses, all set by the only
 * constructor and changeable later through final setters. Keep tells shrinking tools not to remove
 * or rename the class, so its member names stay as written.
 */
package com.ralsadex.bmiotcommon.bean;

import androidx.annotation.Keep;

/**
 * 说明书地址
 */
@Keep
public class ManualBean {
    private String name;
    private String video;
    private String manual;
    private String defaultManual;

    public ManualBean(String name, String video, String manual, String defaultManual) {
        this.name = name;
        this.video = video;
        this.manual = manual;
        this.defaultManual = defaultManual;
    }

    /**
     * Final accessors and setters cannot be overridden by a subclass.
     */
    public final String getDefaultManual() {
        return defaultManual;
    }

    public final String getManual() {
        return manual;
    }

    public final String getName() {
        return name;
    }

    public final String getVideo() {
        return video;
    }

    public final void setDefaultManual(String defaultManual) {
        this.defaultManual = defaultManual;
    }

    public final void setManual(String manual) {
        this.manual = manual;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVideo(String video) {
        this.video = video;
    }

}
