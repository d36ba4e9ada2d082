/*
 * Abstract binding for fragment_common_cardpager that exposes three views: a ParentRecyclerView, a
 * nested refresh layout, and its refresh header. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads cast whatever the base
 * class's bind returns. The concrete subclass locates the views and passes them to the
 * constructor.
 */
package com.ralsadex.bmcardpager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcardpager.R;
import com.ralsadex.bmcomm.ui.view.SmartRefreshLayoutNested;
import com.ralsadex.bmcomm.ui.view.TclRefreshHeader;
import com.ralsadex.libbaseui.view.ParentRecyclerView;

public abstract class FragmentCommonCardpagerBinding extends ViewDataBinding {
  @NonNull
  public final ParentRecyclerView cardsRecyclerView;

  @NonNull
  public final SmartRefreshLayoutNested refreshLayout;

  @NonNull
  public final TclRefreshHeader tclRefreshHead;

  /**
   * Parameters follow field-name order, not their position in the layout. The subclass passes its
   * slots as 3, 1, 2 to match, so a new view has to be added consistently in both classes.
   */
  protected FragmentCommonCardpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParentRecyclerView cardsRecyclerView, SmartRefreshLayoutNested refreshLayout,
      TclRefreshHeader tclRefreshHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecyclerView = cardsRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tclRefreshHead = tclRefreshHead;
  }

  @NonNull
  public static FragmentCommonCardpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonCardpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonCardpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonCardpagerBinding>inflateInternal(inflater, R.layout.fragment_common_cardpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonCardpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonCardpagerBinding>inflateInternal(inflater, R.layout.fragment_common_cardpager, null, false, component);
  }

  public static FragmentCommonCardpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonCardpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentCommonCardpagerBindingImpl for this layout
    // id. A view from another layout fails the tag check before the cast is reached.
    return (FragmentCommonCardpagerBinding)bind(component, view, R.layout.fragment_common_cardpager);
  }
}
