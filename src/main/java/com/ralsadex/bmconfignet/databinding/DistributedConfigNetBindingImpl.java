/*
 * Binds the distributed config-net layout: a FrameLayout root holding a normal stub and a failure
 * stub. The constructor finds the views by slot, wraps and links the stubs, tags the root and
 * marks everything dirty. The layout has no variables, so a rebind just clears the dirty word
 * under the instance lock. It then runs the pending bindings of any stub already inflated.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmconfignet.R;

public class DistributedConfigNetBindingImpl extends DistributedConfigNetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the normal stub takes 1 and the fail stub 2, which is why mapBindings
    // below is asked for 3 slots.
    sViewsWithIds.put(R.id.viewstub_distributed_confignet_normal, 1);
    sViewsWithIds.put(R.id.viewstub_distributed_confignet_fail, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public DistributedConfigNetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DistributedConfigNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow field order, not slot order: bindings[2] becomes the fail proxy and
    // bindings[1] the normal one.
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[2])
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Linking each proxy to this binding lets a stub inflated later build a binding for its
    // content with this binding's component.
    this.viewstubDistributedConfignetFail.setContainingBinding(this);
    this.viewstubDistributedConfignetNormal.setContainingBinding(this);
    setRootTag(root);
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
    // forward to the bindings of already inflated stubs
    if (viewstubDistributedConfignetFail.getBinding() != null) {
        executeBindingsOn(viewstubDistributedConfignetFail.getBinding());
    }
    if (viewstubDistributedConfignetNormal.getBinding() != null) {
        executeBindingsOn(viewstubDistributedConfignetNormal.getBinding());
    }
  }
  /**
   * Field initialisers run before the constructor body, so this all-ones value is replaced by
   * invalidateAll's 0x1 before construction ends.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
