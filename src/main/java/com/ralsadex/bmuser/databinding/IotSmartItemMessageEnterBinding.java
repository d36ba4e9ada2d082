/*
 * Declares the typed view fields for the smart message entry item layout, plus the static
 * factories that create or attach its data binding. Each inflate and bind overload fills in the
 * default binding component when none is given. It then passes
 * R.layout.iot_smart_item_message_enter to the library, which returns the layout's concrete
 * binding class with the five fields filled. Callers get back this abstract type.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public abstract class IotSmartItemMessageEnterBinding extends ViewDataBinding {
    @NonNull
    public final CustomShadowLayout iotSmartBannerBg;
    @NonNull
    public final TextView iotSmartItemContent;
    @NonNull
    public final TextView iotSmartItemTime;
    @NonNull
    public final ImageView iotSmartMsgIcon;
    @NonNull
    public final TextView iotSmartNoContent;
    /**
     * Subclasses pass the views in this parameter order; the superclass receives only the
     * component, the root and the count of observed local fields.
     */
    protected IotSmartItemMessageEnterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomShadowLayout iotSmartBannerBg, TextView iotSmartItemContent,
            TextView iotSmartItemTime, ImageView iotSmartMsgIcon, TextView iotSmartNoContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iotSmartBannerBg = iotSmartBannerBg;
        this.iotSmartItemContent = iotSmartItemContent;
        this.iotSmartItemTime = iotSmartItemTime;
        this.iotSmartMsgIcon = iotSmartMsgIcon;
        this.iotSmartNoContent = iotSmartNoContent;
    }
    @NonNull
    public static IotSmartItemMessageEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set globally through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IotSmartItemMessageEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IotSmartItemMessageEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, the same as passing null and false to the
        // four-argument overload.
        return ViewDataBinding.<IotSmartItemMessageEnterBinding>inflateInternal(inflater, R.layout.iot_smart_item_message_enter, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IotSmartItemMessageEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IotSmartItemMessageEnterBinding>inflateInternal(inflater, R.layout.iot_smart_item_message_enter, root, attachToRoot, component);
    }

    public static IotSmartItemMessageEnterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotSmartItemMessageEnterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Hands the layout ID to ViewDataBinding's static bind so the library can map the view to
        // this layout's binding class; the cast relies on that class extending this one.
        return (IotSmartItemMessageEnterBinding)bind(component, view, R.layout.iot_smart_item_message_enter);
    }
}
