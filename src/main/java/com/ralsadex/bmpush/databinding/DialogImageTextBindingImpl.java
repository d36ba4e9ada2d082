/*
 * Concrete binding for dialog_image_text that copies a PopupDTO's title, content and time onto
 * three TextViews and shows or hides the time view. setBean and setVariable set dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each schedules a rebind. executeBindings then takes and clears
 * the flags under the instance lock and writes the views when either bit is set.
 */
package com.ralsadex.bmpush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpush.BR;
import com.ralsadex.bmpush.R;
import com.ralsadex.bmpush.pushdialog.bean.PushPopupBean;

public class DialogImageTextBindingImpl extends DialogImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots 4 to 7. Slot 0 is the root, and slots
        // 1 to 3 go to the title, time and content TextViews, which are found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted, and any other id returns false. A value of the wrong type
        // fails on the cast.
        if (BR.bean == variableId) {
            setBean((com.ralsadex.bmpush.pushdialog.bean.PushPopupBean.PopupDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable PushPopupBean.PopupDTO Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change at once, while the views wait for the
        // scheduled rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setBean that arrives during the view
            // writes sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmpush.pushdialog.bean.PushPopupBean.PopupDTO bean = mBean;
        String beanContentText = null;
        java.lang.String beanMsgTime = null;
        boolean beanShowTvTime2 = false;
        int beanShowTvTime = 0;
        java.lang.String beanTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every local keeps its default, so the texts are cleared and the
            // time view is hidden.
            if (bean != null) {
                // read bean.contentText
                beanContentText = bean.getContentText();
                // read bean.msgTime
                beanMsgTime = bean.getMsgTime();
                // read bean.showTvTime()
                beanShowTvTime2 = bean.showTvTime();
                // read bean.titleText
                beanTitleText = bean.getTitleText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanShowTvTime2) {
                    // Records the showTvTime branch in bits 0x8 or 0x4 of the local copy. Only the
                    // 0x3 test below decides whether the views are written.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read bean.showTvTime() ? View.VISIBLE : View.GONE
            beanShowTvTime = ((beanShowTvTime2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanMsgTime);
            this.tvTime.setVisibility(beanShowTvTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitleText);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
