/*
 * Concrete binding for the body fat scale bind success layout. It maps three view ids to array
 * slots, lets mapBindings collect the root and those views in one tree walk, and passes the slots
 * to the parent constructor. There are no variables or observed fields, so binding passes do
 * nothing except clear the pending flag.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.ui.view.ItemView;
import com.ralsadex.bmconfignet.R;

public class BodyFatScaleBindSuccessBindingImpl extends BodyFatScaleBindSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order here differs from the field order: item_dev_name is slot 1 and item_dev_location
    // slot 2, so the constructor passes bindings[2] first as itemDevLocation.
    sViewsWithIds.put(R.id.item_dev_name, 1);
    sViewsWithIds.put(R.id.item_dev_location, 2);
    sViewsWithIds.put(R.id.save_device, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public BodyFatScaleBindSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BodyFatScaleBindSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ItemView) bindings[2]
        , (ItemView) bindings[1]
        , (Button) bindings[3]
        );
    // Slot 0 must be the ConstraintLayout root of the layout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Setting dirty bit 0 and requesting a rebind makes the first pass run after construction.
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
    // Returns true for every id without storing anything, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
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
