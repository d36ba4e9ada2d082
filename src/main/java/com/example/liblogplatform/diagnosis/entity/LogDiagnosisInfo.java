/*
 * Describes one diagnosis outcome as three strings: a code, a message and an advice text. @Keep
 * keeps the class and its members through code shrinking, and every field is null until its setter
 * runs.
 */
package com.example.liblogplatform.diagnosis.entity;

import androidx.annotation.Keep;

@Keep
public final class LogDiagnosisInfo {
    private String advice;
    private String code;
    private String message;

    public final String getAdvice() {
        return this.advice;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setAdvice(String advice) {
        this.advice = advice;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
