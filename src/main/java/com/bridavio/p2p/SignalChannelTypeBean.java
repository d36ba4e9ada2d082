/*
 * Holds one process-wide instance recording which signaling transport to use, as an int named by
 * TYPE_WEBSOCKET or TYPE_SOCKETIO; unset, it is 0, equal to TYPE_WEBSOCKET.
 */
package com.bridavio.p2p;

public class SignalChannelTypeBean {

    public static final int TYPE_WEBSOCKET = 0;
    public static final int TYPE_SOCKETIO = 1;
    private volatile  static SignalChannelTypeBean instance;

    private int signalChannelType;

    public static SignalChannelTypeBean getInstance() {
        if(instance == null){
            // Double-checked locking: the volatile field lets other threads see a fully built
            // instance without taking the lock.
            synchronized (SignalChannelTypeBean.class){
                if(instance == null){
                    instance = new SignalChannelTypeBean();
                }
            }
        }
        return instance;
    }

    public int getSignalChannelType() {
        return signalChannelType;
    }
    public void setSignalChannelType(int signalChannelType) {
        this.signalChannelType = signalChannelType;
    }

}
