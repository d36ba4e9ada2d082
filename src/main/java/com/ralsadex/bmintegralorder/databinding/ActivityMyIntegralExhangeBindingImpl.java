/*
 * Wires the index and handlers variables into the three tab text views. Setting either variable
 * records a dirty bit and schedules a rebind. executeBindings later reads and clears those bits
 * under the object lock and updates only the views they affect. Index drives each tab's text
 * color: the tab whose position equals the index gets the red color and the others get the second
 * color. Handlers become one reusable click listener shared by all three tabs.
 */
package com.ralsadex.bmintegralorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmintegralorder.BR;
import com.ralsadex.bmintegralorder.R;

public class ActivityMyIntegralExhangeBindingImpl extends ActivityMyIntegralExhangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding array slots. The numbers 4 and 5 must match the array indexes
        // that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private com.ralsadex.bmintegralorder.databinding.ActivityMyIntegralExhangeBindingImpl.ChooseTitleOnClickListener chooseTitleListener;

    public ActivityMyIntegralExhangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array: the root at slot 0, the three tabs at 1 to 3 and
        // the two mapped ids at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyIntegralExhangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle.
        // Slots 1, 3 and 2 go to tvAllOrder, tvHasCompleted and tvWaitReceive in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllOrder.setTag(null);
        this.tvHasCompleted.setTag(null);
        this.tvWaitReceive.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first bind pass applies colors and listeners even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment instead of OR, because every guard in executeBindings tests 0x5 or
            // 0x6 and both masks include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set by a concurrent setter is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are matched by their BR ids. An unknown id returns false, which tells the
        // caller this layout has no such variable.
        if (BR.index == variableId) {
            // The value is unboxed here, so callers must pass an Integer.
            setIndex((Integer) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.ralsadex.bmintegralorder.ui.activity.MyIntegralExchangeActivity.TabClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 marks index as changed. Observers are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.ralsadex.bmintegralorder.ui.activity.MyIntegralExchangeActivity.TabClickHandler Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever invalidates a view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock. A setter that runs after this point sets
            // its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.ralsadex.bmintegralorder.ui.activity.MyIntegralExchangeActivity.TabClickHandler handlers = mHandlers;
        int tvWaitReceiveAndroidColorRedTvWaitReceiveR2D31324 = 0;
        boolean indexEq1 = false;
        int tvHasCompletedAndroidColorRedTvHasCompletedR2D31324 = 0;
        boolean indexEq2 = false;
        com.ralsadex.bmintegralorder.databinding.ActivityMyIntegralExhangeBindingImpl.ChooseTitleOnClickListener handlersChooseTitleListener = null;
        boolean indexEq0 = false;
        int tvAllOrderAndroidColorRedTvAllOrderR2D31324 = 0;

        // Runs when index changed (0x1) or everything was invalidated (0x4). Example: index 1
        // makes indexEq1 true, so tvWaitReceive gets color_comm_red while tvAllOrder and
        // tvHasCompleted get color_2D3132_40. A value such as 3 matches no tab and leaves all
        // three in the second color.
        if ((dirtyFlags & 0x5L) != 0) {
            indexEq2 = index == 2;
            indexEq0 = index == 0;
            indexEq1 = index == 1;
            // record which color branch was taken for each tab
            if ((dirtyFlags & 0x5L) != 0) {
                // These bits sit above the three input flags and record which branch each tab
                // took. For index 1 they add 0x8, 0x20 and 0x100.
                dirtyFlags |= indexEq2 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= indexEq0 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= indexEq1 ? 0x100L : 0x80L;
            }
            tvHasCompletedAndroidColorRedTvHasCompletedR2D31324 = getColorFromResource(this.tvHasCompleted,
                    indexEq2 ? R.color.color_comm_red : R.color.color_2D3132_40);
            tvAllOrderAndroidColorRedTvAllOrderR2D31324 = getColorFromResource(this.tvAllOrder,
                    indexEq0 ? R.color.color_comm_red : R.color.color_2D3132_40);
            tvWaitReceiveAndroidColorRedTvWaitReceiveR2D31324 = getColorFromResource(this.tvWaitReceive,
                    indexEq1 ? R.color.color_comm_red : R.color.color_2D3132_40);
        }
        // Keeps one listener instance across rebinds and only swaps the handler it forwards to.
        // With null handlers the local stays null, so the tabs lose their listener below.
        if ((dirtyFlags & 0x6L) != 0 && handlers != null) {
            if (this.chooseTitleListener == null) {
                this.chooseTitleListener = new ChooseTitleOnClickListener();
            }
            handlersChooseTitleListener = this.chooseTitleListener.setValue(handlers);
        }
        // Colors are written only under the same 0x5 condition that resolved them, so the zero
        // defaults are never applied to a view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvAllOrder.setTextColor(tvAllOrderAndroidColorRedTvAllOrderR2D31324);
            this.tvHasCompleted.setTextColor(tvHasCompletedAndroidColorRedTvHasCompletedR2D31324);
            this.tvWaitReceive.setTextColor(tvWaitReceiveAndroidColorRedTvWaitReceiveR2D31324);
        }
        // All three tabs share the one listener, so the handler must tell the tabs apart by the
        // view it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAllOrder.setOnClickListener(handlersChooseTitleListener);
            this.tvHasCompleted.setOnClickListener(handlersChooseTitleListener);
            this.tvWaitReceive.setOnClickListener(handlersChooseTitleListener);
        }
    }
    // Listener Stub Implementations
    public static class ChooseTitleOnClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmintegralorder.ui.activity.MyIntegralExchangeActivity.TabClickHandler value;
        public ChooseTitleOnClickListener setValue(com.ralsadex.bmintegralorder.ui.activity.MyIntegralExchangeActivity.TabClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller clears the click listener instead of
            // installing one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click first, then reports it to the analytics helper with the same
            // view.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
