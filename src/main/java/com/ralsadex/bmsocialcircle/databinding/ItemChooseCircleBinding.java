/*
 * Gives typed access to the single title TextView of the choose-circle item layout, and creates or
 * wraps bindings for that layout. The inflate overloads all end in inflateInternal with the same
 * layout resource, and the shorter ones only add the default component or a detached parent
 * setting. bind wraps a view already inflated from the layout. The subclass locates the title and
 * passes it to the protected constructor.
 */
package com.ralsadex.bmsocialcircle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmsocialcircle.R;

/**
 * Abstract: the subclass for this layout performs the lookup and fills tvTitle.
 */
public abstract class ItemChooseCircleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * tvTitle is final, so it is set once here and cannot be swapped later.
   */
  protected ItemChooseCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseCircleBinding>inflateInternal(inflater, R.layout.item_choose_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the root on its own, with no parent layout
    // parameters.
    return ViewDataBinding.<ItemChooseCircleBinding>inflateInternal(inflater, R.layout.item_choose_circle, null, false, component);
  }

  public static ItemChooseCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from the choose-circle item layout, whose
    // id is passed here.
    return (ItemChooseCircleBinding)bind(component, view, R.layout.item_choose_circle);
  }
}
