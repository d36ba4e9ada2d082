/*
 * Binds one Zigbee sub-device list item. The SubBindResult sets the icon and name through
 * ZigbeeBindingAdapters, the boolean flag switches between a selection marker and the delete
 * views, and three clickable views report back to the SubBindItemListener. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the object lock and updates only the views whose inputs changed. Click listeners are
 * attached once on the full-invalidate pass and read the listener and bean when the click happens.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmconfignet.BR;

import ui.click2.CallbackClickListener;

public class ConfigItemZigbeeConfigNetBindingImpl extends ConfigItemZigbeeConfigNetBinding implements CallbackClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener ivDeleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener viewDeleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener layoutMeshItemClickListener;

    /**
     * Bits: 0x1 zigbeeBean, 0x2 flag, 0x4 callback, 0x8 full invalidate. The value starts as all
     * ones until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ConfigItemZigbeeConfigNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, indexed the way the private constructor reads them: 0 item
        // row, 1 icon, 2 name, 3 selected-flag view, 4 selected-content image, 5 delete view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigItemZigbeeConfigNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivContent.setTag(null);
        this.layoutMeshItem.setTag(null);
        this.viewFlagSelected = (android.view.View) bindings[3];
        this.viewFlagSelected.setTag(null);
        this.vwContentSelected = (android.widget.ImageView) bindings[4];
        this.vwContentSelected.setTag(null);
        this.vwDelete = (android.view.View) bindings[5];
        this.vwDelete.setTag(null);
        this.tvDevName.setTag(null);
        setRootTag(root);
        // listeners
        ivDeleteClickListener = new CallbackClickListener(this, 2);
        viewDeleteClickListener = new CallbackClickListener(this, 3);
        layoutMeshItemClickListener = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings (0xa, 0x9 and
                // 0x8) contains it.
                mDirtyFlags = 0x8L;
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
        if (BR.zigbeeBean == variableId) {
            setZigbeeBean((com.ralsadex.bmiotcommon.bean.SubBindResult) variable);
        }
        else if (BR.flag == variableId) {
            // This is an unboxing cast, so a null variable for BR.flag throws NullPointerException
            // here.
            setFlag((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralsadex.tsmart.confignet.zigbee.SubBindItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZigbeeBean(@Nullable com.ralsadex.bmiotcommon.bean.SubBindResult ZigbeeBean) {
        this.mZigbeeBean = ZigbeeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zigbeeBean);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralsadex.tsmart.confignet.zigbee.SubBindItemListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so this rebind changes no view; clicks read
            // mCallback at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during the bind re-mark
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmiotcommon.bean.SubBindResult zigbeeBean = mZigbeeBean;
        int flagViewGONEViewVISIBLE = 0;
        int flagViewVISIBLEViewGONE = 0;
        boolean flag = mFlag;

        // 0xa means the flag changed (0x2) or everything did (0x8). Only in those cases are the
        // two visibility values derived from flag.
        if ((dirtyFlags & 0xaL) != 0) {

                if (flag) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // flag ? View.GONE : View.VISIBLE
                flagViewGONEViewVISIBLE = ((flag) ? (View.GONE) : (View.VISIBLE));
                // flag ? View.VISIBLE : View.GONE
                flagViewVISIBLEViewGONE = ((flag) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x9 means a bean change or a full invalidate. A null bean is passed straight to both
        // adapters.
        if ((dirtyFlags & 0x9L) != 0) {

            binding.ZigbeeBindingAdapters.setZigbeeIcon(this.ivContent, zigbeeBean);
            binding.ZigbeeBindingAdapters.setZigbeeName(this.tvDevName, zigbeeBean);
        }
        // The listener objects never change, so they are attached only on a full invalidate.
        // vwContentSelected gets the listener with source id 2.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutMeshItem.setOnClickListener(layoutMeshItemClickListener);
            this.vwContentSelected.setOnClickListener(ivDeleteClickListener);
            this.vwDelete.setOnClickListener(viewDeleteClickListener);
        }
        // Example: with flag true, viewFlagSelected and vwDelete become GONE and vwContentSelected
        // becomes VISIBLE. With flag false, the marker and delete view show and the content image
        // is hidden.
        if ((dirtyFlags & 0xaL) != 0) {

            this.viewFlagSelected.setVisibility(flagViewGONEViewVISIBLE);
            this.vwContentSelected.setVisibility(flagViewVISIBLEViewGONE);
            this.vwDelete.setVisibility(flagViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the listener and bean at click time and drops the click if no listener
        // is set. An id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                boolean callbackJavaLangObjectNull = false;
                com.ralsadex.tsmart.confignet.zigbee.SubBindItemListener callback = mCallback;
                com.ralsadex.bmiotcommon.bean.SubBindResult zigbeeBean = mZigbeeBean;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onItemClick(zigbeeBean);
                }
                break;
            }
            // Source 2 comes from vwContentSelected, which is visible only while flag is true, and
            // reports a delete.
            case 2: {
                boolean callbackJavaLangObjectNull = false;
                com.ralsadex.tsmart.confignet.zigbee.SubBindItemListener callback = mCallback;
                com.ralsadex.bmiotcommon.bean.SubBindResult zigbeeBean = mZigbeeBean;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onItemDelete(zigbeeBean);
                }
                break;
            }
            // Source 3 comes from vwDelete, which is visible only while flag is false, and reports
            // the same onItemDelete as source 2.
            case 3: {
                boolean callbackJavaLangObjectNull = false;
                com.ralsadex.tsmart.confignet.zigbee.SubBindItemListener callback = mCallback;
                com.ralsadex.bmiotcommon.bean.SubBindResult zigbeeBean = mZigbeeBean;


                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onItemDelete(zigbeeBean);
                }
                break;
            }
        }
    }

    /**
     * These three views are held only by this class and are assigned in the private constructor
     * from binding slots 3, 4 and 5.
     */
    @NonNull
    private final View viewFlagSelected;
    @NonNull
    private final android.widget.ImageView vwContentSelected;
    @NonNull
    private final android.view.View vwDelete;
}
