package com.ralsadex.bmiotcommon.bean;

/**
 * When a scene is in effect, as the scene list sends it: the days it repeats on and the time
 * window. Both are null when the server leaves them out.
 */
public class SceneEffectTimeBean {
    private String repeat;
    private String time;

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
