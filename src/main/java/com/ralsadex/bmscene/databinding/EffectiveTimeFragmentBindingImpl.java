/*
 * Finds the fourteen id-marked views of the effective time layout plus its ConstraintLayout root,
 * and passes them to the parent binding's fields. mapBindings walks the root and fills a
 * fifteen-slot array using the id-to-slot table built in the static block. The private constructor
 * then casts each slot to its field type. There are no layout variables or observed fields, so the
 * dirty flag is the only state and executeBindings just clears it.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmcomm.ui.view.EditComTitleView;
import com.ralsadex.bmscene.R;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;
import com.ralsadex.libbaseui.view.timepicker.widget.CirclePicker;

public class EffectiveTimeFragmentBindingImpl extends EffectiveTimeFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll sets the flag to 1, and zero means
     * no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root, so these ids take slots 1 to 14, and the private
        // constructor reads each slot back with a cast.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cl_all_day, 2);
        sViewsWithIds.put(R.id.all_day_switch, 3);
        sViewsWithIds.put(R.id.group_picker, 4);
        sViewsWithIds.put(R.id.tv_work_time_title, 5);
        sViewsWithIds.put(R.id.tv_work_time, 6);
        sViewsWithIds.put(R.id.circle_picker, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
        sViewsWithIds.put(R.id.rb_every_day, 10);
        sViewsWithIds.put(R.id.rb_work_day, 11);
        sViewsWithIds.put(R.id.rb_weekend, 12);
        sViewsWithIds.put(R.id.rb_custom, 13);
        sViewsWithIds.put(R.id.rv_week_list, 14);
        sIncludes = null;
    }

    public EffectiveTimeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 equals the root slot plus the fourteen ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EffectiveTimeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example,
        // rbCustom comes from slot 13 and rbEveryDay from slot 10, matching the static table.
        super(bindingComponent, root, 0, (SwitchButton)bindings[3], (CirclePicker)bindings[7], (ConstraintLayout)bindings[2], (Group)bindings[4], (RadioGroup)bindings[9], (RadioButton)bindings[13], (RadioButton)bindings[10], (RadioButton)bindings[12], (RadioButton)bindings[11], (RecyclerView)bindings[14], (EditComTitleView)bindings[1], (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[5]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the root's plain tag, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value is stored nowhere, and the result is true for every id.
        return variableSet;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings hold
            // when they write it.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
