/*
 * Concrete binding for item_record_list, whose layout has no variables or expressions. The
 * constructor builds a seven-slot view array with mapBindings and passes each slot to the matching
 * superclass parameter. It then clears the root's tag, records the binding on the root and marks
 * itself dirty. A rebind only clears the dirty flag, and that flag is always read and written
 * under a lock on this.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public class ItemRecordListBindingImpl extends ItemRecordListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the layout's view order, with slot 0 for the root: six ids plus the root
    // give the count of 7 used in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_state_title, 1);
    sViewsWithIds.put(R.id.tv_state, 2);
    sViewsWithIds.put(R.id.iv_image, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.tv_operate, 6);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
         	mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemRecordListBindingImpl(DataBindingComponent bindingComponent,
       View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so the slots are shuffled: tv_title, mapped
    // to slot 4 above, is the last argument, bindings[4], and arrives as tvTitle.
    super(bindingComponent, root, 0
        , (FixedRatioImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // The root's binding tag has served its purpose once mapBindings has resolved it; setRootTag
    // then stores this binding on the root view.
    this.rootView.setTag(null);
    setRootTag(root);
    // The flag is still -1 from its initializer; invalidateAll narrows it to 0x1 and requests the
    // first rebind.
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
}
