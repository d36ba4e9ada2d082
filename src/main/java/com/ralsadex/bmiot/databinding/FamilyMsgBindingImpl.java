/*
 * Concrete binding for the family message row. It finds eight views in the inflated hierarchy: the
 * SwipeMenuLayout root sits in slot 0 and the seven id-mapped views in slots 1 to 7. It passes all
 * eight to the parent constructor. The binding has no variables and no expressions, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot.R;

/**
 * <p>
 * 家庭消息
 **/
public class FamilyMsgBindingImpl extends FamilyMsgBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The slot numbers decide the constructor casts below; for example tv_join maps to 4, and
    // bindings[4] is cast to Button.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.user_head, 1);
    sViewsWithIds.put(R.id.user_name, 2);
    sViewsWithIds.put(R.id.invite_message, 3);
    sViewsWithIds.put(R.id.tv_join, 4);
    sViewsWithIds.put(R.id.count_down, 5);
    sViewsWithIds.put(R.id.split_view, 6);
    sViewsWithIds.put(R.id.delete_btn, 7);
  }

  public FamilyMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers the root in slot 0 plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FamilyMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (com.ralsadex.libbaseui.view.swipelayout.SwipeMenuLayout) bindings[0]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // swipeView is bindings[0], the root, so this resets the root's tag before setRootTag stores
    // the binding on it.
    this.swipeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, since there are no variables needing bits of their own.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count is 0, so no watched object is ever registered.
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
