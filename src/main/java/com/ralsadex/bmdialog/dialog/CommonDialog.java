/*
 * Builds a template dialog that fills its button area and body from two ViewStubs, choosing the
 * layouts from numeric types. setBtnType and setContentType store the type and pick the matching
 * layout id; initButton and initContent later inflate those ids into the stubs and dispatch on the
 * same types to set up the views. The window is the screen width minus 36 dp per side with a
 * wrapping height, and initBinding rounds all four corners of the border layout by 12 dp.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.databinding.DialogCommonBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;

import app.dialog.DialogClickListener;
import app.dialog.DialogData;
import app.dialog.ExampleData;
import app.dialog.LinkData;
import app.dialog.UnderLineListener;

/**
 * <p>
 * 自定义dialog
 * </p>
 *
 */
public class CommonDialog extends BaseDialogFragment<DialogCommonBinding> {

    /**
     * 数据的定义，可以自己继承
     */
    protected DialogData data;

    protected DialogClickListener listener;

    /**
     * viewStub设置的view
     */
    protected View contentLayout;
    /**
     * Only set when contentType is 1 and initContentEdit runs.
     */
    protected EditText editText;
    protected Button btn1;
    protected Button btn2;

    /**
     * 按钮类型
     */
    protected int btnType;

    /**
     * 按钮布局
     */
    protected int buttonLayoutId;

    /**
     * 内容布局
     */
    protected int contentLayoutId;
    /**
     * 内容类型
     */
    protected int contentType;

    /**
     * 示例属性
     */
    protected ExampleData exampleData;

    /**
     * 链接属性
     */
    protected LinkData linkData;
    /**
     * 下划线监听
     */
    protected UnderLineListener underLineListener;


    /**
     * 内容的最大显示高度
     */
    protected int maxHeight;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initBinding() {
        // Applies the same 12 dp radius to each of the four corners, for example 36 px at density
        // 3.
        int corner = DensityUtils.intDipToPx(12);
        mBinding.dialogBorderLayout.setCorners(new int[]{corner, corner, corner, corner});
    }

    protected void initButton() {
        View view;

        // getViewStub returns null once the stub has been inflated, so a second call returns early
        // instead of inflating again.
        ViewStub buttonStub = mBinding.viewStubButton.getViewStub();
        if (buttonStub == null) {
            return;
        }
        // buttonLayoutId must be set through setBtnType first, because a ViewStub with a layout id
        // of 0 throws when inflated.
        buttonStub.setLayoutResource(buttonLayoutId);
        view = buttonStub.inflate();

        if (btnType == 2) {
            btn1 = view.findViewById(R.id.left_btn);
            throw null;
        } else if (btnType == 1) {
            btn1 = view.findViewById(R.id.top_btn);
            throw null;
        } else {
            btn1 = view.findViewById(R.id.one_btn);
            throw null;
        }
    }

    /**
     * 初始化布局
     */
    protected void initContent() {

        // Unlike initButton, a null stub does not return here; the type dispatch below still runs
        // on the contentLayout from the first inflation.
        ViewStub contentStub = mBinding.viewStubContent.getViewStub();

        if (contentStub != null) {
            contentStub.setLayoutResource(contentLayoutId);
            contentLayout = contentStub.inflate();
        }

        // Types 2, 3 and 4 and any unknown type fall through to initContentExample; type 5 shares
        // the text layout with type 0.
        if (contentType == 1) {
            initContentEdit();
        } else if (contentType == 0) {
            initContentText();
        } else if (contentType == 6) {
            initContentScrollText();
        } else if (contentType == 5) {
            initContentUnderLine();
        } else {
            initContentExample();
        }

    }


    /**
     * 初始化标题
     */
    protected void initTitle() {
        throw null;
    }

    protected void initContentEdit() {
        // contentLayout must already hold the edit layout chosen for type 1, which is the layout
        // that contains the edit id.
        editText = contentLayout.findViewById(R.id.edit);

    }

    /**
     * 带有示例的dialog
     */

    protected void initContentExample() {

    }

    /**
     * 可滚动的文字
     */
    protected void initContentScrollText() {
        throw null;
    }

    /**
     * 普通文字的弹出框
     */

    protected void initContentText() {
        throw null;
    }

    /**
     * 需要下划线显示的文字
     */
    private void initContentUnderLine() {
        initContentText();
        throw null;
    }

    /**
     * 设置按钮类型
     *
     * @param btnType 0代表一个按钮，1代表竖排按钮，2代表横排按钮
     */
    public void setBtnType(int btnType) {

        this.btnType = btnType;
        // Unknown types store btnType but keep the previous button layout id.
        switch (btnType) {
            case 0:
                setButtonLayoutId(R.layout.dialog_btn_one);
                break;
            case 2:
                setButtonLayoutId(R.layout.dialog_btn_horizontal);
                break;
            case 1:
                setButtonLayoutId(R.layout.dialog_btn_vertical);
                break;
            default:
        }
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
        // Layouts by type: 0 and 5 use text, 1 edit, 2 example, 3 and 4 example with a max height,
        // and 6 scrolling text; other values keep the previous layout id.
        switch (contentType) {
            case 0:
            case 5:
                setContentLayoutId(R.layout.dialog_content_text);
                break;
            case 1:
                setContentLayoutId(R.layout.dialog_content_edit);
                break;
            case 2:
                setContentLayoutId(R.layout.dialog_content_example);
                break;
            case 3:
            case 4:
                setContentLayoutId(R.layout.dialog_content_example_max_height);
                break;
            case 6:
                setContentLayoutId(R.layout.dialog_content_text_scroll);
                break;
            default:
        }
    }

    public void setButtonLayoutId(int buttonLayoutId) {
        this.buttonLayoutId = buttonLayoutId;
    }

    public void setContentLayoutId(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    public void setContentMaxHeight(int contentMaxHeight) {
        this.maxHeight = contentMaxHeight;
    }

    public void setData(DialogData data) {
    }
    public void setDialogClickListener(DialogClickListener listener) {
    }


    /**
     * 设置样例的属性
     */
    public void setExampleData(ExampleData exampleData) {

    }

    public void setLinkData(LinkData linkData) {
    }

    public void setDialogUnderLineListener(UnderLineListener underLineListener) {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setWindowLayoutParams(WindowManager.LayoutParams windowParams) {
        // The width is the screen width minus 36 dp per side, for example 1080 - 108 - 108 = 864
        // px at density 3. Unlike the base version, this override does not set gravity, so the
        // window keeps the gravity already in its attributes.
        windowParams.width = this.getResources().getDisplayMetrics().widthPixels - DensityUtils.intDipToPx(36) - DensityUtils.intDipToPx(36);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
