/*
 * Abstract binding for the iot_quick_view_dist_single layout. It exposes eleven child views as
 * public final fields, including an ImageView and a plain background View, and provides static
 * bind and inflate factories keyed on R.layout.iot_quick_view_dist_single. The non-deprecated
 * factories fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding and cast the result, so the generated subclass for this
 * layout must extend this class. Only the protected constructor assigns the fields.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.LoadingButtonView;

public abstract class IotQuickViewDistSingleBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View-level methods are available on it.
     */
    @NonNull
    public final View quickClose;

    public static IotQuickViewDistSingleBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull IotQuickViewDistSingleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull IotQuickViewDistSingleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotQuickViewDistSingleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from iot_quick_view_dist_single.
        return (IotQuickViewDistSingleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.iot_quick_view_dist_single);
    }

    @Deprecated
    public static @NonNull IotQuickViewDistSingleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root supplies only layout params. With true, the view is also
        // added to root.
        return (IotQuickViewDistSingleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_quick_view_dist_single, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static @NonNull IotQuickViewDistSingleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the result has no parent layout params and is not attached.
        return (IotQuickViewDistSingleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_quick_view_dist_single, null, false, bindingComponent);
    }

    @NonNull
    public final LoadingButtonView quickConfirm;
    @NonNull
    public final TextView quickFailReason;
    @NonNull
    public final TextView quickFailReasonTitle;
    @NonNull
    public final TextView quickMore;
    @NonNull
    public final TextView quickPutAway;
    /**
     * The only ImageView among this binding's fields.
     */
    @NonNull
    public final ImageView quickSingleImg;
    @NonNull
    public final TextView quickSingleName;
    @NonNull
    public final TextView quickTitle;
    @NonNull
    public final TextView quickTitleAddTip;
    /**
     * Typed as a plain View, unlike the text and image fields.
     */
    @NonNull
    public final View vImgBg;
    /**
     * The concrete subclass supplies every view from the inflated tree. The parameter order here
     * fixes the order in which it must pass them.
     */
    protected IotQuickViewDistSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View quickClose
        , LoadingButtonView quickConfirm
        , TextView quickFailReason
        , TextView quickFailReasonTitle
        , TextView quickMore
        , TextView quickPutAway
        , ImageView quickSingleImg
        , TextView quickSingleName
        , TextView quickTitle
        , TextView quickTitleAddTip
        , View vImgBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is set once from its argument.
        this.quickClose = quickClose;
        this.quickConfirm = quickConfirm;
        this.quickFailReason = quickFailReason;
        this.quickFailReasonTitle = quickFailReasonTitle;
        this.quickMore = quickMore;
        this.quickPutAway = quickPutAway;
        this.quickSingleImg = quickSingleImg;
        this.quickSingleName = quickSingleName;
        this.quickTitle = quickTitle;
        this.quickTitleAddTip = quickTitleAddTip;
        this.vImgBg = vImgBg;
    }
}
