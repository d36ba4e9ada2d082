/*
 * Wires one shared click listener onto the roots of five included file-item bindings for
 * activity_file_type. setHandler and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the flags under the lock, updates the listener when the handler
 * bit 0x20 or the full-refresh bit 0x40 is set, attaches it to all five roots, then runs each
 * child's own pending bindings. Invalidation, pending checks and lifecycle owners are passed to
 * every child so the screen refreshes as one.
 */
package com.ralsadex.bmscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmscreen.BR;
import com.ralsadex.bmscreen.R;
import com.ralsadex.bmscreen.ui.activity.FileTypeActivity;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

public class ActivityFileTypeBindingImpl extends ActivityFileTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the LinearLayout, and 2 to 6 the five item layouts, all
        // inflated from layout_file_item and included inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_file_item", "layout_file_item", "layout_file_item", "layout_file_item", "layout_file_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_file_item,
                R.layout.layout_file_item,
                R.layout.layout_file_item,
                R.layout.layout_file_item,
                R.layout.layout_file_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CustomShadowLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private GoListClickListener mHandlerGoListAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;
    public ActivityFileTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFileTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: ppt is slot 2, pdf 3, word 4, excel 5 and txt 6;
        // the 5 is the count of local fields that onFieldChange switches on.
        super(bindingComponent, root, 5
            , (LayoutFileItemBinding) bindings[5]
            , (LayoutFileItemBinding) bindings[3]
            , (LayoutFileItemBinding) bindings[2]
            , (LayoutFileItemBinding) bindings[6]
            , (LayoutFileItemBinding) bindings[4]
            );
        // Marks this binding as each child's container, so the children's rebinds run as part of
        // this one.
        setContainedBinding(this.layExcel);
        setContainedBinding(this.layPdf);
        setContainedBinding(this.layPpt);
        setContainedBinding(this.layTxt);
        setContainedBinding(this.layWord);
        this.mboundView0 = (CustomShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier flags with the full-refresh bit 0x40, which alone passes the
                // 0x60 test in executeBindings; the children are invalidated separately below.
                mDirtyFlags = 0x40L;
        }
        layPpt.invalidateAll();
        layPdf.invalidateAll();
        layWord.invalidateAll();
        layExcel.invalidateAll();
        layTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children keep their own flags, so a clean parent can still owe a rebind.
        if (layPpt.hasPendingBindings()) {
            return true;
        }
        if (layPdf.hasPendingBindings()) {
            return true;
        }
        if (layWord.hasPendingBindings()) {
            return true;
        }
        if (layExcel.hasPendingBindings()) {
            return true;
        }
        if (layTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.handler is left alone and reported back as false.
        if (BR.handler == variableId) {
            setHandler((FileTypeActivity.TypeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FileTypeActivity.TypeClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property observers hear of the change now; the listener itself is only updated on the
        // next executeBindings.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layPpt.setLifecycleOwner(lifecycleOwner);
        layPdf.setLifecycleOwner(lifecycleOwner);
        layWord.setLifecycleOwner(lifecycleOwner);
        layExcel.setLifecycleOwner(lifecycleOwner);
        layTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case ORs one bit: ppt 0x1, pdf 0x2, txt 0x4, excel 0x8, word 0x10. Unknown ids
        // return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayPpt((LayoutFileItemBinding) object, fieldId);
            case 1 :
                return onChangeLayPdf((LayoutFileItemBinding) object, fieldId);
            case 2 :
                return onChangeLayTxt((LayoutFileItemBinding) object, fieldId);
            case 3 :
                return onChangeLayExcel((LayoutFileItemBinding) object, fieldId);
            case 4 :
                return onChangeLayWord((LayoutFileItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayPpt(LayoutFileItemBinding LayPpt, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayPdf(LayoutFileItemBinding LayPdf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayTxt(LayoutFileItemBinding LayTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayExcel(LayoutFileItemBinding LayExcel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayWord(LayoutFileItemBinding LayWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a flag set while this method runs
            // survives for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileTypeActivity.TypeClickHandler handler = mHandler;
        View.OnClickListener handlerGoListAndroidViewViewOnClickListener = null;

        // Example: after setHandler alone the flags are 0x20, and 0x20 & 0x60 is nonzero, so this
        // runs; a change only in a child, say pdf's 0x2, gives 0x2 & 0x60 = 0 and leaves the
        // listeners untouched. Flags 0x1 to 0x10 are never read in this method.
        if ((dirtyFlags & 0x60L) != 0) {
            if (handler != null) {
                // reuse one listener instance for all file type items
                handlerGoListAndroidViewViewOnClickListener = (((mHandlerGoListAndroidViewViewOnClickListener == null) ? (mHandlerGoListAndroidViewViewOnClickListener = new GoListClickListener()) : mHandlerGoListAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // A null handler leaves the listener variable null, so this also removes any listener set
        // by an earlier rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layExcel.getRoot().setOnClickListener(handlerGoListAndroidViewViewOnClickListener);
            this.layPdf.getRoot().setOnClickListener(handlerGoListAndroidViewViewOnClickListener);
            this.layPpt.getRoot().setOnClickListener(handlerGoListAndroidViewViewOnClickListener);
            this.layTxt.getRoot().setOnClickListener(handlerGoListAndroidViewViewOnClickListener);
            this.layWord.getRoot().setOnClickListener(handlerGoListAndroidViewViewOnClickListener);
        }
        executeBindingsOn(layPpt);
        executeBindingsOn(layPdf);
        executeBindingsOn(layWord);
        executeBindingsOn(layExcel);
        executeBindingsOn(layTxt);
    }
    // Listener Stub Implementations
    public static class GoListClickListener implements View.OnClickListener{
        private FileTypeActivity.TypeClickHandler value;
        /**
         * Returns null for a null handler, so the caller's one expression yields either this
         * listener or null, which clears the item clicks.
         */
        public GoListClickListener setValue(FileTypeActivity.TypeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // All five items share this listener, so the clicked root view is all that tells the
            // handler which type was chosen; the click is then reported to the analytics helper.
            this.value.onTypeClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): layPpt
        flag 1 (0x2L): layPdf
        flag 2 (0x4L): layTxt
        flag 3 (0x8L): layExcel
        flag 4 (0x10L): layWord
        flag 5 (0x20L): handler
        flag 6 (0x40L): null
    flag mapping end*/
}
