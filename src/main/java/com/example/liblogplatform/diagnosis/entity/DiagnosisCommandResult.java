/*
 * Top of the command-mapping tree: a version string plus a list of DiagnosisCommandMappingInfo,
 * each of which holds DiagnosisCommand entries. Both fields stay null until set.
 */
package com.example.liblogplatform.diagnosis.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class DiagnosisCommandResult {
    private List<DiagnosisCommandMappingInfo> data;
    private String version;

    public final List<DiagnosisCommandMappingInfo> getData() {
        return this.data;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setData(List<DiagnosisCommandMappingInfo> data) {
        this.data = data;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
