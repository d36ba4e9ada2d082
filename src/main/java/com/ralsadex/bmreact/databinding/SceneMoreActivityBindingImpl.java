/*
 * Fills the abstract scene_more_activity binding from an inflated view tree and tracks whether a
 * rebind is pending. The public constructor asks mapBindings for twelve slots: slot 0 for the root
 * and slots 1 to 11 for the ids in sViewsWithIds. The private constructor then casts each slot
 * into its field. No variable is read here, so a rebind only clears the one dirty bit that
 * invalidateAll sets.
 */
package com.ralsadex.bmreact.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmreact.R;

public class SceneMoreActivityBindingImpl extends SceneMoreActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
            sViewsWithIds.put(R.id.rv_scene_list, 1);
            sViewsWithIds.put(R.id.scene_edit_group, 2);
            sViewsWithIds.put(R.id.scene_top_layout, 3);
            sViewsWithIds.put(R.id.scene_top_bg, 4);
            sViewsWithIds.put(R.id.scene_top_select_all, 5);
            sViewsWithIds.put(R.id.scene_top_info, 6);
            sViewsWithIds.put(R.id.scene_top_complete, 7);
            sViewsWithIds.put(R.id.scene_bottom_bg, 8);
            sViewsWithIds.put(R.id.btn_sticky_top, 9);
            sViewsWithIds.put(R.id.scene_bottom_sticky_img, 10);
            sViewsWithIds.put(R.id.scene_bottom_sticky_txt, 11);
        }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1 at once.
   * Every read and write is synchronized on this.
   */
  private long mDirtyFlags = -1L;

  public SceneMoreActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SceneMoreActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.view.View) bindings[8], (android.view.View) bindings[10], (android.widget.TextView) bindings[11], (androidx.constraintlayout.widget.Group) bindings[2], (android.view.View) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings. setRootTag then stores this binding on
    // the root view so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a pass that runs executeBindings, and that pass resets the flag to
    // 0.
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
    // Returns true for any id and stores nothing.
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
