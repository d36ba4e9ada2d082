/*
 * Fills IncludeServiceRecommendBinding from the inflated views and connects the "more" text to the
 * click handler. The root container and the text are found by binding tags at slots 0 and 1, and
 * the RecyclerView by ID at slot 2. setHandler records the handler, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and installs a reused
 * RecommendClickListener on the text. That listener calls openRecommendList and then reports the
 * click to the analytics tracker; when the handler is null, the text's listener is cleared
 * instead.
 */
package com.ralsadex.bmservice2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class IncludeServiceRecommendBindingImpl extends IncludeServiceRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by ID; it takes slot 2 because slots 0 and 1 go to the
        // tagged root and text.
        sViewsWithIds.put(R.id.rv_recommend, 2);
    }
    // listeners
    private RecommendClickListener recommendClickListener;

    public IncludeServiceRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, text and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeServiceRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 is the
        // RecyclerView and slot 1 the text.
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clRecommend.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Marks all dirty (0x2) so the first pass runs the listener branch, giving the text a null
        // listener when no handler has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is refused with false, so callers can tell the variable does not belong
        // here.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are read and zeroed in one locked step, so a handler set during this pass
            // raises a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler handler = mHandler;
        RecommendClickListener handlerOnClickListener = null;

        // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so with a non-null handler
        // the cached listener receives it and is attached; with a null handler the listener
        // variable stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler::openRecommendList
                    handlerOnClickListener = (((recommendClickListener == null) ? (recommendClickListener = new RecommendClickListener()) : recommendClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvMore.setOnClickListener(handlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RecommendClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler value;
        public RecommendClickListener setValue(com.ralsadex.bmservice2.ui.activity.ServiceCenterActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, which removes the click behaviour from the
            // text.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Tracking runs only after openRecommendList returns normally.
            this.value.openRecommendList(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
