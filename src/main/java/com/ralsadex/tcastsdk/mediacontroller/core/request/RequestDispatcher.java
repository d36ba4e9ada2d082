/*
 * Runs command requests over a SocketConnection on a cached thread pool. Each task sends one
 * CommandRequest and waits up to 20000 ms for a response. send accepts work only after start and
 * before stop; otherwise the listener gets onRejected straight away. Pending tasks are kept in a
 * list under lock, and each is removed when its listener fires. stop gives every pending task an
 * ErrorResult, which run reports as onRejected.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.request;

import com.ralsadex.tcastsdk.mediacontroller.core.socket.SocketConnection;
import com.ralsadex.tcastsdk.util.SessionState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestDispatcher {
    private SocketConnection connection;
    private ExecutorService executor = Executors.newCachedThreadPool();
    private List<RequestTask> pendingTasks = new ArrayList<>();
    /**
     * A zero-length array used only as the monitor that guards pendingTasks and accepting.
     */
    private final byte[] lock = new byte[0];
    private boolean accepting = false;

    public interface ResponseListener {

        /**
         * 收到成功响应
         */
        void onSuccess(String url);

        /**
         * 超时未收到响应
         */
        void onNoResult(String url);

        /**
         * 请求被拒绝或已取消
         */
        void onRejected(String url);

    }

    public RequestDispatcher(SocketConnection conn) {
        connection = conn;
    }

    /**
     * The wrapper listener removes the task from pendingTasks before forwarding, so a task leaves
     * the list whichever of the three outcomes ends it.
     */
    public final void send(final String url, int type, final ResponseListener listener) {
        final RequestTask task = new RequestTask(url, 20000);
        task.setListener(new ResponseListener() {
            @Override
            public void onSuccess(String url) {
                synchronized(lock) {
                    pendingTasks.remove(task);
                }
                if (listener != null) {
                    listener.onSuccess(url);
                }
            }

            @Override
            public void onNoResult(String url) {
                synchronized(lock) {
                    pendingTasks.remove(task);
                }
                if (listener != null) {
                    listener.onNoResult(url);
                }
            }

            @Override
            public void onRejected(String url) {
                synchronized(lock) {
                    pendingTasks.remove(task);
                }
                if (listener != null) {
                    listener.onRejected(url);
                }
            }
        });

        // The check and the add share one lock, so stop cannot copy the list between them and miss
        // this task. Rejection is delivered outside the lock.
        synchronized (lock) {
            if (accepting) {
                pendingTasks.add(task);
                executor.submit(task);
                return;
            }
        }
        if (listener != null) {
            listener.onRejected(url);
        }
    }

    public final void start() {
        synchronized (lock) {
            accepting = true;
        }
    }

    public final void stop() {
        List<RequestTask> tasks;
        synchronized (lock) {
            accepting = false;
            // The copy lets fail run outside the lock while finishing tasks remove themselves from
            // pendingTasks.
            tasks = new ArrayList<>(pendingTasks);
        }
        for (int i = 0; i < tasks.size(); i++) {
            tasks.get(i).fail();
        }
    }

    final class RequestTask implements Runnable {
        private String url;
        private int timeout;
        private final CommandRequest request;
        private ResponseListener listener;

        private RequestTask(String url, int timeout) {
            this.url = url;
            this.timeout = timeout;
            request = new CommandRequest();
            request.setContent(url);
        }

        public final void fail() {
            request.setResponse(new ErrorResult());
        }

        public final void setListener(ResponseListener listener) {
            this.listener = listener;
        }

        @Override
        public final void run() {
            // A null response after the timeout gives onNoResult, an ErrorResult set by fail gives
            // onRejected, and any other response gives onSuccess. Each one passes back the
            // original url, not the response.
            connection.send(request);
            SessionState.AesCipher response = request.waitForResponse(timeout);
            if (response == null) {
                if (this.listener != null) {
                    this.listener.onNoResult(this.url);
                }
                return;
            }
            if (response instanceof ErrorResult) {
                if (this.listener != null) {
                    this.listener.onRejected(this.url);
                }
                return;
            }
            if (this.listener != null) {
                this.listener.onSuccess(this.url);
            }
        }
    }
}
