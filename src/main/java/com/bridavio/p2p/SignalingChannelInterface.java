/*
 * Defines a signaling transport: connect with a key, send text messages addressed by remote user
 * id, and report incoming messages and connection events to registered observers. Results arrive
 * through ActionCallback. Per-user disconnect, session removal, disposal and host setting are
 * optional and default to doing nothing.
 */
package com.bridavio.p2p;

import com.bridavio.p2pbase.ActionCallback;

public interface SignalingChannelInterface {

    interface SignalingChannelObserver {
        /**
         * 消息回调
         */
        void onMessage(String msg, String remoteUserId);

        /**
         * 连接服务器回调
         */
        default void onServerConnect() {

        }

        /**
         * 断开连接回调
         */
        void onServerDisconnected();
        /**
         * Per-peer close and error hooks are optional, so an observer overrides only the ones it
         * handles.
         */
        default void onSignalingClose(final String remoteUserId) {}
        default void onSignalingError(final String msg, final String remoteUserId) {}
    }

    /**
     * 连接signalling服务器
     */
    void connect(String key, ActionCallback<String> callback);


    /**
     * 发送消息
     */
    void sendMessage(String msg, String remoteUserId, ActionCallback<Void> callback);

    /**
     * 断开连接
     */
    void disconnect();

    default void disconnect(final String userId) {
    }

    default void removeSession(final String userId) {
    }

    default void dispose() {
    }

    void addObserver(SignalingChannelObserver observer);

    void removeObserver(SignalingChannelObserver observer);

    // 设置hosturl
    default void setHost(String host) {
    }

}
