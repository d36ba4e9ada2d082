/*
 * Abstract data-binding class for the activity_recommend_scene layout. It holds typed references
 * to the layout's views and to three nested bindings for included layouts, all set once through
 * the constructor, plus one bindable variable, the scene-detail handler. The static inflate and
 * bind factories pass the layout id to ViewDataBinding. Unless the caller supplies a binding
 * component, they use DataBindingUtil's default one, and they cast the result to this type. A
 * concrete subclass supplies setHandler, stores the handler in mHandler and schedules the rebind.
 * getHandler only reads that field back.
 */
package com.ralsadex.bmscene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.views.virtual.VirtualRecommendSceneDetailActivity.SceneDetailHandler;
import com.ralsadex.bmscene.widgets.VirtualSceneAnimView;
import com.ralsadex.libbaseui.view.switchbutton.SwitchButton;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract so that a subclass can own the dirty-flag bookkeeping and the click wiring, while
 * callers depend only on these fields and on the handler accessors.
 */
public abstract class RecommendSceneBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton btHomeSwitch;
    @NonNull
    public final SwitchButton btPushSwitch;
    @NonNull
    public final Button btnAddMyScene;
    @NonNull
    public final TextView btnRestoreDefault;
    @NonNull
    public final TextView btnTry;
    @NonNull
    public final ConstraintLayout clHomeSwitch;
    @NonNull
    public final ConstraintLayout clSceneCmd;
    @NonNull
    public final FrameLayout ffScrollView;
    @NonNull
    public final Group groupHome;
    /**
     * This and includeCondition are nested bindings for two copies of the same included list
     * layout, not views. They are told apart only by the slot each one was mapped from.
     */
    @NonNull
    public final SceneRecommendListLayoutBinding includeAction;
    @NonNull
    public final SceneRecommendListLayoutBinding includeCondition;
    @NonNull
    public final ImageView ivAddHomeTip;
    @NonNull
    public final ImageView ivClickMore;
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final ConstraintLayout layoutShortcuts;
    @NonNull
    public final LinearLayout llOperator;
    @NonNull
    public final NestedScrollView nestScrollView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ConstraintLayout rlButton;
    /**
     * Top-level ConstraintLayout of the layout, taken from slot 0 of the bound-view array. It is
     * distinct from the _root View that the superclass stores.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootContent;
    @NonNull
    public final ImageView sceneCmdArrow;
    @NonNull
    public final View sceneCmdDivide;
    @NonNull
    public final ImageView sceneCmdErrorTip;
    @NonNull
    public final ImageView sceneCmdIcon;
    @NonNull
    public final LinearLayout sceneCmdTextContent;
    @NonNull
    public final TextView textSceneDesc;
    @NonNull
    public final TextView textSceneName;
    @NonNull
    public final TextView textSetUnavailableTips;
    @NonNull
    public final TextView tvAddShortcuts;
    @NonNull
    public final TextView tvAddToHome;
    @NonNull
    public final TextView tvPushExecuteResult;
    @NonNull
    public final TextView tvShortcutsState;
    @NonNull
    public final TextView txtMoreSetting;
    @NonNull
    public final View vDivider1;
    @NonNull
    public final View vDivider2;
    @NonNull
    public final BlurView virtualSceneBackground;
    @NonNull
    public final VirtualSceneAnimView virtualScenePlayView;
    /**
     * Nested binding for the included time layout. Like the two list bindings, it is rebound
     * together with this binding.
     */
    @NonNull
    public final SceneRecommendTimeLayoutBinding workTimeView;
    @Bindable
    protected SceneDetailHandler mHandler;

    /**
     * _localFieldCount is the number of observable fields the superclass tracks, and the subclass
     * passes 3 for the three nested bindings. Each remaining argument is assigned to the final
     * field of the same name, so the caller must pass the views in exactly this order.
     */
    protected RecommendSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton btHomeSwitch, SwitchButton btPushSwitch, Button btnAddMyScene,
            TextView btnRestoreDefault, TextView btnTry, ConstraintLayout clHomeSwitch,
            ConstraintLayout clSceneCmd, FrameLayout ffScrollView, Group groupHome,
            SceneRecommendListLayoutBinding includeAction, SceneRecommendListLayoutBinding includeCondition,
            ImageView ivAddHomeTip, ImageView ivClickMore, ImageView ivExit,
            ConstraintLayout layoutShortcuts, LinearLayout llOperator, NestedScrollView nestScrollView,
            ImageView previewImage, ConstraintLayout rlButton, ConstraintLayout root,
            ConstraintLayout rootContent, ImageView sceneCmdArrow, View sceneCmdDivide,
            ImageView sceneCmdErrorTip, ImageView sceneCmdIcon, LinearLayout sceneCmdTextContent,
            TextView textSceneDesc, TextView textSceneName, TextView textSetUnavailableTips,
            TextView tvAddShortcuts, TextView tvAddToHome, TextView tvPushExecuteResult,
            TextView tvShortcutsState, TextView txtMoreSetting, View vDivider1, View vDivider2,
            BlurView virtualSceneBackground, VirtualSceneAnimView virtualScenePlayView,
            SceneRecommendTimeLayoutBinding workTimeView) {
        // The superclass must be initialised first because it stores the root and sizes the
        // local-field tracking that later registrations use.
        super(_bindingComponent, _root, _localFieldCount);
        this.btHomeSwitch = btHomeSwitch;
        this.btPushSwitch = btPushSwitch;
        this.btnAddMyScene = btnAddMyScene;
        this.btnRestoreDefault = btnRestoreDefault;
        this.btnTry = btnTry;
        this.clHomeSwitch = clHomeSwitch;
        this.clSceneCmd = clSceneCmd;
        this.ffScrollView = ffScrollView;
        this.groupHome = groupHome;
        this.includeAction = includeAction;
        this.includeCondition = includeCondition;
        this.ivAddHomeTip = ivAddHomeTip;
        this.ivClickMore = ivClickMore;
        this.ivExit = ivExit;
        this.layoutShortcuts = layoutShortcuts;
        this.llOperator = llOperator;
        this.nestScrollView = nestScrollView;
        this.previewImage = previewImage;
        this.rlButton = rlButton;
        this.root = root;
        this.rootContent = rootContent;
        this.sceneCmdArrow = sceneCmdArrow;
        this.sceneCmdDivide = sceneCmdDivide;
        this.sceneCmdErrorTip = sceneCmdErrorTip;
        this.sceneCmdIcon = sceneCmdIcon;
        this.sceneCmdTextContent = sceneCmdTextContent;
        this.textSceneDesc = textSceneDesc;
        this.textSceneName = textSceneName;
        this.textSetUnavailableTips = textSetUnavailableTips;
        this.tvAddShortcuts = tvAddShortcuts;
        this.tvAddToHome = tvAddToHome;
        this.tvPushExecuteResult = tvPushExecuteResult;
        this.tvShortcutsState = tvShortcutsState;
        this.txtMoreSetting = txtMoreSetting;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.virtualSceneBackground = virtualSceneBackground;
        this.virtualScenePlayView = virtualScenePlayView;
        this.workTimeView = workTimeView;
    }

    @NonNull
    public static RecommendSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, so binding adapters are resolved the
        // same way as in the other non-deprecated factories.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent with attach set to false means the XML root's layout params are not
        // resolved against any container. The cast fails if the binding produced for this layout
        // is not a RecommendSceneBinding.
        return (RecommendSceneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_scene, null, false, _bindingComponent);
    }

    @NonNull
    public static RecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same path as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecommendSceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, root must be the container that receives the inflated view.
        // The returned binding still wraps the inflated layout, not root.
        return (RecommendSceneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_scene, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public SceneDetailHandler getHandler() {
        // Returns whatever was last passed to setHandler, and null before the first call.
        return this.mHandler;
    }

    /**
     * An implementation is expected to store the value in mHandler and request a rebind, so that
     * views reading the handler are refreshed.
     */
    public abstract void setHandler(@Nullable SceneDetailHandler handler);

    public static RecommendSceneBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_recommend_scene, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendSceneBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id on the existing view, and
        // the cast requires it to be this type.
        return (RecommendSceneBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_recommend_scene);
    }
}
