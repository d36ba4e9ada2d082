/*
 * Applies the home-manage screen's bindable state to its views. setCanClick, setHandler and
 * setCanEdit each store a value, set one bit in mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits to decide which views to update. Bit 1 is canClick, 2 is
 * handler, 4 is canEdit, and 8 is set by invalidateAll and means everything; each update block
 * tests a mask that includes bit 8. The handler is wrapped in five small OnClickListener classes.
 * Each is created once and cached in a field, forwards one click to a ClickHandler method, and
 * then reports the click to SensorsDataAutoTrackHelper.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.HomeManageActivity;
import com.ralsadex.bmiot.views.HomeManageActivity.ClickHandler;
import com.ralsadex.libbaseui.view.MaxHeightRecyclerView;

public class IotActivityHomeManageBindingImpl extends IotActivityHomeManageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The five listener fields persist across passes, so a new handler reuses the same listener
     * objects and only replaces their target.
     */
    private IotActivityHomeManageBindingImpl.DeleteFamilyClickListener mHandlerDeleteFamilyAndroidViewViewOnClickListener;
    private IotActivityHomeManageBindingImpl.AddMemberClickListener mHandlerOnAddMemberAndroidViewViewOnClickListener;
    private IotActivityHomeManageBindingImpl.EditClickListener mHandlerOnClickEditAndroidViewViewOnClickListener;
    private IotActivityHomeManageBindingImpl.HomeLocationClickListener mHandlerOnClickHomeLocationAndroidViewViewOnClickListener;
    private IotActivityHomeManageBindingImpl.RoomManagerClickListener mHandlerOnClickRoomManagerAndroidViewViewOnClickListener;
    /**
     * Bits 1, 2, 4 and 8 as described above; reads and writes happen under the instance lock.
     */
    private long mDirtyFlags;
    /**
     * These three views have no field in the parent class but are still updated by
     * executeBindings.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView7;

    static {
        // Views found by id go into slots 8 to 16 of the array that mapBindings fills; slots 0 to
        // 7 hold the views the binding updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manager_view, 8);
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.edit_name, 10);
        sViewsWithIds.put(R.id.edit_icon, 11);
        sViewsWithIds.put(R.id.family_location, 12);
        sViewsWithIds.put(R.id.family_manage, 13);
        sViewsWithIds.put(R.id.family_member, 14);
        sViewsWithIds.put(R.id.bottom_view, 15);
        sViewsWithIds.put(R.id.family_member_list, 16);
    }

    public IotActivityHomeManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot for each index 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private IotActivityHomeManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds and the layout; for example, slot 15 becomes
        // bottomView and slot 0, the root, becomes llRootView.
        super(bindingComponent, root, 0, (LinearLayout)bindings[15], (TextView)bindings[6], (TextView)bindings[5], (ImageView)bindings[11], (EditText)bindings[10], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (MaxHeightRecyclerView)bindings[16], (TextView)bindings[1], (ConstraintLayout)bindings[0], (LinearLayout)bindings[8], (ConstraintLayout)bindings[4], (LinearLayout)bindings[9]);
        // Overwritten by invalidateAll a few lines below, which sets bit 8.
        this.mDirtyFlags = -1L;
        // Clears the tags on the views the binding updates once they have been placed in the
        // array.
        this.deleteFamily.setTag((Object)null);
        this.editFamily.setTag((Object)null);
        this.familyName.setTag((Object)null);
        this.llRootView.setTag((Object)null);
        this.mboundView2 = (ConstraintLayout)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (ImageView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView7 = (ConstraintLayout)bindings[7];
        this.mboundView7.setTag((Object)null);
        this.middleView.setTag((Object)null);
        this.setRootTag(root);
        // Schedules the first full pass, so the views show the defaults: both flags false and no
        // handler.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is part of every mask in executeBindings (9, 10, 11 and 12), so the next pass
            // reruns every block.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings clears the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.canClick == variableId) {
            this.setCanClick((Boolean)variable);
        } else if (BR.handler == variableId) {
            this.setHandler((HomeManageActivity.ClickHandler)variable);
        } else {
            if (BR.canEdit != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setCanEdit((Boolean)variable);
        }

        return variableSet;
    }

    @Override
    public void setCanClick(boolean CanClick) {
        // The value is stored first and bit 1 then marks it dirty. notifyPropertyChanged informs
        // observers of the bindable property, and requestRebind schedules executeBindings.
        this.mCanClick = CanClick;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.canClick);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable HomeManageActivity.ClickHandler Handler) {
        // Bit 2 causes both the handler block (mask 10) and the home-location block (mask 11) to
        // rerun.
        this.mHandler = Handler;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setCanEdit(boolean CanEdit) {
        // Bit 4 only affects the visibility of editFamily (mask 12).
        this.mCanEdit = CanEdit;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.canEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed in is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock; a setter called during this pass
        // sets its bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both visibility values start at 0, which is View.VISIBLE.
        int editFamilyVisibility = 0;
        int mCanClickJavaLangObjectViewVISIBLEViewGONE = 0;
        HomeLocationClickListener mHandlerOnClickHomeLocationAndroidViewViewOnClickListener = null;
        EditClickListener mHandlerOnClickEditAndroidViewViewOnClickListener = null;
        RoomManagerClickListener mHandlerOnClickRoomManagerAndroidViewViewOnClickListener = null;
        AddMemberClickListener mHandlerOnAddMemberAndroidViewViewOnClickListener = null;
        DeleteFamilyClickListener mHandlerDeleteFamilyAndroidViewViewOnClickListener = null;
        // The three values are read once, so the whole pass uses one consistent snapshot.
        boolean canClick = this.mCanClick;
        ClickHandler handler = this.mHandler;
        boolean canEdit = this.mCanEdit;
        HomeLocationClickListener handlerOnClickHomeLocationAndroidViewViewOnClickListener;

        // Mask 11 covers canClick, handler or a full pass; the home-location click setup at the
        // end needs both the listener and canClick.
        if ((dirtyFlags & 11L) != 0L) {
            if ((dirtyFlags & 9L) != 0L) {
                if (canClick) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 9L) != 0L) {
                // canClick true gives 0 (VISIBLE), false gives 8 (GONE).
                if (canClick) {
                    mCanClickJavaLangObjectViewVISIBLEViewGONE = 0;
                } else {
                    mCanClickJavaLangObjectViewVISIBLEViewGONE = 8;
                }
            }

            // Rebuilds the home-location listener whenever canClick or handler is dirty. With a
            // null handler the local stays null, and setOnClick then clears the listener.
            if (handler != null) {
                handlerOnClickHomeLocationAndroidViewViewOnClickListener = this.mHandlerOnClickHomeLocationAndroidViewViewOnClickListener;
                if (handlerOnClickHomeLocationAndroidViewViewOnClickListener == null) {
                    handlerOnClickHomeLocationAndroidViewViewOnClickListener = new IotActivityHomeManageBindingImpl.HomeLocationClickListener();
                    this.mHandlerOnClickHomeLocationAndroidViewViewOnClickListener = handlerOnClickHomeLocationAndroidViewViewOnClickListener;
                }

                // setValue returns the listener itself only for a non-null handler.
                mHandlerOnClickHomeLocationAndroidViewViewOnClickListener = handlerOnClickHomeLocationAndroidViewViewOnClickListener.setValue(handler);
            }

            // Mask 10 covers handler or a full pass. With a null handler the four locals stay
            // null, and the calls below remove the old listeners.
            if ((dirtyFlags & 10L) != 0L && handler != null) {
                mHandlerOnClickEditAndroidViewViewOnClickListener = this.mHandlerOnClickEditAndroidViewViewOnClickListener;
                if (mHandlerOnClickEditAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickEditAndroidViewViewOnClickListener = new IotActivityHomeManageBindingImpl.EditClickListener();
                    this.mHandlerOnClickEditAndroidViewViewOnClickListener = mHandlerOnClickEditAndroidViewViewOnClickListener;
                }

                mHandlerOnClickEditAndroidViewViewOnClickListener = mHandlerOnClickEditAndroidViewViewOnClickListener.setValue(handler);
                mHandlerOnClickRoomManagerAndroidViewViewOnClickListener = this.mHandlerOnClickRoomManagerAndroidViewViewOnClickListener;
                if (mHandlerOnClickRoomManagerAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickRoomManagerAndroidViewViewOnClickListener = new IotActivityHomeManageBindingImpl.RoomManagerClickListener();
                    this.mHandlerOnClickRoomManagerAndroidViewViewOnClickListener = mHandlerOnClickRoomManagerAndroidViewViewOnClickListener;
                }

                mHandlerOnClickRoomManagerAndroidViewViewOnClickListener = mHandlerOnClickRoomManagerAndroidViewViewOnClickListener.setValue(handler);
                mHandlerOnAddMemberAndroidViewViewOnClickListener = this.mHandlerOnAddMemberAndroidViewViewOnClickListener;
                if (mHandlerOnAddMemberAndroidViewViewOnClickListener == null) {
                    mHandlerOnAddMemberAndroidViewViewOnClickListener = new IotActivityHomeManageBindingImpl.AddMemberClickListener();
                    this.mHandlerOnAddMemberAndroidViewViewOnClickListener = mHandlerOnAddMemberAndroidViewViewOnClickListener;
                }

                mHandlerOnAddMemberAndroidViewViewOnClickListener = mHandlerOnAddMemberAndroidViewViewOnClickListener.setValue(handler);
                mHandlerDeleteFamilyAndroidViewViewOnClickListener = this.mHandlerDeleteFamilyAndroidViewViewOnClickListener;
                if (mHandlerDeleteFamilyAndroidViewViewOnClickListener == null) {
                    mHandlerDeleteFamilyAndroidViewViewOnClickListener = new IotActivityHomeManageBindingImpl.DeleteFamilyClickListener();
                    this.mHandlerDeleteFamilyAndroidViewViewOnClickListener = mHandlerDeleteFamilyAndroidViewViewOnClickListener;
                }

                mHandlerDeleteFamilyAndroidViewViewOnClickListener = mHandlerDeleteFamilyAndroidViewViewOnClickListener.setValue(handler);
            }
        }

        // Mask 12 covers canEdit or a full pass.
        if ((dirtyFlags & 12L) != 0L) {
            if ((dirtyFlags & 12L) != 0L) {
                if (canEdit) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // canEdit false hides editFamily (8, GONE); true leaves it at 0 (VISIBLE).
            if (!canEdit) {
                editFamilyVisibility = 8;
            }
        }

        // Example: setCanClick(false) alone leaves dirty at 1, and 1 & 10 is 0, so these listeners
        // are left as they are. Only the blocks for masks 9 and 11 run.
        if ((dirtyFlags & 10L) != 0L) {
            this.deleteFamily.setOnClickListener(mHandlerDeleteFamilyAndroidViewViewOnClickListener);
            this.editFamily.setOnClickListener(mHandlerOnClickEditAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mHandlerOnAddMemberAndroidViewViewOnClickListener);
            this.middleView.setOnClickListener(mHandlerOnClickRoomManagerAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.editFamily.setVisibility(editFamilyVisibility);
        }

        // canClick false disables familyName and hides mboundView3 and mboundView7; mboundView7
        // also carries the add-member listener.
        if ((dirtyFlags & 9L) != 0L) {
            this.familyName.setEnabled(canClick);
            this.mboundView3.setVisibility(mCanClickJavaLangObjectViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(mCanClickJavaLangObjectViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 11L) != 0L) {
            // ViewBindingAdapter.setOnClick sets the listener and the clickable state together.
            // mboundView2 is therefore not clickable when canClick is false, even with a handler.
            ViewBindingAdapter.setOnClick(this.mboundView2, mHandlerOnClickHomeLocationAndroidViewViewOnClickListener, canClick);
        }

    }

    /**
     * Attached to mboundView7. onClick calls value.onAddMemberClick, which needs a non-null value;
     * that holds because executeBindings attaches this listener only when setValue returned it.
     */
    public static class AddMemberClickListener implements View.OnClickListener {
        private ClickHandler value;

        public IotActivityHomeManageBindingImpl.AddMemberClickListener setValue(ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the view's listener.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onAddMemberClick(arg0);
            // The click is reported after the handler method returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Attached to deleteFamily; forwards clicks to onQuitOrDeleteClick and then reports them.
     */
    public static class DeleteFamilyClickListener implements View.OnClickListener {
        private ClickHandler value;

        public IotActivityHomeManageBindingImpl.DeleteFamilyClickListener setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onQuitOrDeleteClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Attached to editFamily, which is hidden while canEdit is false; forwards clicks to
     * onEditToggleClick.
     */
    public static class EditClickListener implements View.OnClickListener {
        private ClickHandler value;

        public IotActivityHomeManageBindingImpl.EditClickListener setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onEditToggleClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Attached to mboundView2 through ViewBindingAdapter.setOnClick; forwards clicks to
     * onLocationClick.
     */
    public static class HomeLocationClickListener implements View.OnClickListener {
        private ClickHandler value;

        public IotActivityHomeManageBindingImpl.HomeLocationClickListener setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onLocationClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * Attached to middleView; forwards clicks to onRoomManageClick and then reports them.
     */
    public static class RoomManagerClickListener implements View.OnClickListener {
        private ClickHandler value;

        public IotActivityHomeManageBindingImpl.RoomManagerClickListener setValue(ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onRoomManageClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
