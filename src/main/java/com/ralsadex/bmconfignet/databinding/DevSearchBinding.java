/*
 * Gives the device search screen a typed handle on its views and on two bindable variables, while
 * the generated subclass writes them into the views. Callers get an instance in one of two ways:
 * an inflate overload builds the views from config_activity_dev_search, or bind finds the binding
 * already attached to an inflated root. The variables are then set through the abstract setters.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.manual.DevSearchActivity;

/**
 * Binding of config_activity_dev_search, the device search screen: its views, and the showClear
 * and callback variables that DevSearchBindingImpl binds.
 */
public abstract class DevSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final View includeDevSearchOperator;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewSearchMargin;

  /**
   * ViewStubProxy wraps a ViewStub, so the empty and network error views exist only after the stub
   * is inflated; until then the proxy's view and binding are null.
   */
  @NonNull
  public final ViewStubProxy viewstubDevSearchEmpty;

  @NonNull
  public final ViewStubProxy viewstubDevSearchNetError;

  /**
   * Stays null until setShowClear is called, so readers must handle null rather than unbox it.
   */
  @Bindable
  protected Boolean mShowClear;

  @Bindable
  protected DevSearchActivity mCallback;

  /**
   * Every view argument comes from the subclass's mapped bindings array; the local field count
   * tells ViewDataBinding how many observable slots to reserve.
   */
  protected DevSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, LinearLayout flContainer, View includeDevSearchOperator,
      RecyclerView searchRecycler, TextView tvCancel, View viewSearchMargin,
      ViewStubProxy viewstubDevSearchEmpty, ViewStubProxy viewstubDevSearchNetError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.flContainer = flContainer;
    this.includeDevSearchOperator = includeDevSearchOperator;
    this.searchRecycler = searchRecycler;
    this.tvCancel = tvCancel;
    this.viewSearchMargin = viewSearchMargin;
    this.viewstubDevSearchEmpty = viewstubDevSearchEmpty;
    this.viewstubDevSearchNetError = viewstubDevSearchNetError;
  }

  public abstract void setShowClear(@Nullable Boolean showClear);

  @Nullable
  public Boolean getShowClear() {
    return mShowClear;
  }

  public abstract void setCallback(@Nullable DevSearchActivity callback);

  @Nullable
  public DevSearchActivity getCallback() {
    return mCallback;
  }

  @NonNull
  public static DevSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevSearchBinding>inflateInternal(inflater, R.layout.config_activity_dev_search, root, attachToRoot, component);
  }

  @NonNull
  public static DevSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to build layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DevSearchBinding>inflateInternal(inflater, R.layout.config_activity_dev_search, null, false, component);
  }

  public static DevSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must be the root of an inflated
    // config_activity_dev_search.
    return (DevSearchBinding)bind(component, view, R.layout.config_activity_dev_search);
  }
}
