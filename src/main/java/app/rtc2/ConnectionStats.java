/*
 * Holds a connection's connected flag, creation and update times and a quality number; only
 * getters are declared, with no constructor or setter assigning the fields.
 */
package app.rtc2;

public class ConnectionStats {
    private boolean connected;
    private long createdAt;
    private long updatedAt;
    private int quality;

    public boolean isConnected() {
        return connected;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public int getQuality() {
        return quality;
    }
}
