/*
 * Abstract binding for the service2_repair_chose_title_layout layout, exposing the five views
 * ivLeft, llTitle, tvLeft, tvOneTitle and tvRight as final fields. The inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the component-taking forms.
 * Those call ViewDataBinding.inflateInternal with this layout id. bind instead wraps a view that
 * was already inflated from the same layout, so callers choose between building a new view and
 * reusing an existing one.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;

public abstract class RepairTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * The views are assigned once here, in parameter order. The subclass decides which bindings slot
   * feeds each parameter, so the two must stay aligned.
   */
  protected RepairTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LinearLayout llTitle, TextView tvLeft, TextView tvOneTitle,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llTitle = llTitle;
    this.tvLeft = tvLeft;
    this.tvOneTitle = tvOneTitle;
    this.tvRight = tvRight;
  }

  @NonNull
  public static RepairTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, and the component-taking overload then performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RepairTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RepairTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the view to
    // a hierarchy itself.
    return ViewDataBinding.<RepairTitleBinding>inflateInternal(inflater, R.layout.service2_repair_chose_title_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RepairTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag go straight to inflateInternal, so attachToRoot true adds the
    // view to root at once.
    return ViewDataBinding.<RepairTitleBinding>inflateInternal(inflater, R.layout.service2_repair_chose_title_layout, root, attachToRoot, component);
  }

  public static RepairTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepairTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from service2_repair_chose_title_layout.
    return (RepairTitleBinding)bind(component, view, R.layout.service2_repair_chose_title_layout);
  }
}
