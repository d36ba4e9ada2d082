/*
 * Gives typed access to a RecyclerView and a PostItemView from the item_circle_post_list layout.
 * Static factories either inflate that layout or wrap a view already inflated from it. Each
 * shorter overload supplies DataBindingUtil's default component and forwards to a longer one. The
 * longest forms pass R.layout.item_circle_post_list to ViewDataBinding, which builds the concrete
 * binding object.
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

public abstract class ItemCirclePostListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.ralsadex.bmsocialcircle.ui.view.PostItemView postItemView;

  /**
   * Subclasses pass the two child views they have already found in the inflated tree; each is
   * stored once in a final field.
   */
  protected ItemCirclePostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.ralsadex.bmsocialcircle.ui.view.PostItemView postItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.postItemView = postItemView;
  }

  @NonNull
  public static ItemCirclePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so the result matches the four-argument form given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCirclePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if present, only supplies layout parameters, and the new tree
    // is not added to it.
    return ViewDataBinding.<ItemCirclePostListBinding>inflateInternal(inflater, R.layout.item_circle_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCirclePostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCirclePostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters until some caller adds
    // it to a container.
    return ViewDataBinding.<ItemCirclePostListBinding>inflateInternal(inflater, R.layout.item_circle_post_list, null, false, component);
  }

  public static ItemCirclePostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCirclePostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the cast narrows
    // the result to this type.
    return (ItemCirclePostListBinding)bind(component, view, R.layout.item_circle_post_list);
  }
}
