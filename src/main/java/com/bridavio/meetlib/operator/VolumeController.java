/*
 * Sets the speaker volume for a remote stream, using a higher level when the stream's device is on
 * a quiet-device list. adjustVolume skips a repeat of the last stream id, then on the serial
 * "setVolume" task fills the list on first use, records the id, picks 0.5 for a listed device or
 * 0.4 otherwise, and hands it to SpeakerUtil with PublishManager's context.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.SpeakerUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.conference.RemoteStream2;

import org.qiyi.basecore.taskmanager.TM;

/**
 * 类名称：VolumeController
 * 类描述：音量控制中心
 */
public class VolumeController {
    private volatile static VolumeController instance;

    //默认的音量过低的机型的识别关键字
    public static final String[] lowVolumeModels =
            new String[]{
                    "ios",
                    "tcl 10pro", "tcl 20pro", "tcl 10 pro", "tcl 20 pro"
            };

    //音量过低的机型的识别关键字列表
    public List<String> blacklist;

    //上次设置的流（避免重复设置）
    private static String lastAdjustedStreamId = "";

    private VolumeController() {
    }

    //单例
    public static VolumeController getInstance() {
        if (instance == null) {
            synchronized (VolumeController.class) {
                if (instance == null) {
                    instance = new VolumeController();
                }
            }
        }
        return instance;
    }

    /**
     * 调整音量
     * @param stream
     */
    public final void adjustVolume(final RemoteStream2 stream) {
        //与上次设置的流相同时不再重复设置
        if (stream != null && !TextUtils.isEmpty(stream.id()) && stream.id().equals(lastAdjustedStreamId)) {
            // Only a repeated non-empty id stops here; a null stream still reaches the task, where
            // it is dropped.
            LogUtils.debugInfo("流是空的，或者和之前设置的流的音量是一样的，不处理");
            return;
        }

        TM.postSerial(new Runnable() {
            @Override
            public void run() {
                try {
                    //初始化机型黑名单
                    if (blacklist == null) {
                        blacklist = new ArrayList<>();
                        blacklist.addAll(Arrays.asList(lowVolumeModels));
                    }

                    // Returning before the id is recorded means a later call with the same stream
                    // tries again.
                    if (PublishManager.getInstance().context == null || stream == null) {
                        LogUtils.debugInfo("上下文为空，无法设置");
                        return;
                    }

                    //记录上次设置的流的id
                    lastAdjustedStreamId = stream.id();

                    //黑名单中的机型音量系数为0.5，其他为0.4
                    float multiplier = 0.4f;
                    // Example: phoneModel "TCL 20 Pro" lowercases to "tcl 20 pro", matches the
                    // list, and gives 0.5.
                    if (isBlacklisted(getPhoneModel(stream))) {
                        multiplier = 0.5f;
                    }

                    //设置音量
                    final int volume = SpeakerUtil.getDefaultStreamVolume(PublishManager.getInstance().context, multiplier);
                    SpeakerUtil.setSpeakerVolume(PublishManager.getInstance().context, volume);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },"setVolume");
    }

    //获取入会流的机型
    public static String getPhoneModel(RemoteStream2 stream) {
        try {
            // phoneModel takes precedence over from; a non-String attribute throws on the cast and
            // ends as an empty string, which never matches.
            if (stream != null && stream.getAttributes() != null && stream.getAttributes().get("phoneModel") != null) {
                return (String) stream.getAttributes().get("phoneModel");
            } else if (stream != null && stream.getAttributes() != null && stream.getAttributes().get("from") != null) {
                return (String) stream.getAttributes().get("from");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 入会流是否是黑名单中的机型
     * @param stream
     * @return
     */
    private boolean isBlacklisted(String stream) {
        if (blacklist == null) {
            return false;
        }

        try {
            for (String blackItem : blacklist) {
                if (!TextUtils.isEmpty(stream) && !TextUtils.isEmpty(blackItem) && stream.toLowerCase().contains(blackItem.toLowerCase())) {
                    //黑名单中存在stream机型
                    LogUtils.debugInfo("进会的在音量小的黑名单中");
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
