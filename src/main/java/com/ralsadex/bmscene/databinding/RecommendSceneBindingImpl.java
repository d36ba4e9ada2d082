/*
 * Concrete binding for activity_recommend_scene. The static block declares three included layouts
 * inside slot 1 (at slots 3, 4 and 5) and maps view ids to slots 6 to 38. mapBindings fills a
 * 39-entry array from the view tree, and the private constructor casts the entries and hands them
 * to the superclass. A long of dirty flags records pending work: bits 0–2 mark the nested
 * bindings, bit 3 the handler, and bit 4 a full invalidation. executeBindings clears the flags
 * under a lock, attaches the click listener to btnAddMyScene after a full invalidation, then runs
 * the nested bindings. A click reaches _internalCallbackOnClick through PositionClickListener and
 * calls handler.onAddMySceneClick when a handler is set.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ui.click.PositionClickListener;

import com.ralsadex.bmscene.BR;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.views.virtual.VirtualRecommendSceneDetailActivity.SceneDetailHandler;
import com.ralsadex.bmscene.widgets.VirtualSceneAnimView;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

import eightbitlab.com.blurview.BlurView;

public class RecommendSceneBindingImpl extends RecommendSceneBinding implements PositionClickListener.ClickCallback {
    /**
     * Describes which slots hold nested bindings for included layouts. mapBindings uses it to
     * create those bindings instead of storing plain views.
     */
    private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes;

    private static final @Nullable SparseIntArray sViewsWithIds;

    static {
        // The 39 here matches the slot count passed to mapBindings, covering slots 0 to 38.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The three arrays are parallel. The list layout goes to slots 3 and 4 and the time layout
        // to slot 5, all inside the view at slot 1. The constructor turns slot 3 into
        // includeCondition and slot 4 into includeAction.
        sIncludes.setIncludes(1,
            new String[] {"scene_recommend_list_layout", "scene_recommend_list_layout", "scene_recommend_time_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.scene_recommend_list_layout, R.layout.scene_recommend_list_layout, R.layout.scene_recommend_time_layout});
        // Maps resource ids to array slots for views that are found by id. Slots 0 to 2 are not
        // listed: they are the root, llOperator and btnAddMyScene, whose tags the constructor
        // clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 6);
        sViewsWithIds.put(R.id.virtual_scene_play_view, 7);
        sViewsWithIds.put(R.id.preview_image, 8);
        sViewsWithIds.put(R.id.nest_scroll_view, 9);
        sViewsWithIds.put(R.id.ff_scroll_view, 10);
        sViewsWithIds.put(R.id.virtual_scene_background, 11);
        sViewsWithIds.put(R.id.text_scene_name, 12);
        sViewsWithIds.put(R.id.text_scene_desc, 13);
        sViewsWithIds.put(R.id.btn_restore_default, 14);
        sViewsWithIds.put(R.id.txt_more_setting, 15);
        sViewsWithIds.put(R.id.cl_home_switch, 16);
        sViewsWithIds.put(R.id.group_home, 17);
        sViewsWithIds.put(R.id.tv_add_to_home, 18);
        sViewsWithIds.put(R.id.iv_add_home_tip, 19);
        sViewsWithIds.put(R.id.bt_home_switch, 20);
        sViewsWithIds.put(R.id.v_divider1, 21);
        sViewsWithIds.put(R.id.tv_push_execute_result, 22);
        sViewsWithIds.put(R.id.bt_push_switch, 23);
        sViewsWithIds.put(R.id.layout_shortcuts, 24);
        sViewsWithIds.put(R.id.v_divider2, 25);
        sViewsWithIds.put(R.id.tv_add_shortcuts, 26);
        sViewsWithIds.put(R.id.iv_click_more, 27);
        sViewsWithIds.put(R.id.tv_shortcuts_state, 28);
        sViewsWithIds.put(R.id.cl_scene_cmd, 29);
        sViewsWithIds.put(R.id.scene_cmd_icon, 30);
        sViewsWithIds.put(R.id.scene_cmd_error_tip, 31);
        sViewsWithIds.put(R.id.scene_cmd_arrow, 32);
        sViewsWithIds.put(R.id.scene_cmd_text_content, 33);
        sViewsWithIds.put(R.id.scene_cmd_divide, 34);
        sViewsWithIds.put(R.id.text_set_unavailable_tips, 35);
        sViewsWithIds.put(R.id.rl_button, 36);
        sViewsWithIds.put(R.id.btn_try, 37);
        sViewsWithIds.put(R.id.iv_exit, 38);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * A single listener instance is created once in the constructor. The 1 given to
     * PositionClickListener identifies this source when the click is routed back.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public RecommendSceneBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View root) {
        // 39 is the total number of slots, matching sIncludes.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private RecommendSceneBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] boundView) {
        // The 3 is the local-field count for the three nested bindings watched through
        // onFieldChange ids 0 to 2. The slots are deliberately out of order: 4 feeds includeAction
        // and 3 feeds includeCondition.
        super(_bindingComponent, root, 3
            , (SwitchButton) boundView[20], (SwitchButton) boundView[23], (Button) boundView[2]
            , (TextView) boundView[14], (TextView) boundView[37], (ConstraintLayout) boundView[16]
            , (ConstraintLayout) boundView[29], (FrameLayout) boundView[10], (Group) boundView[17]
            , (SceneRecommendListLayoutBinding) boundView[4], (SceneRecommendListLayoutBinding) boundView[3], (ImageView) boundView[19]
            , (ImageView) boundView[27], (ImageView) boundView[38], (ConstraintLayout) boundView[24]
            , (LinearLayout) boundView[1], (NestedScrollView) boundView[9], (ImageView) boundView[8]
            , (ConstraintLayout) boundView[36], (ConstraintLayout) boundView[0], (ConstraintLayout) boundView[6]
            , (ImageView) boundView[32], (View) boundView[34], (ImageView) boundView[31]
            , (ImageView) boundView[30], (LinearLayout) boundView[33], (TextView) boundView[13]
            , (TextView) boundView[12], (TextView) boundView[35], (TextView) boundView[26]
            , (TextView) boundView[18], (TextView) boundView[22], (TextView) boundView[28]
            , (TextView) boundView[15], (View) boundView[21], (View) boundView[25], (BlurView) boundView[11]
            , (VirtualSceneAnimView) boundView[7], (SceneRecommendTimeLayoutBinding) boundView[5]);
        // Clears the tags that were used to find these views during mapping, so they do not linger
        // on the views.
        this.btnAddMyScene.setTag(null);
        // Registers each included binding as a child of this one, so that it is rebound and
        // tracked along with this binding.
        setContainedBinding(this.includeAction);
        setContainedBinding(this.includeCondition);
        this.llOperator.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.workTimeView);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced by the single
                // full-invalidation bit. That bit is the only one executeBindings tests itself.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated too, so that a full rebind refreshes the included
        // layouts as well.
        includeCondition.invalidateAll();
        includeAction.invalidateAll();
        workTimeView.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags, or any of the three nested
            // bindings, still have something to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCondition.hasPendingBindings()) {
            return true;
        }
        if (includeAction.hasPendingBindings()) {
            return true;
        }
        if (workTimeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id returns false and changes nothing, and a value
        // of the wrong type fails at the cast.
        if (BR.handler == variableId) {
            setHandler((SceneDetailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SceneDetailHandler Handler) {
        // The field is written before the flag and the notification, so observers and the next
        // rebind see the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 3 (handler). executeBindings does not test this bit. The click callback
            // reads mHandler directly when it runs, so a new handler takes effect without
            // reinstalling the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the three nested bindings, so they follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCondition.setLifecycleOwner(lifecycleOwner);
        includeAction.setLifecycleOwner(lifecycleOwner);
        workTimeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow registration order: 0 is workTimeView, 1 is includeAction and 2 is
        // includeCondition. An unknown id returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkTimeView((SceneRecommendTimeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeAction((SceneRecommendListLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCondition((SceneRecommendListLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkTimeView(SceneRecommendTimeLayoutBinding WorkTimeView, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Here that sets bit 0,
        // while the two methods below set 0x2 and 0x4 in the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAction(SceneRecommendListLayoutBinding IncludeAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCondition(SceneRecommendListLayoutBinding IncludeCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is installed only after a full invalidation. For example, after
        // invalidateAll the flags are 0x10 and the listener is set, but after only setHandler they
        // are 0x8 and this step is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnAddMyScene.setOnClickListener(mCallback1);
        }
        // The nested bindings run on every pass, whatever bits were set.
        executeBindingsOn(includeCondition);
        executeBindingsOn(includeAction);
        executeBindingsOn(workTimeView);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        SceneDetailHandler handler = mHandler;
        // mHandler is copied to a local first, so the null check and the call use the same
        // reference even if setHandler runs in between.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onAddMySceneClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): workTimeView
        flag 1 (0x2L): includeAction
        flag 2 (0x4L): includeCondition
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
