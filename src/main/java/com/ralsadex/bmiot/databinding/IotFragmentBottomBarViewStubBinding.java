/*
 * Declares the typed binding for the iot_fragment_bottom_bar_view_stub layout. Final public fields
 * hold the bottom bar's views, and static bind and inflate factories turn a view or a
 * LayoutInflater into an instance. The non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads hand this layout id to ViewDataBinding's
 * bind or inflateInternal and cast the result to this type. The one variable is a
 * BaseEditClickEvent handler: setHandler is abstract so the concrete subclass can store it and
 * schedule a rebind, and getHandler only reads the field.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiotcommon.interfaces.BaseEditClickEvent;

/**
 * Each of the seven edit actions (sticky, delete, share, move, scale, shortcuts, move light)
 * appears as a LinearLayout background, an ImageView icon and a TextView label; with iotBottomBar
 * that makes 22 view fields, all final and assigned once in the constructor.
 */
public abstract class IotFragmentBottomBarViewStubBinding extends ViewDataBinding {

    public @NonNull
    final LinearLayout iotBottomBar;

    public @NonNull
    final ImageView iotEditBottomDelete;

    public @NonNull
    final LinearLayout iotEditBottomDeleteBg;

    public @NonNull
    final TextView iotEditBottomDeleteTxt;

    public @NonNull
    final ImageView iotEditBottomMove;

    public @NonNull
    final LinearLayout iotEditBottomMoveBg;

    public @NonNull
    final ImageView iotEditBottomMoveLight;

    public @NonNull
    final LinearLayout iotEditBottomMoveLightBg;

    public @NonNull
    final TextView iotEditBottomMoveLightTxt;

    public @NonNull
    final TextView iotEditBottomMoveTxt;

    public @NonNull
    final LinearLayout iotEditBottomScaleBg;

    public @NonNull
    final ImageView iotEditBottomScaleIc;

    public @NonNull
    final TextView iotEditBottomScaleTxt;

    public @NonNull
    final ImageView iotEditBottomShare;

    public @NonNull
    final LinearLayout iotEditBottomShareBg;

    public @NonNull
    final TextView iotEditBottomShareTxt;

    public @NonNull
    final ImageView iotEditBottomShortcuts;

    public @NonNull
    final LinearLayout iotEditBottomShortcutsBg;

    public @NonNull
    final TextView iotEditBottomShortcutsTxt;

    public @NonNull
    final ImageView iotEditBottomSticky;

    public @NonNull
    final LinearLayout iotEditBottomStickyBg;

    public @NonNull
    final TextView iotEditBottomStickyTxt;

    @Bindable
    protected BaseEditClickEvent mHandler;

    /**
     * Receives views the subclass has already resolved from the inflated hierarchy;
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * ViewDataBinding.
     */
    protected IotFragmentBottomBarViewStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  LinearLayout iotBottomBar, ImageView iotEditBottomDelete, LinearLayout iotEditBottomDeleteBg, TextView iotEditBottomDeleteTxt, ImageView iotEditBottomMove, LinearLayout iotEditBottomMoveBg, ImageView iotEditBottomMoveLight, LinearLayout iotEditBottomMoveLightBg, TextView iotEditBottomMoveLightTxt, TextView iotEditBottomMoveTxt, LinearLayout iotEditBottomScaleBg, ImageView iotEditBottomScaleIc, TextView iotEditBottomScaleTxt, ImageView iotEditBottomShare, LinearLayout iotEditBottomShareBg, TextView iotEditBottomShareTxt, ImageView iotEditBottomShortcuts, LinearLayout iotEditBottomShortcutsBg, TextView iotEditBottomShortcutsTxt, ImageView iotEditBottomSticky, LinearLayout iotEditBottomStickyBg, TextView iotEditBottomStickyTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iotBottomBar = iotBottomBar;
        this.iotEditBottomDelete = iotEditBottomDelete;
        this.iotEditBottomDeleteBg = iotEditBottomDeleteBg;
        this.iotEditBottomDeleteTxt = iotEditBottomDeleteTxt;
        this.iotEditBottomMove = iotEditBottomMove;
        this.iotEditBottomMoveBg = iotEditBottomMoveBg;
        this.iotEditBottomMoveLight = iotEditBottomMoveLight;
        this.iotEditBottomMoveLightBg = iotEditBottomMoveLightBg;
        this.iotEditBottomMoveLightTxt = iotEditBottomMoveLightTxt;
        this.iotEditBottomMoveTxt = iotEditBottomMoveTxt;
        this.iotEditBottomScaleBg = iotEditBottomScaleBg;
        this.iotEditBottomScaleIc = iotEditBottomScaleIc;
        this.iotEditBottomScaleTxt = iotEditBottomScaleTxt;
        this.iotEditBottomShare = iotEditBottomShare;
        this.iotEditBottomShareBg = iotEditBottomShareBg;
        this.iotEditBottomShareTxt = iotEditBottomShareTxt;
        this.iotEditBottomShortcuts = iotEditBottomShortcuts;
        this.iotEditBottomShortcutsBg = iotEditBottomShortcutsBg;
        this.iotEditBottomShortcutsTxt = iotEditBottomShortcutsTxt;
        this.iotEditBottomSticky = iotEditBottomSticky;
        this.iotEditBottomStickyBg = iotEditBottomStickyBg;
        this.iotEditBottomStickyTxt = iotEditBottomStickyTxt;
    }

    /**
     * Binds with the default component; the view is expected to be the root of the layout whose id
     * the two-argument overload passes on.
     */
    public static IotFragmentBottomBarViewStubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and the returned binding's
     * root is not added to it.
     */
    public static @NonNull IotFragmentBottomBarViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotFragmentBottomBarViewStubBinding bind(@NonNull View view, @Nullable Object component) {
        // component is typed Object and passed through uncast together with this layout id; the
        // returned ViewDataBinding is downcast to this class.
        return (IotFragmentBottomBarViewStubBinding)bind(component, view, R.layout.iot_fragment_bottom_bar_view_stub);
    }

    @Deprecated
    public static @NonNull IotFragmentBottomBarViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IotFragmentBottomBarViewStubBinding)inflateInternal(inflater, R.layout.iot_fragment_bottom_bar_view_stub, root, attachToRoot, component);
    }

    public static @NonNull IotFragmentBottomBarViewStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull IotFragmentBottomBarViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the inflated root comes back with no parent
        // and no layout params taken from one.
        return (IotFragmentBottomBarViewStubBinding)inflateInternal(inflater, R.layout.iot_fragment_bottom_bar_view_stub, null, false, component);
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind; getHandler below only
     * reads the field and triggers no binding.
     */
    public abstract void setHandler(@Nullable BaseEditClickEvent handler);

    @Nullable
    public BaseEditClickEvent getHandler() {
        return this.mHandler;
    }
}
