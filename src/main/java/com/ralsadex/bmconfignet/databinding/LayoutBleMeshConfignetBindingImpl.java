/*
 * Connects a BleMeshConfigNetViewModel to the BLE mesh setup screen. Five of its MutableLiveData
 * values drive the search count text, the progress text, the next button's text and enabled state,
 * and the check-all view's colour and background. Clicks on the check-all view and the button go
 * back to the view model. Each LiveData has its own dirty bit, 0x1 to 0x10; the view model
 * reference has 0x20 and invalidateAll has 0x40. executeBindings takes and clears the bits,
 * re-reads only the LiveData whose masks match, and writes only the affected views.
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

public class LayoutBleMeshConfignetBindingImpl extends LayoutBleMeshConfignetBinding implements CallbackClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views listed here are found by id into the given bindings slots; slots 0 to 4 come from
    // binding tags in the layout.
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.bleMeshConfigProgressView, 6);
    sViewsWithIds.put(R.id.tv_tag, 7);
    sViewsWithIds.put(R.id.tv_tips, 8);
    sViewsWithIds.put(R.id.recyclerview, 9);
    sViewsWithIds.put(R.id.btn_next, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public LayoutBleMeshConfignetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the bindings array length, slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutBleMeshConfignetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, one per watched LiveData, with indices 0 to 4 matching onFieldChange;
    // tvCheckAll is slot 3, tvProgress slot 1, tvSearchCount slot 2.
    super(bindingComponent, root, 5
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.ralsadex.tsmart.confignet.view.BleMeshConfigureProgressView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The Button in slot 4 is the view that gets the next-button text, enabled state and click
    // listener; the btnNext CardView field is not touched by binding.
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.tvCheckAll.setTag(null);
    this.tvProgress.setTag(null);
    this.tvSearchCount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new CallbackClickListener(this, 2);
    mCallback1 = new CallbackClickListener(this, 1);
    // Sets bit 0x40, which is the only bit that installs the two click listeners, so they are set
    // on the first pass after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORs, dropping the all-ones start value so no stale bits remain.
        mDirtyFlags = 0x40L;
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
      setViewModel((com.ralsadex.tsmart.confignet.vm.blemesh.BleMeshConfigNetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralsadex.tsmart.confignet.vm.blemesh.BleMeshConfigNetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every LiveData mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
      // re-reads and re-registers all five LiveData.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration; when true is returned, the
    // base class schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTextSearchResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelNextButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelConfigTextPercent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelNextButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelIsAllSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTextSearchResult(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextSearchResult, int fieldId) {
    // Only BR._all, which the LiveData path reports, marks the field dirty; any other id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNextButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfigTextPercent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfigTextPercent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNextButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAllSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAllSelected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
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
    java.lang.String viewModelConfigTextPercentGetValue = null;
    boolean viewModelNextButtonEnableBoolean = false;
    java.lang.String viewModelNextButtonTextGetValue = null;
    int viewModelIsAllSelectedTextColor = 0;
    java.lang.String viewModelTextSearchResultGetValue = null;
    boolean viewModelIsAllSelectedBoolean = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSearchResult = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNextButtonEnable = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfigTextPercent = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNextButtonText = null;
    android.graphics.drawable.Drawable viewModelIsAllSelectedBackground = null;
    java.lang.Boolean viewModelIsAllSelectedGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAllSelected = null;
    com.ralsadex.tsmart.confignet.vm.blemesh.BleMeshConfigNetViewModel viewModel = mViewModel;

    // 0x7f covers bits 0x1 through 0x40, so the read section runs whenever anything but the
    // derived bits is set.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Example: a new textSearchResult value sets only 0x1, which matches 0x61 but not 0x62,
      // 0x64, 0x68 or 0x70, so only tvSearchCount is rewritten.
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.textSearchResult
            viewModelTextSearchResult = viewModel.getTextSearchResult();
          }
          // Registers this binding as observer of the LiveData at local field 0; a null LiveData,
          // from a null view model, drops the earlier registration.
          updateLiveDataRegistration(0, viewModelTextSearchResult);


          if (viewModelTextSearchResult != null) {
            // read viewModel.textSearchResult.getValue()
            viewModelTextSearchResultGetValue = viewModelTextSearchResult.getValue();
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.nextButtonEnable
            viewModelNextButtonEnable = viewModel.getNextButtonEnable();
          }
          updateLiveDataRegistration(1, viewModelNextButtonEnable);


          if (viewModelNextButtonEnable != null) {
            // read viewModel.nextButtonEnable.getValue()
            viewModelNextButtonEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnable.getValue());
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.configTextPercent
            viewModelConfigTextPercent = viewModel.getConfigTextPercent();
          }
          updateLiveDataRegistration(2, viewModelConfigTextPercent);


          if (viewModelConfigTextPercent != null) {
            // read viewModel.configTextPercent.getValue()
            viewModelConfigTextPercentGetValue = viewModelConfigTextPercent.getValue();
          }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.nextButtonText
            viewModelNextButtonText = viewModel.getNextButtonText();
          }
          updateLiveDataRegistration(3, viewModelNextButtonText);


          if (viewModelNextButtonText != null) {
            // read viewModel.nextButtonText.getValue()
            viewModelNextButtonTextGetValue = viewModelNextButtonText.getValue();
          }
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (viewModel != null) {
            // read viewModel.isAllSelected
            viewModelIsAllSelected = viewModel.getIsAllSelected();
          }
          updateLiveDataRegistration(4, viewModelIsAllSelected);


          if (viewModelIsAllSelected != null) {
            // read viewModel.isAllSelected.getValue()
            viewModelIsAllSelectedGetValue = viewModelIsAllSelected.getValue();
          }


          // read viewModel.isAllSelected.getValue()
          viewModelIsAllSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllSelectedGetValue);

        if((dirtyFlags & 0x70L) != 0) {
          if(viewModelIsAllSelectedBoolean) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
          }
          else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
          }
        }

            // White text when all items are selected, the default theme colour otherwise; the
            // colour is resolved from tvCheckAll's resources.
            viewModelIsAllSelectedTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvCheckAll, viewModelIsAllSelectedBoolean ? R.color.color_white : R.color.color_default_theme);
          if(viewModelIsAllSelectedBoolean) {
                viewModelIsAllSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCheckAll.getContext(), R.drawable.config_ble_mesh_all_selected);
          }
          else {
                viewModelIsAllSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCheckAll.getContext(), R.drawable.config_ble_mesh_all_not_selected);
          }

      }
    }
    // Writes to views happen after all reads, each under the same mask used for its read, so a
    // view is only set when its source was re-read.
    if ((dirtyFlags & 0x62L) != 0) {

        this.mboundView4.setEnabled(viewModelNextButtonEnableBoolean);
    }
    // Reached only after invalidateAll, because no other path sets 0x40.
    if ((dirtyFlags & 0x40L) != 0) {

        this.mboundView4.setOnClickListener(mCallback2);
        this.tvCheckAll.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNextButtonTextGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCheckAll, viewModelIsAllSelectedBackground);
        this.tvCheckAll.setTextColor(viewModelIsAllSelectedTextColor);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelConfigTextPercentGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchCount, viewModelTextSearchResultGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.ralsadex.tsmart.confignet.vm.blemesh.BleMeshConfigNetViewModel viewModel = mViewModel;



    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {



          viewModel.selectButtonClick();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Same null guard for the next button; a null view model ignores the click.
        if (viewModelJavaLangObjectNull) {



          viewModel.nextButtonClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.textSearchResult
      flag 1 (0x2L): viewModel.nextButtonEnable
      flag 2 (0x4L): viewModel.configTextPercent
      flag 3 (0x8L): viewModel.nextButtonText
      flag 4 (0x10L): viewModel.isAllSelected
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.isAllSelected is false
      flag 8 (0x100L): viewModel.isAllSelected is true
      flag 9 (0x200L): viewModel.isAllSelected is false
      flag 10 (0x400L): viewModel.isAllSelected is true
  flag mapping end*/
}
