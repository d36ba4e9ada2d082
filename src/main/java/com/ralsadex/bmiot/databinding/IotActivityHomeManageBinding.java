/*
 * Gives typed access to the views of the iot_activity_home_manage layout and holds three bindable
 * values: canClick, canEdit and a HomeManageActivity.ClickHandler. The views are public final
 * fields, filled once by the constructor. The setters are abstract, and
 * IotActivityHomeManageBindingImpl implements them so that a change to a value updates the views.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout id. Callers therefore get a binding already paired with its view tree, and they then set
 * the handler and flags on it. The getters only return the stored fields and cause no update.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.HomeManageActivity;
import com.ralsadex.libbaseui.view.MaxHeightRecyclerView;

/**
 * The views stay the same for the binding's lifetime; only the three bindable values change,
 * through the setters declared below.
 */
public abstract class IotActivityHomeManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final TextView deleteFamily;
    @NonNull
    public final TextView editFamily;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final EditText editName;
    @NonNull
    public final TextView familyLocation;
    @NonNull
    public final TextView familyManage;
    @NonNull
    public final TextView familyMember;
    @NonNull
    public final MaxHeightRecyclerView familyMemberList;
    @NonNull
    public final TextView familyName;
    @NonNull
    public final ConstraintLayout llRootView;
    @NonNull
    public final LinearLayout managerView;
    @NonNull
    public final ConstraintLayout middleView;
    @NonNull
    public final LinearLayout topView;
    /**
     * The getter returns this raw value, so it reflects the last setter call even before any pass
     * has applied it to the views.
     */
    @Bindable
    protected boolean mCanClick;
    @Bindable
    protected boolean mCanEdit;
    /**
     * Null until setHandler is called with a handler; while it is null, the subclass attaches no
     * click listeners.
     */
    @Bindable
    protected HomeManageActivity.ClickHandler mHandler;

    /**
     * Each view argument is stored as given. _localFieldCount is passed straight to
     * ViewDataBinding together with the component and the root.
     */
    protected IotActivityHomeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomView, TextView deleteFamily, TextView editFamily, ImageView editIcon,
        EditText editName, TextView familyLocation, TextView familyManage, TextView familyMember,
        MaxHeightRecyclerView familyMemberList, TextView familyName, ConstraintLayout llRootView,
        LinearLayout managerView, ConstraintLayout middleView, LinearLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.deleteFamily = deleteFamily;
        this.editFamily = editFamily;
        this.editIcon = editIcon;
        this.editName = editName;
        this.familyLocation = familyLocation;
        this.familyManage = familyManage;
        this.familyMember = familyMember;
        this.familyMemberList = familyMemberList;
        this.familyName = familyName;
        this.llRootView = llRootView;
        this.managerView = managerView;
        this.middleView = middleView;
        this.topView = topView;
    }

    /**
     * Uses the default binding component and otherwise behaves like the two-argument bind.
     */
    public static IotActivityHomeManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IotActivityHomeManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Pairs an existing view tree with this layout id and casts the resulting binding to this
        // type.
        return (IotActivityHomeManageBinding)bind(component, view, R.layout.iot_activity_home_manage);
    }

    @NonNull
    public static IotActivityHomeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IotActivityHomeManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IotActivityHomeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IotActivityHomeManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_activity_home_manage, (ViewGroup)null, false, component);
    }

    @Deprecated
    @NonNull
    public static IotActivityHomeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here or in the two-argument form above; both pass this
        // layout id to inflateInternal.
        return (IotActivityHomeManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.iot_activity_home_manage, root, attachToRoot, component);
    }

    public boolean getCanClick() {
        return this.mCanClick;
    }

    public boolean getCanEdit() {
        return this.mCanEdit;
    }

    @Nullable
    public HomeManageActivity.ClickHandler getHandler() {
        return this.mHandler;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a pass that updates the
     * affected views.
     */
    public abstract void setCanClick(boolean canClick);

    public abstract void setCanEdit(boolean canEdit);

    public abstract void setHandler(@Nullable HomeManageActivity.ClickHandler handler);
}
