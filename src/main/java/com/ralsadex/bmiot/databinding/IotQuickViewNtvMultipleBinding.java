/*
 * Holds typed references to the five id'd views of the iot_quick_view_ntv_multiple layout: a close
 * image, more and title texts, a list and a count text. Static factories inflate the layout or
 * attach to an existing root. The overloads without a component forward DataBindingUtil's default
 * component to their deprecated twins, which call inflateInternal or bind with this layout id, so
 * the concrete subclass for that layout fills the fields.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public abstract class IotQuickViewNtvMultipleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView quickClose;

  @NonNull
  public final android.widget.TextView quickMore;

  @NonNull
  public final android.widget.TextView quickTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quickMultiList;

  @NonNull
  public final android.widget.TextView quickMultiCount;

  /**
   * The subclass passes the views in this exact order, close, more, title, list, count, drawn from
   * bindings slots 1 to 5. Reordering the parameters without matching it assigns the wrong view or
   * fails on a cast.
   */
  protected IotQuickViewNtvMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView quickClose, android.widget.TextView quickMore, android.widget.TextView quickTitle, androidx.recyclerview.widget.RecyclerView quickMultiList, android.widget.TextView quickMultiCount) {
    // _localFieldCount is forwarded so ViewDataBinding knows how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.quickClose = quickClose;
    this.quickMore = quickMore;
    this.quickTitle = quickTitle;
    this.quickMultiList = quickMultiList;
    this.quickMultiCount = quickMultiCount;
  }

  @NonNull
  public static IotQuickViewNtvMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickViewNtvMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the new view, and attachToRoot decides whether it is also
    // added to root.
    return ViewDataBinding.<IotQuickViewNtvMultipleBinding>inflateInternal(inflater, R.layout.iot_quick_view_ntv_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickViewNtvMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotQuickViewNtvMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must insert getRoot() into a hierarchy.
    return ViewDataBinding.<IotQuickViewNtvMultipleBinding>inflateInternal(inflater, R.layout.iot_quick_view_ntv_multiple, null, false, component);
  }

  public static IotQuickViewNtvMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickViewNtvMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an iot_quick_view_ntv_multiple layout; a binding already stored on
    // that root may be returned instead of a new one.
    return (IotQuickViewNtvMultipleBinding)bind(component, view, R.layout.iot_quick_view_ntv_multiple);
  }
}
