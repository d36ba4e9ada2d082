/*
 * Binds the views of the family member list row layout (family_member_list_view) and holds one
 * boolean editing flag. The static inflate methods create a binding from that layout, and the bind
 * methods attach one to an already inflated view. Both go through ViewDataBinding and use the
 * default binding component unless a caller passes one. The subclass passes the looked-up views to
 * the constructor and implements setIsEditing. Callers then reach the row's widgets through the
 * public view fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

/**
 * <p>
 * 家庭成员
 **/
public abstract class FamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ImageView memberPic;

  @NonNull
  public final TextView memberPower;

  @NonNull
  public final View splitView;

  @NonNull
  public final LinearLayout userMessage;

  /**
   * Written only by the subclass's setIsEditing and read back through getIsEditing; it stays false
   * until that setter runs.
   */
  @Bindable
  protected boolean mIsEditing;

  /**
   * Each view is stored once in a final field, so these references stay fixed for the binding's
   * lifetime.
   */
  protected FamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, ImageView ivRightArrow, TextView memberName, ImageView memberPic,
      TextView memberPower, View splitView, LinearLayout userMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.ivRightArrow = ivRightArrow;
    this.memberName = memberName;
    this.memberPic = memberPic;
    this.memberPower = memberPower;
    this.splitView = splitView;
    this.userMessage = userMessage;
  }

  public abstract void setIsEditing(boolean isEditing);

  public boolean getIsEditing() {
    return mIsEditing;
  }

  @NonNull
  public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params without the row
    // being added to it, which suits list adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout params from a container until one adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyMemberBinding>inflateInternal(inflater, R.layout.family_member_list_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FamilyMemberBinding>inflateInternal(inflater, R.layout.family_member_list_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from family_member_list_view instead of inflating a new one.
   */
  public static FamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FamilyMemberBinding)bind(component, view, R.layout.family_member_list_view);
  }
}
