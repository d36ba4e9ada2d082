/*
 * Wires the click handling of the personal data screen to a PersonalDataHandler through Android
 * data binding. The constructor maps fifteen views into an array, keeps two untyped rows as
 * private fields and requests a first pass. setHandler stores the handler and flags it dirty.
 * executeBindings clears the flags, points four cached listener objects at the handler and
 * attaches one to each of the avatar, nickname, birthday and intro rows. Each listener calls one
 * handler method and then reports the click to the analytics helper.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.activity.PersonalDataActivity;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have no binding tag are found by ID; the values 5 to 14 are their slots in
        // the bindings array, after the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_default_avatar_next, 5);
        sViewsWithIds.put(R.id.iv_default_avatar, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.iv_nickname_next, 8);
        sViewsWithIds.put(R.id.tv_nickname_text, 9);
        sViewsWithIds.put(R.id.tv_mobile_phone, 10);
        sViewsWithIds.put(R.id.iv_birthday_next, 11);
        sViewsWithIds.put(R.id.tv_birthday_text, 12);
        sViewsWithIds.put(R.id.iv_intro_next, 13);
        sViewsWithIds.put(R.id.tv_intro_text, 14);
    }

    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full rebind. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a handler and reused afterwards; later passes only
     * repoint them at the current handler.
     */
    private ChooseBirthdayClickListener mHandlerChooseBirthdayAndroidViewViewOnClickListener;
    private ModifyNickNameClickListener mHandlerGotoModifyNickNameActivityAndroidViewViewOnClickListener;
    private GotoDefaultAvatarClickListener mHandlerGotoDefaultAvatarActivityAndroidViewViewOnClickListener;
    private GotoEditorIntroClickListener mHandlerGotoEditorIntroActivityAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;

    public ActivityPersonalDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root LinearLayout at 0, four tagged rows at 1 to 4 and ten ID-only views
        // at 5 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange always returns false. The argument
        // order follows the superclass constructor, not slot order: the first view comes from slot
        // 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // llParent is slot 0, the root, so its tag is cleared along with the tags of the four
        // rows.
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlBirthday.setTag(null);
        this.rlIntro.setTag(null);
        // Associates this binding with the root view so it can be found from it later.
        setRootTag(root);
        // Requests the first pass; without it the rows get no listeners until a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits, including the initial -1,
                // become just the full-rebind bit.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than BR.handler returns false and the value is ignored.
        if (BR.handler == variableId) {
            // Throws ClassCastException if an object of another type is passed for BR.handler.
            setHandler((com.ralsadex.bmuser.user.ui.activity.PersonalDataActivity.PersonalDataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.PersonalDataActivity.PersonalDataHandler Handler) {
        this.mHandler = Handler;
        // The flag is set under the lock that executeBindings uses, so a handler set during a
        // running pass is seen by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Schedules executeBindings rather than running it, so several changes can be applied in
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step; later bits wait for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmuser.user.ui.activity.PersonalDataActivity.PersonalDataHandler handler = mHandler;
        ChooseBirthdayClickListener handlerChooseBirthdayAndroidViewViewOnClickListener = null;
        ModifyNickNameClickListener handlerGotoModifyNickNameActivityAndroidViewViewOnClickListener = null;
        GotoDefaultAvatarClickListener handlerGotoDefaultAvatarActivityAndroidViewViewOnClickListener = null;
        GotoEditorIntroClickListener handlerGotoEditorIntroActivityAndroidViewViewOnClickListener = null;

        // Example: after a first pass, setHandler(null) sets 0x1, and 0x1 & 0x3 is 1, so the pass
        // runs. The null handler skips this block, and all four rows then get a null listener.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
                    if(mHandlerChooseBirthdayAndroidViewViewOnClickListener == null) {
                        mHandlerChooseBirthdayAndroidViewViewOnClickListener = new ChooseBirthdayClickListener();
                    }
                    handlerChooseBirthdayAndroidViewViewOnClickListener = mHandlerChooseBirthdayAndroidViewViewOnClickListener.setValue(handler);
                    if(mHandlerGotoModifyNickNameActivityAndroidViewViewOnClickListener == null) {
                        mHandlerGotoModifyNickNameActivityAndroidViewViewOnClickListener = new ModifyNickNameClickListener();
                    }
                    handlerGotoModifyNickNameActivityAndroidViewViewOnClickListener = mHandlerGotoModifyNickNameActivityAndroidViewViewOnClickListener.setValue(handler);
                    if(mHandlerGotoDefaultAvatarActivityAndroidViewViewOnClickListener == null) {
                        mHandlerGotoDefaultAvatarActivityAndroidViewViewOnClickListener = new GotoDefaultAvatarClickListener();
                    }
                    handlerGotoDefaultAvatarActivityAndroidViewViewOnClickListener = mHandlerGotoDefaultAvatarActivityAndroidViewViewOnClickListener.setValue(handler);
                    if(mHandlerGotoEditorIntroActivityAndroidViewViewOnClickListener == null) {
                        mHandlerGotoEditorIntroActivityAndroidViewViewOnClickListener = new GotoEditorIntroClickListener();
                    }
                    handlerGotoEditorIntroActivityAndroidViewViewOnClickListener = mHandlerGotoEditorIntroActivityAndroidViewViewOnClickListener.setValue(handler);
        }
        // This runs even with a null handler, which clears the rows' earlier listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 gets the avatar action and slot 2 gets the nickname action; the birthday and
            // intro rows get their own listeners.
            this.mboundView1.setOnClickListener(handlerGotoDefaultAvatarActivityAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerGotoModifyNickNameActivityAndroidViewViewOnClickListener);
            this.rlBirthday.setOnClickListener(handlerChooseBirthdayAndroidViewViewOnClickListener);
            this.rlIntro.setOnClickListener(handlerGotoEditorIntroActivityAndroidViewViewOnClickListener);
        }
    }

    /**
     * Each of the four listener classes holds one handler and forwards a click to a single method
     * of it.
     */
    public static class ChooseBirthdayClickListener implements View.OnClickListener {
        private PersonalDataActivity.PersonalDataHandler value;

        // Returns null when no handler is given, so the view gets no listener.
        public ChooseBirthdayClickListener setValue(PersonalDataActivity.PersonalDataHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // value is not null here: setValue is only called when the handler is not null, so
            // this object is only attached while it holds one.
            value.onBirthdayClick(view);
            // Tracking runs after the handler call, so it is skipped if that call throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static class ModifyNickNameClickListener implements View.OnClickListener {
        private PersonalDataActivity.PersonalDataHandler value;

        // Returns null when no handler is given, so the view gets no listener.
        public ModifyNickNameClickListener setValue(PersonalDataActivity.PersonalDataHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Despite the class name, this calls onNicknameClick on the handler.
            value.onNicknameClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static class GotoDefaultAvatarClickListener implements View.OnClickListener {
        private PersonalDataActivity.PersonalDataHandler value;

        // Returns null when no handler is given, so the view gets no listener.
        public GotoDefaultAvatarClickListener setValue(PersonalDataActivity.PersonalDataHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Despite the class name, this calls onAvatarClick on the handler.
            value.onAvatarClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static class GotoEditorIntroClickListener implements View.OnClickListener {
        private PersonalDataActivity.PersonalDataHandler value;

        // Returns null when no handler is given, so the view gets no listener.
        public GotoEditorIntroClickListener setValue(PersonalDataActivity.PersonalDataHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Despite the class name, this calls onIntroClick on the handler.
            value.onIntroClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
