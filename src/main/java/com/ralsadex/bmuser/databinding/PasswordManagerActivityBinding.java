/*
 * Abstract binding for the password manager screen: it holds final references to the confirm
 * button, three password fields, their three check boxes and two text views, plus a bindable click
 * handler. Static bind and inflate overloads attach to or inflate
 * R.layout.activity_password_manager, and each shorter form fills in DataBindingUtil's default
 * component. Storing and applying the handler is left to the subclass through setHandler;
 * getHandler only returns the stored field.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.PasswordManagerActivity;

public abstract class PasswordManagerActivityBinding extends ViewDataBinding {

    @Bindable
    protected PasswordManagerActivity.PasswordClickHandler mHandler;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etConfirmPasswrod;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final EditText etOldPassword;

    @NonNull
    public final CheckBox ivConfirmPasswrod;

    @NonNull
    public final CheckBox ivNewPassword;

    @NonNull
    public final CheckBox ivOldPassword;

    @NonNull
    public final TextView tvCurrentAccount;

    @NonNull
    public final TextView tvForgetPassword;

    /**
     * The subclass passes the views already cast from its bindings array, in this fixed order;
     * swapping two arguments of the same type would still compile but would store the wrong view.
     */
    protected PasswordManagerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirm
            , EditText etConfirmPasswrod
            , EditText etNewPassword
            , EditText etOldPassword
            , CheckBox ivConfirmPasswrod
            , CheckBox ivNewPassword
            , CheckBox ivOldPassword
            , TextView tvCurrentAccount
            , TextView tvForgetPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etConfirmPasswrod = etConfirmPasswrod;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.ivConfirmPasswrod = ivConfirmPasswrod;
        this.ivNewPassword = ivNewPassword;
        this.ivOldPassword = ivOldPassword;
        this.tvCurrentAccount = tvCurrentAccount;
        this.tvForgetPassword = tvForgetPassword;
    }

    public static PasswordManagerActivityBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated two-argument form lets a caller supply its
        // own.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordManagerActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from activity_password_manager.
        return (PasswordManagerActivityBinding) bind(bindingComponent, view, R.layout.activity_password_manager);
    }

    @NonNull
    public static PasswordManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps its LayoutInflater meaning: true adds the new tree to root, false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding for its new root.
        return (PasswordManagerActivityBinding) inflateInternal(inflater, R.layout.activity_password_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PasswordManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // itself.
        return (PasswordManagerActivityBinding) inflateInternal(inflater, R.layout.activity_password_manager, null, false, bindingComponent);
    }

    /**
     * The shown implementation stores the handler, sets dirty bit 0x1 and requests a rebind, which
     * refreshes both click listeners; passing null removes them.
     */
    public abstract void setHandler(@Nullable PasswordManagerActivity.PasswordClickHandler passwordClickHandler);

    @Nullable
    public PasswordManagerActivity.PasswordClickHandler getHandler() {
        // Returns the handler stored last, which is null until one is set.
        return mHandler;
    }
}
