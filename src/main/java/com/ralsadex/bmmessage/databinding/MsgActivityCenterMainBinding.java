/*
 * Gives typed access to the six views with ids in msg_activity_center_main. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component first fetch DataBindingUtil's default component. The data-binding library picks the
 * concrete subclass, and the subclass's constructor fills the final fields; the layout declares no
 * variables, so the fields are all there is to use.
 */
package com.ralsadex.bmmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsadex.bmmessage.view.widget.input.MessageInputView;

import com.ralsadex.bmmessage.R;

/**
 * Data-binding base for R.layout.msg_activity_center_main: the views that the code reads.
 */
public abstract class MsgActivityCenterMainBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, so a reference read here stays valid for
     * the binding's life.
     */
    @NonNull
    public final View deviceOtherView;
    @NonNull
    public final FrameLayout listAllView;
    @NonNull
    public final RecyclerView msgCenterRecycler;
    @NonNull
    public final MessageInputView msgInputView;
    @NonNull
    public final LinearLayout rootContent;
    @NonNull
    public final RecyclerView userDeviceList;

    /**
     * The view parameters come in the same order as the fields. _localFieldCount is the number of
     * observable fields the binding watches and goes straight to the superclass.
     */
    protected MsgActivityCenterMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View deviceOtherView, FrameLayout listAllView, RecyclerView msgCenterRecycler, MessageInputView msgInputView, LinearLayout rootContent, RecyclerView userDeviceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceOtherView = deviceOtherView;
        this.listAllView = listAllView;
        this.msgCenterRecycler = msgCenterRecycler;
        this.msgInputView = msgInputView;
        this.rootContent = rootContent;
        this.userDeviceList = userDeviceList;
    }

    /**
     * Inflates without a parent, so root layout_ attributes have no parent to apply to.
     */
    @NonNull
    public static MsgActivityCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToParent false, the parent only supplies layout params and the
     * caller adds the root itself.
     */
    @NonNull
    public static MsgActivityCenterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgActivityCenterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false, as in the parentless overload above.
        return (MsgActivityCenterMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_activity_center_main, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MsgActivityCenterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds because the library builds the binding registered for this layout id.
        return (MsgActivityCenterMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.msg_activity_center_main, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static MsgActivityCenterMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgActivityCenterMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from msg_activity_center_main.
        return (MsgActivityCenterMainBinding) bind(bindingComponent, view, R.layout.msg_activity_center_main);
    }
}
