/*
 * Declares the typed binding for the account security layout: four view fields filled in by the
 * subclass, a bindable SecurityHandler, and static bind and inflate helpers. Every helper goes
 * through ViewDataBinding with R.layout.activity_account_security. The variants without a
 * component argument use DataBindingUtil's default component.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.AccountSecurityActivity;
import com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView;

public abstract class AccountSecurityActivityBinding extends ViewDataBinding {

    @Bindable
    protected AccountSecurityActivity.SecurityHandler mHandler;

    @NonNull
    public final UserHomeServiceItemView customQq;
    @NonNull
    public final UserHomeServiceItemView customWechat;
    @NonNull
    public final LinearLayout llBindCustom;
    @NonNull
    public final TextView tvBind;

    /**
     * The subclass passes each view already cast from its bindings array. _localFieldCount tells
     * the base class how many observable fields it tracks.
     */
    protected AccountSecurityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, UserHomeServiceItemView customQq, UserHomeServiceItemView customWechat, LinearLayout llBindCustom, TextView tvBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customQq = customQq;
        this.customWechat = customWechat;
        this.llBindCustom = llBindCustom;
        this.tvBind = tvBind;
    }

    public static AccountSecurityActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that has already been inflated from activity_account_security, and casts the
     * result to this type.
     */
    @Deprecated
    public static AccountSecurityActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountSecurityActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_security);
    }

    @Deprecated
    @NonNull
    public static AccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
    }

    @NonNull
    public static AccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountSecurityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach, so the returned root is detached and takes no
        // layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
    }

    @Nullable
    public AccountSecurityActivity.SecurityHandler getHandler() {
        return mHandler;
    }

    /**
     * A null handler is allowed, as the annotation states.
     */
    public abstract void setHandler(@Nullable AccountSecurityActivity.SecurityHandler handler);
}
