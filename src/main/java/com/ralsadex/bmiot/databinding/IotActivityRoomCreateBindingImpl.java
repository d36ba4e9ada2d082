/*
 * Concrete binding for the room-creation layout that routes the add-room button's clicks to the
 * handler. The constructor maps the inflated tree into six slots and hands slots 1 to 5 to the
 * base fields. setHandler stores the handler, marks bit 0x1 dirty and requests a rebind;
 * executeBindings later takes and clears the bits and installs or clears btAddRoom's click
 * listener. The bits are shared state guarded by synchronized(this): 0x1 means the handler changed
 * and 0x2 means a full rebind. One OnClickListenerImpl is cached and re-pointed at each new
 * handler.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IotActivityRoomCreateBindingImpl extends IotActivityRoomCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 5, and these numbers must match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.room_name_view, 2);
        sViewsWithIds.put(R.id.icon_list, 3);
        sViewsWithIds.put(R.id.room_name, 4);
        sViewsWithIds.put(R.id.bt_add_room, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnAddClickAndroidViewViewOnClickListener;

    public IotActivityRoomCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IotActivityRoomCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The layout's root element must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later lookup of the view's binding finds this
        // instance.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings runs the listener step even if no handler has
        // been set yet. In that case it installs a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits. 0x2 alone is enough because
                // executeBindings tests the whole mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter or by invalidateAll counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; any other id leaves state untouched and returns false. A
        // value of another type passed under BR.handler fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmiot.views.RoomAddActivity.AddRoomHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.ralsadex.bmiot.views.RoomAddActivity.AddRoomHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORs so that a pending full-rebind bit survives. For example, flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first. The views themselves change only when
        // the requested rebind reaches executeBindings, not inside this call.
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
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmiot.views.RoomAddActivity.AddRoomHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnAddClickAndroidViewViewOnClickListener = null;

        // A handler change (0x1) and a full invalidation (0x2) both rebuild the listener. For
        // example, flags 0x1 with a non-null handler yield the cached listener pointed at that
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler skips listener creation, so btAddRoom gets a null click listener
                // and drops any earlier one. Otherwise the single cached OnClickListenerImpl is
                // created on first use and re-pointed on later binds, so swapping handlers
                // allocates nothing.
                if (handler != null) {
                    // handler::onAddClick
                    handlerOnAddClickAndroidViewViewOnClickListener = (((mHandlerOnAddClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnAddClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btAddRoom.setOnClickListener(handlerOnAddClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to. It is replaced each time the cached instance is
         * rebound.
         */
        private com.ralsadex.bmiot.views.RoomAddActivity.AddRoomHandler value;
        public OnClickListenerImpl setValue(com.ralsadex.bmiot.views.RoomAddActivity.AddRoomHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click first, then reports it to SensorsDataAutoTrackHelper. If
            // onAddClick throws, the tracking call is skipped.
            this.value.onAddClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
