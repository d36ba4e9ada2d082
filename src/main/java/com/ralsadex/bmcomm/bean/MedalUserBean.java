/*
 * Groups a nickname and avatar with three lists of MemberMedalBean entries: a detail list, a
 * gained list and a no-gain list.
 */
package com.ralsadex.bmcomm.bean;

import java.util.List;

public class MedalUserBean {

    /**
     * The three lists are set independently; nothing here keeps them consistent with one another
     * or derives one from another.
     */
    private List<MemberMedalBean> memberMedalDetailVoList;

    private List<MemberMedalBean> gainedList;

    private List<MemberMedalBean> noGainList;

    private String nickname;

    private String avatar;

    public void setMemberMedalDetailVoList(List<MemberMedalBean> memberMedalDetailVoList) {
        this.memberMedalDetailVoList = memberMedalDetailVoList;
    }

    /**
     * The getters return the stored list itself, or null when nothing was set, so iterating
     * without a null check can throw.
     */
    public List<MemberMedalBean> getMemberMedalDetailVoList() {
        return this.memberMedalDetailVoList;
    }

    public void setGainedList(List<MemberMedalBean> gainedList) {
        this.gainedList = gainedList;
    }

    public List<MemberMedalBean> getGainedList() {
        return this.gainedList;
    }

    public void setNoGainList(List<MemberMedalBean> noGainList) {
        this.noGainList = noGainList;
    }

    public List<MemberMedalBean> getNoGainList() {
        return this.noGainList;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return this.avatar;
    }

}
