/*
 * Runs after restoreAfterReconnect. It asks PublishCleaner for a node reconnect, restarts every
 * cached subscription peer connection that has an id, and restarts the local and screen
 * publications when present. Then it starts the data refresh chain through refreshReconnectData.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.model.SubscribePeerConnectCacheBean;
import com.bridavio.meetlib.util.LogUtils;

import java.util.List;

final class ReconnectRestoreRunnable implements Runnable {
    final ConferenceClient client;

    ReconnectRestoreRunnable(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        PublishCleaner.getInstance().onAccessNodeError("");
        SubscriptionOperator subscriptionOperator = SubscriptionOperator.getInstance();
        // 触发一次ice重连
        try {
            // Cached subscriptions are restarted only while the connection object exists. An
            // exception in this loop is logged, and the publication restarts below still run.
            if (ConferenceClient.getInstance().conferenceClient != null) {
                // 执行重连失败的订阅
                List<SubscribePeerConnectCacheBean> m = subscriptionOperator.cacheBeans;
                if (m != null) {
                    for (SubscribePeerConnectCacheBean oneBean : m) {
                        if (oneBean.getSubscription() != null && !TextUtils.isEmpty(oneBean.getSubscription().id)) {
                            LogUtils.debugInfo("执行了恢复远端流5555555555");
                            PeerConnectionRestarter.restartPeerConnection(oneBean.getSubscription().id);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 触发恢复本地推流
        PublishManager instance = PublishManager.getInstance();
        if (instance.publication != null) {
            LogUtils.debugInfo("执行restartPeerConnectionChannel--->推自己的流");
            PeerConnectionRestarter.restartPeerConnection(instance.publication.getId());
        }
        // 如果有共享流,恢复共享流
        if (PublishManager.screenPublication != null) {
            LogUtils.debugInfo("执行restartPeerConnectionChannel--->共享");
            PeerConnectionRestarter.restartPeerConnection(PublishManager.screenPublication.getId());
        }
        // Runs last, after every restart has been requested, and runs even if the subscription
        // loop threw.
        client.refreshReconnectData();
    }
}
