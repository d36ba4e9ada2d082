/*
 * Concrete binding for config_activity_bind_success. One tree walk over the inflated
 * RelativeLayout root fills a 19-slot array, each slot is cast and passed to the abstract parent
 * in its alphabetical parameter order, and the root is tagged with this binding. There are no
 * variables or observed fields, so the binding cycle only sets and clears a single dirty flag and
 * never touches a view.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.R;

public class BindSuccessBindingImpl extends BindSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings uses only the id map.
        sIncludes = null;
        // Slot 0 is the root, so these eighteen ids occupy slots 1 to 18 and the array needs 19
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_dev_name, 1);
        sViewsWithIds.put(R.id.item_dev_line, 2);
        sViewsWithIds.put(R.id.item_dev_location, 3);
        sViewsWithIds.put(R.id.lay_share_user, 4);
        sViewsWithIds.put(R.id.item_dev_share, 5);
        sViewsWithIds.put(R.id.friend_recycler, 6);
        sViewsWithIds.put(R.id.ll_indicator, 7);
        sViewsWithIds.put(R.id.view_indicator, 8);
        sViewsWithIds.put(R.id.item_dev_qrcode, 9);
        sViewsWithIds.put(R.id.item_dev_qrcode_arrow, 10);
        sViewsWithIds.put(R.id.item_single_voice, 11);
        sViewsWithIds.put(R.id.txt_single_voice_title, 12);
        sViewsWithIds.put(R.id.txt_single_voice_notice, 13);
        sViewsWithIds.put(R.id.img_single_voice_help, 14);
        sViewsWithIds.put(R.id.checkboxSingleVoice, 15);
        sViewsWithIds.put(R.id.v_scene, 16);
        sViewsWithIds.put(R.id.iv_install_img, 17);
        sViewsWithIds.put(R.id.btn_go, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BindSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must stay one more than the highest slot in sViewsWithIds, or mapBindings writes
        // past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BindSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each slot is cast to the parent's
        // parameter type: for example, slot 18 (btn_go) becomes the first argument btnGo, and slot
        // 8 (view_indicator) the last, viewIndicator. A mismatched view type fails with
        // ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[2]
            , (com.ralsadex.bmcomm.ui.view.ItemView) bindings[3]
            , (com.ralsadex.bmcomm.ui.view.ItemView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ralsadex.bmcomm.ui.view.ItemView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.ralsadex.bmscene.widgets.BindSuccessSceneView) bindings[16]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag mapBindings matched on. setRootTag then stores this binding on the
        // root for later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first, empty, pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment suffices because flag 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran since the last executeBindings.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
