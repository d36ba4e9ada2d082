/*
 * Concrete binding for activity_edit_comment that owns four included bindings and keeps them in
 * step with itself. mapBindings fills a ten-slot array from the include and id tables, and the
 * constructor passes the mapped views to the base class and registers the includes as contained
 * bindings. Invalidation, pending-binding checks, the lifecycle owner and execution are each
 * forwarded to the four includes in the order toolbar, product, tag, content. A whole-object
 * change reported by one include sets that include's dirty bit, and the next executeBindings
 * clears all bits and runs every include's pending bindings.
 */
package com.ralsadex.bmdiscover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdiscover.BR;
import com.ralsadex.bmdiscover.R;

public class ActivityEditCommentBindingImpl extends ActivityEditCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The array has ten slots: 0 is the root, 1 is the LinearLayout, 2 to 5 are the included
    // layouts, and 6 to 9 are the views with ids. setIncludes attaches each include entry to the
    // slot of the parent that contains it, so the toolbar sits directly in the root and the other
    // three sit inside the LinearLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
      new String[] {"layout_edit_comment_toolbar"},
      new int[] {2},
      new int[] {com.ralsadex.bmdiscover.R.layout.layout_edit_comment_toolbar});
    sIncludes.setIncludes(1, 
      new String[] {"layout_edit_comment_product", "layout_edit_comment_tag", "layout_edit_comment_content"},
      new int[] {3, 4, 5},
      new int[] {com.ralsadex.bmdiscover.R.layout.layout_edit_comment_product,
        com.ralsadex.bmdiscover.R.layout.layout_edit_comment_tag,
        com.ralsadex.bmdiscover.R.layout.layout_edit_comment_content});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.v_top_line_def, 6);
    sViewsWithIds.put(R.id.v_top_line_scroll, 7);
    sViewsWithIds.put(R.id.nsv_layout, 8);
    sViewsWithIds.put(R.id.rv_image, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityEditCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityEditCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 tells ViewDataBinding to track four local fields, which onFieldChange numbers as 0
    // topBar, 1 includeProduct, 2 includeComment and 3 includeContent.
    super(bindingComponent, root, 4
      , (com.ralsadex.bmdiscover.databinding.LayoutEditCommentTagBinding) bindings[4]
      , (com.ralsadex.bmdiscover.databinding.LayoutEditCommentContentBinding) bindings[5]
      , (com.ralsadex.bmdiscover.databinding.LayoutEditCommentProductBinding) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (com.ralsadex.bmdiscover.databinding.LayoutEditCommentToolbarBinding) bindings[2]
      , (android.view.View) bindings[6]
      , (com.ralsadex.bmdiscover.ui.view.DiscoverTabShadowView) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Marks each include as contained by this binding, so a rebind that an include requests is
    // routed through this one rather than scheduled on its own.
    setContainedBinding(this.includeComment);
    setContainedBinding(this.includeContent);
    setContainedBinding(this.includeProduct);
    setContainedBinding(this.topBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits 0x1 to 0x8 belong to the four includes, and 0x10 means everything is dirty. The
        // constructor's call replaces the all-ones starting value with 0x10.
        mDirtyFlags = 0x10L;
    }
    topBar.invalidateAll();
    includeProduct.invalidateAll();
    includeComment.invalidateAll();
    includeContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The includes are checked in order after this binding's own flags, and the first include with
    // work pending ends the search with true.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    if (includeProduct.hasPendingBindings()) {
        return true;
    }
    if (includeComment.hasPendingBindings()) {
        return true;
    }
    if (includeContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables, so every id is accepted with true and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
    includeProduct.setLifecycleOwner(lifecycleOwner);
    includeComment.setLifecycleOwner(lifecycleOwner);
    includeContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field id outside 0 to 3 is not one of the includes, so it is reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeTopBar((com.ralsadex.bmdiscover.databinding.LayoutEditCommentToolbarBinding) object, fieldId);
      case 1 :
        return onChangeIncludeProduct((com.ralsadex.bmdiscover.databinding.LayoutEditCommentProductBinding) object, fieldId);
      case 2 :
        return onChangeIncludeComment((com.ralsadex.bmdiscover.databinding.LayoutEditCommentTagBinding) object, fieldId);
      case 3 :
        return onChangeIncludeContent((com.ralsadex.bmdiscover.databinding.LayoutEditCommentContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBar(LayoutEditCommentToolbarBinding TopBar, int fieldId) {
    // Only a change reported as BR._all counts. For example, a whole-object change from the
    // toolbar turns flags 0x0 into 0x1 and returns true, while any other field id returns false
    // and marks nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeProduct(LayoutEditCommentProductBinding IncludeProduct, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeComment(LayoutEditCommentTagBinding IncludeComment, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeContent(LayoutEditCommentContentBinding IncludeContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The dirty bits are cleared without being inspected, so any pending change, whichever
      // include set it, causes all four includes to be executed in the same order used elsewhere.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topBar);
    executeBindingsOn(includeProduct);
    executeBindingsOn(includeComment);
    executeBindingsOn(includeContent);
  }
}
