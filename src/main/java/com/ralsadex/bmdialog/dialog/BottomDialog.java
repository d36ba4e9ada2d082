/*
 * Builds a bottom-docked dialog template on the base fragment: it uses bottom gravity, spans the
 * screen width minus 8 dp per side, and sets a bottom animation style on the window. setButtonType
 * stores the type and picks the button layout id, and initButton uses the same type to choose
 * which button id to look up.
 */
package com.ralsadex.bmdialog.dialog;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.databinding.DialogBottomBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;

import app.dialog.DialogData;

/**
 * <p>
 * 底部dialog模板
 * </p>
 */
public class BottomDialog extends BaseDialogFragment<DialogBottomBinding> {

    private static final String TAG = "BottomDialog";

    /**
     * buttonType is set through setButtonType: 0 picks the single-button layout and 2 the
     * horizontal pair.
     */
    protected int buttonType;
    protected int contentType;

    /**
     * 数据的定义，可以自己继承
     */
    protected DialogData dialogData;

    /**
     * 按钮布局
     */
    @LayoutRes
    protected int buttonLayoutId;

    /**
     * 内容布局
     */
    @LayoutRes
    protected int contentLayoutId;

    /**
     * 0级按钮
     */
    protected TextView button1;

    /**
     * 1级按钮
     */
    protected TextView button2;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initBinding() {
        Log.w(TAG, "initBinding: ", new Throwable("dialogData is null"));
    }

    /**
     * 初始化标题
     */
    protected void initTitle() {
        throw null;
    }


    /**
     * 初始化按钮布局
     */
    protected void initButton(View view) {
        // Type 2 matches the horizontal layout whose first button has the id left_btn; any other
        // type looks up one_btn.
        if (buttonType == 2) {
            button1 = view.findViewById(R.id.left_btn);
            throw null;
        } else {
            button1 = view.findViewById(R.id.one_btn);
            throw null;
        }

    }

    /**
     * 初始化内容布局
     */
    protected void initContent(View view) {

    }

    /**
     * 设置按钮类型
     */
    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
        // Values other than 0 and 2 store the type but leave buttonLayoutId as it was.
        switch (buttonType) {
            case 0:
                setButtonLayoutId(R.layout.dialog_btn_one);
                break;
            case 2:
                setButtonLayoutId(R.layout.dialog_btn_horizontal);
                break;
            default:
        }
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setButtonLayoutId(int buttonLayoutId) {
        this.buttonLayoutId = buttonLayoutId;
    }

    public void setContentLayoutId(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    public void setDialogData(DialogData dialogData) {
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // mWindow stays null when no dialog existed during super.initWindow, so the animation is
        // only set when a window was found.
        if (mWindow != null) {
            mWindow.getAttributes().windowAnimations = R.style.th_dialog_bottom_out_in;
        }
    }

    @Override
    protected void setWindowLayoutParams(WindowManager.LayoutParams windowParams) {
        // The width is the screen width minus 8 dp on each side; if intDipToPx(8) yields 24 px on
        // a 1080 px screen, the width is 1080 - 24 - 24 = 1032 px.
        windowParams.width = this.getResources().getDisplayMetrics().widthPixels - DensityUtils.intDipToPx(8) - DensityUtils.intDipToPx(8);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = getGravity();
    }
}
