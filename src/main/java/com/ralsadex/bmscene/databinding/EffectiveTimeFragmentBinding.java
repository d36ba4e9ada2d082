/*
 * Exposes the views of the effective_time_fragment layout as final public fields, and offers
 * static ways to inflate that layout or to bind an existing view tree to it. Each inflate or bind
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls ViewDataBinding with the layout id and casts the
 * result to this type. The constructor only stores views that a concrete subclass has already
 * looked up, so callers reach the all-day switch, circle picker, radio buttons and week list
 * through these fields.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;
import com.ralsadex.libbaseui.view.timepicker.widget.CirclePicker;

public abstract class EffectiveTimeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton allDaySwitch;

    @NonNull
    public final CirclePicker circlePicker;

    @NonNull
    public final ConstraintLayout clAllDay;

    /**
     * A ConstraintLayout Group, whose visibility setting applies to every view it references in
     * the layout.
     */
    @NonNull
    public final Group groupPicker;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbCustom;

    @NonNull
    public final RadioButton rbEveryDay;

    @NonNull
    public final RadioButton rbWeekend;

    @NonNull
    public final RadioButton rbWorkDay;

    @NonNull
    public final RecyclerView rvWeekList;

    @NonNull
    public final EditComTitleView titleView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWorkTime;

    @NonNull
    public final TextView tvWorkTimeTitle;

    /**
     * The view parameters must arrive in exactly this order. The four radio buttons and the three
     * text views share types, so a swapped argument would still compile but would wire the wrong
     * views to the fields.
     */
    protected EffectiveTimeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton allDaySwitch, CirclePicker circlePicker, ConstraintLayout clAllDay, Group groupPicker,
            RadioGroup radioGroup, RadioButton rbCustom, RadioButton rbEveryDay, RadioButton rbWeekend,
            RadioButton rbWorkDay, RecyclerView rvWeekList, EditComTitleView titleView, TextView tvTitle,
            TextView tvWorkTime, TextView tvWorkTimeTitle) {
        // The local field count tells ViewDataBinding how many observable fields to track, and the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.allDaySwitch = allDaySwitch;
        this.circlePicker = circlePicker;
        this.clAllDay = clAllDay;
        this.groupPicker = groupPicker;
        this.radioGroup = radioGroup;
        this.rbCustom = rbCustom;
        this.rbEveryDay = rbEveryDay;
        this.rbWeekend = rbWeekend;
        this.rbWorkDay = rbWorkDay;
        this.rvWeekList = rvWeekList;
        this.titleView = titleView;
        this.tvTitle = tvTitle;
        this.tvWorkTime = tvWorkTime;
        this.tvWorkTimeTitle = tvWorkTimeTitle;
    }

    @NonNull
    public static EffectiveTimeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the new view is added
        // to root; when it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EffectiveTimeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.effective_time_fragment and returns the binding class
        // registered for that layout, and the cast assumes that class extends this one.
        return (EffectiveTimeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.effective_time_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EffectiveTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters from a container are applied and the
        // caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EffectiveTimeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EffectiveTimeFragmentBinding)ViewDataBinding.<EffectiveTimeFragmentBinding>inflateInternal(inflater, R.layout.effective_time_fragment, null, false, component);
    }

    public static EffectiveTimeFragmentBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EffectiveTimeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps the given view for this layout id, so the view should be the root of an
        // effective_time_fragment inflation.
        return (EffectiveTimeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.effective_time_fragment);
    }
}
