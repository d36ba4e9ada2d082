/*
 * Answers a yes-or-no system notice status for a given Context.
 */
package com.ralsadex.bmmessage.model;

import android.content.Context;

public interface MsgSettingModel {
    boolean getSystemNoticeStatus(Context context);
}
