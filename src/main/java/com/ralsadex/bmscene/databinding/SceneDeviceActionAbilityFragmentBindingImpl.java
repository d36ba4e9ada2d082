/*
 * Concrete binding for the ability fragment layout that has no variables and no bound expressions.
 * It only maps the root LinearLayout, the title view and the list into the fields of its parent
 * type, so its dirty-flag methods do bookkeeping only and executeBindings writes nothing to the
 * views.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;

public class SceneDeviceActionAbilityFragmentBindingImpl extends SceneDeviceActionAbilityFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The title view is slot 1 and the list is slot 2; slot 0 is the root, giving three slots in
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_group_name, 1);
    sViewsWithIds.put(R.id.rv_ability_list, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public SceneDeviceActionAbilityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SceneDeviceActionAbilityFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, since nothing here registers a LiveData or observable object.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (EditComTitleView) bindings[1]);
    this.mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because the only thing ever marked is the pending bind pass.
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
    // Returns true for any id and stores nothing, since this binding has no variable fields.
    return true;
  }

  protected void executeBindings() {
    // Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
