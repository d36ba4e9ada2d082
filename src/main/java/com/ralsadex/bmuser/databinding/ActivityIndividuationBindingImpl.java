/*
 * Connects the activity_individuation views to the fields of ActivityIndividuationBinding and
 * handles its one variable, the handler. The constructor maps the layout once through mapBindings,
 * hands the four views that have ids to the superclass, and asks for a first rebind. After that,
 * mDirtyFlags goes from 1 to 0 when executeBindings runs, which is all that method does.
 * setVariable routes BR.handler to setHandler, which stores the handler and sets or clears the
 * click listener of tvContent.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.IndividuationActivity;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;
import com.ralsadex.bmuser.R;

/**
 * Written for the activity_individuation layout, whose generated class was not in the tree: every view is
 * found by its id, no expression is bound, and the variables are only kept.
 */
public class ActivityIndividuationBindingImpl extends ActivityIndividuationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the array that mapBindings returns. Slot 0 is the root,
        // so slots 1 to 4 feed the superclass constructor in this order.
        sViewsWithIds.put(R.id.bt_switch, 1);
        sViewsWithIds.put(R.id.cl_bt, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_work_time, 4);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIndividuationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIndividuationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsadex.libbaseui.view.switchbutton.SwitchButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The root's layout tag has served mapBindings and is cleared. setRootTag then stores this
        // binding on the root, so later lookups on that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the starting value of all ones with a single bit. Both values are
                // nonzero, and nonzero is all that hasPendingBindings checks.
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
        // Any other variable id is left alone and reported as not set by returning false.
        if (com.ralsadex.bmuser.BR.handler == variableId) {
            setHandler((IndividuationActivity.IndividuationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler removes the listener, so no click stays bound to a previous handler.
     */
    public void setHandler(@Nullable IndividuationActivity.IndividuationHandler handler) {
        this.mHandler = handler;
        // The explanation under the switch opens the help page about personalised recommendations.
        tvContent.setOnClickListener(handler == null ? null : handler::openHelp);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
