/*
 * Binds the playback screen's layout to the view fields of PlaybackBinding. The private
 * constructor receives one array holding every view the layout names and passes slots 1 to 15 to
 * the superclass in a fixed order. The layout has no variables, so invalidateAll only sets one
 * flag for the first pass and executeBindings only clears it; no view is ever written.
 */
package com.ralsadex.remotecare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.remotecare.R;

public class PlaybackBindingImpl extends PlaybackBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array, and each slot must match the bindings[n]
     * cast in the private constructor: R.id.player_view is slot 6, so it becomes the
     * CustomPlayView argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view carries an expression: slot 0 is the root, the fifteen views are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_exo_ffwd, 2);
        sViewsWithIds.put(R.id.iv_exo_rew, 3);
        sViewsWithIds.put(R.id.no_video_layout, 4);
        sViewsWithIds.put(R.id.play_pause_layout, 5);
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.timeline_view, 8);
        sViewsWithIds.put(R.id.tv_current_time, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_one_day_ago, 11);
        sViewsWithIds.put(R.id.tv_review_avaiable, 12);
        sViewsWithIds.put(R.id.tv_speed, 13);
        sViewsWithIds.put(R.id.tv_three_day_ago, 14);
        sViewsWithIds.put(R.id.tv_two_day_ago, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // runtime flags
    private long mDirtyFlags = -1L;

    public PlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the fifteen ids above, so a new id in the
        // map also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ralsadex.remotecare.ui.view.CustomPlayView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.ralsadex.remotecare.ui.view.timeline.TimelineView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root takes slot 0 because it has no entry in sViewsWithIds; setRootTag then ties the
        // root view to this binding object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it stands for the whole layout rather than any one
                // variable.
                mDirtyFlags = 0x1L;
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

    /**
     * The layout declares no variables, so nothing is stored here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, which marks the first binding as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
