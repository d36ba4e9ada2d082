package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

/**
 * Builds the nine view handles by scanning the inflated tree once and hands them, cast to their
 * types, to the parent constructor. A single flag word records whether a rebind is pending. With
 * no variables or watched fields, a rebind only clears that word.
 */
public class ActivityDeviceIntroductionBindingImpl extends ActivityDeviceIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so rl_back through pdf_bg take slots 1 to 9 in order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.iot_intro_bg, 2);
        sViewsWithIds.put(R.id.iot_intro_pdf_bg, 3);
        sViewsWithIds.put(R.id.iot_intro_name, 4);
        sViewsWithIds.put(R.id.iot_intro_player, 5);
        sViewsWithIds.put(R.id.pdfView, 6);
        sViewsWithIds.put(R.id.pdf_back_image, 7);
        sViewsWithIds.put(R.id.pdf_share_image, 8);
        sViewsWithIds.put(R.id.pdf_bg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus nine views with ids, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at that id. If pdfView or iot_intro_player were
        // declared as another view type, construction would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralsadex.libmediaplayer.mediaplayer.TCLPlayerView) bindings[5]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been located. setRootTag then attaches this binding to
        // the root so the view can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag word starts with all bits set. This call narrows it to bit 0 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it stands for a full rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists to set, so every id returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock shared with invalidateAll, so
            // hasPendingBindings becomes false after a rebind, though no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
