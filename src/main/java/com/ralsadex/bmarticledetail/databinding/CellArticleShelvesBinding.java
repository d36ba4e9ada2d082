/*
 * Abstract binding for the cell_article_shelves layout that exposes the layout's image view and
 * text view as fields. Its static factories either inflate the layout or wrap a view that is
 * already inflated. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, so the concrete subclass is built inside those library calls and not by
 * callers.
 */
package com.ralsadex.bmarticledetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmarticledetail.R;
import com.ralsadex.multicard.widget.ImageStyleView;
import com.ralsadex.multicard.widget.TextStyleView;

public abstract class CellArticleShelvesBinding extends ViewDataBinding {
  @NonNull
  public final ImageStyleView iv;

  @NonNull
  public final TextStyleView tv;

  /**
   * Callers pass views that are already located; the subclass supplies them from its mapped
   * bindings array.
   */
  protected CellArticleShelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageStyleView iv, TextStyleView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static CellArticleShelvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellArticleShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellArticleShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellArticleShelvesBinding>inflateInternal(inflater, R.layout.cell_article_shelves, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellArticleShelvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root's layout params are not resolved against a
    // container and the view is left detached.
    return ViewDataBinding.<CellArticleShelvesBinding>inflateInternal(inflater, R.layout.cell_article_shelves, null, false, component);
  }

  public static CellArticleShelvesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellArticleShelvesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_article_shelves layout, because the library
    // lookup is keyed by that layout id.
    return (CellArticleShelvesBinding)bind(component, view, R.layout.cell_article_shelves);
  }
}
