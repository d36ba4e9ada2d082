/*
 * Base for activities that show a dialog and close together with it, binding a layout of type V
 * and reporting success as soon as data loading starts.
 */
package com.ralsadex.bmgift.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcomm.base.BaseDataBindingActivity;

public abstract class BaseDialogActivity<V extends ViewDataBinding>
    extends BaseDataBindingActivity<V> {
    @Override protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dismisses the dialog first and then finishes the host, so closing through this method leaves
     * neither one open.
     */
    public void dismissDialog(Dialog dialog){
        dialog.dismiss();
        finish();
    }

    @Override protected void loadData() {
        showSuccess();
    }
}
