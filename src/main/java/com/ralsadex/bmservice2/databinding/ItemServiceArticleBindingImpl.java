/*
 * Concrete binding for item_service_article, whose layout has no bound variables or expressions.
 * The constructor collects the root and five id-tagged views into a six-slot array through
 * mapBindings and passes them to the superclass in its alphabetical parameter order. It then
 * detaches the root's tag and requests a first rebind. Rebinding only resets the synchronized
 * dirty flag.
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

public class ItemServiceArticleBindingImpl extends ItemServiceArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1–5 follow the layout's view order and slot 0 is the root, so mapBindings is asked for
    // 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_title, 1);
    sViewsWithIds.put(R.id.content_image, 2);
    sViewsWithIds.put(R.id.content_author, 3);
    sViewsWithIds.put(R.id.content_browses, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemServiceArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
         	mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemServiceArticleBindingImpl(DataBindingComponent bindingComponent,
       View root, Object[] bindings) {
    // The slots are reordered to fit the parameters: for example, content_author sits in slot 3
    // but is the first view argument, and the root from slot 0 becomes rootView last.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (FixedRatioImageView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[5]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's binding tag after mapBindings has used it, and setRootTag then records
    // this binding on the root.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x1 is the only dirty bit this binding uses, marking the whole layout as dirty.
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
