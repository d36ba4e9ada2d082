package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.capturer.KtyFileVideoCapturer;
import com.bridavio.meetlib.capturer.KtyLocalStream;
import com.bridavio.meetlib.constans.VideoContants;

import app.conference.Publication2;

public class PublishManager {
    private static volatile PublishManager instance;
    public VideoContants.VideoProfileType videoProfile;
    public boolean publishing;



    /**
     * Double-checked lazy singleton; the volatile field stops other threads from seeing a partly
     * built instance.
     */
    public static PublishManager getInstance() {
        if (instance == null) {
            synchronized (PublishManager.class) {
                if (instance == null) {
                    instance = new PublishManager();
                }
            }
        }
        return instance;
    }

    /**
     * These three are set by VideoPublishTask and cleared by CloseVideoTask.
     */
    KtyLocalStream localStream; //本地视频流
    KtyFileVideoCapturer localCapturer;//本地视频采集
    Publication2 publication;

    private PublishManager() {
    }

}
