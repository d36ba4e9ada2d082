/*
 * Groups, under one code string, two lists of DiagnosisCommand: one held in app and one in fw.
 * Every field starts null, and the setters store the given list references, so a caller that later
 * changes a list also changes what the getters return.
 */
package com.example.liblogplatform.diagnosis.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class DiagnosisCommandMappingInfo {
    private List<DiagnosisCommand> app;
    private String code;
    private List<DiagnosisCommand> fw;

    public final List<DiagnosisCommand> getApp() {
        return this.app;
    }

    public final String getCode() {
        return this.code;
    }

    public final List<DiagnosisCommand> getFw() {
        return this.fw;
    }

    public final void setApp(List<DiagnosisCommand> app) {
        this.app = app;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setFw(List<DiagnosisCommand> fw) {
        this.fw = fw;
    }

}
