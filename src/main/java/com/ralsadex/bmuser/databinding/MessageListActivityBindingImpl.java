/*
 * Implements the message list screen binding. Its constructor maps six slots into the base fields
 * and registers the included empty-state binding. setHandler and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the lock
 * and, when the handler or full-refresh bit is set, attaches two cached listeners: one routes the
 * go-top button to scrollToTop, the other routes the new-message bar to refresh. Changes in the
 * included binding arrive through onFieldChange as bit 0x1.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.MessageListActivity;

public class MessageListActivityBindingImpl extends MessageListActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total. The root at index 0 holds an include of the empty-state
        // layout, placed at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"no_content_layout"},
            new int[] {3},
            new int[] {R.layout.no_content_layout});
        // refresh_layout and recyclerview have ids but no expressions, so they take the fixed
        // slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // variables
    private MessageListActivityBindingImpl.GoTopClickListener mGoTopListener;
    /**
     * Both listener objects are created on the first bind that has a handler, then reused with
     * their handler swapped.
     */
    private MessageListActivityBindingImpl.RefreshClickListener mRefreshListener;
    /**
     * Starting at -1 marks all bits dirty until invalidateAll replaces the value with the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public MessageListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included empty-state binding, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ralsadex.bmuser.databinding.NoContentLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            );
        // mapBindings has already used the view tags to find these views, so they are cleared.
        this.ivGoTop.setTag(null);
        this.llNewMessage.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.noContentLayout);
        setRootTag(root);
        // The first bind runs with a null handler and leaves both views without listeners until
        // setHandler is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any earlier bits. That is enough because 0x4 falls within
                // the listener mask 0x6.
                mDirtyFlags = 0x4L;
        }
        noContentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, or pending work in the included binding, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noContentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler id is accepted. Other ids return false without any change.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.MessageListActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable MessageListActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 records that the handler changed, so the next bind reattaches both
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observation starts and stops
        // with this one.
        noContentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only local field declared in the constructor.
                return onChangeNoContentLayout((com.ralsadex.bmuser.databinding.NoContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoContentLayout(com.ralsadex.bmuser.databinding.NoContentLayoutBinding NoContentLayout, int fieldId) {
        // Only a whole-binding change sets bit 0x1. Per-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during the bind survive for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.MessageListActivity.ClickHandler handler = mHandler;
        MessageListActivityBindingImpl.GoTopClickListener handlerGoTopJavaLangObjectNull = null;
        MessageListActivityBindingImpl.RefreshClickListener handlerRefreshJavaLangObjectNull_1 = null;

        // The mask 0x6 is the handler bit plus the full-refresh bit. Example: after construction
        // and setHandler the flags are 0x6, so the listeners are set. A later change only in the
        // empty-state binding (0x1) gives 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler both locals stay null, so the calls below remove the
                // listeners.
                if (handler != null) {
                    // read handler::goTop(null)
                    handlerGoTopJavaLangObjectNull = (((mGoTopListener == null) ? (mGoTopListener = new MessageListActivityBindingImpl.GoTopClickListener()) : mGoTopListener).setValue(handler));
                    // read handler::refresh(null)
                    handlerRefreshJavaLangObjectNull_1 = (((mRefreshListener == null) ? (mRefreshListener = new MessageListActivityBindingImpl.RefreshClickListener()) : mRefreshListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The go-top button and the new-message bar each get their own listener, bound to the
            // same handler object.
            this.ivGoTop.setOnClickListener(handlerGoTopJavaLangObjectNull);
            this.llNewMessage.setOnClickListener(handlerRefreshJavaLangObjectNull_1);
        }
        // Always forwarded; the included binding checks its own dirty state.
        executeBindingsOn(noContentLayout);
    }
    // Listener Stub Implementations
    public static class RefreshClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to the handler's refresh, then reports the click to the auto-track
         * helper.
         */
        private com.ralsadex.bmuser.user.ui.activity.MessageListActivity.ClickHandler value;
        public RefreshClickListener setValue(com.ralsadex.bmuser.user.ui.activity.MessageListActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener in one
            // expression.
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            this.value.refresh(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class GoTopClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as RefreshClickListener, but it calls scrollToTop.
         */
        private com.ralsadex.bmuser.user.ui.activity.MessageListActivity.ClickHandler value;
        public GoTopClickListener setValue(com.ralsadex.bmuser.user.ui.activity.MessageListActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            // value is non-null here because the listener is only attached after setValue has
            // returned this.
            this.value.scrollToTop(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): noContentLayout
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
