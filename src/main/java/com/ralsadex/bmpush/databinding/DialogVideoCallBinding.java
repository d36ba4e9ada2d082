/*
 * Holds the ten views of the dialog_video_call layout and the PopupDTO they display, plus static
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_video_call.
 * DialogVideoCallBindingImpl fills the view fields through the constructor and implements
 * setPopupDTO, and getPopupDTO reads the field that setter writes.
 */
package com.ralsadex.bmpush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpush.R;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupBean;

public abstract class DialogVideoCallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivOpen;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivRefuse;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRefuse;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stays null until setPopupDTO runs, so getPopupDTO returns null before then. Only the
     * subclass setter writes it, and it also marks the binding dirty.
     */
    @Bindable
    protected PushPopupBean.PopupDTO mPopupDTO;

    /**
     * The subclass passes views it has already found in the inflated root. The fields are final,
     * so each binding keeps the same views for its whole life.
     */
    protected DialogVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead,
            ImageView ivOpen, ImageView ivPhone, ImageView ivRefuse, TextView tvContent, TextView tvOpen,
            TextView tvPhone, TextView tvRefuse, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivOpen = ivOpen;
        this.ivPhone = ivPhone;
        this.ivRefuse = ivRefuse;
        this.tvContent = tvContent;
        this.tvOpen = tvOpen;
        this.tvPhone = tvPhone;
        this.tvRefuse = tvRefuse;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * DialogVideoCallBindingImpl stores the value, sets a dirty bit and requests a rebind, so the
     * three text views change on the next binding pass rather than at once.
     */
    public abstract void setPopupDTO(@Nullable PushPopupBean.PopupDTO popupDTO);

    @Nullable
    public PushPopupBean.PopupDTO getPopupDTO() {
        return mPopupDTO;
    }

    @NonNull
    public static DialogVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and calls the four-argument overload. With attachToRoot true
        // the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVideoCallBinding bind(@NonNull View view) {
        // The view should be the root of an inflated dialog_video_call layout, because the
        // deprecated overload binds it against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Always inflates R.layout.dialog_video_call, so the returned binding matches that layout.
        return ViewDataBinding.<DialogVideoCallBinding>inflateInternal(inflater, R.layout.dialog_video_call, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogVideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attachment.
        return ViewDataBinding.<DialogVideoCallBinding>inflateInternal(inflater, R.layout.dialog_video_call, null, false, component);
    }

    @Deprecated
    public static DialogVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed is always dialog_video_call.
        return (DialogVideoCallBinding)bind(component, view, R.layout.dialog_video_call);
    }
}
