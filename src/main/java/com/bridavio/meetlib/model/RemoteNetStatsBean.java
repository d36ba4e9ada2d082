/*
 * Holds one participant's stats record as read-only values: an id, a creation time text and six
 * send and receive rates for audio, video and share. The class has no constructor arguments and no
 * setters, so each field keeps its Java default (null or 0.0) until something outside this class
 * fills it.
 */
package com.bridavio.meetlib.model;

/**
 * The latest network figures of one participant, as the stats server reports them.
 */
public class RemoteNetStatsBean {
    private String participant_id;
    private String created_time;
    /**
     * Each rate is a plain double with no unit given in the code; a field never filled reads 0.0,
     * which looks the same as a real zero rate.
     */
    private double audio_send_biterate;
    private double audio_recv_biterate;
    private double video_send_biterate;
    private double video_recv_biterate;
    private double share_send_biterate;
    private double share_recv_biterate;

    public String getParticipant_id() {
        return participant_id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public double getAudio_send_biterate() {
        return audio_send_biterate;
    }

    public double getAudio_recv_biterate() {
        return audio_recv_biterate;
    }

    public double getVideo_send_biterate() {
        return video_send_biterate;
    }

    public double getVideo_recv_biterate() {
        return video_recv_biterate;
    }

    public double getShare_send_biterate() {
        return share_send_biterate;
    }

    public double getShare_recv_biterate() {
        return share_recv_biterate;
    }
}
