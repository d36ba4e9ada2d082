/*
 * Concrete binding for the bind-phone screen. It maps seven views into slots 0 to 6: 0 to 2 are
 * tagged views (the root LinearLayout, the get-code text and the confirm button), and 3 to 6 are
 * found through sViewsWithIds. Dirty bit 0x1 marks a new handler and bit 0x2 marks invalidate-all.
 * executeBindings takes and clears the flags under lock, reuses cached listener adapters pointed
 * at the current handler, and sets them on the two clickable views. The adapters forward each
 * click to the handler, then report it to the analytics auto-track helper.
 */
package com.obbebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbebex.BR;
import com.obbebex.R;
import com.obbebex.bindphone.BindPhoneNumberActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BindPhoneNumberActivityBindingImpl extends BindPhoneNumberActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to binding-array slots for views located by id, not by tag; slots 3 to 6 are
    // filled this way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_old_phone, 3);
    sViewsWithIds.put(R.id.et_phone_number, 4);
    sViewsWithIds.put(R.id.et_verification_code, 5);
    sViewsWithIds.put(R.id.tv_repeatTip, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Cached across binding passes, so a new handler only retargets the existing adapter instead of
   * allocating a new one.
   */
  private BindPhoneClickListener mHandlerBindPhoneAndroidViewViewOnClickListener;
  private VerificationCodeClickListener mHandlerGetVerificationCodeAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public BindPhoneNumberActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 7 sizes the bindings array for slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BindPhoneNumberActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matches the super constructor's parameters: 2 is btnConfirm, 4 and 5 are the
    // inputs, 1 is the get-code text, 3 is the old-phone text and 6 is the repeat tip.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    // Clears the binding tags on the tagged views now that they are mapped.
    this.btnConfirm.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGetVerificationCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, and 0x1 is reserved for the handler, so together they
        // form the 0x3 mask checked in executeBindings.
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
    // Only BR.handler is accepted, and any other id returns false; a value that is not a
    // ClickHandler fails the cast with ClassCastException.
    if (BR.handler == variableId) {
      setHandler((BindPhoneNumberActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable BindPhoneNumberActivity.ClickHandler Handler) {
    // The field is written before the dirty bit is set, so a pass triggered by that bit reads the
    // new handler.
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    // Schedules executeBindings, which applies the new handler to the click listeners.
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
      // Takes and clears the flags under one lock, so a setHandler after this point sets a bit
      // again and causes another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener handlerBindPhoneAndroidViewViewOnClickListener = null;
    View.OnClickListener handlerGetVerificationCodeAndroidViewViewOnClickListener = null;
    BindPhoneNumberActivity.ClickHandler handler = mHandler;

    // After only setHandler, the flags are 0x1 and 0x1 & 0x3 = 1, so the listeners are rebuilt;
    // after construction, 0x2 & 0x3 = 2 also passes.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null handler, both locals stay null.
        if (handler != null) {
            // listeners are cached and rebound to the current handler
            handlerBindPhoneAndroidViewViewOnClickListener = (((mHandlerBindPhoneAndroidViewViewOnClickListener == null) ? (mHandlerBindPhoneAndroidViewViewOnClickListener = new BindPhoneClickListener()) : mHandlerBindPhoneAndroidViewViewOnClickListener).setValue(handler));
            handlerGetVerificationCodeAndroidViewViewOnClickListener = (((mHandlerGetVerificationCodeAndroidViewViewOnClickListener == null) ? (mHandlerGetVerificationCodeAndroidViewViewOnClickListener = new VerificationCodeClickListener()) : mHandlerGetVerificationCodeAndroidViewViewOnClickListener).setValue(handler));
        }
    }
    // The listeners are set even when null, which removes click handling left from an earlier
    // handler.
    if ((dirtyFlags & 0x3L) != 0) {
        this.btnConfirm.setOnClickListener(handlerBindPhoneAndroidViewViewOnClickListener);
        this.tvGetVerificationCode.setOnClickListener(handlerGetVerificationCodeAndroidViewViewOnClickListener);
    }
}
    public static class BindPhoneClickListener implements View.OnClickListener{
        private BindPhoneNumberActivity.ClickHandler value;
        public BindPhoneClickListener setValue(BindPhoneNumberActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener; otherwise
            // returns this same cached instance.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to the handler before reporting the same view to the auto-track
            // helper.
            this.value.onConfirmClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class VerificationCodeClickListener implements View.OnClickListener{
        private BindPhoneNumberActivity.ClickHandler value;
        public VerificationCodeClickListener setValue(BindPhoneNumberActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards to onSendCodeClick, then reports the click just as the confirm adapter
            // does.
            this.value.onSendCodeClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
