package com.bridavio.meetlib.util;

import com.bridavio.meetlib.constans.MeetConstans;
import com.bridavio.meetlib.http.response.ConferencePersonListBean;

import java.util.List;

/**
 * Finds the phone (PSTN) or SIP entry of a participant in the conference's person list: such an
 * entry carries the participant's id as its peerId and the join type "pstn" or "sip".
 */
public final class PstnSipUtil {

    private PstnSipUtil() {
    }

    public static ConferencePersonListBean getPstnBean(List<ConferencePersonListBean> list, String id) {
        return find(list, id, MeetConstans.PersonJoinType.pstn.value);
    }

    public static ConferencePersonListBean getSipBean(List<ConferencePersonListBean> list, String id) {
        return find(list, id, MeetConstans.PersonJoinType.sip.value);
    }

    private static ConferencePersonListBean find(List<ConferencePersonListBean> list, String id, String joinType) {
        if (list == null || id == null) {
            return null;
        }
        for (ConferencePersonListBean bean : list) {
            if (bean != null && id.equals(bean.getPeerId()) && joinType.equals(bean.getJoinType())) {
                return bean;
            }
        }
        return null;
    }
}
