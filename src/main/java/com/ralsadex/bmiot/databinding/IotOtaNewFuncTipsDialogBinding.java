/*
 * Holds only the root LinearLayout of a dialog layout, with no child views to look up. inflate
 * inflates detached, adds the view to the parent on request, and passes the root to bind, which
 * rejects null and casts.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsadex.bmiot.R;

public final class IotOtaNewFuncTipsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static IotOtaNewFuncTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IotOtaNewFuncTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.iot_ota_new_func_tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so inflate and bind are the only ways to get an instance.
     */
    private IotOtaNewFuncTipsDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static IotOtaNewFuncTipsDialogBinding bind(@NonNull View rootView) {
        // Null is rejected up front, so getRoot never returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IotOtaNewFuncTipsDialogBinding((LinearLayout) rootView);
    }
}
