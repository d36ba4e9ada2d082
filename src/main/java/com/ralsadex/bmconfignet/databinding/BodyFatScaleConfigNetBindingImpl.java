/*
 * Concrete binding for the configuration layout with two stubs. It finds the root and both
 * ViewStubs with one mapBindings walk and wraps each stub in a ViewStubProxy. It registers itself
 * as the containing binding of both proxies. Binding passes carry no data of their own, but they
 * forward to whichever stub bindings exist, so a pass here also brings inflated stub content up to
 * date.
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

public class BodyFatScaleConfigNetBindingImpl extends BodyFatScaleConfigNetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The normal stub takes slot 1 and the failure stub slot 2; the constructor passes bindings[2]
    // first because the parent lists the failure proxy first.
    sViewsWithIds.put(R.id.view_stub_config_net_normal, 1);
    sViewsWithIds.put(R.id.view_stub_config_net_fail, 2);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public BodyFatScaleConfigNetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two stubs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BodyFatScaleConfigNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[2])
        , new ViewStubProxy((ViewStub) bindings[1])
        );
    // The root must be a FrameLayout.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering this binding as the container lets a binding created when a stub inflates be
    // linked back to this one; both calls must come after super has assigned the proxy fields.
    this.viewStubConfigNetFail.setContainingBinding(this);
    this.viewStubConfigNetNormal.setContainingBinding(this);
    setRootTag(root);
    // Sets the single dirty bit and requests the first pass.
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
    // No variables are declared, so every id is accepted and ignored.
    return true;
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
    // getBinding stays null until the stub has been inflated and given a binding, so an uninflated
    // stub is skipped rather than dereferenced.
    if (viewStubConfigNetFail.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(viewStubConfigNetFail.getBinding());
    }
    // The two stubs are checked independently, so either one, both or neither may be refreshed in
    // a pass.
    if (viewStubConfigNetNormal.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(viewStubConfigNetNormal.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
