/*
 * Serializable description of one ICE server: its URI list, username, password and an expiry
 * timestamp. Only getters exist, and getUris hands back the stored list itself.
 */
package app.rtc2;

import java.io.Serializable;
import java.util.List;

public class IceServerInfo implements Serializable {
    private long expireTimestamp;
    private String password;
    private List<String> uris;
    private String username;

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public String getPassword() {
        return password;
    }

    public List<String> getUris() {
        return uris;
    }

    public String getUsername() {
        return username;
    }
}
