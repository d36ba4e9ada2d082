/*
 * Keeps the Zigbee screen's texts and next button in step with four LiveData values of the view
 * model, using a bit set of dirty flags so that only what changed is redone. onFieldChange sets
 * bits 0 to 3 when the matching LiveData, observed through slots 0 to 3, emits. setViewModel sets
 * bit 4 when it swaps the model, and invalidateAll sets all six. executeBindings snapshots and
 * clears the bits under the lock, re-reads and re-registers each affected LiveData, then writes
 * the views.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;

import ui.click2.CallbackClickListener;

/**
 * Binds layout_zigbee_confignet to the Zigbee view model: the search count, the progress text and
 * the next button's text and state; the next button's click goes to the view model current at
 * click time.
 */
public class LayoutZigbeeConfignetBindingImpl extends LayoutZigbeeConfignetBinding implements CallbackClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids of views with no expressions map to slots 4 to 9; slots 1 to 3 are the bound text views
    // and button, found through their binding tags, so the array needs 10 slots.
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.bleMeshConfigProgressView, 5);
    sViewsWithIds.put(R.id.tv_tag, 6);
    sViewsWithIds.put(R.id.tv_tips, 7);
    sViewsWithIds.put(R.id.recyclerview, 8);
    sViewsWithIds.put(R.id.btn_next, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public LayoutZigbeeConfignetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutZigbeeConfignetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves one observer slot per LiveData, matching the localFieldId range checked in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.ralsadex.tsmart.confignet.view.BleMeshConfigureProgressView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.tvProgress.setTag(null);
    this.tvSearchCount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new CallbackClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x3f sets bits 0 to 5, so the first pass reads every LiveData, registers all four
        // observers and attaches the click listener.
        mDirtyFlags = 0x3fL;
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
      setViewModel((com.ralsadex.tsmart.confignet.vm.zigbee.ZigbeeConfigNetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralsadex.tsmart.confignet.vm.zigbee.ZigbeeConfigNetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 is in each of the four LiveData masks in executeBindings, so a new model causes all
      // four LiveData to be read again and re-registered.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes in slots 0 to 3 count, and the slot number equals the flag bit.
    // For example, nextButtonText in slot 3 sets 1 << 3 = 0x8, which the 0x18 mask below picks up.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means changes that arrive during the pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextSearchResultGetValue = null;
    boolean viewModelNextButtonEnableBoolean = false;
    java.lang.String viewModelConfigTextPercentGetValue = null;
    java.lang.String viewModelNextButtonTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSearchResult = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNextButtonEnable = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfigTextPercent = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNextButtonText = null;
    com.ralsadex.tsmart.confignet.vm.zigbee.ZigbeeConfigNetViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x11L) != 0) {
        if (viewModel != null) {
          viewModelTextSearchResult = viewModel.getTextSearchResult();
        }
        // Registering a null LiveData drops the observer on the previous one, so a cleared view
        // model stops feeding updates.
        updateLiveDataRegistration(0, viewModelTextSearchResult);
        if (viewModelTextSearchResult != null) {
          viewModelTextSearchResultGetValue = viewModelTextSearchResult.getValue();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        if (viewModel != null) {
          viewModelNextButtonEnable = viewModel.getNextButtonEnable();
        }
        updateLiveDataRegistration(1, viewModelNextButtonEnable);
        if (viewModelNextButtonEnable != null) {
          // safeUnbox turns a null value into false, so the button is disabled while the model,
          // the LiveData or its value is null.
          viewModelNextButtonEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnable.getValue());
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        if (viewModel != null) {
          viewModelConfigTextPercent = viewModel.getConfigTextPercent();
        }
        updateLiveDataRegistration(2, viewModelConfigTextPercent);
        if (viewModelConfigTextPercent != null) {
          viewModelConfigTextPercentGetValue = viewModelConfigTextPercent.getValue();
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          viewModelNextButtonText = viewModel.getNextButtonText();
        }
        updateLiveDataRegistration(3, viewModelNextButtonText);
        if (viewModelNextButtonText != null) {
          viewModelNextButtonTextGetValue = viewModelNextButtonText.getValue();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // View writes follow all the reads; with no view model the three texts are set to null.
        this.mboundView3.setEnabled(viewModelNextButtonEnableBoolean);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Bit 5 is set only by invalidateAll and the initial all-ones value, so the listener is
        // not re-attached on ordinary updates.
        this.mboundView3.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNextButtonTextGetValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelConfigTextPercentGetValue);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchCount, viewModelTextSearchResultGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the model at click time, so a click before setViewModel, or after it is cleared, does
    // nothing.
    com.ralsadex.tsmart.confignet.vm.zigbee.ZigbeeConfigNetViewModel viewModel = mViewModel;
    if (sourceId == 1 && viewModel != null) {
      viewModel.nextButtonClick();
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.textSearchResult
      flag 1 (0x2L): viewModel.nextButtonEnable
      flag 2 (0x4L): viewModel.configTextPercent
      flag 3 (0x8L): viewModel.nextButtonText
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
