/*
 * Runs one configuration attempt on its own thread: it builds an engine over a flow created from
 * the client, performs the request, and hands the result or error to the dispatcher. While
 * running, it publishes itself in a static field so that clear() can dispose it from elsewhere.
 * setFlag records that a push notice arrived, which turns a later ConfigException into reported
 * success instead of an error result.
 */
package com.ralsadex.libsoftap;

import android.os.SystemClock;

import com.ralsadex.libsoftap.api.ConfigClient;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.api.ConfigResult;
import com.ralsadex.libsoftap.callback.IBleConnectManager;
import com.ralsadex.libsoftap.util.TLogUtils;

public class ConfigHandler extends Thread {

    /**
     * Set when run() starts and cleared by clear(); volatile so that other threads see the running
     * handler.
     */
    private static volatile ConfigHandler sConfigHandler;

    private final IBleConnectManager mBleConnectManager;
    private final ResultDispatcher mDispatcher;
    private final ConfigRequest mRequest;
    private final ConfigEngine mEngine;
    /**
     * Written by setFlag from another thread and read in the catch block of run(), hence volatile.
     */
    private volatile boolean receivePush = false;
    private long start;

    public ConfigHandler(ConfigClient client, ConfigRequest request, ResultDispatcher dispatcher) {
        mEngine = new TclNewConfigEngine(new TclNewConfigFlow(client));
        mRequest = request;
        mDispatcher = dispatcher;
        mBleConnectManager = client.getBleConnectManager();
    }

    public static void clear() {
        if (sConfigHandler != null) {
            sConfigHandler.dispose();
            sConfigHandler = null;
        }
    }

    public void dispose() {
        mEngine.dispose();
    }

    public void recover() {
        mEngine.resume();
    }

    @Override
    public void run() {
        super.run();
        TLogUtils.iTag(Const.TAG, "*******************************start config net********************************");
        sConfigHandler = this;
        mBleConnectManager.resetFlag();
        try {
            // start is assigned before performConfig, so the elapsed time logged in finally covers
            // the whole engine run.
            start = SystemClock.elapsedRealtime();
            ConfigResult result = mEngine.performConfig(mRequest);
            mDispatcher.postResult(result);
            TLogUtils.iTag(Const.TAG, "config net success : " + result);
            // Status 20 is reported after a successful result; the push-notice path below ends
            // with the same code.
            mDispatcher.reportStatus(20);
        } catch (ConfigException e) {
            if (receivePush) {
                // push notice already received: treat the failure as success
                TLogUtils.iTag(Const.TAG, "config net success : recevie pushnotice");
                // This path reports 36 then 20 and returns without posting any ConfigResult, so
                // the listener gets no onConfigFinish here; the finally block still logs.
                mDispatcher.reportStatus(36);
                mDispatcher.reportStatus(20);
                return;
            }
            // Without a push notice, the exception is wrapped and delivered through the same
            // result channel as a success.
            mDispatcher.postResult(ConfigResult.error(e));
            TLogUtils.iTag(Const.TAG, "config net fail : " + e.getMessage());
        } finally {
            TLogUtils.iTag(Const.TAG, "total cost time : " + (SystemClock.elapsedRealtime() - start));
            TLogUtils.iTag(Const.TAG, "******************************* config net finish ********************************");
        }
    }

    public void setFlag(boolean receivePush) {
        this.receivePush = receivePush;
    }
}
