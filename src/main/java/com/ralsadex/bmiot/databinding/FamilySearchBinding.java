/*
 * Binds the family member search screen layout (iot_activity_family_search_member) and declares
 * two bindable variables. One is a nullable showClear flag, the other the FamilySearchActivity
 * that handles click callbacks. The subclass implements both setters, and each stores its value
 * and schedules a rebind. That rebind updates an image's visibility, addMember's enabled state and
 * the click listeners. Static inflate and bind methods create or attach the binding, using
 * DataBindingUtil's default component unless one is given.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.family.FamilySearchActivity;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.RecommendView;

/**
 * <p>
 * 搜索家庭成员
 **/
public abstract class FamilySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMember;

  @NonNull
  public final EditText editSearch;

  /**
   * The concrete binding casts the view with id myid to RecommendView, so that view in the layout
   * must be of that class.
   */
  @NonNull
  public final RecommendView myid;

  /**
   * The layout root, bindings[0] in the concrete binding, so the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Boxed, so it can be null; the concrete binding unboxes null as false.
   */
  @Bindable
  protected Boolean mShowClear;

  /**
   * Receives onClickSearch, onClickCancel and clear calls from the bound views. When it is null,
   * the search and cancel listeners are removed and the image click does nothing.
   */
  @Bindable
  protected FamilySearchActivity mCallback;

  protected FamilySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMember, EditText editSearch, RecommendView myid, ConstraintLayout rootView,
      ConstraintLayout searchView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMember = addMember;
    this.editSearch = editSearch;
    this.myid = myid;
    this.rootView = rootView;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
  }

  public abstract void setShowClear(@Nullable Boolean showClear);

  @Nullable
  public Boolean getShowClear() {
    return mShowClear;
  }

  /**
   * Setting this replaces the search and cancel listeners on the next rebind.
   */
  public abstract void setCallback(@Nullable FamilySearchActivity callback);

  @Nullable
  public FamilySearchActivity getCallback() {
    return mCallback;
  }

  @NonNull
  public static FamilySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilySearchBinding>inflateInternal(inflater, R.layout.iot_activity_family_search_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no layout params until it is added to a container.
    return ViewDataBinding.<FamilySearchBinding>inflateInternal(inflater, R.layout.iot_activity_family_search_member, null, false, component);
  }

  public static FamilySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from iot_activity_family_search_member rather than
    // inflating a new one.
    return (FamilySearchBinding)bind(component, view, R.layout.iot_activity_family_search_member);
  }
}
