/*
 * Turns raw protocol events into ProtocolCallback calls by posting each one to the shared
 * MainExecutor, so the callback runs on that single background thread and not on the thread that
 * delivered the event. Open becomes onReady, close becomes onStatus, failure becomes onFailure and
 * error becomes onException. The callback is checked for null inside each posted task, so a null
 * callback turns every event into a no-op.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.protocol;

/*
  收到回调后接口异步化
 */
public class CallbackNotifier implements ProtocolListener {
    private ProtocolListener.ProtocolCallback callback;

    public CallbackNotifier(ProtocolListener.ProtocolCallback cb) {
        callback = cb;
    }

    @Override
    public final void onOpen() {
        MainExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onReady();
                }
            }
        });
    }

    @Override
    public final void onFailure(final int errId, final String reason) {
        MainExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(errId, reason);
                }
            }
        });
    }

    /**
     * Incoming messages produce no callback here, unlike the other four events.
     */
    @Override
    public final void onMessage(final String msg) {

    }

    /**
     * The close code and reason are passed through unchanged as a status report.
     */
    @Override
    public final void onClose(final int code, final String reason) {
        MainExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStatus(code, reason);
                }
            }
        });
    }

    @Override
    public final void onError(final int errId, final Exception exception) {
        MainExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onException(errId, exception);
                }
            }
        });
    }
}
