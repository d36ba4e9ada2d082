/*
 * Keeps the in-memory participant list for the current conference in a lazily created singleton
 * and edits single entries as stream, audio, video, hand-raise, rename and host events arrive.
 * initPersonList asks ConferenceClient for the roster as JSON, folds each person's PSTN companion
 * entry into one MeetPersonBean, and swaps the finished list in; the other methods then read or
 * change that shared list. Methods that change the list hold the shared lock while iterating, and
 * lookups read it without the lock. Most update methods also recompute each matched person's host
 * flag by comparing their participantId with the hostId field. Most methods catch and print
 * exceptions, so callers get null, false or no change instead of a throw.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.AudioStatus;
import com.bridavio.meetlib.constans.MeetConstans;
import com.bridavio.meetlib.constans.VideoStatus;
import com.bridavio.meetlib.http.response.ConferencePersonListBean;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.KtyAudioUtil;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.PstnSipUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kty.base.ErrorInfo2;
import kty.base.IdHolder;
import kty.base.ResultCallback2;
import app.conference.ConferenceInfo;
import app.conference.RemoteStream2;

/**
 * <p>
 * 描述：会议用户管理类，负责管理【本地用户列表】的维护
 * <p>
 */


public class MeetPersonManager {

    /**
     * Null until initPersonList parses a non-empty roster; setPersonList replaces it whole and
     * clearAll empties it in place. Entries may be null, which is why every loop checks each item
     * before use.
     */
    public List<MeetPersonBean> personList;

    /**
     * Participant id of the host, set through setHostId and reset by clearAll; the update methods
     * use this field to recompute isHost, while getHostId reads the cached copy instead.
     */
    String hostId;

    //同步锁
    final Object lock = new Object();

    /**
     * volatile is needed for the double-checked locking in getInstance, so a second thread cannot
     * see a reference to a half-built instance.
     */
    static volatile MeetPersonManager instance ;
    /**
     * The first null check avoids taking the class lock once the instance exists; the second stops
     * two threads that both passed the first check from each creating one.
     */
    public static MeetPersonManager getInstance(){
        if (instance == null){
            synchronized (MeetPersonManager.class) {
                if (instance == null){
                    instance = new MeetPersonManager();
                }
            }
        }
        return instance;
    }

    private MeetPersonManager() {
    }

    /**
     * Reads the value from CacheDataUtil, not the hostId field, so after clearAll nulls the field
     * this can still return the last host id written by setHostId.
     */
    public static String getHostId() {
        return CacheDataUtil.getHostId();
    }

    public static ConferenceInfo getCurrentConference() {
        ConferenceInfo conferenceInfo = null;
        ConferenceClient.getInstance().resetSession();
        return conferenceInfo;
    }

    /**
     * Falls back to an empty string when there is no conference info or its id is empty.
     */
    public static String getCurrentConferenceId() {
        String conferenceId = "";
        ConferenceInfo conferenceInfo = getCurrentConference();
        if (conferenceInfo != null && !TextUtils.isEmpty(conferenceInfo.id)) {
            conferenceId = conferenceInfo.id;
        }
        return conferenceId;
    }

