/*
 * Gives typed access to the visitors block: three TextViews and a RecyclerView named rv. It has no
 * data variables, so the list and texts are set directly through these fields by the code that
 * holds the binding. The same type is used as the nested binding inVisitors of the circle message
 * top binding. The inflate and bind overloads resolve to item_circle_message_visitors with the
 * default binding component unless one is passed.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.R;

public abstract class ItemCircleMessageVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPost;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Only a subclass can call this. The final fields keep the views found in the inflated layout
   * for the binding's life.
   */
  protected ItemCircleMessageVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPost,
      android.widget.TextView tvMore,
      android.widget.TextView tvTips,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPost = tvPost;
    this.tvMore = tvMore;
    this.tvTips = tvTips;
    this.rv = rv;
  }

  @NonNull
  public static ItemCircleMessageVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the block is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMessageVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleMessageVisitorsBinding>inflateInternal(inflater, R.layout.item_circle_message_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleMessageVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters wait until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleMessageVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleMessageVisitorsBinding>inflateInternal(inflater, R.layout.item_circle_message_visitors, null, false, component);
  }

  /**
   * The view must be the root of an item_circle_message_visitors layout for the cast to hold.
   */
  public static ItemCircleMessageVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleMessageVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component, when not null, is handed to the binding in place of the default one.
    return (ItemCircleMessageVisitorsBinding)bind(component, view, R.layout.item_circle_message_visitors);
  }
}
