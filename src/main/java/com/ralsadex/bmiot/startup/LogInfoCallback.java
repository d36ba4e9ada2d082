/*
 * Bridges SoftAP SDK log calls into the app logger. Each debug, info and warning message goes to
 * the general log, the network-config log and the BLE diagnostic log, with the same tag and text.
 */
package com.ralsadex.bmiot.startup;

import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.api.ILogInfoCallback;

public class LogInfoCallback implements ILogInfoCallback {

    @Override
    public void logD(String tag, String msg) {
        TLog.d(tag, msg);

        TLog.dNetConfig(tag, msg);

        DiagonisLogKt.dBleApp(tag, msg);
    }

    @Override
    public void logI(String tag, String msg) {
        TLog.i(tag, msg);

        TLog.iNetConfig(tag, msg);

        DiagonisLogKt.iBleApp(tag, msg);
    }

    @Override
    public void logW(String tag, String msg) {
        TLog.w(tag, msg);

        TLog.wNetConfig(tag, msg);

        DiagonisLogKt.wBleApp(tag, msg);
    }
}
