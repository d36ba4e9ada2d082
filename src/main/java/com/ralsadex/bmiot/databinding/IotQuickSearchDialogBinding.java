/*
 * Exposes the seven custom views in the iot_quick_search_dialog layout, one of each of the seven
 * imported view types, as final fields for the caller. Static factories either inflate that layout
 * or attach to an already inflated root. Every overload without a component argument supplies
 * DataBindingUtil's default component and delegates to a deprecated twin. That twin calls
 * inflateInternal or bind with the layout id, so the concrete subclass for that id builds the
 * instance. The caller then works with the views directly through these fields, since no variables
 * are declared here.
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
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewDistMultiple;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewDistSingle;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewMultiSort;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewNtvMultiple;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewNtvSingle;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewTvMultiple;
import com.ralsadex.bmiot.views.quicksearch.QuickSearchViewTvSingle;

public abstract class IotQuickSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final QuickSearchViewDistMultiple viewDistMulti;

  @NonNull
  public final QuickSearchViewDistSingle viewDistSingle;

  @NonNull
  public final QuickSearchViewMultiSort viewMultiSort;

  @NonNull
  public final QuickSearchViewNtvMultiple viewNtvMulti;

  @NonNull
  public final QuickSearchViewNtvSingle viewNtvSingle;

  @NonNull
  public final QuickSearchViewTvMultiple viewTvMulti;

  @NonNull
  public final QuickSearchViewTvSingle viewTvSingle;

  /**
   * A subclass fills these seven views positionally after locating them in the layout, so the
   * parameter order must match the order it passes. A swap would fail at construction with a cast
   * error, or assign the wrong view.
   */
  protected IotQuickSearchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuickSearchViewDistMultiple viewDistMulti,
      QuickSearchViewDistSingle viewDistSingle,
      QuickSearchViewMultiSort viewMultiSort,
      QuickSearchViewNtvMultiple viewNtvMulti,
      QuickSearchViewNtvSingle viewNtvSingle,
      QuickSearchViewTvMultiple viewTvMulti,
      QuickSearchViewTvSingle viewTvSingle) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDistMulti = viewDistMulti;
    this.viewDistSingle = viewDistSingle;
    this.viewMultiSort = viewMultiSort;
    this.viewNtvMulti = viewNtvMulti;
    this.viewNtvSingle = viewNtvSingle;
    this.viewTvMulti = viewTvMulti;
    this.viewTvSingle = viewTvSingle;
  }

  @NonNull
  public static IotQuickSearchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickSearchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog's view is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<IotQuickSearchDialogBinding>inflateInternal(inflater, R.layout.iot_quick_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IotQuickSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotQuickSearchDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() itself, for
    // example as a dialog's content.
    return ViewDataBinding.<IotQuickSearchDialogBinding>inflateInternal(inflater, R.layout.iot_quick_search_dialog, null, false, component);
  }

  public static IotQuickSearchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotQuickSearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an iot_quick_search_dialog layout, because
    // bind resolves the binding class from that layout id and may reuse one already stored on the
    // view.
    return (IotQuickSearchDialogBinding)bind(component, view, R.layout.iot_quick_search_dialog);
  }
}
