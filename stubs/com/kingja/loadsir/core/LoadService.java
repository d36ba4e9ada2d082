// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (com.kingja.loadsir:loadsir, not served):
// the handle of one registered target, switching its LoadLayout between the state views.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    /**
     * The target is shown as soon as it is registered. LoadSir's own LoadService first shows the
     * builder's default state view, if one was set.
     */
    LoadService(Context context, ViewGroup parent, int childIndex, View target, List<Callback> callbacks) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            parent.removeView(target);
        }
        loadLayout = new LoadLayout(context);
        loadLayout.setupSuccessLayout(new SuccessCallback(target, context));
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, childIndex, params);
            } else {
                parent.addView(loadLayout, childIndex);
            }
        }
        for (Callback callback : callbacks) {
            loadLayout.setupCallback(callback);
        }
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }
}
