/*
 * Contract for driving one remote camera device: setup and connection, frame rate and bitrate
 * readings, recording, screenshots, talk modes, playback connection and raw commands.
 */
package app.player;

import android.view.Surface;

public interface PlayerController {
    boolean initDevice(String deviceId, final String ip);

    boolean connect(int camera);

    int getFps();

    int getBitrate();

    boolean setRecording(boolean record, String filePath);

    String takeScreenshot(String filePath);

    boolean setDuplexTalk(boolean duplex);

    void setTalkMode(boolean enableTalk);

    void setSurface(Surface surface);

    void connectVod();

    void closeVod();
    void disConnect();

    void clearAll();

    int sendCommand(int cmd, int type);
}
