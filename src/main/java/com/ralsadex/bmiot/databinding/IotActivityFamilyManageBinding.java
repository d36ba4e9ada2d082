/*
 * Gives typed access to two RecyclerViews and three plain views of the iot_activity_family_manage
 * layout. Instances come from inflate, which builds the tree from that layout id, or from bind,
 * which wraps an existing view. Both end in ViewDataBinding with the same id. The non-deprecated
 * overloads pass DataBindingUtil's default component. A subclass supplies the views through the
 * protected constructor, which stores each one in a final field.
 */
package com.ralsadex.bmiot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmiot.R;

public abstract class IotActivityFamilyManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView inviteMessageList;

  @NonNull
  public final View inviteTip;

  @NonNull
  public final View buildNewFamily;

  @NonNull
  public final RecyclerView familyList;

  @NonNull
  public final View familyManageRoot;

  /**
   * A subclass must pass the views in this order; inviteMessageList and familyList share a type,
   * so mixing them up would compile but swap the two lists.
   */
  protected IotActivityFamilyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView inviteMessageList,
      View inviteTip,
      View buildNewFamily,
      RecyclerView familyList,
      View familyManageRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteMessageList = inviteMessageList;
    this.inviteTip = inviteTip;
    this.buildNewFamily = buildNewFamily;
    this.familyList = familyList;
    this.familyManageRoot = familyManageRoot;
  }

  @NonNull
  public static IotActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters.
    return ViewDataBinding.<IotActivityFamilyManageBinding>inflateInternal(inflater, R.layout.iot_activity_family_manage, root, attachToRoot, component);
  }

  @NonNull
  public static IotActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotActivityFamilyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is attached nowhere.
    return ViewDataBinding.<IotActivityFamilyManageBinding>inflateInternal(inflater, R.layout.iot_activity_family_manage, null, false, component);
  }

  public static IotActivityFamilyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotActivityFamilyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the base bind creates for this layout id to this type.
    return (IotActivityFamilyManageBinding)bind(component, view, R.layout.iot_activity_family_manage);
  }
}
