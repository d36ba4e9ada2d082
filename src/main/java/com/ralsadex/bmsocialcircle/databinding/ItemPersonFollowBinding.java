/*
 * Exposes five child views of the item_person_follow layout as typed final fields: a
 * FixedRatioImageView, a RecyclerView, two TextViews and a plain View. It also offers static
 * factories to inflate the layout or wrap an already-inflated view. The concrete subclass locates
 * these views and passes them in through the protected constructor. The short factory overloads
 * fill in DataBindingUtil's default component and forward to forms that give
 * R.layout.item_person_follow to ViewDataBinding.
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

public abstract class ItemPersonFollowBinding extends ViewDataBinding {
  @NonNull
  public final com.ralsadex.libbaseui.view.FixedRatioImageView ivHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvFocus;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Held as a plain View, so only View methods apply to viewLine without a cast.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * The five views come in the order of slots 1 to 5 of the subclass, and each is stored unchanged
   * in its field.
   */
  protected ItemPersonFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ralsadex.libbaseui.view.FixedRatioImageView ivHead,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvFocus,
      android.widget.TextView tvName,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemPersonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ItemPersonFollowBinding>inflateInternal(inflater, R.layout.item_person_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached and without parent layout parameters.
    return ViewDataBinding.<ItemPersonFollowBinding>inflateInternal(inflater, R.layout.item_person_follow, null, false, component);
  }

  public static ItemPersonFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding by the layout id; the cast holds when view was inflated
    // from item_person_follow.
    return (ItemPersonFollowBinding)bind(component, view, R.layout.item_person_follow);
  }
}
