/*
 * Abstract binding for the bmreact_top_content_item layout, holding its ImageView and root
 * ConstraintLayout. Each static bind or inflate method hands the layout id to ViewDataBinding,
 * which creates the concrete binding for that layout, and casts the result to this type. Overloads
 * without a component argument supply the default component held by DataBindingUtil.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public abstract class BmreactTopContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ConstraintLayout rootView;

  protected BmreactTopContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, ConstraintLayout rootView) {
    // The base class takes the component, root and local field count first; the two view
    // references are assigned afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.rootView = rootView;
  }

  @Deprecated
  public static BmreactTopContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from bmreact_top_content_item, and the cast relies on the
    // library returning a subclass of this type for that layout id.
    return (BmreactTopContentItemBinding)ViewDataBinding.bind(component, view, R.layout.bmreact_top_content_item);
  }

  @Deprecated
  @NonNull
  public static BmreactTopContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding even when attachToRoot adds the inflated view to root, so callers
    // reach the parent through root, not through the return value.
    return (BmreactTopContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bmreact_top_content_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BmreactTopContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view comes back detached and its layout params
    // are not resolved against a container.
    return (BmreactTopContentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bmreact_top_content_item, null, false, component);
  }

  public static BmreactTopContentItemBinding bind(@NonNull View view) {
    // Delegates to the component overload with DataBindingUtil's current default, so a later
    // change to that default affects later calls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactTopContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactTopContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, with only the component filled in from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
