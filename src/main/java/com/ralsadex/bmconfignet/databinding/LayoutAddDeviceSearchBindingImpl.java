/*
 * Turns a bound AddDeviceCallback into click listeners on the scan button and the search text.
 * setCallback raises dirty bit 0x1 and requests a rebind. executeBindings later copies and clears
 * the flags under the lock, fills or reuses two listener holders, and installs them. A null
 * callback leaves both listeners null, which removes the click handling.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;

import adddevice.AddDeviceCallback;

public class LayoutAddDeviceSearchBindingImpl extends LayoutAddDeviceSearchBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Views that only need an id get fixed slots 3 and 4 in the array mapBindings fills. The
    // constructor's casts show slots 0 to 2 are the root, the search text and the scan button.
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Each holder is created on the first pass that has a callback and is then reused. A new
   * callback is swapped in through setValue rather than by allocating a new listener.
   */
  private IotScanClickListener mCallbackGoToIotScanAndroidViewViewOnClickListener;

  private SearchDevClickListener mCallbackGoToSearchDevAndroidViewViewOnClickListener;

  public LayoutAddDeviceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutAddDeviceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Zero local fields means nothing observable is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    this.addDevScan.setTag(null);
    this.addDevSearch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so that a later bind() on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x2, the full-rebind bit. Because
        // executeBindings tests the mask 0x3, the first pass touches the listeners even before any
        // callback is set.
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
    // Returns false for any other id, telling the caller this layout has no such variable.
    if (BR.callback == variableId) {
      setCallback((AddDeviceCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable AddDeviceCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setCallback that arrives during
    // binding sets fresh bits and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddDeviceCallback callback = mCallback;
    com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchBindingImpl.IotScanClickListener callbackGoToIotScanAndroidViewViewOnClickListener = null;
    com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchBindingImpl.SearchDevClickListener callbackGoToSearchDevAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When the callback is null both locals stay null, so the setOnClickListener calls below
        // clear any listener left by an earlier callback.
        if (callback != null) {
            // read callback::goToSearchDev
            callbackGoToSearchDevAndroidViewViewOnClickListener = (((mCallbackGoToSearchDevAndroidViewViewOnClickListener == null) ? (mCallbackGoToSearchDevAndroidViewViewOnClickListener = new com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchBindingImpl.SearchDevClickListener()) : mCallbackGoToSearchDevAndroidViewViewOnClickListener).setValue(callback));
            // read callback::goToIotScan
            callbackGoToIotScanAndroidViewViewOnClickListener = (((mCallbackGoToIotScanAndroidViewViewOnClickListener == null) ? (mCallbackGoToIotScanAndroidViewViewOnClickListener = new com.ralsadex.bmconfignet.databinding.LayoutAddDeviceSearchBindingImpl.IotScanClickListener()) : mCallbackGoToIotScanAndroidViewViewOnClickListener).setValue(callback));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.addDevScan.setOnClickListener(callbackGoToIotScanAndroidViewViewOnClickListener);
        this.addDevSearch.setOnClickListener(callbackGoToSearchDevAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class SearchDevClickListener implements android.view.View.OnClickListener{
        private AddDeviceCallback value;
        public SearchDevClickListener setValue(AddDeviceCallback value) {
            this.value = value;
            // Returns null for a null value, so a holder is handed out only when it has a callback
            // to call.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Forwards the click to the callback's goToSearchDev, then reports the click to
            // SensorsDataAutoTrackHelper.
            this.value.goToSearchDev(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class IotScanClickListener implements android.view.View.OnClickListener{
        private AddDeviceCallback value;
        public IotScanClickListener setValue(AddDeviceCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The scan button takes the same path but forwards to goToIotScan.
            this.value.goToIotScan(view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): callback
      flag 1 (0x2L): null
    flag mapping end*/
}
