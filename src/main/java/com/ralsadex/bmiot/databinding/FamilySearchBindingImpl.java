/*
 * Concrete binding for the family search screen that turns the showClear and callback variables
 * into view state. Each setter stores its value, sets its own dirty bit (0x1 for showClear, 0x2
 * for callback) and requests a rebind. invalidateAll sets 0x4, which forces every step.
 * executeBindings takes a snapshot of the bits and clears them under the lock. From showClear it
 * shows or hides the image in slot 1 and enables or disables addMember. It also wires the search
 * and cancel views to the activity through reusable listener objects. A click on the image goes
 * through mCallback4 to _internalCallbackOnClick, which calls the activity's clear method.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import ui.click2.CallbackClickListener;

/**
 * <p>
 * 搜索家庭成员
 **/
public class FamilySearchBindingImpl extends FamilySearchBinding implements CallbackClickListener.ItemClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Only views without binding expressions get an id entry here. Slots 0 to 3 (root, image,
    // tvCancel, addMember) are found by their binding tags, which is why the constructor resets
    // those tags to null.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 4);
    sViewsWithIds.put(R.id.edit_search, 5);
    sViewsWithIds.put(R.id.myid, 6);
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  // listeners
  private SearchClickListener mCallbackOnClickSearchAndroidViewViewOnClickListener;
  private CancelClickListener mCallbackOnClickCancelAndroidViewViewOnClickListener;

  public FamilySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 covers slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FamilySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (com.ralsadex.bmreact.device.rnpackage.airconpackage.RecommendView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.addMember.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.rootView.setTag(null);
    this.tvCancel.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new CallbackClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. The masks 0x5 and 0x6 below both include it, so a full
        // invalidation redoes the showClear step, the callback step and the image listener.
        mDirtyFlags = 0x4L;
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
    if (BR.showClear == variableId) {
      // Null is accepted here; a value that is not a Boolean throws ClassCastException.
      setShowClear((Boolean) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.ralsadex.bmiot.views.family.FamilySearchActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowClear(@Nullable Boolean ShowClear) {
    this.mShowClear = ShowClear;
    synchronized(this) {
      // Setting bit 0x1 alone means the next executeBindings redoes only the showClear step (mask
      // 0x5), not the listeners.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers first; requestRebind then schedules executeBindings instead of running it
    // at once.
    notifyPropertyChanged(BR.showClear);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable com.ralsadex.bmiot.views.family.FamilySearchActivity Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    synchronized(this) {
      // Copying and zeroing the bits under the lock means that a setter called during this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showClear = mShowClear;
    com.ralsadex.bmiot.views.family.FamilySearchActivity callback = mCallback;
    boolean showClearGetValue = false;
    int showClearBooleanTrueShowClearViewVISIBLEShowClearViewGONE = 0;
    android.view.View.OnClickListener callbackOnClickSearchAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener callbackOnClickCancelAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x5L) != 0) {
        // read showClear
        showClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showClear);
        if((dirtyFlags & 0x5L) != 0) {
            if(showClearGetValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        // read showClear ? View.VISIBLE : View.GONE
        showClearBooleanTrueShowClearViewVISIBLEShowClearViewGONE = (showClearGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // When callback is null both locals stay null, so the setOnClickListener calls below clear
        // the search and cancel listeners.
        if (callback != null) {
            // read callback::onClickCancel
            callbackOnClickCancelAndroidViewViewOnClickListener = (((mCallbackOnClickCancelAndroidViewViewOnClickListener == null) ? (mCallbackOnClickCancelAndroidViewViewOnClickListener = new CancelClickListener()) : mCallbackOnClickCancelAndroidViewViewOnClickListener).setValue(callback));
            // read callback::onClickSearch
            callbackOnClickSearchAndroidViewViewOnClickListener = (((mCallbackOnClickSearchAndroidViewViewOnClickListener == null) ? (mCallbackOnClickSearchAndroidViewViewOnClickListener = new SearchClickListener()) : mCallbackOnClickSearchAndroidViewViewOnClickListener).setValue(callback));
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // addMember is enabled exactly when the image is visible, since both come from the same
        // unboxed value.
        this.addMember.setEnabled(showClearGetValue);
        this.mboundView1.setVisibility(showClearBooleanTrueShowClearViewVISIBLEShowClearViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.addMember.setOnClickListener(callbackOnClickSearchAndroidViewViewOnClickListener);
        this.tvCancel.setOnClickListener(callbackOnClickCancelAndroidViewViewOnClickListener);
    }
    // Only a full invalidation attaches the image listener. It never needs replacing, because
    // mCallback is read at click time.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback4);
    }
  }
  // Listener Stub Implementations
  public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.family.FamilySearchActivity value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View view){
            value.onClickSearch(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public SearchClickListener setValue(com.ralsadex.bmiot.views.family.FamilySearchActivity value) {
            this.value = value;
            // Returns null for a null activity, so executeBindings can hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
    };

  /**
   * Works like SearchClickListener, but calls onClickCancel.
   */
  public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.family.FamilySearchActivity value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View view){
            value.onClickCancel(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public CancelClickListener setValue(com.ralsadex.bmiot.views.family.FamilySearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    };
  /**
   * Only the CallbackClickListener built in the constructor is given this binding, so sourceId is
   * not checked; a click on the image calls clear on the activity when one is set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // callback != null
    boolean callbackClearJavaLangObjectNull = false;
    // callback
    com.ralsadex.bmiot.views.family.FamilySearchActivity callback = mCallback;



    // The local copy of mCallback keeps a concurrent setCallback from changing the reference
    // between this null check and the call.
    callbackClearJavaLangObjectNull = (callback) != (null);
    if (callbackClearJavaLangObjectNull) {


        callback.clear();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
