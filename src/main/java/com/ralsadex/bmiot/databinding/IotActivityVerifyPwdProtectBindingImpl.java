/*
 * Binds the two answer fields of the security-question screen to CheckSqViewModel.checkAnswer1 and
 * checkAnswer2 in both directions. From the model, each LiveData is observed in its own slot, and
 * a change sets a bit in mDirtyFlags so that executeBindings copies the value into the field. From
 * the view, text watchers attached on the first full bind push each edit back into the LiveData
 * through the two InverseBindingListener fields. That write in turn marks the flag and rebinds.
 * setVm and invalidateAll set bits and request a rebind; the bit meanings are listed beside
 * mDirtyFlags.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class IotActivityVerifyPwdProtectBindingImpl extends IotActivityVerifyPwdProtectBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. The array maps ids of views with no binding expression to
    // slots 3 to 15. Slots 0 to 2 are the root and the two answer fields, whose tags are cleared
    // in the constructor.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lay_tip_1, 3);
    sViewsWithIds.put(R.id.tv_verify_tip, 4);
    sViewsWithIds.put(R.id.tv_error1, 5);
    sViewsWithIds.put(R.id.tv_question1, 6);
    sViewsWithIds.put(R.id.tv_question2, 7);
    sViewsWithIds.put(R.id.lay_set_new_code, 8);
    sViewsWithIds.put(R.id.tv_set_tip_1, 9);
    sViewsWithIds.put(R.id.piv_code_1, 10);
    sViewsWithIds.put(R.id.tv_error2, 11);
    sViewsWithIds.put(R.id.tv_set_tip_2, 12);
    sViewsWithIds.put(R.id.piv_code_2, 13);
    sViewsWithIds.put(R.id.tv_error3, 14);
    sViewsWithIds.put(R.id.tv_complete, 15);
  }
  /**
   * Called by the text watcher on editAnswer1 after each edit. It copies the current text into
   * vm.checkAnswer1.
   */
  private androidx.databinding.InverseBindingListener editAnswer1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of vm.checkAnswer1
          //         is vm.checkAnswer1.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAnswer1);
          // vm.checkAnswer1 != null
          boolean vmCheckAnswer1JavaLangObjectNull = false;
          // vm.checkAnswer1.setValue((java.lang.String) callbackArg_0)
          androidx.lifecycle.MutableLiveData<java.lang.String> vmCheckAnswer1 = null;
          // vm != null
          boolean vmJavaLangObjectNull = false;
          // vm
          com.ralsadex.bmiot.viewmodel.CheckSqViewModel vm = mVm;



          // The edit is dropped when no view model is set, or when its checkAnswer1 is null.
          vmJavaLangObjectNull = (vm) != (null);
          if (vmJavaLangObjectNull) {


              vmCheckAnswer1 = vm.checkAnswer1;

              vmCheckAnswer1JavaLangObjectNull = (vmCheckAnswer1) != (null);
              if (vmCheckAnswer1JavaLangObjectNull) {




                  // Setting the LiveData fires its observer. That marks bit 0x2 and rebinds, and
                  // TextViewBindingAdapter.setText leaves the field alone when the text is
                  // unchanged, which ends the round trip.
                  vmCheckAnswer1.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Mirror of the first listener for editAnswer2 and vm.checkAnswer2.
   */
  private androidx.databinding.InverseBindingListener editAnswer2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of vm.checkAnswer2
          //         is vm.checkAnswer2.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editAnswer2);
          // vm != null
          boolean vmJavaLangObjectNull = false;
          // vm.checkAnswer2.setValue((java.lang.String) callbackArg_0)
          androidx.lifecycle.MutableLiveData<java.lang.String> vmCheckAnswer2 = null;
          // vm
          com.ralsadex.bmiot.viewmodel.CheckSqViewModel vm = mVm;
          // vm.checkAnswer2 != null
          boolean vmCheckAnswer2JavaLangObjectNull = false;



          // As in the first listener, nothing is written without a view model and a non-null
          // checkAnswer2.
          vmJavaLangObjectNull = (vm) != (null);
          if (vmJavaLangObjectNull) {


              vmCheckAnswer2 = vm.checkAnswer2;

              vmCheckAnswer2JavaLangObjectNull = (vmCheckAnswer2) != (null);
              if (vmCheckAnswer2JavaLangObjectNull) {




                  // The write marks bit 0x1 through onChangeVmCheckAnswer2 and follows the same
                  // round trip as answer 1.
                  vmCheckAnswer2.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  public IotActivityVerifyPwdProtectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 16-slot array, one slot per index read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private IotActivityVerifyPwdProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 here is the number of LiveData slots: 0 for checkAnswer2 and 1 for checkAnswer1. Each
    // cast assumes its slot holds the listed view type.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (com.ralsadex.bmiot.widgets.PasswordInputView) bindings[10]
        , (com.ralsadex.bmiot.widgets.PasswordInputView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        );
    // The tags used to find these views are cleared once they are mapped. setRootTag lets bind()
    // find this binding, and invalidateAll schedules the first full bind.
    this.editAnswer1.setTag(null);
    this.editAnswer2.setTag(null);
    this.iotVerifyPwdBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x8 alone. It matches both 0xd and 0xe and is the only bit
        // that attaches the text watchers.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the writers use; any nonzero bit means a rebind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.vm, so the caller can tell the variable does not
    // belong to this layout.
    if (BR.vm == variableId) {
      setVm((com.ralsadex.bmiot.viewmodel.CheckSqViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ralsadex.bmiot.viewmodel.CheckSqViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x4 is in 0xd and 0xe but not in 0x8. A new view model is therefore read and
        // registered again, but the watchers are not re-attached; they read mVm at each edit
        // instead.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot order is the reverse of the field numbering: slot 0 is checkAnswer2 and slot 1 is
    // checkAnswer1. Returning true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmCheckAnswer2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmCheckAnswer1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCheckAnswer2(androidx.lifecycle.MutableLiveData<java.lang.String> VmCheckAnswer2, int fieldId) {
    // Only BR._all, the id used for LiveData changes, sets bit 0x1; other ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCheckAnswer1(androidx.lifecycle.MutableLiveData<java.lang.String> VmCheckAnswer1, int fieldId) {
    // Same rule, setting bit 0x2 for checkAnswer1.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock keeps changes that arrive during the update
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmCheckAnswer2 = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmCheckAnswer11 = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmCheckAnswer21 = null;
    java.lang.String vmCheckAnswer1 = null;
    com.ralsadex.bmiot.viewmodel.CheckSqViewModel vm = mVm;

    // 0xf covers all four bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is checkAnswer2 (0x1), vm (0x4) and invalidateAll (0x8). An edit to answer 1 sets
        // only 0x2, so this branch is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.checkAnswer2
                vmCheckAnswer21 = vm.checkAnswer2;
            }
            // Runs even when vm is null. Registering null in slot 0 drops the old LiveData, so it
            // stops triggering rebinds.
            updateLiveDataRegistration(0, vmCheckAnswer21);


            if (vmCheckAnswer21 != null) {
                // read vm.checkAnswer2.getValue()
                vmCheckAnswer2 = vmCheckAnswer21.getValue();
            }
        }
        // 0xe is checkAnswer1 (0x2), vm and invalidateAll. The value stays null when vm, the
        // LiveData or its value is null.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.checkAnswer1
                vmCheckAnswer11 = vm.checkAnswer1;
            }
            updateLiveDataRegistration(1, vmCheckAnswer11);


            if (vmCheckAnswer11 != null) {
                // read vm.checkAnswer1.getValue()
                vmCheckAnswer1 = vmCheckAnswer11.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Runs before the watchers are attached on the first pass, so the initial text does not
        // echo back through editAnswer1androidTextAttrChanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAnswer1, vmCheckAnswer1);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Only invalidateAll sets 0x8, so the watchers are attached once, from the constructor's
        // first bind or a later invalidateAll.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAnswer1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAnswer1androidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editAnswer2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editAnswer2androidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Runs after the watchers are attached, so on the first bind this setText can reach
        // editAnswer2androidTextAttrChanged. The identical value is then written back into
        // checkAnswer2.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAnswer2, vmCheckAnswer2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.checkAnswer2
      flag 1 (0x2L): vm.checkAnswer1
      flag 2 (0x4L): vm
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
