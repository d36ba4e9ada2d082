/*
 * Shows a title dialog whose content comes from a CommonDialogBean passed through the fragment
 * arguments. newInstance stores the bean under "data". initBinding reads it back, binds it to the
 * layout and turns on outside-touch cancel when the bean is cancelable; then it makes both buttons
 * dismiss. showDialog adds the fragment and runs pending transactions at once.
 */
package com.ralsadex.bmdialog.dialog;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.bean.CommonDialogBean;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmdialog.databinding.DialogCommonTitleBinding;

public class CommonTitleDialog extends BaseDataBindingDialogFragment<DialogCommonTitleBinding> {

    public static final String SHOW_TAG = "commonTitleDialog";
    private OnRightClickListener onRightClickListener;
    private OnLeftClickListener onLeftClickListener;

    public void showDialog(FragmentManager fragmentManager) {
        showDialog(fragmentManager, SHOW_TAG);
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
        // Runs the show transaction synchronously, so the fragment is added by the time showDialog
        // returns rather than on a later main-loop pass.
        fragmentManager.executePendingTransactions();
    }

    public static CommonTitleDialog newInstance(CommonDialogBean dialogBean) {
        CommonTitleDialog dialog = new CommonTitleDialog();
        Bundle bundle = new Bundle();
        // The key "data" must match the one read in initBinding; keeping the bean in the arguments
        // lets it survive fragment recreation.
        bundle.putParcelable("data", dialogBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_title;
    }

    @Override
    protected void initBinding() {
        if (getArguments() != null) {
            CommonDialogBean dialogBean = getArguments().getParcelable("data");
            // The bean is bound even when null; only the cancel setup needs a non-null bean.
            binding.setBean(dialogBean);
            if (dialogBean != null) {
                if (dialogBean.isCancelable()) {
                    canceledOnTouchOutside();
                }
            }
        }
        binding.tvLeft.setOnClickListener(v -> dismiss());
        binding.tvRight.setOnClickListener(v -> dismiss());
    }

    @Override
    public WindowManager.LayoutParams initLayoutParams() {
        return null;
    }

    @Override
    public boolean isShowing() {
        // Reports false until the dialog object exists.
        return dialog != null ? dialog.isShowing() : false;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
    }


    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
    }

    public interface OnRightClickListener {
    }

    public interface OnLeftClickListener {
    }

}