    /**
     * 查找id与当前会议信息id相同的用户
     */
    public final MeetPersonBean findCurrentPerson() {
        // Unlike findCurrentPersonSafe, the list is not checked for null first; a null list makes
        // the loop throw, and the catch turns that into a null result.
        try {
            ConferenceInfo info = getCurrentConference();
            for (MeetPersonBean item : personList) {
                if (item != null && !TextUtils.isEmpty(item.getId()) && info != null && item.getId().equals(info.id)) {
                    return item;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same id match as findCurrentPerson, but returns null early when either the conference info
     * or the list is null, without relying on the catch.
     */
    public final MeetPersonBean findCurrentPersonSafe() {
        try {
            ConferenceInfo info = getCurrentConference();
            if (info != null && personList != null) {
                for (MeetPersonBean item : personList) {
                    if (item != null && !TextUtils.isEmpty(item.getId()) && item.getId().equals(info.id)) {
                        return item;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断socket是否连接上
     */
    public final boolean isSocketConnected() {
        boolean isConnected = false;
        try {
            ConferenceClient.getInstance().resetSession();
            isConnected = false;
        } catch (Exception e) {
            e.printStackTrace();
            isConnected = false;
        }
        return isConnected;
    }

    /**
     * 清除所有人举手状态
     */
    public final void clearAllRaiseHand() {
        // The emptiness check runs before the lock is taken; all non-null entries then have their
        // hand lowered in one pass under the lock.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean personBean : personList) {
                        if (personBean != null) {
                            personBean.setRaiseHand(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前会议的主席
     */
    public final MeetPersonBean findHostPerson() {
        // Returns the first match; the cached host id is read again for each entry, so an empty
        // cached id makes every entry fail and the result is null.
        try {
            if (personList != null && personList.size() > 0) {
                for (MeetPersonBean personBean : personList) {
                    // A person matches when either their id or participantId equals the cached
                    // host id exactly.
                    if (personBean != null && !TextUtils.isEmpty(getHostId()) && (getHostId().equals(personBean.getId()) || getHostId().equals(personBean.getParticipantId()))) {
                        return personBean;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 找自己本人
     */
    public final MeetPersonBean findCurrentConferencePerson() {
        // Matches only on id, not participantId, so a person known here only by participantId is
        // not found.
        try {
            ConferenceInfo info = getCurrentConference();
            if (info != null && personList != null && personList.size() > 0) {
                for (MeetPersonBean personBean : personList) {
                    if (personBean != null && !TextUtils.isEmpty(info.id) && info.id.equals(personBean.getId())) {
                        return personBean;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据id查找会议信息
     */
    public static ConferenceInfo findConferenceById(String conferenceId) {
        try {
            ConferenceClient conferenceUtils = ConferenceClient.getInstance();
            List<ConferenceInfo> conferenceInfoList = new ArrayList<>();
            conferenceUtils.resetSession();
            if (conferenceInfoList != null && conferenceInfoList.size() > 0) {
                for (ConferenceInfo information : conferenceInfoList) {
                    if (information != null && !TextUtils.isEmpty(conferenceId) && conferenceId.equals(information.id)) {
                        return information;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 会议是否有效
     */
    public static boolean isConferenceValid(String conferenceId) {
        ConferenceClient.getInstance().resetSession();
        return false;
    }

    /**
     * 媒体流被移除后，更新本地用户列表中相应用户的流信息和状态
     *
     * @param isPstn   是否是pstn流
     */
    public final void updatePersonByStreamRemoved(String streamId, boolean isPstn) {
        // Only the first matching person is changed. For a PSTN stream each person is tested
        // against the merged pstnStreamId first and then against the main streamId; a match on the
        // merged stream clears the PSTN fields and reverts to voip, setting audio to notConnect
        // only if setPstnInfo recorded that audio was disconnected before PSTN joined. A
        // main-stream match clears the stream, mutes video and sets audio inactive. For a non-PSTN
        // stream the stream is cleared and video muted, but audio is left as it was.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (isPstn) {
                            LogUtils.debugInfo("updatePersonBeanListByStreamRemove--》" + "这个是pstn流");
                            //pstn流
                            if (!TextUtils.isEmpty(streamId) && imUser != null && streamId.equals(imUser.getPstnStreamId())) {
                                LogUtils.debugInfo("updatePersonBeanListByStreamRemove--》" + "这个是二合一pstn流");
                                //如果是二合一pstn流，就清空PstnStreamId，参与类型、pstn的用户名、pstn的用户id
                                imUser.setPstnStreamId("");
                                imUser.setPstnUserName("");
                                imUser.setPstnUserId("");
                                imUser.setJoinType(MeetConstans.PersonJoinType.voip.value);
                                //如果pstn之前离线了，就把音频改为notcommect，要是没离线，就保持原有的状态
                                if (imUser.isDisconnectAudioBeforePstn()) {
                                    imUser.setAudioStatus(AudioStatus.notConnect);
                                }
                                break;
                            } else if (!TextUtils.isEmpty(streamId) && imUser != null && streamId.equals(imUser.getStreamId())) {
                                LogUtils.debugInfo("updatePersonBeanListByStreamRemove--》" + "这个不是二合一pstn流");
                                //不是二合一pstn流
                                imUser.setStreamId("");
                                imUser.setVideoMute(true);
                                imUser.setAudioStatus(AudioStatus.inactive);
                                imUser.setJoinType(MeetConstans.PersonJoinType.voip.value);
                                break;
                            }
                        } else {
                            if (!TextUtils.isEmpty(streamId) && imUser != null && streamId.equals(imUser.getStreamId())) {
                                //不是pstn流
                                imUser.setStreamId("");
                                imUser.setJoinType(MeetConstans.PersonJoinType.voip.value);
                                imUser.setVideoMute(true);
                                break;
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断id（participantId或者id）是否是自己本人
     */
    public final boolean isCurrentUser(String streamId) {
        // The argument is compared with both participantId and id of the person found by
        // findCurrentConferencePerson; when no such person exists, or the argument is empty, the
        // result is false.
        boolean isMine = false;
        MeetPersonBean currentPerson = findCurrentConferencePerson();
        if (currentPerson != null) {
            if (!TextUtils.isEmpty(streamId) && (streamId.equals(currentPerson.getParticipantId()) || streamId.equals(currentPerson.getId()))) {
                isMine = true;
            } else {
                isMine = false;
            }
        }
        return isMine;
    }


    /**
     * 根据fromId来删除用户列表中相应的用户
     */
    public final void removePersonById(String fromId) {
        // Removal goes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException; only the first entry whose id matches is removed.
        try {
            LogUtils.debugInfo("开始删除用户：" + fromId);
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    Iterator<MeetPersonBean> newPersonIterator = personList.iterator();
                    while (newPersonIterator.hasNext()) {
                        final MeetPersonBean person = newPersonIterator.next();
                        boolean isRemove = !TextUtils.isEmpty(fromId) && fromId.equals(person.getId());
                        if (isRemove) {
                            newPersonIterator.remove();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主持人变更
     */
    public final void updateHostByParticipantId(String fromId) {
        // Rewrites the host flag of every non-null person so at most the matched participant is
        // host, and lowers that person's hand. An empty fromId leaves nobody as host. The hostId
        // field is not changed here.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (imUser != null) {
                            if (!TextUtils.isEmpty(fromId) && fromId.equals(imUser.getParticipantId())) {
                                imUser.setHost(true);
                                imUser.setRaiseHand(false);
                            } else {
                                imUser.setHost(false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 集合中是否包含某个用户
     */
    public final boolean containsPersonId(String personId) {
        // The loop stops at the first match, so a later non-matching entry cannot reset the result
        // to false; an empty or null list gives false.
        boolean containsPerson = false;
        try {
            if (personList != null && personList.size() > 0) {
                for (MeetPersonBean imUser : personList) {
                    if (!TextUtils.isEmpty(personId) && imUser != null && personId.equals(imUser.getId())) {
                        containsPerson = true;
                        break;
                    } else {
                        containsPerson = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return containsPerson;
    }

    /**
     * 重新赋值用户列表
     */
    private void setPersonList(List<MeetPersonBean> peerConferencePersonList) {
        // The reference is swapped under the lock, so a mutator already iterating finishes on the
        // old list and later ones see the new list.
        synchronized (lock) {
            this.personList = peerConferencePersonList;
        }
    }


    /**
     * 清除举手状态
     *
     * @param peerIds 参与者集合
     */
    public final void clearRaiseHandByIds(String peerIds) {
        // The split pattern also trims spaces around commas, so "a1 , b2" gives the same two ids;
        // the id list is rebuilt for each person checked.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean personBean : personList) {
                        if (personBean != null) {
                            // peerIds is one comma-separated string, and a person is matched by
                            // exact id. For example, with peerIds "a1,b2" only the ids "a1" and
                            // "b2" get their hands cleared.
                            if (!TextUtils.isEmpty(peerIds) && !TextUtils.isEmpty(personBean.getId()) && Arrays.asList(peerIds.split("\\s*,\\s*")).contains(personBean.getId())) {
                                personBean.setRaiseHand(false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据userId（id或者participantId）来查找用户列表中相应的用户.
     */
    public final MeetPersonBean findPersonByIdOrParticipant(String fromId) {
        // Returns the first person whose id or participantId equals fromId; an empty fromId
        // matches nobody and gives null.
        try {
            if (personList != null && personList.size() > 0) {
                for (MeetPersonBean imUser : personList) {
                    if (imUser != null && !TextUtils.isEmpty(fromId) && (fromId.equals(imUser.getId()) || fromId.equals(imUser.getParticipantId()))) {
                        return imUser;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 根据streamId查找用户列表中相应的用户.
     */
    public final MeetPersonBean findPersonByStreamId(String streamId) {
        try {
            if (personList != null && personList.size() > 0) {
                MeetPersonBean personBean = null;
                for (MeetPersonBean imUser : personList) {
                    // The first pass matches either the main stream or the merged PSTN stream. If
                    // neither matches, the stream's origin from StreamUtils is compared with
                    // person ids. The result is null when the list is empty.
                    if (imUser != null && !TextUtils.isEmpty(streamId) && (streamId.equals(imUser.getStreamId()) || streamId.equals(imUser.getPstnStreamId()))) {
                        personBean = imUser;
                        break;
                    }
                }
                if (personBean == null) {
                    // A null IdHolder, or one whose origin is empty, leaves personBean null, so
                    // the method returns null.
                    IdHolder streams = StreamUtils.findStreamById(streamId);
                    for (MeetPersonBean imUser : personList) {
                        if (imUser != null && streams != null && !TextUtils.isEmpty(streams.origin()) && streams.origin().equals(imUser.getId())) {
                            personBean = imUser;
                            break;
                        }
                    }
                }

                return personBean;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 更新音频状态(除了voip的音频状态)
     */
    public final void updateAudioStatusExceptVoip(AudioStatus status) {
        // Hosts are skipped entirely. For every other person the hand is lowered, but audio
        // changes only when it is not notConnect and the join type is not voip; for example a
        // non-host sip person who is active takes the new status, while a non-host voip person
        // keeps their audio and only loses the raised hand.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (imUser != null) {
                            if (!imUser.isHost()) {
                                if (imUser.getAudioStatus() != AudioStatus.notConnect && !MeetConstans.PersonJoinType.voip.value.equals(imUser.getJoinType())) {
                                    imUser.setAudioStatus(status);
                                }
                                //所有人举手状态为false
                                imUser.setRaiseHand(false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置主席的参与者id
    public final void setHostId(String hostId) {
        // Writes both the field and the cache, so the host flag recomputed by the update methods
        // and the lookup in findHostPerson start from the same id.
        this.hostId = hostId;
        CacheDataUtil.setHostId(hostId);
    }

    /**
     * 是否是主席
     */
    public final boolean isHostOfConference(ConferenceInfo conferenceInfo) {
        // True only when userId contains a comma and the text before the first comma equals
        // hostId; with hostId "p1", userId "p1,x" gives true, while "p1" alone gives false because
        // it has no comma.
        boolean isHostOfConf = false;
        try {

            if (conferenceInfo != null && !TextUtils.isEmpty(conferenceInfo.userId) && !TextUtils.isEmpty(hostId)) {
                if (conferenceInfo.userId.contains(",")) {
                    String[] split = conferenceInfo.userId.split(",");
                    isHostOfConf = split.length > 0 && hostId.equals(split[0]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHostOfConf;
    }

    /**
     * 根据pstn流id查找用户
     */
    public final MeetPersonBean findPersonByPstnId(RemoteStream2 remoteStream) {
        // Only the merged pstnStreamId is compared, not the main streamId; a null stream or list
        // gives null.
        try {
            if (remoteStream != null && personList != null) {
                for (MeetPersonBean imUser : personList) {
                    if (imUser != null && !TextUtils.isEmpty(remoteStream.id()) && remoteStream.id().equals(imUser.getPstnStreamId())) {
                        return imUser;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 更新音频状态
     */
    public final void updateAudioStatusById(String id, AudioStatus audioStatus) {
        // Only the first person with a matching id is updated; the host flag is then recomputed
        // from the hostId field, as in the other single-person updates below.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean personBean : personList) {
                        if (!TextUtils.isEmpty(id) && personBean != null && id.equals(personBean.getId())) {
                            personBean.setAudioStatus(audioStatus);
                            personBean.setHost(hostId != null && hostId.equals(personBean.getParticipantId()));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param status 音频状态
     */
    public final void updateStreamAndStatus(String id, String streamId, boolean videoMute, AudioStatus status) {
        // Sets stream, video mute and audio together on the first id match, then recomputes the
        // host flag.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (!TextUtils.isEmpty(id) && imUser != null && id.equals(imUser.getId())) {
                            imUser.setStreamId(streamId);
                            imUser.setVideoMute(videoMute);
                            imUser.setAudioStatus(status);
                            imUser.setHost(hostId != null && hostId.equals(imUser.getParticipantId()));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新视频是否禁用
     */
    public final void updateVideoMuteById(String id, boolean videoMute) {
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (!TextUtils.isEmpty(id) && imUser != null && id.equals(imUser.getId())) {
                            imUser.setVideoMute(videoMute);
                            imUser.setHost(hostId != null && hostId.equals(imUser.getParticipantId()));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //所有不是主席而且正常状态音频状态全部置成相同状态
    public final void updateAudioStatusNonHost(AudioStatus status) {
        // Unlike updateAudioStatusExceptVoip, voip participants are included and raised hands are
        // left untouched; hosts and people whose audio is notConnect keep their status.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (imUser != null) {
                            if (!imUser.isHost()) {
                                if (imUser.getAudioStatus() != AudioStatus.notConnect) {
                                    imUser.setAudioStatus(status);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The check is case-insensitive and "sip:pstn" is tested first because it also contains
     * "sip:"; for example "SIP:PSTN9" gives pstn, "sip:abc" gives sip, and an empty or other
     * userId gives voip.
     */
    static String getJoinType(ConferenceInfo info) {
        String joinType = MeetConstans.PersonJoinType.voip.value;
        if (info != null && !TextUtils.isEmpty(info.userId)) {
            if (info.userId.toLowerCase().contains("sip:pstn")) {
                joinType = MeetConstans.PersonJoinType.pstn.value;
            } else if (info.userId.toLowerCase().contains("sip:")) {
                joinType = MeetConstans.PersonJoinType.sip.value;
            }
        }
        return joinType;
    }

    //设置成举手状态
    public final void setRaiseHandById(String id, boolean isRaiseHand) {
        // Sets the hand flag on the first person whose id matches; other people are not changed.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (imUser != null) {
                            if (!TextUtils.isEmpty(id) && id.equals(imUser.getId())) {
                                imUser.setRaiseHand(isRaiseHand);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新音频状态和streamId
     *
     * @param status 音频状态
     */
    public final void updateAudioStatusAndStream(String id, AudioStatus status) {
        // The stream id is cleared only when video is already muted, so a person who still has
        // video keeps their stream.
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (!TextUtils.isEmpty(id) && imUser != null && id.equals(imUser.getId())) {
                            imUser.setAudioStatus(status);
                            if (imUser.isVideoMute()) {
                                //视频和音频取消后要去掉streamId
                                imUser.setStreamId("");
                            }
                            imUser.setHost(hostId != null && hostId.equals(imUser.getParticipantId()));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新用户名
     *
     * @param id  用户id
     * @param newname 要终修改的名字
     */
    public final void updateUserName(String id, String newname) {
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (!TextUtils.isEmpty(id) && imUser != null && id.equals(imUser.getId())) {
                            imUser.setUser(newname);
                            imUser.setHost(hostId != null && hostId.equals(imUser.getParticipantId()));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新视频和音频状态
     */
    public final void updateVideoAndAudio(String id, AudioStatus status, boolean videoMute) {
        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean imUser : personList) {
                        if (!TextUtils.isEmpty(id) && imUser != null && id.equals(imUser.getId())) {
                            imUser.setVideoMute(videoMute);
                            imUser.setAudioStatus(status);
                            imUser.setHost(hostId != null && hostId.equals(imUser.getParticipantId()));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges a PSTN leg into an existing person found by id; the disconnect flag it stores is what
     * updatePersonByStreamRemoved reads later to decide whether audio goes back to notConnect.
     */
    public final void setPstnInfo(String id, String pstnStreamId, AudioStatus status, String joinType, String pstnUserName, String pstnUserId) {

        try {
            if (personList != null && personList.size() > 0) {
                synchronized (lock) {
                    for (MeetPersonBean personBean : personList) {
                        if (!TextUtils.isEmpty(id) && personBean != null && id.equals(personBean.getId())) {
                            personBean.setPstnStreamId(pstnStreamId);
                            //记录一下，当前pstn流没来之前音频状态是不是无连接状态
                            boolean beforePstnConnected = personBean.getAudioStatus() == AudioStatus.notConnect;
                            personBean.setDisconnectAudioBeforePstn(beforePstnConnected);

                            personBean.setAudioStatus(status);
                            personBean.setJoinType(joinType);
                            personBean.setPstnUserName(pstnUserName);
                            personBean.setPstnUserId(pstnUserId);
                            personBean.setHost(hostId != null && hostId.equals(personBean.getParticipantId()));
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Promotes the merged PSTN leg into the main fields: id, stream and name take the PSTN values,
     * join type becomes pstn, and the PSTN fields are emptied. After this the person's id is the
     * PSTN user id, so later lookups by the old id no longer find them.
     */
    public final void swapToPstn(MeetPersonBean currentPstn) {
        try {
            if (personList != null && personList.size() > 0 && currentPstn != null) {
                LogUtils.debugInfo("开始替换pstn的用户名和密码：" + currentPstn.toString());
                synchronized (lock) {
                    for (MeetPersonBean personBean : personList) {
                        if (personBean != null && !TextUtils.isEmpty(personBean.getId()) && personBean.getId().equals(currentPstn.getId())) {
                            LogUtils.debugInfo("开始替换pstn-----》");
                            personBean.setId(personBean.getPstnUserId());
                            personBean.setStreamId(personBean.getPstnStreamId());
                            personBean.setUser(personBean.getPstnUserName());
                            personBean.setJoinType(MeetConstans.PersonJoinType.pstn.value);

                            personBean.setPstnUserId("");
                            personBean.setPstnUserName("");
                            personBean.setPstnStreamId("");
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //清除所有状态，并且清除所有数据
    final public void clearAll() {
        // Empties the list in place rather than nulling it, so the size-guarded methods become
        // no-ops; the cached host id behind getHostId is not cleared here.
        synchronized (lock) {
            if (personList != null) {
                personList.clear();
            }
            hostId = null;
        }
    }

    /**
     * 初始化参与者列表
     */
    public final void initPersonList(final MeetCallBack<Void> callBack) {
        // The roster request goes through ConferenceClient.sendMessage, and the result arrives as
        // a JSON array string in onSuccess.
        LogUtils.debugErrorInfo("------------》调用了initPersonList");
        ConferenceClient conferenceManager = ConferenceClient.getInstance();
        conferenceManager.sendMessage(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            List<ConferencePersonListBean> conferencePersonLists = new Gson().fromJson(result, new TypeToken<List<ConferencePersonListBean>>() {
                            }.getType());
                            // An empty parsed array leaves the old list in place but still reports
                            // success at the end.
                            if (conferencePersonLists != null && conferencePersonLists.size() > 0) {
                                final List<MeetPersonBean> conferPersonList = new ArrayList<>();
                                for (ConferencePersonListBean personBean : conferencePersonLists) {
                                    if (personBean != null) {
                                        if (personBean.isHost()) {
                                            // Each host entry overwrites the host id, so if
                                            // several entries are flagged as host the last one
                                            // wins.
                                            setHostId(personBean.getParticipantId());
                                        }
                                        final ConferencePersonListBean pstnBean = PstnSipUtil.getPstnBean(conferencePersonLists, personBean.getId());
                                        final ConferencePersonListBean sipBean = PstnSipUtil.getSipBean(conferencePersonLists, personBean.getId());
                                        // Only entries with an empty peerId become rows; a PSTN
                                        // entry that PstnSipUtil finds for this person's id is
                                        // folded into the same row instead.
                                        if (TextUtils.isEmpty(personBean.getPeerId())) {
                                            if (pstnBean != null) {
                                                //有pstn流
                                                MeetPersonBean bean = new MeetPersonBean();
                                                bean.setId(personBean.getId());
                                                bean.setParticipantId(personBean.getParticipantId());
                                                bean.setUser(personBean.getUser());
                                                bean.setStartTime(personBean.getStartTime());
                                                bean.setHost(personBean.isHost());
                                                bean.setStreamId(personBean.getStreamId());

                                                bean.setPstnStreamId(pstnBean.getStreamId());
                                                bean.setPstnUserName(pstnBean.getUser());
                                                bean.setPstnUserId(pstnBean.getId());
                                                bean.setJoinType(personBean.getJoinType());
                                                bean.setRaiseHand(personBean.getHandUp() == 1);
                                                bean.setPhoto(personBean.getPhoto());
                                                // Audio from the PSTN leg wins: its "active" value
                                                // gives active and any other non-empty value gives
                                                // inactive, and only an empty PSTN status falls back
                                                // to the voip status mapped by KtyAudioUtil.
                                                if (!TextUtils.isEmpty(pstnBean.getAudioStatus())) {
                                                    bean.setAudioStatus(AudioStatus.active.value.equals(pstnBean.getAudioStatus()) ? AudioStatus.active : AudioStatus.inactive);
                                                } else {
                                                    bean.setAudioStatus(KtyAudioUtil.getAudioStatus(personBean.getAudioStatus()));
                                                }
                                                //只要pstn或者voip任一视频状态为active，则视频没有禁用。
                                                boolean muteVideo = !VideoStatus.active.value.equals(personBean.getVideoStatus()) && !VideoStatus.active.value.equals(pstnBean.getVideoStatus());
                                                bean.setVideoMute(muteVideo);
                                                conferPersonList.add(bean);
                                            } else {
                                                //没有pstn流
                                                MeetPersonBean bean = new MeetPersonBean();
                                                bean.setId(personBean.getId());
                                                bean.setParticipantId(personBean.getParticipantId());
                                                bean.setUser(personBean.getUser());
                                                bean.setHost(personBean.isHost());
                                                bean.setStartTime(personBean.getStartTime());
                                                bean.setStreamId(personBean.getStreamId());
                                                bean.setJoinType(personBean.getJoinType());
                                                bean.setPhoto(personBean.getPhoto());
                                                bean.setAudioStatus(KtyAudioUtil.getAudioStatus(personBean.getAudioStatus()));
                                                bean.setRaiseHand(personBean.getHandUp() == 1);

                                                boolean isVideoMute = !VideoStatus.active.value.equals(personBean.getVideoStatus());
                                                bean.setVideoMute(isVideoMute);
                                                conferPersonList.add(bean);
                                            }
                                        }
                                    }
                                }
                                // The whole list is built first and swapped in at once, so readers
                                // never see a half-filled roster.
                                setPersonList(conferPersonList);
                            }

                            callBack.onSuccess(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse or build error is reported with code 1 and the exception
                            // message, and the previous list is kept.
                            callBack.onFailed(1, e.getMessage());
                        }
                    } else {
                        // An empty response is logged and reported as success with no list change.
                        LogUtils.debugErrorInfo("获取人员列表报错：空数据");
                        callBack.onSuccess(null);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debugErrorInfo("获取人员列表报错：" + e.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorInfo2 errorInfo2) {
                LogUtils.debugErrorInfo("获取人员列表报错：" + errorInfo2.errorMessage);
                // Transport failures are also reported with code 1, passing the error message
                // through unchanged.
                callBack.onFailed(1, errorInfo2.errorMessage);
            }
        });
    }


}
