/*
 * Concrete binding for user_service_item. It has no variables and no observed fields, so its only
 * work is finding views. A static table maps each child view id to a slot from 1 to 10. The public
 * constructor has mapBindings fill an 11-slot array, and the private constructor casts those slots
 * into the parent's fields. A dirty-flag long, guarded by synchronized(this), tracks whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it.
 */
package com.ralsadex.bmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmuser.R;

public class UserServiceItemBindingImpl extends UserServiceItemBinding {

    /** 静态数据绑定的集合*/
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /** 数据绑定的View集合*/
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here must match the index read in the private constructor. For example,
        // R.id.barrier maps to 6, and bindings[6] becomes the barrier field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_icon, 1);
        sViewsWithIds.put(R.id.tv_order_count, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_red_icon, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.last_layout, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.iv_switch, 9);
        sViewsWithIds.put(R.id.split_line, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /** 每次修改都会标记一个flag，用于在bind方法中刷新UI*/
    private long mDirtyFlags = -1L;

    public UserServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 plus the ten id-mapped slots 1 to 10. No included layouts are
        // passed, because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout root. It has no public field and is kept only here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // Marks everything dirty so that the first pending-bindings pass runs executeBindings
        // once.
        invalidateAll();
    }
    /**执行数据绑定操作*/
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only resets the flags to 0. After
            // that, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**是否存在待更新的数据*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * 将所有脏标志标记为刷新
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used, and it replaces whatever value was there before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**需要关键变量 {@link ViewDataBinding#executePendingBindings()}之前发生变化*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change ever triggers a
        // rebind.
        return false;
    }
    /**
     * 设置DataBinding的单个变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

}
