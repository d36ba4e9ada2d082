/*
 * Holds a list of LogDiagnosisInfo in data, the same shape as DiagnosisResult; the field is null
 * until setData runs.
 */
package com.example.liblogplatform.diagnosis.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class LogDiagnosisResult {
    private List<LogDiagnosisInfo> data;

    public final List<LogDiagnosisInfo> getData() {
        return this.data;
    }

    public final void setData(List<LogDiagnosisInfo> data) {
        this.data = data;
    }
}
