/*
 * Custom dialog built from a CommonCustomDialog.Builder with priority 0. It extends hiding and
 * showing of the bottom buttons so that the spacer view R.id.space is hidden or shown together
 * with them.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.View;

import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.comm.CommonCustomDialog;

import page.PageTitle;

@PageTitle("应用升级弹框")
public class DownloadProgressDialog extends CommonCustomDialog {

    /**
     * Leaves builder unset; the builder constructor is the one that configures the dialog.
     */
    public DownloadProgressDialog() {
    }

    public DownloadProgressDialog(CommonCustomDialog.Builder builder) {
        this.builder = builder;
        setPriority(0);
    }


    @Override
    public void hintBottomBtn() {
        super.hintBottomBtn();
        // Looked up through the content view on each call, so the content layout must contain
        // R.id.space.
        getContentView().findViewById(R.id.space).setVisibility(View.GONE);
    }

    @Override
    public void showBottomBtn() {
        super.showBottomBtn();
        getContentView().findViewById(R.id.space).setVisibility(View.VISIBLE);
    }

    public interface DownloadActionListener {
        void onConfirm();
        void onCancel();
    }
}
