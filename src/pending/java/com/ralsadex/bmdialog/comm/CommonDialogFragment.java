package com.ralsadex.bmdialog.comm;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.z_2;

public abstract class CommonDialogFragment<V extends ViewDataBinding> extends BaseDataBindingDialogFragment<V> {
    private int dialogWidth;

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        int orientation = requireActivity().getResources().getConfiguration().orientation;
        // The portrait width is z_2.d() less c0_2.a(36f) taken twice. Other orientations use the
        // fixed c0_2.a(311f).
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            dialogWidth = z_2.d() - (c0_2.a(36f)) * 2;
        } else {
            //非竖屏
            dialogWidth = c0_2.a(311f);
        }
        //设置弹窗的属性
        Window win = dialog.getWindow();
        // With no window this returns null and leaves the attributes untouched.
        WindowManager.LayoutParams params = win == null ? null : win.getAttributes();
        if (params != null) {
            params.gravity = Gravity.CENTER;
            params.width = dialogWidth;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        return params;
    }

}
