/*
 * Carries the settings attached to one DiagnosisCommand: the strings info_type, method and url, a
 * list of integer levels and an integer period. All fields start null and are returned exactly as
 * stored.
 */
package com.example.liblogplatform.diagnosis.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class Parameter {
    private String info_type;
    private List<Integer> level;
    private String method;
    /**
     * Boxed Integer, so an unset period reads as null, and unboxing it to int without a null check
     * throws NullPointerException.
     */
    private Integer period;
    private String url;

    public final String getInfo_type() {
        return this.info_type;
    }

    public final List<Integer> getLevel() {
        return this.level;
    }

    public final String getMethod() {
        return this.method;
    }

    public final Integer getPeriod() {
        return this.period;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setInfo_type(String info_type) {
        this.info_type = info_type;
    }

    public final void setLevel(List<Integer> level) {
        this.level = level;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setPeriod(Integer period) {
        this.period = period;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

}
