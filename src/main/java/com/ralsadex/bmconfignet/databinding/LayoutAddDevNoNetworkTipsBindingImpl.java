/*
 * Binds the no-network tip, a LinearLayout root holding a warning image, and shows or hides the
 * root according to the isNetAvailable variable. Setting the variable, directly or through
 * setVariable, stores it, raises bit 0x1 and asks for a rebind; invalidateAll raises 0x2 instead.
 * executeBindings takes a copy of the dirty word and clears it under the lock. It then updates the
 * root's visibility only when either bit was set.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;

public class LayoutAddDevNoNetworkTipsBindingImpl extends LayoutAddDevNoNetworkTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_warn, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutAddDevNoNetworkTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and image_warn at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutAddDevNoNetworkTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, separate from the variable's 0x1, and executeBindings
        // treats both alike through its 0x3 mask.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false and leaves the stored value alone; a value that is not a Boolean
    // would throw on the cast.
    if (BR.isNetAvailable == variableId) {
      setIsNetAvailable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsNetAvailable(@Nullable Boolean IsNetAvailable) {
    this.mIsNetAvailable = IsNetAvailable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells this binding's observers that the variable changed;
    // requestRebind then schedules executeBindings rather than running it at once.
    notifyPropertyChanged(BR.isNetAvailable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a change made during the rest of this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isNetAvailable = mIsNetAvailable;
    int isNetAvailableMBoundView0VisibilityViewGONEViewVISIBLE = 0;
    boolean isNetAvailableBoolean = false;

    if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset variable leaves the tip shown: null
            // gives VISIBLE, true gives GONE, false gives VISIBLE.
            isNetAvailableBoolean = ViewDataBinding.safeUnbox(isNetAvailable);
        if((dirtyFlags & 0x3L) != 0) {
            if(isNetAvailableBoolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // hide the tip while the network is available
        isNetAvailableMBoundView0VisibilityViewGONEViewVISIBLE = ((isNetAvailableBoolean) ? (View.GONE) : (View.VISIBLE));
    }
    // If neither bit was set, the root's visibility is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView0.setVisibility(isNetAvailableMBoundView0VisibilityViewGONEViewVISIBLE);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
