/*
 * Concrete binding for the family search result screen: it maps the inflated views into the base
 * class fields, shows the account's nick name, and routes three clicks to the bound activity.
 * Setters set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits under the lock and updates only the views whose bits are set. The three click
 * listeners are created once in the constructor and attached only on a full invalidation. Because
 * _internalCallbackOnClick reads mCallable at click time, replacing the activity needs no view
 * update.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.family.FamilySearchSuccessActivity;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;

import ui.click2.CallbackClickListener;

/**
 * Implements CallbackClickListener.ItemClickCallback so all three click listeners report back to
 * _internalCallbackOnClick, each with its own source id.
 */
public class FamilySearchSuccessBindingImpl extends FamilySearchSuccessBinding implements CallbackClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 5 to 12 of the bindings array. Slots 0 to 4 are absent here
        // and are filled through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_detail, 5);
        sViewsWithIds.put(R.id.user_head, 6);
        sViewsWithIds.put(R.id.user_id, 7);
        sViewsWithIds.put(R.id.power_tip, 8);
        sViewsWithIds.put(R.id.power_choose, 9);
        sViewsWithIds.put(R.id.member_select_icon, 10);
        sViewsWithIds.put(R.id.manager_select_icon, 11);
        sViewsWithIds.put(R.id.already_join, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slots 1 and 2 have no id, so only this class holds them: slot 1 shows the nick name and slot
     * 2 reports clicks with source id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FamilySearchSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 13 slots, indices 0 to 12, which covers the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FamilySearchSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views. The root instead gets
        // its own tag through setRootTag, which ties it to this binding.
        this.addMember.setTag(null);
        this.managerView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new CallbackClickListener(this, 3);
        mCallback5 = new CallbackClickListener(this, 1);
        mCallback6 = new CallbackClickListener(this, 2);
        // Schedules the first bind, which attaches the listeners and sets the nick name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which both masks in executeBindings (0x5
                // and 0x4) include, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored.
        if (BR.userInfo == variableId) {
            setUserInfo((com.ralsadex.bmiotcommon.bean.ShareAccountInfo) variable);
        }
        else if (BR.callable == variableId) {
            setCallable((com.ralsadex.bmiot.views.family.FamilySearchSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable ShareAccountInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setCallable(@Nullable FamilySearchSuccessActivity Callable) {
        this.mCallable = Callable;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a new activity triggers a rebind
            // that changes no view; clicks pick up the new value through mCallable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during the bind sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNickName = null;
        com.ralsadex.bmiotcommon.bean.ShareAccountInfo userInfo = mUserInfo;

        // Mask 0x5 matches a new userInfo (0x1) or a full invalidation (0x4). For example, after
        // only setUserInfo the flags are 0x1, and 0x1 & 0x5 = 0x1, so the name is set but the
        // listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userInfo != null) {
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation because the listener objects never change after the
            // constructor.
            this.addMember.setOnClickListener(mCallback7);
            this.managerView.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callable != null
        boolean callableJavaLangObjectNull = false;
        // callable
        com.ralsadex.bmiot.views.family.FamilySearchSuccessActivity callable = mCallable;



        // Ids 3, 1 and 2 call clickInvite, clickMember and clickManager respectively; any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // callable != null
                callableJavaLangObjectNull = (callable) != (null);
                if (callableJavaLangObjectNull) {
                    // callable.clickInvite()
                    callable.clickInvite();
                }
                break;
            }
            case 1: {
                // callable != null
                callableJavaLangObjectNull = (callable) != (null);
                if (callableJavaLangObjectNull) {
                    // callable.clickMember()
                    callable.clickMember();
                }
                break;
            }
            case 2: {
                // callable != null
                callableJavaLangObjectNull = (callable) != (null);
                if (callableJavaLangObjectNull) {
                    // callable.clickManager()
                    callable.clickManager();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): callable
        flag 2 (0x4L): null
    flag mapping end*/
}
