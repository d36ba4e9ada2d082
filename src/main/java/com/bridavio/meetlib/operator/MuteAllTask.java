/*
 * A Runnable that mutes the audio of every participant except hosts and voip joiners. It collects
 * their stream ids and asks the conference client to update those streams' audio, passing the
 * outcome to a MuteResultCallback. If no one qualifies, it instead clears raised hands, sends the
 * open-all-audio command and reports success.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.MeetConstans;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class MuteAllTask implements Runnable {
    final MeetCallBack callback;

    public MuteAllTask(MeetCallBack back) {
        this.callback = back;
    }

    @Override
    public final void run() {
        // With no conference client or no socket connection, the task returns without calling the
        // callback at all.
        if (ConferenceClient.getInstance().conferenceClient != null && MeetPersonManager.getInstance().isSocketConnected()) {
            List<String> streamIds = new ArrayList<>();
            //过滤掉主持人以及voip方式加入的
            List<MeetPersonBean> personBeans = MeetPersonManager.getInstance().personList;
            if (personBeans != null) {
                for (int i = 0; i < personBeans.size(); i++) {
                    if (personBeans.get(i) != null && !personBeans.get(i).isHost() && !MeetConstans.PersonJoinType.voip.value.equals(personBeans.get(i).getJoinType())) {
                        streamIds.add(personBeans.get(i).getStreamId());
                    }
                }
            }
            // The empty case skips the stream update entirely and never reaches
            // MuteResultCallback.
            if (streamIds.size() > 0) {
                ConferenceClient.getInstance().conferenceClient.updateStreamsAudio(streamIds, false, new MuteResultCallback(callback));
            } else {
                LogUtils.debugInfo("取消全部静音成功");
                MeetPersonManager.getInstance().clearAllRaiseHand();
                SignalingCommands.openAllAudio();
                callback.onSuccess(null);
            }
        }

    }
}
