/*
 * Connects its layout, a LinearLayout root holding three ImageViews, a ConfigurableSoundbarSeekBar
 * and six TextViews, to the fields of ActivitySoundbarAudioVideoSyncBinding. The public
 * constructor has mapBindings collect the root and ten id-mapped views into an eleven-slot array.
 * The private constructor casts slots 1 to 10 in order into the parent and keeps slot 0 as the
 * root. There are no variables or observed fields, so the dirty flag is the only state:
 * invalidateAll sets it and requests a pass, and executeBindings clears it and changes no view.
 */
package com.obratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obratix.R;

public class ActivitySoundbarAudioVideoSyncBindingImpl extends ActivitySoundbarAudioVideoSyncBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the ids' alphabetical order, and the super call passes them in that same
        // order. For example, sb_delay is slot 4 and is cast to ConfigurableSoundbarSeekBar, and
        // separator_line is slot 5 and is cast to TextView.
        sViewsWithIds.put(R.id.iv_delay_add, 1);
        sViewsWithIds.put(R.id.iv_delay_sub, 2);
        sViewsWithIds.put(R.id.iv_reset, 3);
        sViewsWithIds.put(R.id.sb_delay, 4);
        sViewsWithIds.put(R.id.separator_line, 5);
        sViewsWithIds.put(R.id.tv_delay_value, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_max_value, 8);
        sViewsWithIds.put(R.id.tv_min_value, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySoundbarAudioVideoSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is slot 0 for the root plus the ten mapped ids, so adding an id means raising
        // this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySoundbarAudioVideoSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast holds only while the layout keeps that view type at that id; otherwise
        // building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obratix.view.ConfigurableSoundbarSeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One pass stays pending after construction, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 field count given to super means nothing is observed, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; the seek bar, texts and images are left as
            // they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
