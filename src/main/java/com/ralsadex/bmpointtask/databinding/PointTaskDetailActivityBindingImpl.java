/*
 * Concrete binding for point_task_detail_activity. The public constructor walks the view tree once
 * with mapBindings, which fills an array with the root at index 0 and the two views with ids at
 * the indexes given in sViewsWithIds. It then passes those views to the superclass. No variable is
 * stored, so the dirty-flag methods only set and clear a single pending bit.
 */
package com.ralsadex.bmpointtask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsadex.bmpointtask.R;

public class PointTaskDetailActivityBindingImpl extends PointTaskDetailActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 belongs to the root, so the views with ids take indexes 1 and 2. That is why 3 is
    // passed to mapBindings as the array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_host, 1);
    sViewsWithIds.put(R.id.tv_go_done, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public PointTaskDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PointTaskDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The layout tag string is only needed to find the right binding, so it is removed once the
    // views are mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; any nonzero value makes hasPendingBindings report true.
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
    // Accepts any id and value without storing anything, because this class keeps no variable
    // fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply to the views. Clearing the flags makes hasPendingBindings false
    // until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
