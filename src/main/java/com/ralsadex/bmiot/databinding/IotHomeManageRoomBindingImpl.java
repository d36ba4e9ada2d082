/*
 * Turns the canDelete and editMode values into view visibilities for the manage-room item. The
 * constructor collects the views into a 10-slot array, wires them into the superclass and marks
 * everything dirty. The setters then set bits in mDirtyFlags: 0x1 for canDelete, 0x2 for editMode
 * and 0x4 for everything. executeBindings takes and clears those bits and touches only the views
 * whose input changed. The delete icon follows canDelete, the device count hides in edit mode, and
 * the view in slot 3 shows only in edit mode.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class IotHomeManageRoomBindingImpl extends IotHomeManageRoomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 4 through 9. The root and the three views with bound visibility fill slots
    // 0 to 3 from their binding tags, so the same slot numbers appear in the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iot_room_item_bg, 4);
    sViewsWithIds.put(R.id.iot_room_icon, 5);
    sViewsWithIds.put(R.id.iot_room_location, 6);
    sViewsWithIds.put(R.id.iot_room_arrow, 7);
    sViewsWithIds.put(R.id.iot_room_divide_line, 8);
    sViewsWithIds.put(R.id.iot_room_divide_line_drag, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView3;

  public IotHomeManageRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 is the slot count, 0 through 9, which mapBindings uses to size the array it returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private IotHomeManageRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order follows the parameter order of the superclass constructor, for example the
    // arrow is in slot 7 and the delete icon in slot 1. The 0 means no observable fields are
    // tracked, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[8]
        , (View) bindings[9]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        );
    // Clears the binding tags that mapBindings read, so they do not stay on the views once the
    // slots are filled.
    this.iotRoomDelete.setTag(null);
    this.iotRoomDeviceNum.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets the dirty bits and schedules a first pass, so the initial false values of both booleans
    // are applied to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with 0x4. This bit falls inside both masks used in
        // executeBindings, 0x5 and 0x6, so every visibility is recomputed.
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
    if (BR.canDelete == variableId) {
      setCanDelete((boolean) variable);
    }
    else if (BR.editMode == variableId) {
      setEditMode((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCanDelete(boolean CanDelete) {
    // The field is written before the dirty bit is set, so any rebind triggered by that bit reads
    // the new value.
    this.mCanDelete = CanDelete;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.canDelete);
    super.requestRebind();
  }
  @Override
  public void setEditMode(boolean EditMode) {
    this.mEditMode = EditMode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.editMode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock. A setter that runs after this snapshot sets a
    // fresh bit and requests another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean CanDelete = mCanDelete;
    boolean EditMode = mEditMode;
    int androidxDatabindingViewDataBindingSafeUnboxEditModeIotRoomDeletePublicVISIBLEIotRoomDeviceNumPublicGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxCanDeleteIotRoomDeletePublicVISIBLEIotRoomDeleteGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxEditModeIotRoomDeletePublicVISIBLEIotRoomDeleteGONE = 0;

    // 0x5 matches the canDelete bit or the all bit. For example, setCanDelete(false) leaves the
    // flags at 0x1, so this branch yields GONE for the delete icon while the editMode branch is
    // skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      if((dirtyFlags & 0x5L) != 0) {
        if(CanDelete) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // read canDelete ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxCanDeleteIotRoomDeletePublicVISIBLEIotRoomDeleteGONE = ((CanDelete)? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x6 matches the editMode bit or the all bit. Edit mode true gives GONE for the device count
    // and VISIBLE for the view in slot 3, and false gives the reverse.
    if ((dirtyFlags & 0x6L) != 0) {
      if((dirtyFlags & 0x6L) != 0) {
        if(EditMode) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x80L;
        }
      }


        // read editMode ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxEditModeIotRoomDeletePublicVISIBLEIotRoomDeviceNumPublicGONE = ((EditMode)? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read editMode ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxEditModeIotRoomDeletePublicVISIBLEIotRoomDeleteGONE = ((EditMode)? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each setVisibility runs only under the same mask that computed its value, so views whose
    // input did not change are not touched.
    if ((dirtyFlags & 0x5L) != 0) {
      this.iotRoomDelete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCanDeleteIotRoomDeletePublicVISIBLEIotRoomDeleteGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.iotRoomDeviceNum.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEditModeIotRoomDeletePublicVISIBLEIotRoomDeviceNumPublicGONE);
      this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEditModeIotRoomDeletePublicVISIBLEIotRoomDeleteGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
