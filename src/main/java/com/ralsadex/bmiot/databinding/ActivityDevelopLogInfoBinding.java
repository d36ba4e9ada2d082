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
 * Gives typed handles to the four views with ids in the activity_develop_log_info layout: a
 * user-id text, a background view, a task label and an editable task content field. A binding
 * comes from inflating that layout or from wrapping a view already inflated from it. The
 * convenience overloads fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated
 * overloads, which call ViewDataBinding directly. The fields are set once and stay fixed.
 */
public abstract class ActivityDevelopLogInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView logUserid;

  @NonNull
  public final View developLogBg;

  @NonNull
  public final TextView txtLogStrTask;

  /**
   * The only editable view; the caller reads its text directly, since the binding pushes no values
   * into it.
   */
  @NonNull
  public final EditText logContentTask;

  /**
   * The views arrive in slot order 1 to 4 from the implementing class, which passes 0 observed
   * fields.
   */
  protected ActivityDevelopLogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logUserid,
      View developLogBg,
      TextView txtLogStrTask,
      EditText logContentTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logUserid = logUserid;
    this.developLogBg = developLogBg;
    this.txtLogStrTask = txtLogStrTask;
    this.logContentTask = logContentTask;
  }

  @NonNull
  public static ActivityDevelopLogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevelopLogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevelopLogInfoBinding>inflateInternal(inflater, R.layout.activity_develop_log_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevelopLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDevelopLogInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so container layout parameters are not
    // applied to the root.
    return ViewDataBinding.<ActivityDevelopLogInfoBinding>inflateInternal(inflater, R.layout.activity_develop_log_info, null, false, component);
  }

  public static ActivityDevelopLogInfoBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating. The layout id passed on selects the binding
    // class that the cast expects, so the view should come from activity_develop_log_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevelopLogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevelopLogInfoBinding)bind(component, view, R.layout.activity_develop_log_info);
  }
}
