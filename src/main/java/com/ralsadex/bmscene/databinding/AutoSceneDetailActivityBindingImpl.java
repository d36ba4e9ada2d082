/*
 * Fills AutoSceneDetailActivityBinding by mapping the inflated tree into a 19-slot array, casting
 * each slot to its field type, and tying the included scene_recommend_time_layout binding to this
 * one. A long dirty-flag word, guarded by synchronized(this), records whether a rebind is pending.
 * invalidateAll sets that word and schedules a rebind, and executeBindings clears it and runs the
 * included binding's pending work. hasPendingBindings reports pending work on either side. The
 * three variable setters store their values in the fields that the getters read.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class AutoSceneDetailActivityBindingImpl extends AutoSceneDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include list is sized to the full 19-slot binding array. setIncludes(0, ...) places
        // the include under the view in slot 0 and puts its binding into slot 10, built from
        // scene_recommend_time_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"scene_recommend_time_layout"},
            new int[] {10},
            new int[] {R.layout.scene_recommend_time_layout});
        // Maps view ids to array slots. Slot 0 is the root and slot 10 is the include, so the ids
        // fill 1 to 9 and 11 to 18, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.condition_actions, 1);
        sViewsWithIds.put(R.id.effect_time, 2);
        sViewsWithIds.put(R.id.notify_switch_state, 3);
        sViewsWithIds.put(R.id.product_key, 4);
        sViewsWithIds.put(R.id.scene_name, 5);
        sViewsWithIds.put(R.id.device, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.action_view, 8);
        sViewsWithIds.put(R.id.condition_view, 9);
        sViewsWithIds.put(R.id.bt_push_switch, 11);
        sViewsWithIds.put(R.id.tv_scene_name, 12);
        sViewsWithIds.put(R.id.tv_edit_name, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
        sViewsWithIds.put(R.id.tv_permission, 15);
        sViewsWithIds.put(R.id.iv_device_icon, 16);
        sViewsWithIds.put(R.id.top_view, 17);
        sViewsWithIds.put(R.id.bt_home_switch, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AutoSceneDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an Object[19] in which each slot holds the
        // view or included binding found for its index, so every field is located before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AutoSceneDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are watched, which is why
        // onFieldChange returns false. The slot order must match sViewsWithIds: bindings[10] is
        // cast to SceneRecommendTimeLayoutBinding because the include was registered at slot 10.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.ralsadex.bmcomm.ui.view.EditComTitleView) bindings[7]
            , (com.ralsadex.bmscene.widgets.SceneActionView) bindings[8]
            , (com.ralsadex.bmscene.widgets.SceneConditionView) bindings[9]
            , (com.ralsadex.bmscene.databinding.SceneRecommendTimeLayoutBinding) bindings[10]
            , (com.ralsadex.libbaseui.view.switchbutton.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.ralsadex.libbaseui.view.switchbutton.SwitchButton) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, leaving that tag free.
        this.mboundView0.setTag(null);
        // Registers workTimeView as contained in this binding, so that rebind requests from it are
        // handled through this one.
        setContainedBinding(this.workTimeView);
        // Stores this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is a single set bit. Any nonzero value keeps hasPendingBindings true until
                // executeBindings writes 0.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so one full refresh covers both layouts.
        workTimeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (workTimeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when variableId matches one of the three BR ids. Any other id leaves state
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralsadex.bmscene.BR.notifySwitchState == variableId) {
            setNotifySwitchState((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmscene.BR.conditionWay == variableId) {
            setConditionWay((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmscene.BR.sceneName == variableId) {
            setSceneName((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotifySwitchState(@Nullable java.lang.Object NotifySwitchState) {
        this.mNotifySwitchState = NotifySwitchState;
    }

    public void setConditionWay(@Nullable java.lang.Object ConditionWay) {
        this.mConditionWay = ConditionWay;
    }

    public void setSceneName(@Nullable java.lang.Object SceneName) {
        this.mSceneName = SceneName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so an invalidation arriving
            // during the pass sets them again rather than being wiped afterwards.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(workTimeView);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both follow one lifecycle.
        workTimeView.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
