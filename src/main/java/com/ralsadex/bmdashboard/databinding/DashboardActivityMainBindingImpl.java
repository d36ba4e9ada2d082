/*
 * Binds the main dashboard activity layout: a ConstraintLayout root plus bindings array slots 1 to
 * 15, of which slots 1 and 2 hold the included week-card and month-card layouts with their own
 * bindings. The constructor maps the view tree into that array, passes fixed slots to the
 * superclass, registers both card bindings as contained and marks everything dirty. Dirty state is
 * one long of flags guarded by synchronizing on this. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both cards, so the cards refresh together
 * with this binding, which has no expressions of its own.
 */
package com.ralsadex.bmdashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdashboard.BR;

public class DashboardActivityMainBindingImpl extends DashboardActivityMainBinding {

    /**
     * Records that the root view (slot 0) includes two layouts, placed in slots 1 and 2 with the
     * matching layout resources; 16 is the size of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 3 to 15; the private constructor reads slots by the same
     * numbers, so this table and its casts must stay in step.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_layout_week_card", "dashboard_layout_month_card"},
            new int[] {1, 2},
            new int[] {com.ralsadex.bmdashboard.R.layout.dashboard_layout_week_card, com.ralsadex.bmdashboard.R.layout.dashboard_layout_month_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.switch_week, 3);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.switch_month, 4);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.switch_sum, 5);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.txt_period, 6);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.v_calendar, 7);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.bg_money, 8);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.group_money_known, 9);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.txt_money_label, 10);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.txt_money_count, 11);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.txt_money_unit, 12);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.txt_money_unknown, 13);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.group_week_energy, 14);
        sViewsWithIds.put(com.ralsadex.bmdashboard.R.id.list_week_day, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashboardActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 16 slots filled according to the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DashboardActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: fields 0 and 1 are the week and month card bindings
        // watched through onFieldChange. Arguments are picked by slot, not in slot order: slot 8
        // comes first, and the month card (slot 2) precedes the week card (slot 1).
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.ralsadex.bmdashboard.databinding.DashboardLayoutMonthCardBinding) bindings[2]
            , (com.ralsadex.bmdashboard.databinding.DashboardLayoutWeekCardBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Registers each card binding as contained in this one, so its pending work is run by this
        // binding's executeBindingsOn calls.
        setContainedBinding(this.layoutMonthCard);
        setContainedBinding(this.layoutWeekCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a full pass so both cards are bound at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it replaces any earlier flags rather than adding
                // to them.
                mDirtyFlags = 0x4L;
        }
        // Each card is also marked fully dirty, so one requestRebind refreshes all three bindings.
        layoutWeekCard.invalidateAll();
        layoutMonthCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending here; otherwise the answer comes from the
            // cards, checked week card first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWeekCard.hasPendingBindings()) {
            return true;
        }
        if (layoutMonthCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to both cards so their lifecycle-aware bindings follow the
        // activity's owner too.
        layoutWeekCard.setLifecycleOwner(lifecycleOwner);
        layoutMonthCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the week card and 1 the month card, matching dirty bits 0x1 and 0x2;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWeekCard((com.ralsadex.bmdashboard.databinding.DashboardLayoutWeekCardBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMonthCard((com.ralsadex.bmdashboard.databinding.DashboardLayoutMonthCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWeekCard(com.ralsadex.bmdashboard.databinding.DashboardLayoutWeekCardBinding LayoutWeekCard, int fieldId) {
        // Only a BR._all change marks the card dirty and returns true; a single-field change
        // returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMonthCard(com.ralsadex.bmdashboard.databinding.DashboardLayoutMonthCardBinding LayoutMonthCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the cards run, so a change arriving during their
        // execution sets bits for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; the pass only runs the two cards' pending
        // bindings, week card first.
        executeBindingsOn(layoutWeekCard);
        executeBindingsOn(layoutMonthCard);
    }
    // dirty flag bits: 0x1 layoutWeekCard, 0x2 layoutMonthCard, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
