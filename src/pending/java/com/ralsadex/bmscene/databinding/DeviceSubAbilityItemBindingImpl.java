package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

/**
 * Binding for a layout with no variables: it holds three id'd views and only tracks whether a
 * rebind is pending.
 */
public class DeviceSubAbilityItemBindingImpl extends DeviceSubAbilityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings. invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1;

    static {
        // 没有 include 的子布局
        sIncludes = null;
        // 对应其中包含的 view
        sViewsWithIds = new SparseIntArray();
        // 添加一个id
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.icon_more, 3);
    }

    public DeviceSubAbilityItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // The 4 is the array size: slot 0 for the root plus the three ids mapped above. Adding an
        // id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceSubAbilityItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] objects) {
        // Indexes must match the numbers in sViewsWithIds (3 icon_more, 2 tv_content, 1 tv_name).
        // The order follows the parent constructor's parameters.
        super(bindingComponent, root, 0, (android.widget.ImageView) objects[3], (android.widget.TextView) objects[2], (android.widget.TextView) objects[1]);
        this.rootView = (ConstraintLayout) objects[0];
        // Clears the layout tag read during mapping before the root gets this binding's tag.
        this.rootView.setTag(null);
        // 绑定 root view
        setRootTag(root);
        // 将 mDirtyFlags 变量置1，使用 requestRebind 提交请求，在下一帧触发 UI 更新
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables here, so every id is accepted and ignored.
        return true;
    }

    /**
     * 清除脏标记，该布局没有需要绑定的变量。
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 标记为需要重新绑定
            mDirtyFlags = 0x1L;
        }
        // 通知 dataBinding刷新
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
