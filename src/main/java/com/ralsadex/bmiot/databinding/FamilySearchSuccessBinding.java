/*
 * Declares the typed view handles and the two bindable variables for the family search result
 * screen, plus the static factories that produce a binding from the
 * iot_activity_family_search_success layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads inflate the
 * layout and build the binding from it, while bind does the same for a view that is already
 * inflated. The subclass implements the setters, which store the activity and the account in the
 * protected fields that the getters here read back.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralsadex.bmiot.views.family.FamilySearchSuccessActivity;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;

/**
 * Each view field is final and set once in the constructor, so holders of the binding can keep
 * these references for the binding's whole life.
 */
public abstract class FamilySearchSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMember;

  @NonNull
  public final TextView alreadyJoin;

  @NonNull
  public final ImageView managerSelectIcon;

  @NonNull
  public final ConstraintLayout managerView;

  @NonNull
  public final ImageView memberSelectIcon;

  @NonNull
  public final LinearLayout powerChoose;

  @NonNull
  public final TextView powerTip;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout userDetail;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userId;

  /**
   * The subclass reads this field at the moment a click arrives, so it may stay null until
   * setCallable runs, and clicks before then do nothing.
   */
  @Bindable
  protected FamilySearchSuccessActivity mCallable;

  /**
   * The layout shows this account's nick name; a null account sets that text to null.
   */
  @Bindable
  protected ShareAccountInfo mUserInfo;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields, and passes
   * each view already resolved from the inflated hierarchy.
   */
  protected FamilySearchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMember, TextView alreadyJoin, ImageView managerSelectIcon,
      ConstraintLayout managerView, ImageView memberSelectIcon, LinearLayout powerChoose,
      TextView powerTip, ConstraintLayout rootView, ConstraintLayout userDetail, ImageView userHead,
      TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMember = addMember;
    this.alreadyJoin = alreadyJoin;
    this.managerSelectIcon = managerSelectIcon;
    this.managerView = managerView;
    this.memberSelectIcon = memberSelectIcon;
    this.powerChoose = powerChoose;
    this.powerTip = powerTip;
    this.rootView = rootView;
    this.userDetail = userDetail;
    this.userHead = userHead;
    this.userId = userId;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setCallable(@Nullable FamilySearchSuccessActivity callable);

  @Nullable
  public FamilySearchSuccessActivity getCallable() {
    return mCallable;
  }

  public abstract void setUserInfo(@Nullable ShareAccountInfo userInfo);

  @Nullable
  public ShareAccountInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FamilySearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilySearchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilySearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilySearchSuccessBinding>inflateInternal(inflater, R.layout.iot_activity_family_search_success, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FamilySearchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, or in the overload above, with the same layout id, so every
    // binding this class creates is for that one layout.
    return ViewDataBinding.<FamilySearchSuccessBinding>inflateInternal(inflater, R.layout.iot_activity_family_search_success, root, attachToRoot, component);
  }

  public static FamilySearchSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilySearchSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from the layout instead of inflating a new one.
    return (FamilySearchSuccessBinding)bind(component, view, R.layout.iot_activity_family_search_success);
  }
}
