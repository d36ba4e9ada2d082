/*
 * Runs a list of config actions one at a time on a single background thread, each limited by its
 * own timeout, and returns the bind result that an action stores in the shared MiddleWare. The
 * constructor copies the client's context, callback, dispatcher and BLE manager into that one
 * MiddleWare, which every action receives in onAttach. setConfigActions must be called before
 * process, which attaches, runs and times each action in list order and stops early once an action
 * reports it has finished. dispose closes the BLE connection, unregisters the network callbacks
 * recorded in MiddleWare and cancels every submitted future.
 */
package com.ralsadex.libsoftap;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ralsadex.libsoftap.api.ConfigClient;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 新版配网流程
 */
public class TclNewConfigFlow implements NewConfigFlow {

    private final ExecutorService mExecutor;
    private List<ConfigAction> mActionList;
    private final MiddleWare mMiddleWare;
    private ConfigAction mCurrentAction;
    /**
     * Futures are kept so dispose can cancel them; the copy-on-write list lets dispose iterate
     * from another thread while process is adding.
     */
    private final CopyOnWriteArrayList<Future> mFutureList;

    public TclNewConfigFlow(ConfigClient configClient) {
        // One worker thread means actions never overlap; if an action is still running after a
        // timeout that did not throw, the next submission queues behind it.
        mExecutor = Executors.newSingleThreadExecutor();
        mMiddleWare = new MiddleWare();
        mFutureList = new CopyOnWriteArrayList<>();
        mMiddleWare.context = configClient.mContext;
        mMiddleWare.apiCallback = configClient.mCallback;
        mMiddleWare.dispatcher = configClient.mDispatcher;
        mMiddleWare.bleConnectManager = configClient.getBleConnectManager();
    }

    @Override
    public ConfigAction getCurrentAction() {
        return mCurrentAction;
    }

    @Override
    public void setConfigActions(List<ConfigAction> action) {
        this.mActionList = action;
    }

    private void closeBluetoothIo() {
        mMiddleWare.bleConnectManager.clearConnection();
    }

    /**
     * Blocks the caller for up to action.timeout() ms, turning executor failures into
     * ConfigException; on timeout the action's onTimeout decides whether the flow aborts, and
     * dispose runs on every path.
     */
    private void execAction(ConfigAction action) throws ConfigException {
        Future<Void> future = mExecutor.submit(action);
        mFutureList.add(future);
        try {
            future.get(action.timeout(), TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            e.printStackTrace();
            throw ConfigException.error(e.getMessage());
        } catch (InterruptedException interruptedException) {
            throw ConfigException.interrupt(interruptedException.getMessage());
        } catch (TimeoutException tex) {
            action.onTimeout();
        }catch (CancellationException cancellationException) {
            throw ConfigException.cancel(cancellationException.getMessage());
        } finally {
            action.dispose();
        }

    }


    @Override
    public BindResult process(ConfigRequest request) throws ConfigException {
        // A null list, meaning setConfigActions was never called, throws NullPointerException
        // here.
        for (ConfigAction action : mActionList) {
            mCurrentAction = action;
            action.onAttach(request, mMiddleWare);
            execAction(action);
            if (action.hasFinished()) {
                break;
            }
        }
        // Null when the list ran out without any action setting a bind result.
        return mMiddleWare.bindResult;
    }

    @Override
    public void dispose() {
        closeBluetoothIo();
        releaseNetWorkCallback();

        for (Future f : mFutureList) {
            if (!f.isCancelled()) {
                // cancel(true) interrupts a running action, so one blocked in waitActionEnd gets
                // an InterruptedException.
                f.cancel(true);
            }
        }
        mFutureList.clear();
    }

    private void releaseNetWorkCallback() {
        // Exceptions are swallowed so that dispose still goes on to cancel the futures.
        try {
            Context context = mMiddleWare.context;
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.
                        getSystemService(Context.CONNECTIVITY_SERVICE);
                if (mMiddleWare.networkCallbackArray.size() > 0) {
                    for (ConnectivityManager.NetworkCallback networkCallback : mMiddleWare.networkCallbackArray) {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    }
                    TLogUtils.dTag("softap", "release final network callback array");
                }

                ConnectivityManager.NetworkCallback connectDeviceWifiCallback = mMiddleWare.connectDeviceWifiCallback;
                if (connectDeviceWifiCallback!=null){
                    connectivityManager.unregisterNetworkCallback(connectDeviceWifiCallback);
                    TLogUtils.dTag("softap", "release final connectDeviceWifiCallback");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
