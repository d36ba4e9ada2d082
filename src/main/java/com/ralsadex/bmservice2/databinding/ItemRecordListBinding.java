/*
 * Abstract data-binding class for the item_record_list layout, exposing an image, a
 * ConstraintLayout root and five text views as non-null public final fields. The non-deprecated
 * helpers fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand R.layout.item_record_list to ViewDataBinding's bind or inflateInternal and
 * cast the result to this type. Here rootView is the same ConstraintLayout the subclass takes from
 * slot 0, so it is also the view returned by getRoot.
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

public abstract class ItemRecordListBinding extends ViewDataBinding {
  @NonNull
  public final FixedRatioImageView ivImage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * view must be the root of an item_record_list layout, since the layout id passed down is fixed
   * to R.layout.item_record_list.
   */
  public static ItemRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordListBinding)bind(component, view, R.layout.item_record_list);
  }

  @Deprecated
  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecordListBinding)inflateInternal(inflater, R.layout.item_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null root and attachToRoot false,
    // so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRecordListBinding)inflateInternal(inflater, R.layout.item_record_list, null, false, component);
  }

  /**
   * Field order here is alphabetical, not the order of the view slots, so the subclass must cast
   * each slot to the matching parameter position.
   */
  protected ItemRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedRatioImageView ivImage, ConstraintLayout rootView, TextView tvOperate, TextView tvState,
      TextView tvStateTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rootView = rootView;
    this.tvOperate = tvOperate;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
