/*
 * Delivers a fetched participant list as MeetPersonBean entries, or a failure with no error
 * detail.
 */
package com.bridavio.meetlib.callback;

import com.bridavio.meetlib.model.MeetPersonBean;

import java.util.List;

public interface GetParticipantListCallback {
    /**
     * 获取成功
     */
    void onSuccess(List<MeetPersonBean> list);
    /**
     * 获取失败
     */
    void onFailed();
}
