/*
 * Concrete binding with six slots: the root ConstraintLayout at 0 and the id'd views at 1–5, where
 * slot 5 is a ViewStub wrapped in a ViewStubProxy. There are no variables or observed fields, and
 * the mask holds only the full-refresh bit. executeBindings clears the mask, then rebinds the
 * failure layout's binding once the stub has produced one.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public class ReverseCodeScanLayoutBindingImpl extends ReverseCodeScanLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_qr, 1);
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.iv_remote_view, 3);
    sViewsWithIds.put(R.id.iv_next, 4);
    sViewsWithIds.put(R.id.vs_fail_layout, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ReverseCodeScanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // The slot count of 6 matches the five id entries plus the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ReverseCodeScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Slot 5 holds the raw ViewStub, which is wrapped in a new proxy at this point rather than
      // stored as-is.
      super(bindingComponent, root, 0
      , (android.widget.Button) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the proxy to this binding, so a binding created when the stub inflates is attached as
    // part of this one.
    this.vsFailLayout.setContainingBinding(this);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {

    // Ignores both arguments and reports true for every id.
    return true;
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
    // getBinding is null before the stub inflates. Skipping the call in that case keeps
    // executeBindingsOn from receiving null.
    if (vsFailLayout.getBinding() != null) {
        executeBindingsOn(vsFailLayout.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
