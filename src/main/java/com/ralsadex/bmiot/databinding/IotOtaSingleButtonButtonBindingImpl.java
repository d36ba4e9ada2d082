/*
 * Concrete binding for the single-button OTA layout. Its constructor locates the views through
 * mapBindings and hands them to the parent's fields. The layout has no variables or observed
 * fields, so the binding pass only clears the dirty flag.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotOtaSingleButtonButtonBindingImpl extends IotOtaSingleButtonButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings fills, and slot 0 is the layout root. For
    // example, R.id.button_one maps to 5, so it lands in bindings[5], which the constructor passes
    // on as buttonOne.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_two_layout, 1);
    sViewsWithIds.put(R.id.btn_diagnosis, 2);
    sViewsWithIds.put(R.id.button_left, 3);
    sViewsWithIds.put(R.id.button_right, 4);
    sViewsWithIds.put(R.id.button_one, 5);
  }

  public IotOtaSingleButtonButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IotOtaSingleButtonButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[5]
        , (Button) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (FrameLayout) bindings[0]
        );
    this.rootOtaButton.setTag(null);
    // Tags the root view with this binding, so a later bind on the same view can find it again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses. Any nonzero value makes hasPendingBindings
        // report true until executeBindings resets it to 0.
        mDirtyFlags = 1;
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
