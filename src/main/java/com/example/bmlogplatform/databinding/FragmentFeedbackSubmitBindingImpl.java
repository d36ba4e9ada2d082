/*
 * Concrete binding for fragment_feedback_submit: it turns the inflated view tree into the typed
 * fields of FragmentFeedbackSubmitBinding and drives its two included layouts. The public
 * constructor has mapBindings fill a 55-slot array from the static include and id tables. The
 * private constructor casts each slot into the superclass constructor, registers the includes as
 * children, clears view tags, attaches itself to the root and invalidates. A synchronized
 * dirty-flag long records work: invalidateAll and the include callbacks set bits, and
 * executeBindings clears them and forwards to both includes, which also receive the lifecycle
 * owner and pending checks.
 */
package com.example.bmlogplatform.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.example.bmlogplatform.BR;
import com.example.bmlogplatform.R;

/**
 * An implementation of FragmentFeedbackSubmitBinding.
 */
public class FragmentFeedbackSubmitBindingImpl extends FragmentFeedbackSubmitBinding {


    /**
     * Both tables are static, built once in the static block below and shared by every instance.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 55 must equal the count passed to mapBindings. Slots 0 to 3 hold the root,
        // the inner ConstraintLayout and the two includes, and slots 4 to 54 hold the views mapped
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // Both includes sit inside the view in slot 1. layout_feedback_edit_content goes to slot 2
        // and layout_feedback_edit_extra_content to slot 3.
        sIncludes.setIncludes(1,
            new String[] {"layout_feedback_edit_content", "layout_feedback_edit_extra_content"},
            new int[] {2, 3},
            new int[] {R.layout.layout_feedback_edit_content, R.layout.layout_feedback_edit_extra_content});
        // Each id maps one view to one slot; for example, btn_submit goes to 49, which the private
        // constructor passes as btnSubmit. Adding a view needs a new slot here, a larger count in
        // both places and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_header, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.sv_content, 7);
        sViewsWithIds.put(R.id.layout_header, 8);
        sViewsWithIds.put(R.id.iv_header, 9);
        sViewsWithIds.put(R.id.tv_header, 10);
        sViewsWithIds.put(R.id.csl_device_info, 11);
        sViewsWithIds.put(R.id.tv_chip_group_scenario, 12);
        sViewsWithIds.put(R.id.chip_group_scenario, 13);
        sViewsWithIds.put(R.id.chip_add_device, 14);
        sViewsWithIds.put(R.id.chip_offline, 15);
        sViewsWithIds.put(R.id.chip_other, 16);
        sViewsWithIds.put(R.id.tv_suggestion_content, 17);
        sViewsWithIds.put(R.id.tv_upload_image_and_video, 18);
        sViewsWithIds.put(R.id.tv_upload_image_and_video_tip, 19);
        sViewsWithIds.put(R.id.rv_media, 20);
        sViewsWithIds.put(R.id.tv_device_type, 21);
        sViewsWithIds.put(R.id.iv_device_type_help, 22);
        sViewsWithIds.put(R.id.iv_device_type_delete, 23);
        sViewsWithIds.put(R.id.ll_device_add, 24);
        sViewsWithIds.put(R.id.layout_device_add_scan, 25);
        sViewsWithIds.put(R.id.tv_device_add_tip, 26);
        sViewsWithIds.put(R.id.iv_device_add, 27);
        sViewsWithIds.put(R.id.tv_device_add_name, 28);
        sViewsWithIds.put(R.id.iv_device_add_scan, 29);
        sViewsWithIds.put(R.id.et_device_add_model, 30);
        sViewsWithIds.put(R.id.et_device_add_sn, 31);
        sViewsWithIds.put(R.id.tv_router, 32);
        sViewsWithIds.put(R.id.iv_router_help, 33);
        sViewsWithIds.put(R.id.iv_router, 34);
        sViewsWithIds.put(R.id.iv_router_delete, 35);
        sViewsWithIds.put(R.id.tv_router_distance_label, 36);
        sViewsWithIds.put(R.id.et_router_distance, 37);
        sViewsWithIds.put(R.id.tv_router_distance_unit, 38);
        sViewsWithIds.put(R.id.tv_extra_info_label, 39);
        sViewsWithIds.put(R.id.tv_time_label, 40);
        sViewsWithIds.put(R.id.et_time, 41);
        sViewsWithIds.put(R.id.iv_time_clear, 42);
        sViewsWithIds.put(R.id.tv_contact_label, 43);
        sViewsWithIds.put(R.id.et_contact, 44);
        sViewsWithIds.put(R.id.ll_bottom_bar, 45);
        sViewsWithIds.put(R.id.v_bottom_bar_top_shadow, 46);
        sViewsWithIds.put(R.id.ll_log_upload, 47);
        sViewsWithIds.put(R.id.iv_log_check, 48);
        sViewsWithIds.put(R.id.btn_submit, 49);
        sViewsWithIds.put(R.id.layout_submit_success, 50);
        sViewsWithIds.put(R.id.iv_submit_success, 51);
        sViewsWithIds.put(R.id.tv_submit_success_title, 52);
        sViewsWithIds.put(R.id.tv_submit_success_desc, 53);
        sViewsWithIds.put(R.id.btn_submit_success_back, 54);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;

    public FragmentFeedbackSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 reserves observer ids 0 and 1 for the includes. The casts follow the
        // superclass parameter order, not slot order, so slot 49 comes first because btnSubmit is
        // the first parameter.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[11]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[41]
            , (android.widget.FrameLayout) bindings[4]
            , (com.example.bmlogplatform.databinding.LayoutFeedbackEditExtraContentBinding) bindings[3]
            , (com.example.bmlogplatform.databinding.LayoutFeedbackEditContentBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[46]
            );
        // Each include records this binding as its container, so a rebind requested by an include
        // is routed through this binding.
        setContainedBinding(this.includeExtraInfo);
        setContainedBinding(this.includeSuggestionContent);
        // Slot 1 is the inner ConstraintLayout that hosts the includes; it is kept only in a
        // private field.
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // mapBindings found views through their tags, so the tags on both ConstraintLayouts are
        // reset once every slot has been read.
        this.boundConstraintLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Runs last so that the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, this binding's own refresh bit, and it replaces the initial
                // all-ones value. The include bits 0x1 and 0x2 are cleared until an include
                // reports a change.
                mDirtyFlags = 0x4L;
        }
        includeSuggestionContent.invalidateAll();
        includeExtraInfo.invalidateAll();
        // Schedules a binding pass instead of running one now; executeBindings does the work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the includes are queried outside it,
            // suggestion content before extra info.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSuggestionContent.hasPendingBindings()) {
            return true;
        }
        if (includeExtraInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id, since nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding, so any observation they make shares
        // its lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeSuggestionContent.setLifecycleOwner(lifecycleOwner);
        includeExtraInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is includeExtraInfo and id 1 is includeSuggestionContent, the reverse of their
        // slots 3 and 2; this order matches the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeExtraInfo((com.example.bmlogplatform.databinding.LayoutFeedbackEditExtraContentBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSuggestionContent((com.example.bmlogplatform.databinding.LayoutFeedbackEditContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeExtraInfo(com.example.bmlogplatform.databinding.LayoutFeedbackEditExtraContentBinding IncludeExtraInfo, int fieldId) {
        // Only BR._all sets flag 0 (0x1); any other field id returns false, so no rebind is
        // recorded for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSuggestionContent(com.example.bmlogplatform.databinding.LayoutFeedbackEditContentBinding IncludeSuggestionContent, int fieldId) {
        // Same rule as above, but it sets flag 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before forwarding means a change an include marks during its own execution
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Suggestion content executes before extra info, the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(includeSuggestionContent);
        executeBindingsOn(includeExtraInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeExtraInfo
        flag 1 (0x2L): includeSuggestionContent
        flag 2 (0x4L): null
    flag mapping end*/
}
