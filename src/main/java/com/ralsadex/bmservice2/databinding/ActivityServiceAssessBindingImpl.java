/*
 * Concrete binding for the service-assess layout. mapBindings fills a five-slot array from the
 * root, using static tables of included layouts and id-to-slot pairs, and the constructor places
 * those views into fields. The layout binds no variables, so this class's own work is keeping a
 * dirty-flag word. It forwards invalidation, pending checks, execution and the lifecycle owner to
 * the included top-info binding. A BR._all change on that binding sets a flag that keeps
 * hasPendingBindings true until the next executeBindings.
 */
package com.ralsadex.bmservice2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmservice2.BR;
import com.ralsadex.bmservice2.R;
import com.ralsadex.bmservice2.widgets.UserFeedBackView;

public class ActivityServiceAssessBindingImpl extends ActivityServiceAssessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 1 marks a change in the included binding and bit 2 a full invalidation. Starting at -1
     * sets every bit, so bindings count as pending even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceAssessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are 0 root scroll view, 1 inner LinearLayout, 2 included top-info binding, 3 feedback
     * view and 4 submit text, matching the static tables below.
     */
    private ActivityServiceAssessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (IncludeAssessTopInfoBinding)bindings[2], (TextView)bindings[4], (UserFeedBackView)bindings[3]);
        // Registers the include so the base class treats it as a child binding of this one.
        this.setContainedBinding(this.includeAssessInfo);
        this.mboundView0 = (NestedScrollView)bindings[0];
        // Clears the view tags that mapBindings read, now that each view is held in a field.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        // Ties this binding to the root view so it can be found from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated too, so a full rebind covers both layouts.
        this.includeAssessInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With none of its own flags set, pending work may still sit in the include.
        return this.includeAssessInfo.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression in this class reads the flags, so clearing them is all of its own
            // binding work.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.includeAssessInfo);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeAssessInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included binding, matching the count of 1
        // passed to the base constructor.
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludeAssessInfo((IncludeAssessTopInfoBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeAssessInfo(IncludeAssessTopInfoBinding viewModel, int fieldId) {
        // Only a change to every field of the include marks this binding dirty; any other field id
        // returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        sIncludes = new IncludedLayouts(5);
        // The LinearLayout in slot 1 includes include_assess_top_info, whose binding lands in slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"include_assess_top_info"}, new int[]{2}, new int[]{R.layout.include_assess_top_info});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 3 and 4, after the root, the LinearLayout and the include.
        sViewsWithIds.put(R.id.user_feed_back_view, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled without anything being
        // stored.
        return true;
    }
}
