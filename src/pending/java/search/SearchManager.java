/*
 * Runs at most one search task at a time. getInstance returns a SearchController proxy from
 * ProxyFactory, with this manager as both target and handler. invoke posts each intercepted call
 * as a message to a Handler on the main looper, and handleMessage passes it to
 * ProxyInvocation.dispatch. activeTask is cleared when the task's wrapped listener reports stop or
 * cancel.
 */
package search;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.inuker.bluetooth.library.search.SearchResult;

import search2.SearchListener;
import bluetoothutil.BluetoothChecker;
import proxy.ProxyFactory;
import proxy.ProxyHandler;
import proxy.ProxyInvocation;

import java.lang.reflect.Method;

// 核心是一个 “单任务串行调度器”
public class SearchManager implements SearchController, ProxyHandler, Handler.Callback {

    /**
     * volatile is needed by the double-checked locking so other threads never see a partly built
     * proxy.
     */
    private static volatile SearchController instance;
    private Handler handler;
    private SearchTask activeTask;

    public static SearchController getInstance() {
        if (instance == null) {
            synchronized (SearchManager.class) {
                if (instance == null) {
                    SearchManager manager = new SearchManager();
                    // Callers get the proxy, never the manager itself.
                    instance = (SearchController) ProxyFactory.create(manager, SearchController.class, manager);
                }
            }
        }
        return instance;
    }

    private SearchManager() {
        handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public void stop() {
        if (activeTask != null) {
            activeTask.cancel();
            activeTask = null;
        }
    }

    @Override
    public void start(SearchTask task, SearchListener callback) {
        // The listener is wrapped before either branch, so any callback the task makes, including
        // one from the cancel below, goes through the forwarder.
        task.setListener(new CallbackForwarder(callback));
        if (!BluetoothChecker.isEnabled()) {
            task.cancel();
        } else {
            // A new start replaces the running task: stop cancels it and clears activeTask, so the
            // new task becomes active.
            stop();
            if (activeTask == null) {
                activeTask = task;
                task.start();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        ProxyInvocation.dispatch(msg.obj);
        return true;
    }

    @Override
    public boolean invoke(Object proxy, Method method, Object[] args) {
        handler.obtainMessage(0, new ProxyInvocation(proxy, method, args)).sendToTarget();
        // Returns true right away; the call itself runs later, when the main-looper handler
        // processes the message.
        return true;
    }

    private class CallbackForwarder implements SearchListener {

        SearchListener listener;

        CallbackForwarder(SearchListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            listener.onDeviceFounded(device);
        }

        @Override
        public void onSearchCanceled() {
            listener.onSearchCanceled();
            // Cancel and stop both free the slot, so a later stop does not cancel a task that has
            // already ended.
            activeTask = null;
        }

        @Override
        public void onSearchStarted() {
            listener.onSearchStarted();
        }

        @Override
        public void onSearchStopped() {
            listener.onSearchStopped();
            activeTask = null;
        }
    }
}
