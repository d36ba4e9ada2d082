/*
 * Concrete binding for the reset layout. It maps the inflated tree into a 19-slot array, hands the
 * slots to the base constructor, and tracks pending work in the bit mask mDirtyFlags. setResetInfo
 * and full-refresh changes in the two included bindings set bits in that mask. executeBindings
 * snapshots and clears the mask, and when the resetInfo bit or the full-refresh bit is set it
 * copies the product copy text into tvPurchase. It then runs both included bindings. Every read
 * and write of the mask happens inside synchronized(this).
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmiot_device_search.beans.DevResetInfo;

public class ResetDevBindingImpl extends ResetDevBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root ScrollView. Slots 1–3 are the views that have binding markers, 4–5 are
    // the included layouts and 6–18 are the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // The include inside the view at slot 1 is stored in slot 4, which becomes childNoDeviceFound;
    // the include in slot 2 works the same way with slot 5.
    sIncludes.setIncludes(1, 
            new String[] {"item_reset_dev_no_device_found"},
            new int[] {4},
            new int[] {R.layout.item_reset_dev_no_device_found});
    sIncludes.setIncludes(2, 
            new String[] {"item_reset_dev_search_device"},
            new int[] {5},
            new int[] {R.layout.item_reset_dev_search_device});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_desc1, 6);
    sViewsWithIds.put(R.id.image_bg, 7);
    sViewsWithIds.put(R.id.image_dev, 8);
    sViewsWithIds.put(R.id.blur, 9);
    sViewsWithIds.put(R.id.clBottom, 10);
    sViewsWithIds.put(R.id.tv_go, 11);
    sViewsWithIds.put(R.id.tv_tips, 12);
    sViewsWithIds.put(R.id.lay_purchase, 13);
    sViewsWithIds.put(R.id.layIrReset, 14);
    sViewsWithIds.put(R.id.tvIrReset, 15);
    sViewsWithIds.put(R.id.lay_warm_tip, 16);
    sViewsWithIds.put(R.id.cb_confirm, 17);
    sViewsWithIds.put(R.id.tvCheckboxContent, 18);
  }
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ResetDevBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the tree once and fills the array by slot number before the private
      // constructor casts each entry.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ResetDevBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 local fields are the two included bindings, matching cases 0 and 1 in onFieldChange.
      super(bindingComponent, root, 2
      , (eightbitlab.com.blurview.BlurView) bindings[9]
      , (android.widget.CheckBox) bindings[17]
      , (com.ralsadex.bmconfignet.databinding.ItemResetDevNoDeviceFoundBinding) bindings[4]
      , (com.ralsadex.bmconfignet.databinding.ItemResetDevSearchDeviceBinding) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (com.ralsadex.bmdialog.comm.JustifyTextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      );
    // Registers each child as contained in this binding, so this binding drives its rebinds.
    setContainedBinding(this.childNoDeviceFound);
    setContainedBinding(this.childSearchDevice);
    // Clears the marker tags that mapBindings used; setRootTag then tags the root with this
    // binding.
    this.layContent.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvPurchase.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass writes tvPurchase even before any setResetInfo
    // call, using null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment to 0x8 replaces pending bits, because a full pass covers everything
        // they cover.
        mDirtyFlags = 0x8L;
    }
    childNoDeviceFound.invalidateAll();
    childSearchDevice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending means this mask is nonzero or either child still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (childNoDeviceFound.hasPendingBindings()) {
        return true;
    }
    if (childSearchDevice.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.resetInfo is recognised; any other id returns false. A value of the wrong type
    // throws ClassCastException at the cast.
    if (BR.resetInfo == variableId) {
      setResetInfo((com.ralsadex.bmiot_device_search.beans.DevResetInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResetInfo(@Nullable DevResetInfo ResetInfo) {
    // The field is written before the bit is set, so the pass that the bit triggers reads the new
    // value.
    this.mResetInfo = ResetInfo;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.resetInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner1) {
    super.setLifecycleOwner(lifecycleOwner1);
    childNoDeviceFound.setLifecycleOwner(lifecycleOwner1);
    childSearchDevice.setLifecycleOwner(lifecycleOwner1);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChildNoDeviceFound((com.ralsadex.bmconfignet.databinding.ItemResetDevNoDeviceFoundBinding) object, fieldId);
      case 1 :
        return onChangeChildSearchDevice((com.ralsadex.bmconfignet.databinding.ItemResetDevSearchDeviceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChildNoDeviceFound(com.ralsadex.bmconfignet.databinding.ItemResetDevNoDeviceFoundBinding ChildNoDeviceFound, int fieldId) {
    // Only BR._all, a whole-object change, marks the 0x1 bit. Other field ids are ignored and
    // return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChildSearchDevice(com.ralsadex.bmconfignet.databinding.ItemResetDevSearchDeviceBinding ChildSearchDevice, int fieldId) {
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
    // Snapshotting and zeroing under the lock means a setter that runs during this pass sets bits
    // for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralsadex.bmiot_device_search.beans.DevResetInfo resetInfo = mResetInfo;
    java.lang.String resetInfoProdCopywrite = null;

    // 0xc is 0x4 | 0x8, meaning resetInfo changed or a full refresh. For example, mask 0x4 gives
    // 0x4 & 0xc = 0x4 and the text updates, while a child-only mask 0x1 gives 0 and tvPurchase is
    // left alone.
    if ((dirtyFlags & 0xcL) != 0) {



        // With a null resetInfo the text stays null and is passed to the adapter as null.
        if (resetInfo != null) {
          // read resetInfo.prodCopywrite
          resetInfoProdCopywrite = resetInfo.getProdCopywrite();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchase, resetInfoProdCopywrite);
    }
    // The children run on every pass, whatever the bits, and after this binding's own views.
    executeBindingsOn(childNoDeviceFound);
    executeBindingsOn(childSearchDevice);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): childNoDeviceFound
      flag 1 (0x2L): childSearchDevice
      flag 2 (0x4L): resetInfo
      flag 3 (0x8L): null
    flag mapping end*/
}
