/*
 * Concrete binding for the device action fragment layout that maps the root LinearLayout and three
 * id-mapped views into its parent type's fields. It has no variables or bound expressions, so the
 * dirty-flag methods only track whether a bind pass is still pending.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;

public class SceneDeviceActionFragmentBindingImpl extends SceneDeviceActionFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Name view is slot 1, icon slot 2 and list slot 3; the private constructor reads the same
    // indices, so changing one means changing the other.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_device_name, 1);
    sViewsWithIds.put(R.id.iv_icon, 2);
    sViewsWithIds.put(R.id.rv_ability_list, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public SceneDeviceActionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SceneDeviceActionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order (icon, list, name), not slot order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (EditComTitleView) bindings[1]);
    this.mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true; 1 marks the pending first bind.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing.
    return true;
  }

  protected void executeBindings() {
    // Only clears the flags; no view is written.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
