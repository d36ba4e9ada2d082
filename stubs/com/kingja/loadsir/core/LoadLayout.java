// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout (com.kingja.loadsir:loadsir, not served):
// the frame put in the target's place; child 0 is the target, child 1 the state view shown over it.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> preCallback;
    private Class<? extends Callback> curCallback;

    /**
     * This stub takes no reload listener, so a tap on a state view does nothing. LoadSir's own
     * LoadLayout passes a Callback.OnReloadListener to each state view so that it can retry.
     */
    public LoadLayout(Context context) {
        super(context);
    }

    void setupSuccessLayout(SuccessCallback callback) {
        callbacks.put(SuccessCallback.class, callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.VISIBLE);
        addView(successView);
        curCallback = SuccessCallback.class;
    }

    void setupCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            Callback copy = callback.copy();
            copy.setContext(getContext());
            callbacks.put(callback.getClass(), copy);
        }
    }

    void showCallback(final Class<? extends Callback> status) {
        if (!callbacks.containsKey(status)) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", status.getSimpleName()));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(status);
        } else {
            post(() -> showCallbackView(status));
        }
    }

    Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    private void showCallbackView(Class<? extends Callback> status) {
        if (preCallback != null) {
            if (preCallback == status) {
                return;
            }
            callbacks.get(preCallback).onDetach();
        }
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        SuccessCallback success = (SuccessCallback) callbacks.get(SuccessCallback.class);
        if (status == SuccessCallback.class) {
            success.show();
        } else {
            Callback callback = callbacks.get(status);
            success.showWithCallback(callback.getSuccessVisible());
            View view = callback.getRootView();
            addView(view);
            callback.onAttach(getContext(), view);
        }
        preCallback = status;
        curCallback = status;
    }
}
