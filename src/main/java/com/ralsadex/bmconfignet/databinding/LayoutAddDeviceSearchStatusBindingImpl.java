/*
 * Binds the search status layout to two LiveData values of AddDeviceViewModel, showDeviceNum
 * (visibility of the text) and deviceNum (its content). A click on the root calls the callback's
 * expand. Dirty bits record what changed: 0x1 or 0x2 when a LiveData changes, 0x8 for a new view
 * model, 0x4 for a new callback and 0x10 for a full rebind. executeBindings uses these bits to
 * decide which values to re-read. It registers each LiveData in slot 0 or 1, so later changes
 * return through onFieldChange, set their bit and schedule another pass.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;

import ui.click2.CallbackClickListener;
import adddevice.AddDeviceCallback;

public class LayoutAddDeviceSearchStatusBindingImpl extends LayoutAddDeviceSearchStatusBinding implements CallbackClickListener.ItemClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The image view needs only an id, so it gets slot 2 of the three slots mapBindings fills.
    // Slots 0 and 1 are the root and the text view.
    sViewsWithIds.put(R.id.iot_home_search_device_image, 2);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * A single root click listener is built once in the constructor and never replaced.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public LayoutAddDeviceSearchStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutAddDeviceSearchStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Two local fields reserve the observer slots used for showDeviceNum (0) and deviceNum (1).
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new CallbackClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside both the 0x19 and 0x1a masks, so a full rebind re-reads both LiveData
        // and is the only case that installs the root listener.
        mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((AddDeviceCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of both the 0x19 and 0x1a masks, so swapping the view model re-reads and
      // re-registers both LiveData.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable AddDeviceCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // The callback is read at click time, so bit 0x4 matches neither inner mask and triggers no
      // view updates.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration, which is 0 for showDeviceNum
    // and 1 for deviceNum.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowDeviceNum((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelDeviceNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowDeviceNum(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDeviceNum, int fieldId) {
    // The change counts only when it is reported as BR._all. The method then marks the value dirty
    // and returns true so that a rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceNum, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDeviceNum = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceNum = null;
    int viewModelShowDeviceNumViewVISIBLEViewINVISIBLE = 0;
    boolean viewModelShowDeviceNumGetValueBoolean = false;
    com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel viewModel = mViewModel;
    java.lang.String viewModelDeviceNumGetValue = null;
    java.lang.Boolean viewModelShowDeviceNumGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 combines showDeviceNum (0x1), viewModel (0x8) and the full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDeviceNum
                    viewModelShowDeviceNum = viewModel.getShowDeviceNum();
                }
                // The call is made even when the LiveData is null, so slot 0 always matches the
                // current view model.
                updateLiveDataRegistration(0, viewModelShowDeviceNum);


                if (viewModelShowDeviceNum != null) {
                    // read viewModel.showDeviceNum.getValue()
                    viewModelShowDeviceNumGetValue = viewModelShowDeviceNum.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeviceNum.getValue())
                viewModelShowDeviceNumGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDeviceNumGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value gives View.INVISIBLE. The text then keeps its space rather than
                // collapsing.
                if(viewModelShowDeviceNumGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeviceNum.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelShowDeviceNumViewVISIBLEViewINVISIBLE = ((viewModelShowDeviceNumGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1a combines deviceNum (0x2), viewModel (0x8) and the full rebind (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceNum
                    viewModelDeviceNum = viewModel.getDeviceNum();
                }
                updateLiveDataRegistration(1, viewModelDeviceNum);


                if (viewModelDeviceNum != null) {
                    // read viewModel.deviceNum.getValue()
                    viewModelDeviceNumGetValue = viewModelDeviceNum.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView0.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // A null view model or unset deviceNum passes null here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDeviceNumGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.mboundView1.setVisibility(viewModelShowDeviceNumViewVISIBLEViewINVISIBLE);
    }
  }
  // callback impl
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View viewSourceCallback) {
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    AddDeviceCallback callback = mCallback;


    // With no callback bound, a click on the root does nothing.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {




        callback.expand();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showDeviceNum
      flag 1 (0x2L): viewModel.deviceNum
      flag 2 (0x4L): callback
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeviceNum.getValue()) ? View.VISIBLE : View.INVISIBLE
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeviceNum.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
