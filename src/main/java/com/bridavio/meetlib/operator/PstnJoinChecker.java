/*
 * Decides whether a newly seen PSTN stream belongs to the local user by matching it against the
 * person list and the current conference's self id. The answer is passed to onSuccess in both
 * branches, never to onFailed.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.model.PstnJoinBean;
import com.bridavio.meetlib.util.LogUtils;

import java.util.List;

import app.conference.ConferenceInfo;

public final class PstnJoinChecker {
    /**
     * 判断是否是自己通过pstn加入进来了，结果通过回调返回
     */
    static void checkPstnJoin(String streamId, MeetCallBack<PstnJoinBean> back) {
        List<MeetPersonBean> personBeans = MeetPersonManager.getInstance().personList;
        LogUtils.debugInfo("pstn流的id：" + streamId);
        if (personBeans != null && personBeans.size() > 0) {
            // 判断是不是自己的pstn
            boolean isHisOwnPstn = false;
            ConferenceInfo info = MeetPersonManager.getCurrentConference();
            for (MeetPersonBean personBeanTemp : personBeans) {
                if (personBeanTemp == null) continue;
                // Matches only when the stream id is non-empty, some person's PSTN stream id
                // equals it, and that person's id equals the conference selfId. A null conference
                // or an empty id therefore gives false.
                if (!TextUtils.isEmpty(streamId) && info != null && !TextUtils.isEmpty(personBeanTemp.getPstnStreamId()) && personBeanTemp.getPstnStreamId().equals(streamId) && !TextUtils.isEmpty(info.selfId) && info.selfId.equals(personBeanTemp.getId())) {
                    isHisOwnPstn = true;
                    LogUtils.debugInfo("自己的pstn进来了，把自己静音");
                    break;
                }
            }
            back.onSuccess(new PstnJoinBean(streamId, isHisOwnPstn));
        } else {
            // A null or empty person list also gives false for the stream.
            back.onSuccess(new PstnJoinBean(streamId, false));
        }
    }
}
