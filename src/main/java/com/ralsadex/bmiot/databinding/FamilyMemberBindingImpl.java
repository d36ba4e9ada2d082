/*
 * Concrete binding for the family member row. It locates the row's eight views once from the
 * inflated hierarchy, hands seven of them to the parent constructor and keeps the root
 * ConstraintLayout itself. A dirty-flag word records whether a rebind is pending: invalidateAll
 * sets it and executeBindings clears it. setVariable routes the isEditing variable id to
 * setIsEditing.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

/**
 * <p>
 * 家庭成员
 **/
public class FamilyMemberBindingImpl extends FamilyMemberBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array, with slot 0 held for the root, so ids use 1
    // to 7; for example delete_btn goes to bindings[2] and becomes deleteBtn.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.user_message, 1);
    sViewsWithIds.put(R.id.delete_btn, 2);
    sViewsWithIds.put(R.id.member_pic, 3);
    sViewsWithIds.put(R.id.member_name, 4);
    sViewsWithIds.put(R.id.member_power, 5);
    sViewsWithIds.put(R.id.iv_right_arrow, 6);
    sViewsWithIds.put(R.id.split_view, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers the root plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the root's tag to null after lookup; setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks a rebind as pending, so hasPendingBindings reports true until executeBindings clears
    // the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isEditing == variableId) {
      // A null variable throws NullPointerException on unboxing, and a non-Boolean one throws
      // ClassCastException.
      setIsEditing((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsEditing(boolean IsEditing) {
    this.mIsEditing = IsEditing;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
