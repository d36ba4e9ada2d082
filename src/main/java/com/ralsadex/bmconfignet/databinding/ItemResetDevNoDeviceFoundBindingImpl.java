/*
 * Binds the no-device-found layout, whose ConstraintLayout root holds five views with ids. The
 * constructor maps each id to a slot, casts the slots into the parent's fields, clears the root's
 * tag, tags the root as bound and marks everything dirty. The layout carries no variables or
 * expressions, so rebinding only resets the dirty word.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public class ItemResetDevNoDeviceFoundBindingImpl extends ItemResetDevNoDeviceFoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here decide which entry of the bindings array each view lands in. Slot 0 is
    // the root, hence 6 slots below.
    sViewsWithIds.put(R.id.iv_error, 1);
    sViewsWithIds.put(R.id.tv_error_title, 2);
    sViewsWithIds.put(R.id.tv_error_description, 3);
    sViewsWithIds.put(R.id.btn_retry, 4);
    sViewsWithIds.put(R.id.tv_ignore, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemResetDevNoDeviceFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemResetDevNoDeviceFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order is fixed by the parent constructor: for example btnRetry comes from slot 4
    // and ivError from slot 1. Changing a slot above therefore needs the matching index changed
    // here.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  /**
   * Overwritten with 0x1 by invalidateAll at the end of the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
