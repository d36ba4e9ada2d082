/*
 * Concrete binding for the top bar. It keeps the BaseEditClickEvent handler and turns it into
 * click listeners for iotChooseAllTxt and for the TextView in slot 1. setHandler stores the
 * handler, sets flag 0x1 and schedules a rebind. executeBindings then reuses one
 * CompleteClickListener and one ChooseAllClickListener, points both at the current handler and
 * installs them on the two views. A null handler leaves both listeners null, which removes the
 * previous click handling.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiotcommon.interfaces.BaseEditClickEvent;

public class IotFragmentTopBarViewStubBindingImpl extends IotFragmentTopBarViewStubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are absent from this table because those views are found by their binding
        // tags instead. With the root at slot 0, the array has five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iot_choose_status_bar, 3);
        sViewsWithIds.put(R.id.iot_edit_location, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    private CompleteClickListener mHandlerToCompleteAndroidViewViewOnClickListener;
    private ChooseAllClickListener mHandlerToChooseAllAndroidViewViewOnClickListener;

    public IotFragmentTopBarViewStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IotFragmentTopBarViewStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        // The two bound views and the root carried mapping tags; each is cleared once the array is
        // built.
        this.iotChooseAllTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and 0x1 marks a handler change. Both are covered by
                // the 0x3 test in executeBindings.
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
        // BR.handler is the only variable. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (BR.handler == variableId) {
            setHandler((BaseEditClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable BaseEditClickEvent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The flag is set before the rebind is requested, so the next pass sees the handler as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the handler property on this binding are notified before the views rebind.
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseEditClickEvent handler = mHandler;
        View.OnClickListener handlerToCompleteListener = null;
        View.OnClickListener handlerToChooseAllListener = null;

        // Either flag rebuilds the listeners. For example, right after the constructor the flags
        // are 0x2, and 0x2 & 0x3 is non-zero; after setHandler, 0x1 & 0x3 is non-zero too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler, both listener locals stay null.
                if (handler != null) {
                    // handler::toComplete
                    handlerToCompleteListener = (((mHandlerToCompleteAndroidViewViewOnClickListener == null) ? (mHandlerToCompleteAndroidViewViewOnClickListener = new CompleteClickListener()) : mHandlerToCompleteAndroidViewViewOnClickListener).setValue(handler));
                    // handler::toChooseAll
                    handlerToChooseAllListener = (((mHandlerToChooseAllAndroidViewViewOnClickListener == null) ? (mHandlerToChooseAllAndroidViewViewOnClickListener = new ChooseAllClickListener()) : mHandlerToChooseAllAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.iotChooseAllTxt.setOnClickListener(handlerToChooseAllListener);
            // Setting a null listener replaces the old one, so once the handler is reset to null
            // neither view calls the previous handler.
            this.mboundView1.setOnClickListener(handlerToCompleteListener);
        }
    }
    // Listener Stub Implementations
    public static class CompleteClickListener implements View.OnClickListener {
        private BaseEditClickEvent value;
        /**
         * Rebinding reuses this object. It returns null for a null handler, so the caller installs
         * no listener at all in that case.
         */
        public CompleteClickListener setValue(BaseEditClickEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the handler stored by the latest
            // setValue.
            this.value.toComplete(arg0);
        }
    }
    public static class ChooseAllClickListener implements View.OnClickListener {
        private BaseEditClickEvent value;
        public ChooseAllClickListener setValue(BaseEditClickEvent value) {
            // Follows the same contract as CompleteClickListener.setValue: the listener is
            // returned only while a handler is stored.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls toChooseAll on the stored handler with the clicked view.
            this.value.toChooseAll(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
