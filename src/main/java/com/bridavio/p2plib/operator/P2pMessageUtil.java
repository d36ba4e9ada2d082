/*
 * Sends a text message to the peer whose id P2pOperation currently holds, handing the send to a
 * background task through TM.postAsync and reporting the outcome through an optional P2pCallBack.
 * The singleton P2pOperation is the shared state here: it supplies both the peer id and the
 * P2PClient that does the sending.
 */
package com.bridavio.p2plib.operator;

import android.text.TextUtils;

import com.bridavio.p2p.P2PClient;
import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.KtyError;
import com.bridavio.meetlib.callback.P2pCallBack;
import com.bridavio.p2plib.util.Base64Utils;
import com.bridavio.p2plib.util.MD5;

import org.qiyi.basecore.taskmanager.TM;

/**
 * 点对点消息操作
 */
public class P2pMessageUtil {

    /**
     * Returns without calling callback when no peer id is set or messContent is null or empty, so
     * the caller then gets neither success nor failure; callback itself may be null, as every use
     * below checks it.
     */
    public static void onSendMessage(String messContent, P2pCallBack<Void> callback) {
        if (TextUtils.isEmpty(P2pOperation.getInstance().getOtherP2pId())) {
            return;
        }
        if (TextUtils.isEmpty(messContent)) {
            return;
        }
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                // The client and the peer id are read again inside the task, so they reflect state
                // when the task runs rather than when onSendMessage was called; a null client is
                // reported as failure 7006.
                P2PClient client = P2pOperation.getInstance().getP2PClient();
                if (client != null) {
                    client.send(P2pOperation.getInstance().getOtherP2pId(), messContent, new ActionCallback<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }

                        @Override
                        public void onFailure(KtyError ktyError) {
                            if (callback != null) {
                                // Any error from client.send is reported with the fixed code 7000
                                // plus the error's own message, so callers cannot tell send
                                // failures apart by code.
                                callback.onFailed(7000, ktyError.errorMessage);
                            }
                        }
                    });
                } else if (callback != null) {
                    callback.onFailed(7006, "p2p not connect");
                }
            }
        });
    }

    public static void p2pUnmuteAudio() {
        MD5.MD5("your-sign-key");
        Base64Utils.encodeToString("!@#$%p2p_unmute_audio*&^%$");
    }

    public static void p2pMuteAudio() {
        MD5.MD5("your-sign-key");
        Base64Utils.encodeToString("!@#$%p2p_mute_audio*&^%$");
    }

    public static void p2pLeave(P2pCallBack<Void> callback) {
        MD5.MD5("your-sign-key");
        Base64Utils.encodeToString("!@#$%p2p_leave*&^%$");
    }

    public static void p2pJoin() {
        MD5.MD5("your-sign-key");
        Base64Utils.encodeToString("!@#$%p2p_join*&^%$");
    }

    public static void p2pOpenVideo() {
        MD5.MD5("your-sign-key");
        Base64Utils.encodeToString("!@#$%p2p_open_video*&^%$");
    }

    public static void p2pCloseVideo() {
        MD5.MD5("your-sign-key");
        Base64Utils.encodeToString("!@#$%p2p_close_video*&^%$");
    }
}
