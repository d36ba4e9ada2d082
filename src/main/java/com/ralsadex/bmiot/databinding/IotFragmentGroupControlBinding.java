/*
 * Declares the typed binding for the iot_fragment_group_control layout. It exposes the title bar,
 * back and help icons, top background, refresh layout, device list, bottom edit label, title text,
 * popup mask view and a nested binding for the empty-state layout. There are no bindable
 * variables. Static bind and inflate factories use DataBindingUtil's default component and cast
 * what ViewDataBinding's bind or inflateInternal returns for this layout id.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.FontWeightValueTextView;

public abstract class IotFragmentGroupControlBinding extends ViewDataBinding {

    public @NonNull
    final FrameLayout flTitle;

    public @NonNull
    final ImageView ivBack;

    public @NonNull
    final ImageView ivHelp;

    public @NonNull
    final ImageView ivTopBg;

    /**
     * A binding rather than a view, so the empty-state layout's views are reached through
     * layoutEmpty's own fields.
     */
    @NonNull
    public final GroupControlDetailsEmptyLayoutBinding layoutEmpty;

    public @NonNull
    final MySmartRefreshLayout refreshLayout;

    public @NonNull
    final RecyclerView rvDevice;

    public @NonNull
    final TextView tvBottomEdit;

    public @NonNull
    final FontWeightValueTextView tvTitle;

    @NonNull
    public final View vMaskPopup;

    /**
     * The last parameter, named mMaskPopup, is stored in vMaskPopup; every field is set once here.
     */
    protected IotFragmentGroupControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout flTitle, ImageView ivBack, ImageView ivHelp, ImageView ivTopBg, GroupControlDetailsEmptyLayoutBinding layoutEmpty, MySmartRefreshLayout refreshLayout, RecyclerView rvDevice, TextView tvBottomEdit, FontWeightValueTextView tvTitle, View mMaskPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.ivTopBg = ivTopBg;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.rvDevice = rvDevice;
        this.tvBottomEdit = tvBottomEdit;
        this.tvTitle = tvTitle;
        this.vMaskPopup = mMaskPopup;
    }

    public static IotFragmentGroupControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull IotFragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotFragmentGroupControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of iot_fragment_group_control; the returned
        // ViewDataBinding is downcast to this class.
        return (IotFragmentGroupControlBinding)bind(component, view, R.layout.iot_fragment_group_control);
    }

    @Deprecated
    public static @NonNull IotFragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IotFragmentGroupControlBinding)inflateInternal(inflater, R.layout.iot_fragment_group_control, root, attachToRoot, component);
    }

    public static @NonNull IotFragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull IotFragmentGroupControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the inflated root is returned unattached.
        return (IotFragmentGroupControlBinding)inflateInternal(inflater, R.layout.iot_fragment_group_control, null, false, component);
    }
}
