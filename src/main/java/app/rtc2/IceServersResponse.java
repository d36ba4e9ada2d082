/*
 * Serializable pairing of a session id with a list of IceServerInfo entries, readable only through
 * getters.
 */
package app.rtc2;

import java.io.Serializable;
import java.util.List;

public class IceServersResponse implements Serializable {
    private String sessionId;
    private List<IceServerInfo> iceServers;

    public String getSessionId() {
        return sessionId;
    }

    public List<IceServerInfo> getIceServers() {
        return iceServers;
    }
}
