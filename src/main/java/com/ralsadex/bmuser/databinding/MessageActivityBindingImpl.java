/*
 * Binds the message-center screen. It maps the inflated views into the base class's fields, wires
 * one click listener from the handler onto the four category rows, and drives the included
 * message-entry binding. Setting the handler or invalidating sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later copies and clears those bits under the lock, reapplies the
 * listener only when the handler bit or the full-refresh bit is set, and always forwards to the
 * included binding. Change notices from the included binding come back through onFieldChange and
 * set their own dirty bit.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.MessageActivity;

public class MessageActivityBindingImpl extends MessageActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of binding slots. The root row at index 1 holds an include of the
        // message-entry layout, which is placed at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"iot_smart_item_message_enter"},
            new int[] {6},
            new int[] {R.layout.iot_smart_item_message_enter});
        // Views that have ids but no binding expressions get fixed slots 7 to 21. The constructor
        // reads them back by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.iv_notice, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
        sViewsWithIds.put(R.id.notice_red_point, 10);
        sViewsWithIds.put(R.id.iv_active, 11);
        sViewsWithIds.put(R.id.tv_active, 12);
        sViewsWithIds.put(R.id.active_red_point, 13);
        sViewsWithIds.put(R.id.iv_shopping, 14);
        sViewsWithIds.put(R.id.tv_shopping, 15);
        sViewsWithIds.put(R.id.shopping_red_point, 16);
        sViewsWithIds.put(R.id.iv_interact, 17);
        sViewsWithIds.put(R.id.tv_interact, 18);
        sViewsWithIds.put(R.id.interact_red_point, 19);
        sViewsWithIds.put(R.id.layout_device_list, 20);
        sViewsWithIds.put(R.id.recyclerview, 21);
    }
    // views
    @NonNull
    private final LinearLayout boundLayout;
    // variables
    private MessageActivityBindingImpl.GotoMessageListClickListener mGotoMessageListListener;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public MessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields. The only one is the included entry
        // binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[20]
            , (com.ralsadex.bmuser.databinding.IotSmartItemMessageEnterBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // mapBindings has already used the view tags to locate these views, so they are cleared
        // here.
        this.llActive.setTag(null);
        this.llInteract.setTag(null);
        this.llNotice.setTag(null);
        this.llShopping.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.scrollView.setTag(null);
        // Registering the included binding lets it report changes back through onFieldChange.
        setContainedBinding(this.layoutFamilyMessage);
        setRootTag(root);
        // Schedules the first bind. Until setHandler is called, the handler is null and the rows
        // get no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, leaving only the full-refresh bit 0x4. The
                // listener mask 0x6 still includes that bit, so the next bind redoes the listener
                // step.
                mDirtyFlags = 0x4L;
        }
        layoutFamilyMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the included-binding bit 0x1.
            // Otherwise the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFamilyMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is accepted. Any other id returns false, so the caller knows
        // it was not applied.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.MessageActivity.HandlerEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable MessageActivity.HandlerEvent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed. executeBindings tests it through the mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding's observation tied to the same
        // lifecycle.
        layoutFamilyMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included entry binding, the only observed field declared in
                // the constructor.
                return onChangeLayoutFamilyMessage((com.ralsadex.bmuser.databinding.IotSmartItemMessageEnterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFamilyMessage(com.ralsadex.bmuser.databinding.IotSmartItemMessageEnterBinding LayoutFamilyMessage, int fieldId) {
        // Only a whole-binding change marks this dirty. Changes to a single property id return
        // false and are ignored.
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
        // The flags are copied and cleared under the lock. Bits set while binding runs are
        // therefore kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.MessageActivity.HandlerEvent handler = mHandler;
        MessageActivityBindingImpl.GotoMessageListClickListener handlerGotoMessageListJavaLangObjectNull = null;

        // The mask 0x6 covers the handler bit 0x2 and the full-refresh bit 0x4. A change only in
        // the included binding (0x1) skips the listener work. Example: a new binding given a
        // handler holds 0x4 | 0x2 = 0x6, so both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener instance is created lazily and reused across rebinds, with setValue
                // swapping in the current handler. With a null handler the local stays null, and
                // the rows have their listeners removed.
                if (handler != null) {
                    // read handler::gotoMessageList(null)
                    handlerGotoMessageListJavaLangObjectNull = (((mGotoMessageListListener == null) ? (mGotoMessageListListener = new MessageActivityBindingImpl.GotoMessageListClickListener()) : mGotoMessageListListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four category rows share one listener. The handler can only tell them apart by
            // the clicked view passed to handleClick.
            this.llActive.setOnClickListener(handlerGotoMessageListJavaLangObjectNull);
            this.llInteract.setOnClickListener(handlerGotoMessageListJavaLangObjectNull);
            this.llNotice.setOnClickListener(handlerGotoMessageListJavaLangObjectNull);
            this.llShopping.setOnClickListener(handlerGotoMessageListJavaLangObjectNull);
        }
        // This runs on every pass regardless of the flags, and the included binding decides for
        // itself whether it has pending work.
        executeBindingsOn(layoutFamilyMessage);
    }
    // Listener Stub Implementations
    public static class GotoMessageListClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the current handler. Each click is forwarded to it and then reported to the
         * auto-track helper.
         */
        private com.ralsadex.bmuser.user.ui.activity.MessageActivity.HandlerEvent value;
        public GotoMessageListClickListener setValue(com.ralsadex.bmuser.user.ui.activity.MessageActivity.HandlerEvent value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the listeners within
            // the same expression.
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View arg0) {
            // The handler runs before the click is tracked. value is set here because the listener
            // is only attached after setValue has returned this.
            this.value.handleClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutFamilyMessage
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
