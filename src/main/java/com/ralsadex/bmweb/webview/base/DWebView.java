/*
 * WebView subclass that carries JSON messages between the page and app objects. Page calls arrive
 * through the call method registered as _dsbridge and go to invokeNative. invokeNative finds the
 * namespace object and its @JavascriptInterface method by reflection and returns a JSON result,
 * and asynchronous methods answer later through JsCallback. App calls leave through callHandler as
 * CallInfo messages, which wait in callInfoList until the page sends dsinit, and their replies
 * come back through returnValue to the handlers kept in handlerMap by call id. Loading a new
 * non-javascript URL starts a fresh queue, so each page must send dsinit again.
 */
package com.ralsadex.bmweb.webview.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The X5 WebView with the page bridge: the page calls "namespace.method" through
 * window._dsbridge.call(method, args) on the objects added with addJavascriptObject, and the app
 * calls the page's handlers with callHandler (window._handleMessageFromNative), queued until the
 * page has said dsinit.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";
    /**
     * Maps each namespace to its bridged object; a call name without a dot resolves to the object
     * added with a null namespace.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Holds reply handlers by call id; each entry stays until a reply marked complete arrives.
     */
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while calls must wait for dsinit, and null once the queue has been sent, after
     * which calls go out at once.
     */
    private List<CallInfo> callInfoList = new ArrayList<>();
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // The page reaches native code only through this one method. Every bridged object,
        // including the built-in _dsb methods, is found by namespace inside invokeNative.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return invokeNative(methodName, argStr);
            }
        }, BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptInterface(), "_dsb");
    }

    /**
     * Tells whether the page can go back in its own history; the answer comes on the main thread.
     */
    public abstract static class JsListener {
        public abstract void onCangoBack(boolean canGoBack);
    }

    private static class CallInfo {
        private final String method;
        private final int callbackId;
        private final String data;

        CallInfo(String method, int id, Object[] args) {
            this.method = method;
            this.callbackId = id;
            // The arguments become a JSON array string, which toString then stores as a string
            // value. For example, args {1, "a"} give data "[1,\"a\"]", and null args give "[]".
            this.data = new JSONArray(args == null ? new ArrayList<>() : Arrays.asList(args)).toString();
        }

        @Override
        public String toString() {
            JSONObject jo = new JSONObject();
            try {
                jo.put("method", method);
                jo.put("callbackId", callbackId);
                jo.put("data", data);
            } catch (JSONException e) {
                Log.w(TAG, e);
            }
            return jo.toString();
        }
    }

    private class InnerJavascriptInterface {
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) throws JSONException {
            // args is the data field of the bridge call, so this cast works when the page sends an
            // object with name and type.
            JSONObject jsonObject = (JSONObject) args;
            String[] nameStr = parseNamespace(jsonObject.getString("name").trim());
            String type = jsonObject.getString("type").trim();
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            if (jsb == null) {
                return false;
            }
            // The form with a second CompletionHandler parameter is tried first, so a class that
            // has both forms is treated as asynchronous.
            Method method = findMethod(jsb.getClass(), nameStr[1], true);
            boolean asyn = method != null;
            if (method == null) {
                method = findMethod(jsb.getClass(), nameStr[1], false);
            }
            if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                return false;
            }
            // For example, an asynchronous method asked about with type "syn" gives false, and
            // with "asyn" or "all" gives true.
            return "all".equals(type) || (asyn && "asyn".equals(type)) || (!asyn && "syn".equals(type));
        }

        @JavascriptInterface
        public void closePage(Object object) {
            runOnMainThread(() -> {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            });
        }

        @JavascriptInterface
        public void returnValue(Object obj) {
            runOnMainThread(() -> {
                JSONObject jsonObject = (JSONObject) obj;
                try {
                    int id = jsonObject.getInt("id");
                    // getInt and getBoolean throw when id or complete is missing, and the reply is
                    // then only logged.
                    boolean isCompleted = jsonObject.getBoolean("complete");
                    OnReturnValue handler = handlerMap.get(id);
                    Object data = jsonObject.has("data") ? jsonObject.get("data") : null;
                    if (handler != null) {
                        handler.onValue(data);
                        // A reply not marked complete is a progress value, so the handler stays
                        // registered for later values.
                        if (isCompleted) {
                            handlerMap.remove(id);
                        }
                    }
                } catch (JSONException e) {
                    Log.w(TAG, e);
                }
            });
        }

        @JavascriptInterface
        public void dsinit(Object jsonObject) {
            // Sends every queued call and ends queuing.
            runOnMainThread(DWebView.this::dispatchStartupQueue);
        }
    }

    private static String[] parseNamespace(String method) {
        // Splits at the last dot: "a.b.c" gives namespace "a.b" and method "c", while a name with
        // no dot keeps the whole name as the method.
        int pos = method.lastIndexOf('.');
        String namespace = "";
        if (pos != -1) {
            namespace = method.substring(0, pos);
            method = method.substring(pos + 1);
        }
        return new String[]{namespace, method};
    }

    private static Method findMethod(Class<?> cls, String name, boolean asyn) {
        try {
            // Any lookup failure, such as no public method with that signature, gives null.
            return asyn ? cls.getMethod(name, Object.class, CompletionHandler.class) : cls.getMethod(name, Object.class);
        } catch (Exception e) {
            return null;
        }
    }

    private String invokeNative(String methodName, String argStr) {
        String[] nameStr = parseNamespace(methodName.trim());
        JSONObject ret = new JSONObject();
        try {
            // The code starts at -1 and becomes 0 only after the method has been invoked. An
            // unknown namespace, a missing method, or an exception before the call therefore all
            // return code -1.
            ret.put("code", -1);
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            if (jsb == null) {
                Log.w(TAG, "no object for namespace of " + methodName);
                return ret.toString();
            }
            Object arg = null;
            String callback = null;
            JSONObject args = new JSONObject(argStr);
            // _dscbstub names the page's callback for an asynchronous call; without it, JsCallback
            // drops the result.
            if (args.has("_dscbstub")) {
                callback = args.getString("_dscbstub");
            }
            if (args.has("data")) {
                arg = args.get("data");
            }
            Method method = findMethod(jsb.getClass(), nameStr[1], true);
            boolean asyn = method != null;
            if (method == null) {
                method = findMethod(jsb.getClass(), nameStr[1], false);
            }
            // Only methods marked @JavascriptInterface are reachable, whichever namespace object
            // they belong to.
            if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                Log.w(TAG, "no JavascriptInterface method " + methodName);
                return ret.toString();
            }
            method.setAccessible(true);
            if (asyn) {
                // The asynchronous method gets the callback and returns nothing to the page now;
                // its result goes through JsCallback.
                method.invoke(jsb, arg, new JsCallback(callback));
                ret.put("code", 0);
            } else {
                Object retData = method.invoke(jsb, arg);
                ret.put("code", 0);
                ret.put("data", retData);
            }
        } catch (Exception e) {
            Log.w(TAG, "call of " + methodName + " failed", e);
        }
        return ret.toString();
    }

    private class JsCallback implements CompletionHandler<Object> {
        private final String cb;

        JsCallback(String cb) {
            this.cb = cb;
        }

        @Override
        public void complete() {
            complete(null, true);
        }

        @Override
        public void complete(Object retValue) {
            complete(retValue, true);
        }

        @Override
        public void complete(Object retValue, boolean complete) {
            if (cb == null) {
                return;
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", retValue);
            } catch (JSONException e) {
                Log.w(TAG, e);
            }
            // For example, callback "f" and value 5 give "f({"code":0,"data":5}.data);", and a
            // final call adds "delete window.f" to drop the page's callback.
            String script = String.format("%s(%s.data);", cb, ret);
            if (complete) {
                script += "delete window." + cb;
            }
            evaluateJavascript(script);
        }

        @Override
        public void setProgressData(Object value) {
            complete(value, false);
        }
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Synchronized with callHandler, so a call cannot be added to the list while the list is being
     * sent and then set to null.
     */
    private synchronized void dispatchStartupQueue() {
        if (callInfoList != null) {
            for (CallInfo info : callInfoList) {
                dispatchJavascriptCall(info);
            }
            callInfoList = null;
        }
    }

    private void dispatchJavascriptCall(CallInfo info) {
        // For example, the page receives
        // window._handleMessageFromNative({"method":"m","callbackId":1,"data":"[]"}).
        evaluateJavascript(String.format("window._handleMessageFromNative(%s)", info));
    }

    /**
     * Runs the script in the page, on the main thread.
     */
    public void evaluateJavascript(String script) {
        runOnMainThread(() -> super.evaluateJavascript(script, null));
    }

    @Override
    public void loadUrl(String url) {
        // A new page has not yet run dsinit, so a fresh queue makes callHandler wait for it.
        // javascript: URLs run in the current page and keep its state.
        if (url != null && !url.startsWith("javascript:")) {
            synchronized (this) {
                callInfoList = new ArrayList<>();
            }
        }
        super.loadUrl(url);
    }

    /**
     * Adds an object whose @JavascriptInterface methods the page calls as "namespace.method".
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            // A null object is ignored, and an object added under a namespace already in use
            // replaces the earlier one.
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /**
     * Removes the namespace's object, and a plain JavaScript interface of that name.
     */
    public void removeJavascriptObject(String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        javaScriptNamespaceInterfaces.remove(namespace);
        removeJavascriptInterface(namespace);
    }

    public synchronized <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        // The id is taken and the handler stored before sending, so a reply that comes back at
        // once still finds its handler.
        CallInfo callInfo = new CallInfo(method, ++callID, args);
        if (handler != null) {
            handlerMap.put(callInfo.callbackId, handler);
        }
        if (callInfoList != null) {
            callInfoList.add(callInfo);
        } else {
            dispatchJavascriptCall(callInfo);
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    /**
     * Asks whether the page has history to go back to.
     */
    public void canGoBackByH5(JsListener listener) {
        runOnMainThread(() -> listener.onCangoBack(canGoBack()));
    }

    /**
     * Goes back one page in the page's history.
     */
    public void goBackByH5() {
        runOnMainThread(this::goBack);
    }
}
