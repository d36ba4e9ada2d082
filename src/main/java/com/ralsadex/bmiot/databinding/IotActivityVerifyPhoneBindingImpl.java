/*
 * Keeps three views of the phone-verification screen in step with LiveData fields of
 * VerifyCodeViewModel. tvPhoneNum shows vm.phone, and tvVerifyCount shows vm.countDownText and is
 * enabled by vm.sendEnable. Changes are tracked in the bit mask mDirtyFlags, whose bits are listed
 * beside the field. setVm, invalidateAll and the LiveData callbacks routed through onFieldChange
 * set bits and request a rebind. executeBindings later takes and clears the mask under the lock
 * and updates only the views whose bits are set.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class IotActivityVerifyPhoneBindingImpl extends IotActivityVerifyPhoneBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. The array maps ids of views with no binding expression to
    // slots 3 to 10. Slots 0 to 2 hold the root, tvPhoneNum and tvVerifyCount, whose tags are
    // cleared in the constructor.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip_send, 3);
    sViewsWithIds.put(R.id.verify_phone_txt_code, 4);
    sViewsWithIds.put(R.id.tv_error1, 5);
    sViewsWithIds.put(R.id.piv_code_1, 6);
    sViewsWithIds.put(R.id.tv_error2, 7);
    sViewsWithIds.put(R.id.piv_code_2, 8);
    sViewsWithIds.put(R.id.tv_error3, 9);
    sViewsWithIds.put(R.id.tv_complete, 10);
  }

  public IotActivityVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills an 11-slot array, one slot per index read in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private IotActivityVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 here is the number of LiveData registration slots, matching indices 0 to 2 in
    // onFieldChange and executeBindings. Each cast assumes its slot holds the listed view type.
    super(bindingComponent, root, 3
        , (com.ralsadex.bmiot.widgets.PasswordInputView) bindings[6]
        , (com.ralsadex.bmiot.widgets.PasswordInputView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.EditText) bindings[4]
        );
    // These views were found through their tags, so the tags are cleared once they are mapped.
    // setRootTag lets bind() find this binding from the root later, and invalidateAll schedules
    // the first full bind.
    this.tvPhoneNum.setTag(null);
    this.tvVerifyCount.setTag(null);
    this.verifyPhoneBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any pending bits with 0x10 alone. That bit is part of each mask
        // tested in executeBindings (0x19, 0x1a, 0x1c), so all three view updates run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the writers use. Any nonzero bit, including the all-ones
        // initial value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.vm, so the caller can tell the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x8 is in each of the masks 0x19, 0x1a and 0x1c, so a new view model makes all three
        // LiveData fields be read and registered again.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 phone, 1 countDownText, 2
    // sendEnable. Returning true asks the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmCountDownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmSendEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
    // LiveData changes are reported with BR._all, so only that id sets the bit; any other id
    // leaves the flags unchanged and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCountDownText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCountDownText, int fieldId) {
    // Same rule as onChangeVmPhone, for bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSendEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSendEnable, int fieldId) {
    // Same rule as onChangeVmPhone, for bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask in one locked step means a change arriving during the view
      // updates sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmPhone = null;
    boolean vmSendEnableGetValueJavaLangObjectNull = false;
    boolean tvVerifyCountEnabled = false;
    java.lang.String vmCountDownText = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone1 = null;
    java.lang.Boolean vmSendEnableGetValue = null;
    com.ralsadex.bmiot.viewmodel.VerifyCodeViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmCountDownText1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSendEnable = null;

    // 0x1f covers bits 0 to 4, so the reads below are skipped only when nothing relevant is
    // pending.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is phone (0x1), vm (0x8) and invalidateAll (0x10). After setVm alone the mask is
        // 0x8, which matches all three branches.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.phone
                vmPhone1 = vm.phone;
            }
            // Runs even when vm is null. Registering null in slot 0 drops the previous LiveData,
            // so it no longer triggers rebinds.
            updateLiveDataRegistration(0, vmPhone1);


            if (vmPhone1 != null) {
                // read vm.phone.getValue()
                vmPhone = vmPhone1.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.countDownText
                vmCountDownText1 = vm.countDownText;
            }
            // Slot 1 follows the same rule for countDownText. vmCountDownText stays null when vm,
            // the LiveData or its value is null.
            updateLiveDataRegistration(1, vmCountDownText1);


            if (vmCountDownText1 != null) {
                // read vm.countDownText.getValue()
                vmCountDownText = vmCountDownText1.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.sendEnable
                vmSendEnable = vm.sendEnable;
            }
            updateLiveDataRegistration(2, vmSendEnable);


            if (vmSendEnable != null) {
                // read vm.sendEnable.getValue()
                vmSendEnableGetValue = vmSendEnable.getValue();
            }


            // A null value, whether from a null vm, a null LiveData or an unset value, is caught
            // here so booleanValue() is never called on null. The 0x20/0x40 bits only record the
            // chosen branch in the local copy.
            vmSendEnableGetValueJavaLangObjectNull = (vmSendEnableGetValue) == (null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmSendEnableGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
    }

    if ((dirtyFlags & 0x1cL) != 0) {

            // read vm.sendEnable.getValue() == null ? false : vm.sendEnable.getValue()
            tvVerifyCountEnabled = (!vmSendEnableGetValueJavaLangObjectNull) ? vmSendEnableGetValue.booleanValue() : false;
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // vmPhone is null when vm, its phone LiveData or that LiveData's value is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, vmPhone);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The enabled state and the text of tvVerifyCount are updated independently, each only
        // when its own mask matches.
        this.tvVerifyCount.setEnabled(tvVerifyCountEnabled);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyCount, vmCountDownText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.phone
      flag 1 (0x2L): vm.countDownText
      flag 2 (0x4L): vm.sendEnable
      flag 3 (0x8L): vm
      flag 4 (0x10L): invalidateAll
      flag 5 (0x20L): vm.sendEnable.getValue() != null
      flag 6 (0x40L): vm.sendEnable.getValue() == null
    flag mapping end*/
}
