/*
 * Declares the view references and static factory methods for the editor-intro layout's data
 * binding. The constructor takes six views already located and hands the root and the
 * observable-field count to ViewDataBinding. Each bind or inflate overload without a component
 * argument forwards to a deprecated overload with DataBindingUtil.getDefaultComponent. That
 * overload calls ViewDataBinding's bind or inflateInternal with this layout and casts the result.
 */
package com.ralsadex.bmuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

public abstract class ActivityEditorIntroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEditorIntro;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvIntroCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks;
   * ActivityEditorIntroBindingImpl passes 0.
   */
  protected ActivityEditorIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEditorIntro, EditText etIntro, ImageView ivLeft, TextView tvIntroCount,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditorIntro = clEditorIntro;
    this.etIntro = etIntro;
    this.ivLeft = ivLeft;
    this.tvIntroCount = tvIntroCount;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public static ActivityEditorIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters when given; attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from ViewDataBinding.bind is cast to this type, so a view from a different layout
    // fails here. component may be null.
    return (ActivityEditorIntroBinding)bind(component, view, R.layout.activity_editor_intro);
  }

  @Deprecated
  @NonNull
  public static ActivityEditorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditorIntroBinding)inflateInternal(inflater, R.layout.activity_editor_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return (ActivityEditorIntroBinding)inflateInternal(inflater, R.layout.activity_editor_intro, null, false, component);
  }
}
