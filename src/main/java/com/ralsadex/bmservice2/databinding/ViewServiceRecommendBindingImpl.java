/*
 * Binds the service recommendation layout by mapping its eight view slots from the inflated tree,
 * holding the included device-card binding and keeping a bit set of pending changes. The click
 * handler takes effect as soon as setHandler runs, because that method sets the trade-in picture's
 * listener directly. The rebind it requests only clears the flags and runs the included binding.
 * Lifecycle owner, invalidation and pending-binding checks are each passed on to that included
 * binding as well.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;

public class ViewServiceRecommendBindingImpl extends ViewServiceRecommendBinding {

    /**
     * Slot 4 of the eight binding slots receives the binding of the included
     * layout_service_device_info, which sits under the root view in slot 0.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots. For example, R.id.content_tip lands in slot 3, which the constructor
     * casts to TextView for contentTip. Slot 4 is absent here because the include owns it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_service_device_info"}, new int[]{4}, new int[]{R.layout.layout_service_device_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_service, 1);
        sViewsWithIds.put(R.id.content_banner, 2);
        sViewsWithIds.put(R.id.content_tip, 3);
        sViewsWithIds.put(R.id.iv_for_new, 5);
        sViewsWithIds.put(R.id.rv_article, 6);
        sViewsWithIds.put(R.id.rv_service, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit set of pending changes: value 1 marks the local field, 2 marks the handler, and
     * invalidateAll sets it to 4. Starting at -1 means every bit is set until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ViewServiceRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root LinearLayout, and slots 1 to 7 feed the base constructor in order. The
     * included binding is registered as contained in this one, and the root is tagged with this
     * binding.
     */
    private ViewServiceRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (Banner) bindings[2], (TextView) bindings[3], (LayoutServiceDeviceInfoBinding) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7]);
        setContainedBinding(this.inInfo);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class is done while holding this binding's
        // lock.
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the device card.
        inInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the handler variable belongs to this layout. Any other id returns false and leaves
        // the binding unchanged.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmservice2.rnrecommend.ServiceView.ClickHandler handler) {
        // Stored before the listener and notices below, so getHandler already returns the new
        // value when observers are told.
        this.mHandler = handler;
        // The trade-in picture opens the trade-in offer; the device card's own binding wires the rest.
        ivForNew.setOnClickListener(handler == null ? null : handler::onOldForNewClick);
        // The 2 bit and the property notice let observers of BR.handler react. requestRebind then
        // schedules executeBindings, which clears the bit.
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to the included binding, so its observers follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        inInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0 marks anything dirty. With one
        // local field the range test admits just id 0, which sets bit value 1.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change arriving meanwhile
            // sets a fresh bit and counts as pending again.
            mDirtyFlags = 0;
        }
        // No view here reads a bound expression, so this pass only runs the device card's pending
        // bindings.
        executeBindingsOn(inInfo);
    }
}
