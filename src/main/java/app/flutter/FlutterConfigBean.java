/*
 * Serializable holder for one boolean flag, needAutoJumpHomeDevice, which stays false until the
 * setter changes it; toString renders it as FlutterConfigBean{needAutoJumpHomeDevice=...}.
 */
package app.flutter;

import java.io.Serializable;

public class FlutterConfigBean implements Serializable {

    private boolean needAutoJumpHomeDevice = false;

    public boolean getNeedAutoJumpHomeDevice() {
        return needAutoJumpHomeDevice;
    }

    public void setNeedAutoJumpHomeDevice(boolean needAutoJumpHomeDevice) {
        this.needAutoJumpHomeDevice = needAutoJumpHomeDevice;
    }

    @Override
    public String toString() {
        return "FlutterConfigBean{" +
                "needAutoJumpHomeDevice=" + needAutoJumpHomeDevice +
                '}';
    }
}
