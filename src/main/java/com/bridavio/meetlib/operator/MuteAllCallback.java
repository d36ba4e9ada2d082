/*
 * Handles the server's reply to a mute-all request. On an HTTP success with a body, it sets the
 * muted status on every listed participant except the current user and anyone whose status is
 * notConnect. It holds the participant manager's lock while iterating, then broadcasts a command
 * and reports success. A null response, a failed status or a missing body, and transport failures
 * all report 6004.
 */
package com.bridavio.meetlib.operator;

import com.google.gson.JsonObject;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.AudioStatus;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.p2plib.util.Base64Utils;
import com.bridavio.meetlib.util.KtyAudioUtil;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.p2plib.util.MD5;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 全员静音请求的回调：更新本地人员的音频状态并广播指令。
 */
public final class MuteAllCallback implements Callback<JsonObject> {

    final MeetCallBack callback;
    /**
     * Fixed to true by the only constructor, so the broadcast step takes its first branch.
     */
    final boolean mute;

    public MuteAllCallback(MeetCallBack meetCallBack) {
        this.mute = true;
        this.callback = meetCallBack;
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response == null || !response.isSuccessful() || response.body() == null) {
            // A null response gives a null message rather than a NullPointerException.
            this.callback.onFailed(6004, response == null ? null : response.message());
            return;
        }
        MeetPersonManager personManager = MeetPersonManager.getInstance();
        AudioStatus audioStatus = KtyAudioUtil.getAudioStatus(this.mute);
        List<MeetPersonBean> list;
        try {
            list = personManager.personList;
            if (list != null && list.size() > 0) {
                // The list is iterated under personManager.lock; the size check above reads it
                // outside the lock.
                synchronized (personManager.lock) {
                    for (MeetPersonBean next : personManager.personList) {
                        // The current user's own entry is skipped, matched by ID against the
                        // conference's selfId.
                        if (next != null && MeetPersonManager.getCurrentConference() != null && next.getId().equals(MeetPersonManager.getCurrentConference().selfId)) {
                            LogUtils.debugInfo("我自己是主持人，不用静音了:" + audioStatus.value);
                            continue;
                        }
                        if (next != null && next.getAudioStatus() != null && AudioStatus.notConnect.value.equals(next.getAudioStatus().value)) {
                            continue;
                        }
                        next.setAudioStatus(audioStatus);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception during the update is printed and dropped; the broadcast and the
            // success callback still follow.
            e.printStackTrace();
        }
        if (this.mute) {
            // The command is an MD5 value followed by a Base64 encoding of constant inputs, sent
            // with no callback, so its outcome does not affect the success reported below.
            SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString("!@#$%close&&all&&audio*&^%$"), (MeetCallBack) null);
        } else {
            SignalingCommands.lowerAllHands();
            MeetPersonManager.getInstance().clearAllRaiseHand();
            SignalingCommands.openAllAudio();
        }
        MeetCallBack callBack = this.callback;
        callBack.onSuccess(null);

    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        this.callback.onFailed(6004, t.getMessage());
    }
}
