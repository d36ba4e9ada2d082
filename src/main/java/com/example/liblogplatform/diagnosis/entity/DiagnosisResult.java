/*
 * Wraps a list of LogDiagnosisInfo entries in data, which is null until setData is called; the
 * list is stored as given.
 */
package com.example.liblogplatform.diagnosis.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class DiagnosisResult {
    private List<LogDiagnosisInfo> data;

    public final List<LogDiagnosisInfo> getData() {
        return this.data;
    }

    public final void setData(List<LogDiagnosisInfo> data) {
        this.data = data;
    }
}
