/*
 * Concrete binding for the lock call layout. It maps the layout's views into an array by id,
 * passes them to the base class in its parameter order, and records in a dirty-flag word whether a
 * rebind is pending. No variables or observed fields are bound, so a rebind only clears the flags
 * and runs the countdown stub's binding once the stub has been inflated.
 */
package com.ralsadex.bmreact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bridavio.p2plib.widget.P2pVideoRender;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.RetryView;
import com.ralsadex.bmreact.widget.LoadingView;

public class BmreactKtLockViewLayoutBindingImpl extends BmreactKtLockViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 taken by the root. Each
        // slot must match a cast below; for example, iv_hangup maps to 5, and bindings[5] is
        // passed as ivHangup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_video_view, 1);
        sViewsWithIds.put(R.id.iv_voice, 2);
        sViewsWithIds.put(R.id.iv_mic, 3);
        sViewsWithIds.put(R.id.ll_hangup, 4);
        sViewsWithIds.put(R.id.iv_hangup, 5);
        sViewsWithIds.put(R.id.ll_open_door, 6);
        sViewsWithIds.put(R.id.iv_open_door, 7);
        sViewsWithIds.put(R.id.tv_open_door, 8);
        sViewsWithIds.put(R.id.vs_count_down, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
        sViewsWithIds.put(R.id.loading_bg_view, 11);
        sViewsWithIds.put(R.id.retry_view, 12);
    }

    public BmreactKtLockViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BmreactKtLockViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order. For example, slot
        // 11 (loading_bg_view) is passed before slot 10 (loading_view) because loadingBgView comes
        // first there.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (P2pVideoRender) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (View) bindings[11]
            , (LoadingView) bindings[10]
            , (RetryView) bindings[12]
            , (TextView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[9])
            );
        this.clRoot.setTag(null);
        // Links the stub to this binding, so a binding created when the stub inflates is run from
        // executeBindings here.
        this.vsCountDown.setContainingBinding(this);

        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets, so the value 1 marks everything as
                // changed.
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
            return variableSet;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll or
     * executeBindings changes it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so an invalidation during
            // binding leaves the binding dirty again.
            mDirtyFlags = 0;
        }
        // The countdown binding is null until the stub inflates, so the first rebinds do nothing
        // beyond clearing the flags.
        if (vsCountDown.getBinding() != null) {
            executeBindingsOn(vsCountDown.getBinding());
        }
    }
}
