/*
 * Concrete binding for item_service_species, which declares no observed fields. Construction has
 * mapBindings collect the root, image and title into a three-slot array. The single dirty flag
 * only records whether executeBindings has run since the last invalidation.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public class ItemServiceSpeciesBindingImpl extends ItemServiceSpeciesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array. Slot 0 is kept for the root, which is
    // why mapBindings is asked for 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemServiceSpeciesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemServiceSpeciesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, which matches onFieldChange never reacting to a change.
    super(bindingComponent, root, 0
        , (FixedRatioImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag on the root layout and then calling setRootTag(root) registers this binding
    // on the root view, so later lookups on that view find this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty flag. Setting it marks a rebind as pending, and
        // hasPendingBindings reports true until executeBindings clears it.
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
   * Starts with every bit set. The constructor's invalidateAll call runs after this initializer
   * and narrows the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
