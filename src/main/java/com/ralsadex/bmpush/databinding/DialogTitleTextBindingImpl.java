/*
 * Concrete binding for dialog_title_text that writes a PopupDTO's title and content text into two
 * TextViews. setBean and setVariable set dirty bit 0x1, invalidateAll sets bit 0x2, and each
 * schedules a rebind. executeBindings takes and clears the flags under the instance lock. When
 * either bit is set, it reads the bean and updates both views. There is no time view and no
 * visibility logic here.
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

public class DialogTitleTextBindingImpl extends DialogTitleTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll_bottom is located by id, in slot 3. Slot 0 is the LinearLayout root, and slots 1
        // and 2 are the title and content views, which are found through their binding tags.
        sViewsWithIds.put(R.id.ll_bottom, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTitleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogTitleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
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
        // Any id other than BR.bean is rejected with false.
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
            // Taking and clearing the flags together under the lock lets a setBean made during the
            // writes schedule a fresh pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmpush.pushdialog.bean.PushPopupBean.PopupDTO bean = mBean;
        java.lang.String beanContentText = null;
        java.lang.String beanTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves both texts null, so a rebind after setBean(null) clears the title
            // and content.
            if (bean != null) {
                // read bean.contentText
                beanContentText = bean.getContentText();
                // read bean.titleText
                beanTitleText = bean.getTitleText();
            }
        }
        // Example: after construction mDirtyFlags is 0x2 from invalidateAll. Because 0x2 & 0x3 is
        // nonzero, the first pass writes the views even if no bean was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitleText);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
