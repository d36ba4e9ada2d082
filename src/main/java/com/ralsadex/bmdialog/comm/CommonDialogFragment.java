/*
 * Sets the window of every dialog built on this base to be centred and as tall as its content. In
 * portrait it is as wide as the screen minus a margin on each side; otherwise it has a fixed
 * width.
 */
package com.ralsadex.bmdialog.comm;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

public abstract class CommonDialogFragment<V extends ViewDataBinding> extends BaseDataBindingDialogFragment<V> {
    private int dialogWidth;

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // Orientation is read from the activity's current configuration each time this runs. For
        // example, a 1080px portrait screen at density 3 gives 1080 - 108*2 = 864px.
        int orientation = requireActivity().getResources().getConfiguration().orientation;
        // The portrait width is ScreenUtils.getScreenWidth() less SizeUtils.dp2px(36f) taken twice. Other orientations use the
        // fixed SizeUtils.dp2px(311f).
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            dialogWidth = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(36f)) * 2;
        } else {
            //非竖屏
            dialogWidth = SizeUtils.dp2px(311f);
        }
        //设置弹窗的属性
        Window win = dialog.getWindow();
        // Without a window this returns null. Otherwise the window's attributes object is edited
        // in place.
        WindowManager.LayoutParams params = win == null ? null : win.getAttributes();
        if (params != null) {
            params.gravity = Gravity.CENTER;
            params.width = dialogWidth;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        return params;
    }

}
