package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

/**
 * Gives typed handles to the four views with ids in the activity_light_group_add layout: a bar
 * view, a text entry, a tip text and a finish text. A binding comes from inflating that layout or
 * from wrapping a view already inflated from it. The convenience overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that call ViewDataBinding.
 * The handles are set once in the constructor and never change.
 */
public abstract class ActivityLightGroupAddBinding extends ViewDataBinding {
  @NonNull
  public final View lightGroupAddBar;

  /**
   * The entry field; the binding pushes nothing into it, so the caller reads and validates its
   * text.
   */
  @NonNull
  public final EditText lightGroupAddTxt;

  @NonNull
  public final TextView lightGroupTip;

  @NonNull
  public final TextView lightGroupAddFinish;

  /**
   * The views come in slot order 1 to 4 from the implementing class, which watches 0 fields.
   */
  protected ActivityLightGroupAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lightGroupAddBar,
      EditText lightGroupAddTxt,
      TextView lightGroupTip,
      TextView lightGroupAddFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightGroupAddBar = lightGroupAddBar;
    this.lightGroupAddTxt = lightGroupAddTxt;
    this.lightGroupTip = lightGroupTip;
    this.lightGroupAddFinish = lightGroupAddFinish;
  }

  @NonNull
  public static ActivityLightGroupAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightGroupAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLightGroupAddBinding>inflateInternal(inflater, R.layout.activity_light_group_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLightGroupAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so container layout parameters are not
    // applied.
    return ViewDataBinding.<ActivityLightGroupAddBinding>inflateInternal(inflater, R.layout.activity_light_group_add, null, false, component);
  }

  public static ActivityLightGroupAddBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The layout id passed on selects the binding
    // class that the cast expects, so the view should come from activity_light_group_add.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightGroupAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLightGroupAddBinding)bind(component, view, R.layout.activity_light_group_add);
  }
}
