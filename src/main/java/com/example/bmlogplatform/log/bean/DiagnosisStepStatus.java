/*
 * Three step status constants; @Keep stops the code shrinker from removing them.
 */
package com.example.bmlogplatform.log.bean;

import androidx.annotation.Keep;

@Keep
public enum DiagnosisStepStatus {
    PROGRESS_STATUS_ING,
    PROGRESS_STATUS_SUC,
    PROGRESS_STATUS_FAIL;
}
