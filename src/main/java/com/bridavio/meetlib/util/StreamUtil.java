/*
 * Classifies conference streams and participants from text fields. A stream's origin, compared
 * case-insensitively, marks SIP streams. A participant's sipUri marks PSTN callers. Two
 * participant records are matched by userId.
 */
package com.bridavio.meetlib.util;

import android.text.TextUtils;

import app.conference.ConferenceInfo;
import app.conference.RemoteStream2;

public class StreamUtil {


    /**
     * True when origin contains SIPIN or SIPOUT in any letter case. A null stream or an empty
     * origin gives false.
     */
    public static boolean isSipStream(RemoteStream2 remoteStream2) {
        boolean isSipStream = false;


        if (null != remoteStream2 && !TextUtils.isEmpty(remoteStream2.origin())) {

            if (remoteStream2.origin().toUpperCase().contains("SIPIN".toUpperCase())
                    ||
                    remoteStream2.origin().toUpperCase().contains("SIPOUT".toUpperCase())
            ) {
                isSipStream = true;
            }

        }
        return isSipStream;
    }

    /**
     * Applies exactly the same SIPIN/SIPOUT test as isSipStream, so the two always agree.
     */
    public static boolean isPstnStream(RemoteStream2 remoteStream2) {
        boolean isPstnStream = false;


        if (null != remoteStream2 && !TextUtils.isEmpty(remoteStream2.origin())) {

            if (remoteStream2.origin().toUpperCase().contains("SIPIN".toUpperCase())
                    ||
                    remoteStream2.origin().toUpperCase().contains("SIPOUT".toUpperCase())
            ) {
                isPstnStream = true;
            }

        }
        return isPstnStream;
    }


    public static boolean isPstnUserJoin(ConferenceInfo conferenceInfo) {
        boolean isPstnUserJoin = false;


        if (null != conferenceInfo && !TextUtils.isEmpty(conferenceInfo.sipUri)) {

            // Lower-casing the whole URI lets "SIP:PSTN" or "Sip:Pstn" match as well.
            if (conferenceInfo.sipUri.toLowerCase().contains("sip:pstn")) {
                isPstnUserJoin = true;
            }

        }
        return isPstnUserJoin;
    }


    public static boolean isSameUserIdByCurrentShowFullParticipant(ConferenceInfo participant, ConferenceInfo currentShowFullParticipant) {
        boolean isSameUserIdByCurrentShowFullParticipant = false;


        // An empty userId on the shown participant never matches, even against a participant whose
        // own userId is also empty. A null userId on the first argument makes equals return false.
        if (null != participant
                && null != currentShowFullParticipant
                && !TextUtils.isEmpty(currentShowFullParticipant.userId)
                && (currentShowFullParticipant.userId.equals(participant.userId))

        ) {
                isSameUserIdByCurrentShowFullParticipant = true;
        }
        return isSameUserIdByCurrentShowFullParticipant;
    }
}
