/*
 * Concrete binding for the device-upgrade layout, coordinating itself with its two included child
 * bindings. The constructor maps the root, the two includes and three id'd views into six slots,
 * registers the children as contained and then invalidates. Invalidation, the pending check, the
 * lifecycle owner and the binding pass are all forwarded to both children, so rebinding this
 * layout also brings the included layouts up to date. In mDirtyFlags, bit 0 records a change from
 * the button child, bit 1 a change from the info-tips child, and bit 2 a full invalidation.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.widgets.IotOtaDynamicEffectsView;

public class IotOtaSingleDeviceUpgradeLayoutBindingImpl extends IotOtaSingleDeviceUpgradeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes hang off slot 0, the root. iot_ota_info_tips_layout fills slot 1 and
    // iot_ota_single_button_button fills slot 2, matching the casts of bindings[1] and bindings[2]
    // in the constructor.
    sIncludes.setIncludes(0, 
        new String[] {"iot_ota_info_tips_layout", "iot_ota_single_button_button"},
        new int[] {1, 2},
        new int[] {R.layout.iot_ota_info_tips_layout,
            R.layout.iot_ota_single_button_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iot_ota_dynamic_effects_view, 3);
    sViewsWithIds.put(R.id.text_ota_big_tips, 4);
    sViewsWithIds.put(R.id.text_view_lock_tips, 5);
  }

  public IotOtaSingleDeviceUpgradeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IotOtaSingleDeviceUpgradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed local fields, one per included binding; their ids 0 and 1 are the cases handled
    // in onFieldChange.
    super(bindingComponent, root, 2
        , (IotOtaInfoTipsBinding) bindings[1]
        , (IotOtaSingleButtonButtonBinding) bindings[2]
        , (IotOtaDynamicEffectsView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // Marks this binding as each child's container, so a rebind requested by a child is routed
    // through this binding.
    setContainedBinding(this.includeIotInfoTips);
    setContainedBinding(this.iotOtaButton);
    this.rootIncludeDeviceOta.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is bit 2, which lies beyond the two child bits, so a full invalidation is kept apart
        // from a single child's change. Both children are invalidated too before the rebind is
        // queued.
        mDirtyFlags = 4;
    }
    includeIotInfoTips.invalidateAll();
    iotOtaButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first, then each child in turn. The result is false only when this
    // binding and both children are clean.
    if (includeIotInfoTips.hasPendingBindings()) {
        return true;
    }
    if (iotOtaButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeIotInfoTips.setLifecycleOwner(lifecycleOwner);
    iotOtaButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a BR._all notification marks a child dirty; any other field id is ignored and
        // yields false.
        return onChangeIotOtaButton((IotOtaSingleButtonButtonBinding) object, fieldId);
      case 1 :
        return onChangeIncludeIotInfoTips((IotOtaInfoTipsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIotOtaButton(IotOtaSingleButtonButtonBinding IotOtaButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeIotInfoTips(IotOtaInfoTipsBinding IncludeIotInfoTips, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared first. Then each child executes its own pending bindings in a fixed order:
    // info tips, then the button.
    executeBindingsOn(includeIotInfoTips);
    executeBindingsOn(iotOtaButton);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iotOtaButton
      flag 1 (0x2L): includeIotInfoTips
    flag mapping end*/
}
