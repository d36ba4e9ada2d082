/*
 * Binds the search screen's views to two variables: a nullable Boolean that shows or hides the
 * clear icon, and a DevSearchActivity callback that handles taps on the clear icon and the cancel
 * text. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and resets those bits under a lock and updates only the views whose inputs changed.
 * Bit 0x1 tracks the Boolean, 0x2 tracks the callback and 0x4 marks a full rebind. Two view stubs
 * are linked to this binding so their inflated layouts are rebound in the same pass.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.manual.DevSearchActivity;
import ui.click2.CallbackClickListener;

public class DevSearchBindingImpl extends DevSearchBinding implements CallbackClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each number is the view's slot in the bindings array; slots 0 to 3 hold the root, the
        // clear icon, the cancel text and the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_dev_search_operator, 4);
        sViewsWithIds.put(R.id.edit_search, 5);
        sViewsWithIds.put(R.id.view_search_margin, 6);
        sViewsWithIds.put(R.id.search_recycler, 7);
        sViewsWithIds.put(R.id.viewstub_dev_search_empty, 8);
        sViewsWithIds.put(R.id.viewstub_dev_search_net_error, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener clearClickListener;
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.widget.ImageView ivClear;

    private CancelClickListener cancelClickListener;

    public DevSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9; the count and the indices in sViewsWithIds must change
        // together with the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DevSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (LinearLayout) bindings[3]
                , (View) bindings[4]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[8])
                , new ViewStubProxy((ViewStub) bindings[9])
        );
        this.flContainer.setTag(null);
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.ivClear = (ImageView) bindings[1];
        this.ivClear.setTag(null);
        this.tvCancel.setTag(null);
        // Linking the stub proxies lets a stub's layout, once inflated, be rebound at the end of
        // executeBindings.
        this.viewstubDevSearchEmpty.setContainingBinding(this);
        this.viewstubDevSearchNetError.setContainingBinding(this);
        setRootTag(root);
        // listeners
        this.clearClickListener = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops any pending 0x1 and 0x2 bits. This is harmless
            // because masks 0x5 and 0x6 both include 0x4, so both bindings run again.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showClear == variableId) {
            setShowClear((Boolean) variable);
        } else if (BR.callback == variableId) {
            setCallback((DevSearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowClear(@Nullable Boolean ShowClear) {
        super.mShowClear = ShowClear;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showClear);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable DevSearchActivity Callback) {
        super.mCallback = Callback;
        synchronized (this) {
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // callback
        DevSearchActivity callback = mCallback;

        // The callback is copied to a local first, so the null check and the call use the same
        // object even if setCallback runs in between; with a null callback the tap does nothing.
        if (callback != null) {
            callback.clear();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its update is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // showClear
        Boolean showClear = mShowClear;
        // callback
        DevSearchActivity callback = mCallback;
        // callback::onClickCancel
        View.OnClickListener cancelClickListener1 = null;
        // showClear != null
        boolean showClearJavaLangObjectNull = false;
        // showClear
        boolean showClearBooleanValue = false;
        // 0x5 means the Boolean changed or a full rebind is due. For example, setShowClear(true)
        // leaves the flags at 0x1, so only the icon's visibility is updated and both listeners
        // stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            showClearJavaLangObjectNull = (showClear) != (null);
            if (showClearJavaLangObjectNull) {
                showClearBooleanValue = showClear;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (showClearBooleanValue) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null Boolean counts as false: null and false give GONE, and only true gives
            // VISIBLE.
            this.ivClear.setVisibility((showClearJavaLangObjectNull) ? (showClearBooleanValue ? View.VISIBLE : View.GONE) : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (callback != null) {
                // One listener object is reused across rebinds and only pointed at the current
                // callback. When the callback is null, cancelClickListener1 stays null and the
                // cancel text loses its listener.
                cancelClickListener = (cancelClickListener == null) ? new CancelClickListener() : cancelClickListener;
                // read callback::onClickCancel
                cancelClickListener1 = cancelClickListener.setActivity(callback);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClear.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCancel.setOnClickListener(cancelClickListener1);
        }
        // A stub that has not been inflated has no binding and is skipped.
        if (viewstubDevSearchEmpty.getBinding() != null) {
            executeBindingsOn(viewstubDevSearchEmpty.getBinding());
        }
        if (viewstubDevSearchNetError.getBinding() != null) {
            executeBindingsOn(viewstubDevSearchNetError.getBinding());
        }
    }
	// Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private DevSearchActivity value;
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // This call needs setActivity to have stored a non-null activity; after it, the click
            // is reported to the analytics helper.
            this.value.onClickCancel(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

        public CancelClickListener setActivity(DevSearchActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
    }
}
