/*
 * Implements the iot_card_head binding as a parent that owns four included child bindings and two
 * RecyclerViews. Construction maps seven slots, passes them to the base constructor, registers
 * each child as a contained binding and then invalidates everything. mDirtyFlags holds one bit per
 * child (0x1 to 0x8) and 0x10 for this binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to the four children in the same fixed order:
 * photovoltaic, light multi, task, light single.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotCardHeadBindingImpl extends IotCardHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, four includes at 1, 2, 3 and 6, and two RecyclerViews at 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 says these includes sit directly under the root view; the three arrays line up
        // position by position, so the third entry puts an iot_card_more_group include into slot
        // 3.
        sIncludes.setIncludes(0,
            new String[] {"iot_item_photovoltaic", "iot_card_more_group", "iot_card_more_group", "iot_card_light_group"},
            new int[] {1, 2, 3, 6},
            new int[] {R.layout.iot_item_photovoltaic, R.layout.iot_card_more_group, R.layout.iot_card_more_group, R.layout.iot_card_light_group});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 4 and 5, the gaps the includes leave, so no slot is claimed twice.
        sViewsWithIds.put(R.id.rv_my_scenes, 4);
        sViewsWithIds.put(R.id.rv_info_cards, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotCardHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IotCardHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per child binding; their indices 0 to 3 are the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.ralsadex.bmiot.databinding.IotItemPhotovoltaicBinding) bindings[1]
            , (com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding) bindings[2]
            , (com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralsadex.bmiot.databinding.IotCardLightGroupBinding) bindings[6]
            );
        // Marks each included binding as contained in this one, so rebinding of the children is
        // driven from this parent.
        setContainedBinding(this.cardItemPhotovoltaic);
        setContainedBinding(this.cardLightMulti);
        setContainedBinding(this.cardItemTask);
        setContainedBinding(this.cardLightSingle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit just above the four child bits and marks this binding itself as
                // dirty.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // too.
        cardItemPhotovoltaic.invalidateAll();
        cardLightMulti.invalidateAll();
        cardItemTask.invalidateAll();
        cardLightSingle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child makes the whole header pending, even when this binding's own flags are
        // 0.
        if (cardItemPhotovoltaic.hasPendingBindings()) {
            return true;
        }
        if (cardLightMulti.hasPendingBindings()) {
            return true;
        }
        if (cardItemTask.hasPendingBindings()) {
            return true;
        }
        if (cardLightSingle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared for this layout, so every variable id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child, so observation inside each included layout
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardItemPhotovoltaic.setLifecycleOwner(lifecycleOwner);
        cardLightMulti.setLifecycleOwner(lifecycleOwner);
        cardItemTask.setLifecycleOwner(lifecycleOwner);
        cardLightSingle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change on local field 2 is routed to onChangeCardItemTask, which sets bit
        // 0x4. Ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardItemPhotovoltaic((com.ralsadex.bmiot.databinding.IotItemPhotovoltaicBinding) object, fieldId);
            case 1 :
                return onChangeCardLightMulti((com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding) object, fieldId);
            case 2 :
                return onChangeCardItemTask((com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding) object, fieldId);
            case 3 :
                return onChangeCardLightSingle((com.ralsadex.bmiot.databinding.IotCardLightGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardItemPhotovoltaic(com.ralsadex.bmiot.databinding.IotItemPhotovoltaicBinding CardItemPhotovoltaic, int fieldId) {
        // Only the _all field id sets bit 0x1; any other id leaves the flags unchanged and returns
        // false.
        if (fieldId == com.ralsadex.bmiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardLightMulti(com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding CardLightMulti, int fieldId) {
        // Same rule, but for bit 0x2.
        if (fieldId == com.ralsadex.bmiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardItemTask(com.ralsadex.bmiot.databinding.IotCardMoreGroupBinding CardItemTask, int fieldId) {
        // Same rule, but for bit 0x4.
        if (fieldId == com.ralsadex.bmiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardLightSingle(com.ralsadex.bmiot.databinding.IotCardLightGroupBinding CardLightSingle, int fieldId) {
        // Same rule, but for bit 0x8.
        if (fieldId == com.ralsadex.bmiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the lock before the children run, so a change during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child is executed in the same order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(cardItemPhotovoltaic);
        executeBindingsOn(cardLightMulti);
        executeBindingsOn(cardItemTask);
        executeBindingsOn(cardLightSingle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
