/*
 * Concrete binding for item_near_service, whose layout declares no variables or expressions. The
 * constructor resolves views through mapBindings into a five-slot array, hands slots 1–4 to the
 * superclass, keeps slot 0 as the outer CustomShadowLayout, and marks itself dirty. Each rebind
 * only clears that flag, and every read or write of mDirtyFlags locks on this.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmservice2.R;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;
import com.ralsadex.libbaseui.view.FixedRatioImageView;

public class ItemNearServiceBindingImpl extends ItemNearServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
    // layout root, which is why the count passed below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_view, 1);
    sViewsWithIds.put(R.id.service_icon, 2);
    sViewsWithIds.put(R.id.service_name, 3);
    sViewsWithIds.put(R.id.service_dest, 4);
  }
  /**
   * The root is held here because the superclass fields cover only the id-tagged children, and the
   * root is of a different type (CustomShadowLayout) from the rootView field.
   */
  @NonNull
  private final CustomShadowLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemNearServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
         	mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNearServiceBindingImpl(DataBindingComponent bindingComponent,
       View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomShadowChildLayout) bindings[1]
        , (TextView) bindings[4]
        , (FixedRatioImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (CustomShadowLayout) bindings[0];
    // mapBindings finds views by their tags, so the root's tag is cleared once it has been
    // resolved; setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests the first executeBindings pass.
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
