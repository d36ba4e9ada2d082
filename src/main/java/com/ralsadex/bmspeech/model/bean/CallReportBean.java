/*
 * Empty bean type that @Keep protects from removal or renaming during code shrinking.
 */
package com.ralsadex.bmspeech.model.bean;

import androidx.annotation.Keep;

@Keep
public final class CallReportBean {
}
