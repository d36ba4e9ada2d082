/*
 * Concrete binding for the lock video layout. It maps the layout's views into an array by id,
 * passes them to the base class, and records in a dirty-flag word whether a rebind is pending. The
 * layout binds no variables or observed fields, so a rebind only clears the flags and forwards to
 * the countdown stub's binding once the stub has been inflated.
 */
package com.ralsadex.bmreact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.RetryView;
import com.ralsadex.bmreact.device.rnpackage.video.widget.MultiVideoContainer;
import com.ralsadex.bmreact.widget.LoadingView;

public class BmreactKSeriesLockVideoViewLayoutBindingImpl extends BmreactKSeriesLockVideoViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 taken by the root.
        // Slots 1 to 7 must match the casts in the private constructor; for example, loading_view
        // maps to 3 and bindings[3] becomes loadingView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiVideoContainer, 1);
        sViewsWithIds.put(R.id.vs_count_down, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.retry_view, 4);
        sViewsWithIds.put(R.id.testTools, 5);
        sViewsWithIds.put(R.id.testBtn4cameraEnabled, 6);
        sViewsWithIds.put(R.id.testBtn4layoutMode, 7);
    }

    public BmreactKSeriesLockVideoViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BmreactKSeriesLockVideoViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LoadingView) bindings[3]
            , (MultiVideoContainer) bindings[1]
            , (RetryView) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (LinearLayout) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[2])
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
            // Flags are cleared under the lock before the work runs, so a request that arrives
            // during binding sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // The countdown binding stays null until the stub is inflated, and until then nothing more
        // runs.
        if (vsCountDown.getBinding() != null) {
            executeBindingsOn(vsCountDown.getBinding());
        }
    }
}
