/*
 * Two-button dialog, 303dp wide. Its left button reports to a listener without closing, and its
 * right button only dismisses.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.WindowManager;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmdialog.databinding.DialogKeepEditorBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class KeepEditorDialog extends BaseDataBindingDialogFragment<DialogKeepEditorBinding> {
    /**
     * Stays null until setOnLeftListener is called; left clicks are ignored until then.
     */
    private OnLeftClickListener onLeftListener = null;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_keep_editor;
    }

    @Override
    protected void initBinding() {
        // The left click never dismisses, so closing after it is left to the listener.
        binding.tvLeft.setOnClickListener(v -> {
            if (onLeftListener != null){
                onLeftListener.onLeftClick();
            }
        });
        binding.tvRight.setOnClickListener(v -> dismiss());

    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        return setCenterWH(DensityUtils.dipToPx(303), 0);
    }


    public void setOnLeftListener(OnLeftClickListener onLeftListener) {
        this.onLeftListener = onLeftListener;
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }
    
}
