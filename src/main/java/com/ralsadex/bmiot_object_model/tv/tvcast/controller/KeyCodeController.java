/*
 * Turns numeric string key codes into remote-control key presses on the connected TV. sendCode
 * first checks the connection through TvMediaManager. It then picks one TCLRemoteControlProxy
 * action for each code from "1" to "13" and records the key name with TvDiagnosisRecorder. The
 * class is a stateless singleton.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

import com.ralsadex.bmiot_object_model.tv.tvcast.TvDiagnosisRecorder;
import com.ralsadex.bmiot_object_model.tv.tvcast.TvMediaManager;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tcastsdk.mediacontroller.TCLRemoteControlProxy;

public final class KeyCodeController {

    private static final String TAG = "KeyCodeManager";
    private static final KeyCodeController INSTANCE = new KeyCodeController();

    private KeyCodeController() {}

    public static KeyCodeController getInstance() {
        return INSTANCE;
    }

    /**
     * Codes map as follows: 1 power, 2 home, 3 menu, 4 and 5 volume up and down, 6 and 7 channel
     * up and down, 8 back, 9 OK, and 10 to 13 left, up, right and down. For example, "9" calls
     * okKeyAction and records OK.
     */
    public void sendCode(String keyCode) {
        TLog.d(TAG, "sendCode keyCode = " + keyCode);
        // When not connected, nothing is sent or recorded with the diagnosis recorder; only the
        // warning is logged.
        if (!TvMediaManager.INSTANCE.isConnected()) {
            TLog.w(TAG, "sendCode, tv sdk is not connect");
            return;
        }
        // Matching is exact on the string, so "01" or " 9" match no case and are ignored after the
        // first debug log. A null keyCode passes the log and the connection check, then throws
        // NullPointerException at the switch.
        switch (keyCode) {
            case "1":
                // Every case runs in the same order: debug log, proxy action, then diagnosis
                // record. The record is written only if the proxy call returns without throwing.
                TLog.d(TAG, "REMOTE_KEY_POWER ");
                TCLRemoteControlProxy.getInstance().powerKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("POWER");
                break;
            case "2":
                TLog.d(TAG, "REMOTE_KEY_HOME ");
                TCLRemoteControlProxy.getInstance().homeKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("HOME");
                break;
            case "3":
                TLog.d(TAG, "REMOTE_KEY_MENU ");
                TCLRemoteControlProxy.getInstance().menuKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("MENU");
                break;
            case "4":
                TLog.d(TAG, "REMOTE_KEY_VOLUP ");
                TCLRemoteControlProxy.getInstance().volUpKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("VOLUP");
                break;
            case "5":
                TLog.d(TAG, "REMOTE_KEY_VOLDOWN ");
                TCLRemoteControlProxy.getInstance().volDownKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("VOLDOWN");
                break;
            case "6":
                TLog.d(TAG, "REMOTE_KEY_CHANNELUP ");
                TCLRemoteControlProxy.getInstance().channelUpKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("CHANNELUP");
                break;
            case "7":
                TLog.d(TAG, "REMOTE_KEY_CHANNELDOWN ");
                TCLRemoteControlProxy.getInstance().channelDownKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("CHANNELDOWN");
                break;
            case "8":
                TLog.d(TAG, "REMOTE_KEY_BACK ");
                TCLRemoteControlProxy.getInstance().backKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("BACK");
                break;
            case "9":
                TLog.d(TAG, "REMOTE_KEY_OK ");
                TCLRemoteControlProxy.getInstance().okKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("OK");
                break;
            case "10":
                TLog.d(TAG, "REMOTE_KEY_DIRLEFT ");
                TCLRemoteControlProxy.getInstance().dirLeftKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("DIRLEFT");
                break;
            case "11":
                TLog.d(TAG, "REMOTE_KEY_DIRUP ");
                TCLRemoteControlProxy.getInstance().dirUpKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("DIRUP");
                break;
            case "12":
                TLog.d(TAG, "REMOTE_KEY_DIRRIGHT ");
                TCLRemoteControlProxy.getInstance().dirRightKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("DIRRIGHT");
                break;
            case "13":
                TLog.d(TAG, "REMOTE_KEY_DIRDOWN ");
                TCLRemoteControlProxy.getInstance().dirDownKeyAction();
                TvDiagnosisRecorder.getInstance().logReportTvControl("DIRDOWN");
                break;
        }
    }
}
