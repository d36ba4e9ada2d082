/*
 * Fills the title bar binding's fields from the views inflated for layout_webview_js_title_bar and
 * keeps the dirty-flag state that data binding expects. The constructor maps the top-level views
 * into a seven-slot array, passes the slots to the parent by index, clears the binding tags and
 * schedules a first rebind. The binding has no variables and no observed fields, so a rebind only
 * clears the flag.
 */
package com.ralsadex.bmcomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.R;


public class LayoutWebviewJsTitleBarBindingImpl extends LayoutWebviewJsTitleBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 6. Slots 0 to 2 are the views found by their binding
        // tag, which is why exactly those three have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar_rl, 3);
        sViewsWithIds.put(R.id.left_ll, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.right_ll, 6);
    }

    public LayoutWebviewJsTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 is the total slot count, 0 through 6. roots holds each top-level view that the layout
        // added to the parent.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private LayoutWebviewJsTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. Each cast must match the view type at its
        // slot, or construction throws a ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.ralsadex.bmcomm.ui.view.TabShadowView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.toolbarRoot.setTag(null);
        this.viewLine.setTag(null);
        this.tsvBottom.setTag(null);
        // Tags the root views with this binding so that a later lookup from those views returns
        // it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it marks everything for binding.
                // This assignment replaces the all-ones starting value.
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
     * Reports any variable id as accepted and stores nothing, since this binding has no variables.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock that invalidateAll uses, so a flag set
        // after this point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
