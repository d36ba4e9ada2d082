/*
 * Concrete binding for dialog_common_title that copies a CommonDialogBean into the layout's
 * TextViews. mapBindings returns a six-slot array: slot 0 is the root LinearLayout, slots 1 to 4
 * are the text views and slot 5 is view_line2. setBean sets dirty bit 0x1 and invalidateAll sets
 * bit 0x2, and either one schedules a rebind. executeBindings takes and clears the flags under the
 * lock, reads each bean getter once when either bit is set, and writes the results to the views.
 */
package com.ralsadex.bmdialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmdialog.BR;
import com.ralsadex.bmdialog.R;

public class DialogCommonTitleBindingImpl extends DialogCommonTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 matches the cast that becomes viewLine2 in the constructor; the four text views
        // take slots 1 to 4.
        sViewsWithIds.put(R.id.view_line2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCommonTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogCommonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and the four text views after mapping, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh; the 0x3 mask in executeBindings treats it the same as
            // a bean change and rebinds every view.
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
    public boolean setVariable(
            int variableId
            , @Nullable Object variable) {
        boolean variableSet = true;
        // BR.bean is the only variable id this layout accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        if (BR.bean == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for bean.
            setBean((com.ralsadex.bmdialog.bean.CommonDialogBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.ralsadex.bmdialog.bean.CommonDialogBean Bean) {
        // The field is written before the flag is set, so the scheduled rebind reads the new bean.
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that bean changed; the views themselves update only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId
            , Object object
            , int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setBean arriving during the rebind
        // sets a fresh bit that a later pass picks up.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local once, so every getter below reads the same bean reference.
        com.ralsadex.bmdialog.bean.CommonDialogBean bean = mBean;
        int beanType = 0;
        int beanIconRes = 0;
        String beanTitleText = null;
        String beanLink = null;
        java.lang.String beanColorRGB = null;
        java.lang.String beanContentText = null;
        int beanLinkType = 0;

        // Mask 0x3 covers both bits: flags of 0x1 from setBean or 0x2 from invalidateAll each give
        // a nonzero result, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every local keeps its default, null for strings and 0 for
                // ints, and those defaults are still written to the views below.
                if (bean != null) {
                    // read bean.type
                    beanType = bean.getType();
                    // read bean.iconRes
                    beanIconRes = bean.getIconRes();
                    // read bean.titleText
                    beanTitleText = bean.getTitleText();
                    // read bean.link
                    beanLink = bean.getLink();
                    // read bean.colorRGB
                    beanColorRGB = bean.getColorRGB();
                    // read bean.contentText
                    beanContentText = bean.getContentText();
                    // read bean.linkType
                    beanLinkType = bean.getLinkType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContentText);
            this.tvContent.setTextColor(beanIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, beanLink);
            this.tvLeft.setTextColor(beanLinkType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, beanColorRGB);
            this.tvRight.setTextColor(beanType);
            // The title receives only text; no color is set on it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitleText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
