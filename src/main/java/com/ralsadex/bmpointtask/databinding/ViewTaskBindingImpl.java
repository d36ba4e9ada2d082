/*
 * Binds a TaskEntity to the title, subtitle and button texts of one task row. setEntity stores the
 * entity, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock. It rewrites the three texts only when
 * the entity changed, or when a full pass runs with a non-null entity.
 */
package com.ralsadex.bmpointtask.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmpointtask.BR;
import com.ralsadex.bmpointtask.R;
import com.ralsadex.bmpointtask.model.bean.TaskEntity;

public class ViewTaskBindingImpl extends ViewTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven children are found by id into slots 1 to 7, and the root ConstraintLayout
        // comes from its tag into slot 0, for eight slots in all.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.iv_member_label, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.tv_point_amount, 6);
        sViewsWithIds.put(R.id.v_divider, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root keeps no binding tag, and setRootTag links this binding to the root view
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, and a value that is not a TaskEntity fails at the cast.
        if (BR.entity == variableId) {
            setEntity((TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable TaskEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setEntity call made during this pass schedule a fresh
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // Worked cases: if no entity is set before the first pass, that pass has only 0x2 and
        // leaves the texts untouched. setEntity(null) gives 0x1, so all three texts become null.
        // invalidateAll with an entity set gives 0x2, so the texts are written again.
        TaskEntity entity = mEntity;
        // The row shows the entity's title, subtitle and button text, cleared when setEntity is
        // given null. Before any entity is set they stay as TaskView.setTaskInfo wrote them.
        if ((dirtyFlags & 0x3L) != 0 && (entity != null || (dirtyFlags & 0x1L) != 0)) {
            this.txtTitle.setText(entity != null ? entity.getTitle() : null);
            this.subtitle.setText(entity != null ? entity.getSubTitle() : null);
            this.button.setText(entity != null ? entity.getButtonContent() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
