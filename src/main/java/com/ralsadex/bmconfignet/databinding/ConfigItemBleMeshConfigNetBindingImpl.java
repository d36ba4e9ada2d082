/*
 * Binds one mesh device list item. A BleMeshDeviceBean drives the device icon, the loading
 * animation, the status icon and the name text, and a click on the item row passes the current
 * bean to the callback. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose bits are set. The row's click listener is attached once, on the full-invalidate
 * pass, and reads the callback and bean when the click happens.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmconfignet.BR;

import ui.click2.CallbackClickListener;

public class ConfigItemBleMeshConfigNetBindingImpl extends ConfigItemBleMeshConfigNetBinding implements CallbackClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivStatus;
    @Nullable
    private final android.view.View.OnClickListener layoutMeshItemClickListener;

    /**
     * Bits: 0x1 bean, 0x2 callback, 0x4 full invalidate. The value starts as all ones, so
     * hasPendingBindings reports true before the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ConfigItemBleMeshConfigNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 views into an array indexed the way the private
        // constructor reads it: 0 root, 1 loading animation, 2 item row, 3 content icon, 4 name
        // text, 5 status icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigItemBleMeshConfigNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // After the views are mapped, the tags used to find them are no longer needed, so they are
        // cleared.
        this.ivContent.setTag(null);
        this.layoutMeshItem.setTag(null);
        this.lottieBleLoading.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[5];
        this.ivStatus.setTag(null);
        this.tvDevName.setTag(null);
        setRootTag(root);
        // listeners
        layoutMeshItemClickListener = new CallbackClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the texts, the icons and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x4 alone is enough because both masks
                // tested in executeBindings (0x5 and 0x4) contain it.
                mDirtyFlags = 0x4L;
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
        // An id this layout does not declare returns false, so the caller can tell the variable
        // was not taken.
        if (BR.bleMeshBean == variableId) {
            setBleMeshBean((com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralsadex.tsmart.confignet.auto.BleMeshConfigNetActivity.BleMeshItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBleMeshBean(@Nullable com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean BleMeshBean) {
        this.mBleMeshBean = BleMeshBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bleMeshBean);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralsadex.tsmart.confignet.auto.BleMeshConfigNetActivity.BleMeshItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No mask in executeBindings includes 0x2, so this rebind touches no view. A new callback
        // still takes effect on the next click, because the click handler reads mCallback
        // directly.
        notifyPropertyChanged(BR.callback);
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
            // Copying and clearing the flags in one locked step means a setter running during the
            // bind re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean bleMeshBean = mBleMeshBean;
        java.lang.String textStrDevName = null;

        // 0x5 covers a bean change (0x1) or a full invalidate (0x4). With a null bean,
        // textStrDevName stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bleMeshBean != null) {
                    // read bleMeshBean.name
                    textStrDevName = bleMeshBean.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            binding.MeshBindingAdapters.setMeshDeviceIcon(this.ivContent, bleMeshBean);
            binding.MeshBindingAdapters.setMeshLoading(this.lottieBleLoading, bleMeshBean);
            binding.MeshBindingAdapters.setMeshStatusIcon(this.ivStatus, bleMeshBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevName, textStrDevName);
        }
        // Only the full-invalidate bit attaches the listener, because the listener object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutMeshItem.setOnClickListener(layoutMeshItemClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackJavaLangObjectNull = false;
        com.ralsadex.tsmart.confignet.auto.BleMeshConfigNetActivity.BleMeshItemClickCallback callback = mCallback;
        com.ralsadex.tsmart.confignet.bean.BleMeshDeviceBean bleMeshBean = mBleMeshBean;



        // A click that arrives before any callback is set is dropped. The bean is passed as it is,
        // and it may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(bleMeshBean);
        }
    }
}
