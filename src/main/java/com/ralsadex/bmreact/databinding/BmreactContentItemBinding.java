/*
 * Gives typed access to the views of the bmreact_content_item layout through the data binding
 * runtime: a ConstraintLayout, an ImageView, three TextViews and a divider View. A concrete
 * subclass finds the views and passes them to the constructor, which stores them in final fields.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and the shorter ones only supply DataBindingUtil's default component.
 */
package com.ralsadex.bmreact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public abstract class BmreactContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentAuthor;

  @NonNull
  public final TextView contentBrowses;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final View divider;

  /**
   * rootView is filled from slot 0 of the concrete binding's array, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameter order must match the concrete subclass's casts, which pass views by slot. The three
   * TextViews share a type, so swapping any two of them would still compile.
   */
  protected BmreactContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentAuthor, TextView contentBrowses, ImageView contentImage,
      TextView contentTitle, View divider, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAuthor = contentAuthor;
    this.contentBrowses = contentBrowses;
    this.contentImage = contentImage;
    this.contentTitle = contentTitle;
    this.divider = divider;
    this.rootView = rootView;
  }

  @NonNull
  public static BmreactContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BmreactContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmreactContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmreactContentItemBinding>inflateInternal(inflater, R.layout.bmreact_content_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BmreactContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmreactContentItemBinding>inflateInternal(inflater, R.layout.bmreact_content_item, null, false, component);
  }

  public static BmreactContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmreactContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by layout id, which is what makes this cast hold when
    // view is this layout's root.
    return (BmreactContentItemBinding)bind(component, view, R.layout.bmreact_content_item);
  }
}
