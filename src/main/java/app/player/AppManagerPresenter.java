/*
 * Implements PlayerController by forwarding each call to static BizPlayer methods. initDevice must
 * run first: it stores the device id and address that connect, talk, playback, close and
 * sendCommand all pass along, and before it those fields hold 0 and null. Native calls return an
 * int that this class treats as success only when it is 0, turning it into a boolean. connect
 * hands its work to an IO thread, so it returns before the connection attempt ends.
 */
package app.player;

import android.util.Log;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralsadex.liblog.TLog;
import com.elnefen.player.BizPlayer;

public class AppManagerPresenter implements PlayerController {
    private long deviceId;
    private String deviceAddress;

    @Override
    public boolean initDevice(String deviceId, final String ip) {
        // Long.valueOf throws NumberFormatException for a non-numeric id such as "abc"; "42"
        // becomes 42L. Both fields are stored before any native call, so they keep their values
        // even if the calls below fail.
        this.deviceId = Long.valueOf(deviceId);
        this.deviceAddress = ip;
        int addDeviceResult = BizPlayer.BizNetAppAddDevice(this.deviceId, ip);
        TLog.i("BizPresenter_AppManager", "AppManager    BizNetAppAddDevice =  " + deviceId + "  " + addDeviceResult);

        // Player init runs even when adding the device failed; the method returns true only when
        // both results are 0.
        int initResult = BizPlayer.BizPlayerInit(0x0f);
        TLog.i("BizPresenter_AppManager", "AppManager    BizPlayerInit = " + initResult);

        return addDeviceResult == 0 && initResult == 0;
    }

    @Override
    public boolean connect(int camera) {
        // The connect result only reaches the log, and onSuccess ignores it, so the true returned
        // below says nothing about whether the connection worked.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Nullable
            @Override
            public String doInBackground() throws Throwable {
                TLog.i("BizPresenter_AppManager", "AppManager    BizNetAppConnect =     "
                        + deviceId + "    " + deviceAddress);
                TLog.i("BizPresenter_AppManager", "AppManager    BizNetAppConnect =  "
                        + BizPlayer.BizNetAppConnect(deviceId, deviceAddress, camera));
                return null;
            }

            @Override
            public void onSuccess(@Nullable String result) {
            }
        });
        return true;
    }

    @Override
    public int getFps() {
        return BizPlayer.BizPlayerGetFps();
    }

    @Override
    public int getBitrate() {
        return BizPlayer.BizPlayerGetBps();
    }

    @Override
    public boolean setRecording(boolean record, String filePath) {
        if (record) {
            // Starting a recording writes to filePath. Stopping takes no path, so filePath is
            // unused when record is false.
            int result = BizPlayer.BizPlayerRecordStart(0, filePath, 1, 1);
            TLog.i("BizPresenter_AppManager", "AppManager    BizPlayerRecordStart = "
                    + result + "         " + filePath);
            return result == 0;
        } else {
            int result = BizPlayer.BizPlayerRecordStop();
            TLog.i("BizPresenter_AppManager", "AppManager    BizPlayerRecordStop = "
                    + result);
            return result == 0;
        }
    }

    @Override
    public String takeScreenshot(String filePath) {
        int result = BizPlayer.BizPlayerScreenshot(0, filePath, 50);
        TLog.i("BizPresenter_AppManager", "AppManager    BizPlayerScreenshot = " + result);
        // Callers tell failure apart by null; on success they get back the same path they passed
        // in.
        return result == 0 ? filePath : null;
    }

    @Override
    public boolean setDuplexTalk(boolean duplex) {
        // Passing false switches to one-way talk rather than closing talk; only setTalkMode(false)
        // calls closeTalk.
        if (duplex) {
            return startDuplexTalk();
        } else {
            return startSimplexTalk();
        }
    }

    @Override
    public void setTalkMode(boolean enableTalk) {
        if (enableTalk) {
            startSimplexTalk();
        } else {
            closeTalk();
        }
    }

    @Override
    public void setSurface(Surface surface) {
        BizPlayer.BizPlayerForeground(surface);
    }

    @Override
    public void connectVod() {
        TLog.i("BizPresenter_AppManager", "BizNetAppVodConnect------>");
        // Playback uses the same stored id and address as the live connection, so it also depends
        // on initDevice.
        BizPlayer.BizNetAppVodConnect(deviceId, deviceAddress);
    }

    @Override
    public void closeVod() {
        Log.d("BizPresenter_AppManager", "BizNetAppVodClose------>");
        BizPlayer.BizNetAppVodClose(deviceId);
    }

    public boolean closeTalk() {
        TLog.i("BizPresenter_AppManager", "AppManager    BizNetAppTalk = 关闭所有对讲及监听");
        // The third argument selects the talk mode: 0 here, 1 in startSimplexTalk and 2 in
        // startDuplexTalk.
        return BizPlayer.BizNetAppTalk(deviceId, deviceAddress, 0) == 0;
    }

    public boolean startDuplexTalk() {
        int result = BizPlayer.BizNetAppTalk(deviceId, deviceAddress, 2);
        TLog.i("BizPresenter_AppManager", "AppManager    BizNetAppTalk = 双向对讲" + result);
        // The player talk mode is set to 2 whatever the connection call returned; only that
        // earlier result decides the return value.
        BizPlayer.BizPlayerTalkSetMode(2);
        return result == 0;
    }

    public boolean startSimplexTalk() {
        int result = BizPlayer.BizNetAppTalk(deviceId, deviceAddress, 1);
        TLog.i("BizPresenter_AppManager", "AppManager    BizNetAppTalk = 开启单向对讲" + result);
        return result == 0;
    }

    @Override
    public void disConnect() {
        // Only the network link is closed; deviceId and deviceAddress are kept, so connect can run
        // again without a new initDevice.
        int result = BizPlayer.BizNetAppClose(deviceId);
        TLog.i("BizPresenter_AppManager", "AppManager    BizNetAppClose = " + result);
    }

    @Override
    public void clearAll() {

    }

    @Override
    public int sendCommand(int cmd, int type) {
        // 下发
        TLog.i("BizPresenter_AppManager", "cmd=" + (byte) cmd + "    type=" + (byte) type);
        // cmd and type are narrowed to byte, so values above 127 wrap, e.g. 200 is sent and logged
        // as -56.
        BizPlayer.BizNetAppPushCmd(deviceId, deviceAddress, "123456", (byte) cmd, (byte) type, "".getBytes());
        // 不要期待返回值
        return 0;
    }
}
