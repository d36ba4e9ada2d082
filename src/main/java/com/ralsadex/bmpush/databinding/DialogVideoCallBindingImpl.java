/*
 * Concrete binding for dialog_video_call that collects the layout's views into an 11-slot array
 * and passes them to the parent constructor. It copies the PopupDTO's title, content and time
 * strings into three TextViews. Setting the DTO sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes the bits and clears them under the object's lock, then writes text
 * only when a bit in 0x3 is set. invalidateAll sets bit 0x2, so the first pass writes text even
 * when no DTO has been set.
 */
package com.ralsadex.bmpush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpush.BR;
import com.ralsadex.bmpush.R;

public class DialogVideoCallBindingImpl extends DialogVideoCallBinding {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 4 to 10. Slots 0 to 3 are not listed here; they hold
     * the root and the three text views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.iv_refuse, 5);
        sViewsWithIds.put(R.id.tv_refuse, 6);
        sViewsWithIds.put(R.id.iv_open, 7);
        sViewsWithIds.put(R.id.tv_open, 8);
        sViewsWithIds.put(R.id.iv_phone, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which matches onFieldChange
        // returning false. The slots map to views as follows: ivHead 4, ivOpen 7, ivPhone 9,
        // ivRefuse 5, tvContent 2, tvOpen 8, tvPhone 10, tvRefuse 6, tvTime 3, tvTitle 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views. setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces one initial binding pass so the text views are set even before a DTO arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced. This still triggers
                // a full pass because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set. The bits are cleared only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the popupDTO variable id is accepted. For any other id the method returns false and
        // ignores the value.
        if (BR.popupDTO == variableId) {
            // Passing an object that is not a PopupDTO throws ClassCastException.
            setPopupDTO((com.ralsadex.bmpush.pushdialog.bean.PushPopupBean.PopupDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupDTO(@Nullable com.ralsadex.bmpush.pushdialog.bean.PushPopupBean.PopupDTO PopupDTO) {
        this.mPopupDTO = PopupDTO;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners before the rebind is queued.
        notifyPropertyChanged(BR.popupDTO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the lock. A setPopupDTO that arrives during
            // this pass then sets a bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmpush.pushdialog.bean.PushPopupBean.PopupDTO popupDTO = mPopupDTO;
        java.lang.String popupDTOMsgTime = null;
        java.lang.String popupDTOContentText = null;
        java.lang.String popupDTOTitleText = null;

        // Example: after setPopupDTO the flags are 0x1, and 0x1 & 0x3 is non-zero, so the getters
        // run. If popupDTO is null, all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (popupDTO != null) {
                    // read popupDTO.msgTime
                    popupDTOMsgTime = popupDTO.getMsgTime();
                    // read popupDTO.contentText
                    popupDTOContentText = popupDTO.getContentText();
                    // read popupDTO.titleText
                    popupDTOTitleText = popupDTO.getTitleText();
                }
        }
        // Same test as above, so the text views are written exactly when the values were read.
        // Null strings go to setText, which leaves those views empty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, popupDTOContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, popupDTOMsgTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, popupDTOTitleText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
