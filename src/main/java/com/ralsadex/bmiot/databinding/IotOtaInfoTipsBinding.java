/*
 * Declares the abstract data-binding holder for the info-tips layout, exposing an image, a root
 * RelativeLayout and two text views. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly. Those hand the layout id
 * to ViewDataBinding and cast the binding it returns to this type. View references reach the final
 * fields only through the protected constructor, which a concrete subclass calls.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotOtaInfoTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageTag;

    @NonNull
    public final RelativeLayout iotOtaInfoRoot;

    @NonNull
    public final TextView textOtaNote;

    @NonNull
    public final TextView textVersion;

    public static IotOtaInfoTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IotOtaInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IotOtaInfoTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotOtaInfoTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of iot_ota_info_tips_layout; whatever binding the
        // library produces for that layout id is cast to this type.
        return (IotOtaInfoTipsBinding) bind(component, view, R.layout.iot_ota_info_tips_layout);
    }

    @Deprecated
    @NonNull
    public static IotOtaInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IotOtaInfoTipsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_ota_info_tips_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IotOtaInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, the same as passing null and false to the
        // four-argument overload.
        return (IotOtaInfoTipsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_ota_info_tips_layout, null, false, component);
    }

    /**
     * _localFieldCount is handed to ViewDataBinding; the concrete subclass shown passes 0, since
     * it observes no fields.
     */
    protected IotOtaInfoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageTag,
            RelativeLayout iotOtaInfoRoot,
            TextView textOtaNote,
            TextView textVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTag = imageTag;
        this.iotOtaInfoRoot = iotOtaInfoRoot;
        this.textOtaNote = textOtaNote;
        this.textVersion = textVersion;
    }
}
