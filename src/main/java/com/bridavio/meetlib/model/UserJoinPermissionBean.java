/*
 * Copies six permission flags out of a JoinResponseBean once, at construction, and exposes them
 * only through getters. The flags are primitives copied by value, so later changes to the response
 * object do not reach this bean.
 */
package com.bridavio.meetlib.model;

import com.bridavio.meetlib.http.response.JoinResponseBean;

/**
 * What the user may do in the conference joined, taken from the join answer.
 */
public class UserJoinPermissionBean {
    private boolean owner;
    private boolean record;
    private boolean lockConference;
    private boolean pstn;
    private boolean videoTerminal;
    private boolean allowParticipantUnmute;

    /**
     * The response must not be null: every flag is read from it, so a null argument throws
     * NullPointerException before the bean exists.
     */
    public UserJoinPermissionBean(JoinResponseBean joinResponseBean) {
        this.owner = joinResponseBean.isOwner();
        this.record = joinResponseBean.isRecord();
        this.lockConference = joinResponseBean.isLockConference();
        this.pstn = joinResponseBean.isPstn();
        this.videoTerminal = joinResponseBean.isVideoTerminal();
        this.allowParticipantUnmute = joinResponseBean.isAllowParticipantUnmute();
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isRecord() {
        return record;
    }

    public boolean isLockConference() {
        return lockConference;
    }

    public boolean isPstn() {
        return pstn;
    }

    public boolean isVideoTerminal() {
        return videoTerminal;
    }

    public boolean isAllowParticipantUnmute() {
        return allowParticipantUnmute;
    }
}
