/*
 * Abstract data-binding class for the item_service_article layout, exposing four content views
 * (author, browses, image and title), a plain View divider and a ConstraintLayout root as non-null
 * public final fields. The non-deprecated bind and inflate overloads supply DataBindingUtil's
 * default component and delegate to deprecated overloads. Those pass R.layout.item_service_article
 * to the ViewDataBinding helpers and cast the result. Concrete subclasses assign the fields
 * through the protected constructor.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public abstract class ItemServiceArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentAuthor;

  @NonNull
  public final TextView contentBrowses;

  @NonNull
  public final FixedRatioImageView contentImage;

  @NonNull
  public final TextView contentTitle;

  /**
   * Declared as a plain View, so code using it gets only the View API, with no subclass methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The default component is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  public static ItemServiceArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemServiceArticleBinding)bind(component, view, R.layout.item_service_article);
  }

  @Deprecated
  @NonNull
  public static ItemServiceArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the inflated view and the cast always target
    // item_service_article.
    return (ItemServiceArticleBinding)inflateInternal(inflater, R.layout.item_service_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null root and attachToRoot false, leaving the
    // view detached and without parent-derived LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemServiceArticleBinding)inflateInternal(inflater, R.layout.item_service_article, null, false, component);
  }

  /**
   * Parameters are alphabetical rather than in slot order; _localFieldCount counts the observable
   * fields the base class watches.
   */
  protected ItemServiceArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentAuthor, TextView contentBrowses, FixedRatioImageView contentImage,
      TextView contentTitle, View divider, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAuthor = contentAuthor;
    this.contentBrowses = contentBrowses;
    this.contentImage = contentImage;
    this.contentTitle = contentTitle;
    this.divider = divider;
    this.rootView = rootView;
  }
}
