/*
 * Declares speakerphone and camera switches, a mute attempt that returns a boolean, and a camera
 * state query.
 */
package app.device2;

public interface AudioRouteController {
    void setSpeakerphone(boolean enabled);

    boolean trySetMute(boolean mute);

    /**
     * 打开/关闭摄像头
     * @param enable 打开/关闭
     */
    void setCameraEnabled(boolean enable);

    /**
     * 判断摄像头是否打开
     */
    boolean isCameraEnabled();
}
