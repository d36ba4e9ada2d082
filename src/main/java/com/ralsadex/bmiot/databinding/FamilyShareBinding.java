/*
 * Declares the view handles and two bindable variables for the family share screen, plus static
 * factories that inflate iot_activity_share_family or bind a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take it.
 * The subclass implements the setters. One setter stores a Boolean that drives clearTip's
 * visibility and addMember's enabled state. The other stores a click handler whose methods the
 * layout's listeners call.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.family.FamilyShareActivity;
import com.ralsadex.libbaseui.view.MaxHeightRecyclerView;

/**
 * Every view field is final and assigned once in the constructor, so the references stay valid for
 * as long as the binding lives.
 */
public abstract class FamilyShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDevSearch;

  @NonNull
  public final TextView addMember;

  @NonNull
  public final ImageView backBtn;

  /**
   * clearShare is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clearShare;

  @NonNull
  public final ImageView clearTip;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ConstraintLayout mobileShareLayout;

  @NonNull
  public final ConstraintLayout recentShareTip;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchRootView;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final LinearLayout shareRootView;

  @NonNull
  public final MaxHeightRecyclerView sharerRV;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCancel;

  /**
   * This is a boxed Boolean so it can be null. The subclass unboxes null as false, which hides
   * clearTip and disables addMember.
   */
  @Bindable
  protected Boolean mShowClear;

  /**
   * The subclass wires this handler's clickShare to mobileShareLayout and its onClickSearch to
   * addMember. A null handler removes both listeners.
   */
  @Bindable
  protected FamilyShareActivity.ClickHandler mClickEvent;

  /**
   * The subclass passes 0 for _localFieldCount and hands over every view already cast from its
   * bindings array.
   */
  protected FamilyShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDevSearch, TextView addMember, ImageView backBtn, View clearShare,
      ImageView clearTip, EditText editSearch, ConstraintLayout mobileShareLayout,
      ConstraintLayout recentShareTip, ConstraintLayout rootView, ConstraintLayout searchRootView,
      ConstraintLayout searchView, LinearLayout shareRootView, MaxHeightRecyclerView sharerRV,
      TextView titleView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDevSearch = addDevSearch;
    this.addMember = addMember;
    this.backBtn = backBtn;
    this.clearShare = clearShare;
    this.clearTip = clearTip;
    this.editSearch = editSearch;
    this.mobileShareLayout = mobileShareLayout;
    this.recentShareTip = recentShareTip;
    this.rootView = rootView;
    this.searchRootView = searchRootView;
    this.searchView = searchView;
    this.shareRootView = shareRootView;
    this.sharerRV = sharerRV;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setShowClear(@Nullable Boolean showClear);

  @Nullable
  public Boolean getShowClear() {
    return mShowClear;
  }

  /**
   * Same pattern as setShowClear, with its own dirty bit.
   */
  public abstract void setClickEvent(@Nullable FamilyShareActivity.ClickHandler clickEvent);

  @Nullable
  public FamilyShareActivity.ClickHandler getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static FamilyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyShareBinding>inflateInternal(inflater, R.layout.iot_activity_share_family, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FamilyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this one or the overload above, with the same layout id.
    return ViewDataBinding.<FamilyShareBinding>inflateInternal(inflater, R.layout.iot_activity_share_family, root, attachToRoot, component);
  }

  public static FamilyShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from the share layout instead of inflating a new one.
    return (FamilyShareBinding)bind(component, view, R.layout.iot_activity_share_family);
  }
}
