/*
 * Concrete binding for layout_video_bottom that finds its seven views by id and keeps a dirty-flag
 * word for scheduling rebinds. The public constructor maps the view tree into seven slots. The
 * private one hands each slot to the base class and then schedules the first rebind. setVariable
 * sends the handler id to setHandler, which only stores the value, and executeBindings just clears
 * the flags.
 */
package com.ralsadex.bmscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscreen.BR;
import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.VideoScreenActivity;

public class LayoutVideoBottomBindingImpl extends LayoutVideoBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 hold the views with ids; slot 0 is the root, which becomes layoutBottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.turn_button, 1);
        sViewsWithIds.put(R.id.tv_current, 2);
        sViewsWithIds.put(R.id.bottom_seek_progress, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.fullscreen, 5);
        sViewsWithIds.put(R.id.v_end, 6);
    }

    public LayoutVideoBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutVideoBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, the first
        // argument, bottomSeekProgress, comes from slot 3.
        super(bindingComponent, root, 0
            , (SeekBar) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[6]
            );
        // layoutBottom is the root itself (slot 0), so its tag is cleared here before the binding
        // is attached to it.
        this.layoutBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; hasPendingBindings treats any non-zero value as pending.
                mDirtyFlags = 0x2L;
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
        // Only BR.handler is recognised; any other id returns false so the caller can tell this
        // layout has no such variable.
        if (BR.handler == variableId) {
            // Throws ClassCastException if the value is not a ClickHandler.
            setHandler((VideoScreenActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable VideoScreenActivity.ClickHandler Handler) {
        // Only stores the handler; it sets no dirty bit and requests no rebind.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
