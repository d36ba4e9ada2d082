/*
 * Fills the abstract warranty_enter_layout binding from an inflated tree and tracks one
 * pending-rebind flag. mapBindings collects four slots, with the root in slot 0 and the ids from
 * sViewsWithIds in slots 1 to 3. The private constructor then casts those slots into the fields.
 */
package com.ralsadex.bmreact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public class WarrantyEnterLayoutBindingImpl extends WarrantyEnterLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
            sViewsWithIds.put(R.id.ll_apply_view, 1);
            sViewsWithIds.put(R.id.bm_react_dev_warranty_apply, 2);
            sViewsWithIds.put(R.id.warranty_arrow, 3);
        }

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1, and executeBindings resets it
   * to 0.
   */
  private long mDirtyFlags = -1L;

  public WarrantyEnterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WarrantyEnterLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root ConstraintLayout, becomes clWarrantyBg, so no separate root field is kept.
    // Its tag is cleared once mapBindings has used it.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[3]);
    this.clWarrantyBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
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
}
