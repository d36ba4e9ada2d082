/*
 * Abstract binding for the iot_quick_view_dist_multiple layout. It exposes the layout's ten child
 * views as public final fields and provides static bind and inflate factories for that layout id.
 * The non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding and cast the result to this type, so
 * the class that the data binding mapper produces for this layout must extend it. The protected
 * constructor is the only place the view fields are assigned.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.LoadingButtonView;

public abstract class IotQuickViewDistMultipleBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so callers can use only View-level methods on it, such as setting
     * a click listener.
     */
    @NonNull
    public final View quickClose;

    public static IotQuickViewDistMultipleBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull IotQuickViewDistMultipleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull IotQuickViewDistMultipleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotQuickViewDistMultipleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only if the view was inflated from iot_quick_view_dist_multiple,
        // because that layout id selects the concrete binding class.
        return (IotQuickViewDistMultipleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.iot_quick_view_dist_multiple);
    }

    @Deprecated
    public static @NonNull IotQuickViewDistMultipleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only to build the new view's layout params.
        // When it is true, the inflated view is also added to root.
        return (IotQuickViewDistMultipleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_quick_view_dist_multiple, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static @NonNull IotQuickViewDistMultipleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root gets no parent layout params and
        // stays detached until the caller adds it.
        return (IotQuickViewDistMultipleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.iot_quick_view_dist_multiple, null, false, bindingComponent);
    }

    /**
     * A LoadingButtonView rather than a plain TextView.
     */
    @NonNull
    public final LoadingButtonView quickConfirm;
    @NonNull
    public final TextView quickFailReason;
    @NonNull
    public final TextView quickFailReasonTitle;
    @NonNull
    public final TextView quickMore;
    @NonNull
    public final TextView quickMultiCount;
    /**
     * The one RecyclerView in this layout.
     */
    @NonNull
    public final RecyclerView quickMultiList;
    @NonNull
    public final TextView quickPutAway;
    @NonNull
    public final TextView quickTitle;
    @NonNull
    public final TextView quickTitleAddTip;
    /**
     * Called by the concrete subclass with each view already looked up from the inflated tree.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected IotQuickViewDistMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View quickClose
        , LoadingButtonView quickConfirm
        , TextView quickFailReason
        , TextView quickFailReasonTitle
        , TextView quickMore
        , TextView quickMultiCount
        , RecyclerView quickMultiList
        , TextView quickPutAway
        , TextView quickTitle
        , TextView quickTitleAddTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once here from the matching argument, so argument
        // order must match the subclass's call.
        this.quickClose = quickClose;
        this.quickConfirm = quickConfirm;
        this.quickFailReason = quickFailReason;
        this.quickFailReasonTitle = quickFailReasonTitle;
        this.quickMore = quickMore;
        this.quickMultiCount = quickMultiCount;
        this.quickMultiList = quickMultiList;
        this.quickPutAway = quickPutAway;
        this.quickTitle = quickTitle;
        this.quickTitleAddTip = quickTitleAddTip;
    }
}
