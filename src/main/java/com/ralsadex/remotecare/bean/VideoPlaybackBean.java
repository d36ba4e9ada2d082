package com.ralsadex.remotecare.bean;

import java.util.List;

import model.TimeSlot;

/**
 * The cloud playback timeline of a device (the "data" of /live/timeline, Gson bean): the recorded
 * time slots between the requested start and end times.
 */
public class VideoPlaybackBean {

    private List<TimeSlot> timeline;

    public List<TimeSlot> getTimeline() {
        return timeline;
    }
}
