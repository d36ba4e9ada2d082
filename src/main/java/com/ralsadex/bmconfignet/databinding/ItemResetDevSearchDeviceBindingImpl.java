/*
 * Binds the search-device layout, a ConstraintLayout root with five views that have ids. The
 * constructor turns the id table into a slot array, hands the cast views to the parent, clears the
 * root's tag, tags the root and flags a full rebind. There are no variables, so executeBindings
 * only zeroes the dirty word under the lock.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public class ItemResetDevSearchDeviceBindingImpl extends ItemResetDevSearchDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The LinearLayout gets slot 1, the icon 2, the searching text 3, the progress bar 4 and the
    // instruction text 5.
    sViewsWithIds.put(R.id.ll_searching_bluetooth, 1);
    sViewsWithIds.put(R.id.iv_bluetooth_icon, 2);
    sViewsWithIds.put(R.id.tv_searching_bluetooth, 3);
    sViewsWithIds.put(R.id.progress_bar_top, 4);
    sViewsWithIds.put(R.id.tv_instruction, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemResetDevSearchDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemResetDevSearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, so slots are taken out of order, for example
    // progressBarTop from 4 and tvInstruction from 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough because no variable owns a flag; hasPendingBindings only
        // checks for a nonzero word.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
