/*
 * Abstract binding for the permission-setting instructions screen: it holds final references to a
 * ConstraintLayout, four FrameLayouts, three ImageViews and five TextViews, plus a bindable click
 * handler. The static bind and inflate overloads attach to or inflate
 * R.layout.activity_permission_setting_instructions, and each shorter overload passes
 * DataBindingUtil's default component to a longer one. Storing and applying the handler is left to
 * a subclass through setHandler; getHandler only returns the field.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.PermissionSettingInstructionsActivity;

public abstract class PermissionSettingInstructionsActivityBinding extends ViewDataBinding {

    @Bindable
    protected PermissionSettingInstructionsActivity.ClickHandler mHandler;

    @NonNull
    public final ConstraintLayout clPermissionSetting;

    @NonNull
    public final FrameLayout flFirstDesc;

    @NonNull
    public final FrameLayout flQuestion;

    @NonNull
    public final FrameLayout flSecondDesc;

    @NonNull
    public final FrameLayout flThirdDesc;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivSafeArrow;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGotoSetting;

    @NonNull
    public final TextView tvPermissionSettingTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes each view already cast from its bindings array, in this parameter order;
     * only the component, root and observable-field count go on to the parent.
     */
    protected PermissionSettingInstructionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clPermissionSetting
            , FrameLayout flFirstDesc
            , FrameLayout flQuestion
            , FrameLayout flSecondDesc
            , FrameLayout flThirdDesc
            , ImageView ivBg
            , ImageView ivNext
            , ImageView ivSafeArrow
            , TextView tvAnswer
            , TextView tvDesc
            , TextView tvGotoSetting
            , TextView tvPermissionSettingTitle
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPermissionSetting = clPermissionSetting;
        this.flFirstDesc = flFirstDesc;
        this.flQuestion = flQuestion;
        this.flSecondDesc = flSecondDesc;
        this.flThirdDesc = flThirdDesc;
        this.ivBg = ivBg;
        this.ivNext = ivNext;
        this.ivSafeArrow = ivSafeArrow;
        this.tvAnswer = tvAnswer;
        this.tvDesc = tvDesc;
        this.tvGotoSetting = tvGotoSetting;
        this.tvPermissionSettingTitle = tvPermissionSettingTitle;
        this.tvTitle = tvTitle;
    }

    public static PermissionSettingInstructionsActivityBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated two-argument form lets a caller supply its
        // own.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionSettingInstructionsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from activity_permission_setting_instructions.
        return (PermissionSettingInstructionsActivityBinding) bind(bindingComponent, view, R.layout.activity_permission_setting_instructions);
    }

    @NonNull
    public static PermissionSettingInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps its LayoutInflater meaning: true adds the new tree to root, false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PermissionSettingInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it in one step, returning the binding for
        // the new root.
        return (PermissionSettingInstructionsActivityBinding) inflateInternal(inflater, R.layout.activity_permission_setting_instructions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PermissionSettingInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PermissionSettingInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the result is detached and the caller must add it to a
        // parent.
        return (PermissionSettingInstructionsActivityBinding) inflateInternal(inflater, R.layout.activity_permission_setting_instructions, null, false, bindingComponent);
    }

    /**
     * Accepts null as well; what a null handler does to the views depends on the subclass.
     */
    public abstract void setHandler(@Nullable PermissionSettingInstructionsActivity.ClickHandler clickHandler);

    @Nullable
    public PermissionSettingInstructionsActivity.ClickHandler getHandler() {
        // Returns the handler stored last, which is null until one is set.
        return mHandler;
    }
}
