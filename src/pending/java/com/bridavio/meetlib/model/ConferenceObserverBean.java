/*
 * Wraps one conference event for handling: an int dealType marks the kind of event, and each
 * constructor sets at most one payload, either a message, participant info or a remote stream,
 * leaving the other two null. dealType is the only field every constructor sets; the setters can
 * still add further payloads to the same object.
 */
package com.bridavio.meetlib.model;

import app.conference.ConferenceInfo;
import app.conference.RemoteStream2;

public class ConferenceObserverBean {
    private int dealType;

    private MsgBean msgBean;

    private ConferenceInfo participant;

    private RemoteStream2 remoteStream;

    /**
     * Payload-free form for events described by dealType alone; msgBean, participant and
     * remoteStream all stay null.
     */
    public ConferenceObserverBean(int dealType) {
        this.dealType = dealType;
    }

    /**
     * Only remoteStream is set; msgBean and participant stay null.
     */
    public ConferenceObserverBean(int dealType, RemoteStream2 remoteStream) {
        this.dealType = dealType;
        this.remoteStream = remoteStream;
    }

    public ConferenceObserverBean(int dealType, ConferenceInfo participant) {
        this.dealType = dealType;
        this.participant = participant;
    }

    /**
     * Only msgBean is set; participant and remoteStream stay null.
     */
    public ConferenceObserverBean(int dealType, MsgBean msgBean) {
        this.dealType = dealType;
        this.msgBean = msgBean;
    }

    public int getDealType() {
        return dealType;
    }

    public MsgBean getMsgBean() {
        return msgBean;
    }

    public ConferenceInfo getParticipant() {
        return participant;
    }

    public RemoteStream2 getRemoteStream() {
        return remoteStream;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public void setMsgBean(MsgBean msgBean) {
        this.msgBean = msgBean;
    }

    public void setParticipant(ConferenceInfo participant) {
        this.participant = participant;
    }

    public void setRemoteStream(RemoteStream2 remoteStream) {
        this.remoteStream = remoteStream;
    }
}
