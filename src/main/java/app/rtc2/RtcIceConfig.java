/*
 * Serializable holder of ICE data for one session: a session id, an expiry value and two separate
 * lists of PeerConnection.IceServer, appIceServers and deviceIceServers. The setters store the
 * given lists by reference and accept null. Every field starts null or zero until set.
 */
package app.rtc2;

import java.io.Serializable;
import java.util.List;

import tcl.webrtc.PeerConnection;

public class RtcIceConfig implements Serializable {
    private String sessionId;
    private long expired;
    private List<PeerConnection.IceServer> appIceServers;
    private List<PeerConnection.IceServer> deviceIceServers;


    public List<PeerConnection.IceServer> getAppIceServers() {
        return appIceServers;
    }

    public void setAppIceServers(List<PeerConnection.IceServer> appIceServers) {
        this.appIceServers = appIceServers;
    }

    public List<PeerConnection.IceServer> getDeviceIceServers() {
        return deviceIceServers;
    }

    public void setDeviceIceServers(List<PeerConnection.IceServer> deviceIceServers) {
        this.deviceIceServers = deviceIceServers;
    }

    public long getExpired() {
        return expired;
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
