/*
 * Push dialog fragment with a title-and-text layout that binds the parsed popup data and adds its
 * buttons to the bottom bar.
 */
package com.ralsadex.bmpush.pushdialog.dialog;

import android.os.Bundle;

import com.ralsadex.bmpush.R;
import com.ralsadex.bmpush.databinding.DialogTitleTextBinding;

public class TitleTextDialog extends BasePushDialogFragment {

    /**
     * The raw push JSON is carried in the arguments under "jsonData", so it is kept when the
     * fragment is re-created.
     */
    public static TitleTextDialog getInstance(String pushMessage) {
        TitleTextDialog fragment = new TitleTextDialog();
        Bundle args = new Bundle();
        args.putString("jsonData", pushMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_title_text;
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        if (binding != null) {
            DialogTitleTextBinding b = (DialogTitleTextBinding) binding;
            // Without popup data, nothing is bound and no buttons are added.
            if (popupDTO != null) {
                b.setBean(popupDTO);
                addBottomBtnView(b.llBottom);
            }
        }
    }
}
