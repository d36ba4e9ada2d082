/*
 * Binds manual_scene_detail_activity. The constructor finds 22 id-bearing views in one tree walk,
 * casts each one to its declared type and passes them to the superclass fields. It keeps the root
 * LinearLayout as mboundView0. setVariable matches a BR id against the five variables and forwards
 * to the setter, and each setter stores its value in the superclass field. mDirtyFlags, guarded by
 * the instance lock, is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class ManualSceneDetailActivityBindingImpl extends ManualSceneDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its array slot, from 1 to 22, with slot 0 kept for the root. For
        // example, R.id.title_view maps to slot 8, which is cast to EditComTitleView and passed as
        // the titleView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_key, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.condition_actions, 3);
        sViewsWithIds.put(R.id.home_switch, 4);
        sViewsWithIds.put(R.id.notify_switch_state, 5);
        sViewsWithIds.put(R.id.first_or_null, 6);
        sViewsWithIds.put(R.id.tv_scene_name, 7);
        sViewsWithIds.put(R.id.title_view, 8);
        sViewsWithIds.put(R.id.action_view, 9);
        sViewsWithIds.put(R.id.cl_shortcuts, 10);
        sViewsWithIds.put(R.id.iv_device_icon, 11);
        sViewsWithIds.put(R.id.tv_edit_name, 12);
        sViewsWithIds.put(R.id.bt_home_switch, 13);
        sViewsWithIds.put(R.id.bt_push_switch, 14);
        sViewsWithIds.put(R.id.tv_delete, 15);
        sViewsWithIds.put(R.id.iv_add_home_tip, 16);
        sViewsWithIds.put(R.id.scene_top, 17);
        sViewsWithIds.put(R.id.tv_permission, 18);
        sViewsWithIds.put(R.id.iv_device_icon_edit, 19);
        sViewsWithIds.put(R.id.cl_scene_cmd, 20);
        sViewsWithIds.put(R.id.scene_cmd_error_tip, 21);
        sViewsWithIds.put(R.id.tv_add, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ManualSceneDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is one root slot plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ManualSceneDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares for that id. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ralsadex.bmcomm.ui.view.EditComTitleView) bindings[8]
            , (com.ralsadex.bmscene.widgets.SceneActionView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.ralsadex.libbaseui.view.switchbutton.SwitchButton) bindings[13]
            , (com.ralsadex.libbaseui.view.switchbutton.SwitchButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is 32, a single set bit. Any non-zero value makes hasPendingBindings return
                // true until executeBindings clears it.
                mDirtyFlags = 0x20L;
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
        // Compares the id against each BR constant in turn. For example,
        // setVariable(BR.homeSwitch, x) skips the first test, calls setHomeSwitch(x) and returns
        // true.
        if (com.ralsadex.bmscene.BR.sceneName == variableId) {
            setSceneName((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmscene.BR.homeSwitch == variableId) {
            setHomeSwitch((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmscene.BR.notifySwitchState == variableId) {
            setNotifySwitchState((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmscene.BR.voiceCommandList == variableId) {
            setVoiceCommandList((java.lang.Object) variable);
        }
        else if (com.ralsadex.bmscene.BR.voiceCommandCheck == variableId) {
            setVoiceCommandCheck((java.lang.Object) variable);
        }
        else {
            // An unmatched id stores nothing and returns false, so the caller knows this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSceneName(@Nullable java.lang.Object SceneName) {
        // Stores the value that getSceneName returns. The call leaves mDirtyFlags unchanged and
        // does not ask for a rebind.
        this.mSceneName = SceneName;
    }

    public void setHomeSwitch(@Nullable java.lang.Object HomeSwitch) {
        // Replaces mHomeSwitch, and null is accepted. The same store-only pattern holds for the
        // three setters below.
        this.mHomeSwitch = HomeSwitch;
    }

    public void setNotifySwitchState(@Nullable java.lang.Object NotifySwitchState) {
        this.mNotifySwitchState = NotifySwitchState;
    }

    public void setVoiceCommandList(@Nullable java.lang.Object VoiceCommandList) {
        this.mVoiceCommandList = VoiceCommandList;
    }

    public void setVoiceCommandCheck(@Nullable java.lang.Object VoiceCommandCheck) {
        this.mVoiceCommandCheck = VoiceCommandCheck;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding passes 0 observable fields to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No view is written from the stored variables here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
