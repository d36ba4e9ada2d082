/*
 * Abstract binding for the cell_article_title layout that exposes the eye-count view and the time
 * and title text views as fields. Its static factories inflate the layout or wrap a view that is
 * already inflated. Each overload either supplies the default binding component or passes the
 * caller's, then hands off to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, where the library builds the concrete subclass.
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
import com.ralsadex.bmarticledetail.widget.EyeNumView;
import com.ralsadex.multicard.widget.TextStyleView;

public abstract class CellArticleTitleBinding extends ViewDataBinding {
  @NonNull
  public final EyeNumView eyeNum;

  @NonNull
  public final TextStyleView tvTime;

  @NonNull
  public final TextStyleView tvTitle;

  /**
   * The parameter order is eyeNum, tvTime, tvTitle, so the subclass must pass its mapped views in
   * that order and not in their slot order.
   */
  protected CellArticleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EyeNumView eyeNum, TextStyleView tvTime, TextStyleView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeNum = eyeNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CellArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellArticleTitleBinding>inflateInternal(inflater, R.layout.cell_article_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the returned root is detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<CellArticleTitleBinding>inflateInternal(inflater, R.layout.cell_article_title, null, false, component);
  }

  public static CellArticleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellArticleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_article_title layout, since the lookup uses
    // that layout id.
    return (CellArticleTitleBinding)bind(component, view, R.layout.cell_article_title);
  }
}
