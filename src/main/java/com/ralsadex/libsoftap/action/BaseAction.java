/*
 * Base for the config steps: call runs onActionStart, doAction and onActionEnd in order on the
 * flow's executor thread. Asynchronous steps call waitActionEnd and block on a one-shot latch
 * until other code calls resolve or reject, which record the result or error message. onActionEnd
 * throws a ConfigException unless success is true, and onTimeout throws a timeout exception. The
 * default timeout is 30 s.
 */
package com.ralsadex.libsoftap.action;

import com.ralsadex.libsoftap.ConfigAction;
import com.ralsadex.libsoftap.api.ConfigController;
import com.ralsadex.libsoftap.api.ConfigException;
import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.concurrent.CountDownLatch;

public abstract class BaseAction implements ConfigAction<Void>, ConfigController {

    protected String mErrorMsg;
    protected Object mRes;
    protected boolean success;
    /**
     * Count of 1 and never reset: after the first resolve or reject, waitActionEnd returns at
     * once, so each instance serves a single run.
     */
    private final CountDownLatch mDownLatch;

    MiddleWare mMiddleWare;
    ConfigRequest mRequest;
    private long start;
    private String actionName;

    public BaseAction(String actionName) {
        mDownLatch = new CountDownLatch(1);
        this.actionName = actionName;
    }

    @Override
    public final Void call() throws ConfigException, InterruptedException {
        onActionStart();
        doAction();
        onActionEnd();
        return null;
    }

    @Override
    public void dispatchExtra(String extra, int status, boolean silently) {

    }

    @Override
    public void dispose() {
        TLogUtils.iTag("softap", "<< spend time:" + (System.currentTimeMillis() - start) + " ms");
    }

    public abstract void doAction() throws InterruptedException;

    @Override
    public boolean hasFinished() {

        // True once any step has stored a bind result in the shared MiddleWare, so the flow stops
        // after the step that sets it.
        return mMiddleWare.bindResult != null;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    public final void notifyActionEnd() {
        if (mDownLatch.getCount() > 0) {
            mDownLatch.countDown();
        }
    }

    public void onActionEnd() throws ConfigException {
        if (!isSuccess()) {
            throw ConfigException.error(mErrorMsg);
        }
    }

    public void onActionStart() {
        TLogUtils.iTag("softap", ">> " + actionName + " start...");
        start = System.currentTimeMillis();
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleWare) {
        this.mRequest = request;
        this.mMiddleWare = middleWare;
    }


    @Override
    public void onTimeout() throws ConfigException {
        throw ConfigException.timeout();
    }

    @Override
    public void reject(String message) {
        // A later resolve or reject overwrites the stored state, but only the first one releases
        // the latch.
        mErrorMsg = message;
        success = false;
        notifyActionEnd();
    }

    @Override
    public void resolve(Object result) {
        mRes = result;
        success = true;
        notifyActionEnd();
    }

    @Override
    public void resume() {

    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public long timeout() {
        return 30 *1000L;
    }

    public final void waitActionEnd() throws InterruptedException {
        // Waits without a limit; the bound comes from the flow's timed Future.get, and
        // cancellation interrupts this wait.
        mDownLatch.await();
    }
}
